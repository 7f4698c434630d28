// Stand-in for the Matisse library (com.zhihu.matisse), which no registry here serves: the options of one
// picker request; forResult opens the system picker for the chosen MIME types.
package com.zhihu.matisse;

import android.content.Intent;

import com.zhihu.matisse.internal.entity.CaptureStrategy;

import java.util.Set;

public final class SelectionCreator {
    private final Matisse matisse;
    private final Set<MimeType> mimeTypes;
    private final boolean mediaTypeExclusive;
    private boolean countable;
    private int maxSelectable = 1;
    private boolean capture;
    private CaptureStrategy captureStrategy;
    private Object imageEngine;
    private boolean showSingleMediaType;

    SelectionCreator(Matisse matisse, Set<MimeType> mimeTypes, boolean mediaTypeExclusive) {
        this.matisse = matisse;
        this.mimeTypes = mimeTypes;
        this.mediaTypeExclusive = mediaTypeExclusive;
    }

    /** Numbered check marks; the system picker shows its own selection marks. */
    public SelectionCreator countable(boolean countable) {
        this.countable = countable;
        return this;
    }

    /** More than one allows multiple selection; extra items are dropped when the result is read. */
    public SelectionCreator maxSelectable(int maxSelectable) {
        if (maxSelectable < 1) {
            throw new IllegalArgumentException("maxSelectable must be at least 1");
        }
        this.maxSelectable = maxSelectable;
        return this;
    }

    /** Offers the camera next to the picker (needs captureStrategy). */
    public SelectionCreator capture(boolean capture) {
        this.capture = capture;
        return this;
    }

    public SelectionCreator captureStrategy(CaptureStrategy captureStrategy) {
        this.captureStrategy = captureStrategy;
        return this;
    }

    /** Thumbnail loader; the system picker draws its own thumbnails, so any object is accepted. */
    public SelectionCreator imageEngine(Object imageEngine) {
        this.imageEngine = imageEngine;
        return this;
    }

    /** With a mixed image and video set, keeps only the images (or only the videos if no image). */
    public SelectionCreator showSingleMediaType(boolean showSingleMediaType) {
        this.showSingleMediaType = showSingleMediaType;
        return this;
    }

    public void forResult(int requestCode) {
        boolean hasImage = false;
        boolean hasVideo = false;
        for (MimeType type : mimeTypes) {
            if (type.isVideo()) {
                hasVideo = true;
            } else {
                hasImage = true;
            }
        }
        boolean onlyImages = hasImage && (!hasVideo || showSingleMediaType);
        int count = 0;
        String[] names = new String[mimeTypes.size()];
        for (MimeType type : mimeTypes) {
            if (!onlyImages || !type.isVideo()) {
                names[count++] = type.getMimeTypeName();
            }
        }
        String[] chosen = new String[count];
        System.arraycopy(names, 0, chosen, 0, count);

        Intent pick = new Intent(Intent.ACTION_GET_CONTENT);
        pick.addCategory(Intent.CATEGORY_OPENABLE);
        pick.setType(onlyImages ? "image/*" : !hasImage ? "video/*" : "*/*");
        pick.putExtra(Intent.EXTRA_MIME_TYPES, chosen);
        if (maxSelectable > 1) {
            pick.putExtra(Intent.EXTRA_ALLOW_MULTIPLE, true);
        }

        Matisse.clearCapture();
        Intent launch = pick;
        if (capture && onlyImages) {
            Intent camera = matisse.prepareCapture(captureStrategy);
            if (camera != null) {
                launch = Intent.createChooser(pick, null);
                launch.putExtra(Intent.EXTRA_INITIAL_INTENTS, new Intent[]{camera});
            }
        }
        matisse.startForResult(launch, requestCode, maxSelectable);
    }
}
