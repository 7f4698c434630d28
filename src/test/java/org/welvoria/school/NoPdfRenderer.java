package org.welvoria.school;

import android.graphics.pdf.PdfRenderer;
import android.os.ParcelFileDescriptor;

import java.io.IOException;

import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;

/**
 * The test host's PdfRenderer (robolectric.properties registers it). Robolectric has no PDF
 * renderer, and the platform's reaches file-descriptor internals that the JVM lacks, so this one
 * refuses every file, as the platform's does a file it can't read.
 */
@Implements(PdfRenderer.class)
public class NoPdfRenderer {

    @Implementation
    protected void __constructor__(ParcelFileDescriptor input) throws IOException {
        throw new IOException("this host has no PDF renderer");
    }
}
