// Stand-in for the Matisse library (com.zhihu.matisse), which no registry here serves: picks images or
// videos through the system picker (ACTION_GET_CONTENT) and reads the chosen Uris and file paths back.
package com.zhihu.matisse;

import android.app.Activity;
import android.content.ClipData;
import android.content.ContentResolver;
import android.content.Context;
import android.content.Intent;
import android.database.Cursor;
import android.net.Uri;
import android.os.Environment;
import android.provider.MediaStore;
import android.provider.OpenableColumns;
import android.util.Log;

import androidx.core.content.FileProvider;
import androidx.fragment.app.Fragment;

import com.zhihu.matisse.internal.entity.CaptureStrategy;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.lang.ref.WeakReference;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.Locale;
import java.util.Set;

public final class Matisse {
    private static final String TAG = "Matisse";

    private static volatile Context appContext;
    private static volatile int lastMaxSelectable = Integer.MAX_VALUE;
    private static volatile File pendingCaptureFile;
    private static volatile Uri pendingCaptureUri;

    private final WeakReference<Activity> activity;
    private final WeakReference<Fragment> fragment;

    private Matisse(Activity activity, Fragment fragment) {
        this.activity = new WeakReference<>(activity);
        this.fragment = new WeakReference<>(fragment);
    }

    public static Matisse from(Activity activity) {
        appContext = activity.getApplicationContext();
        return new Matisse(activity, null);
    }

    public static Matisse from(Fragment fragment) {
        appContext = fragment.requireContext().getApplicationContext();
        return new Matisse(fragment.requireActivity(), fragment);
    }

    public SelectionCreator choose(Set<MimeType> mimeTypes) {
        return choose(mimeTypes, true);
    }

    public SelectionCreator choose(Set<MimeType> mimeTypes, boolean mediaTypeExclusive) {
        return new SelectionCreator(this, mimeTypes, mediaTypeExclusive);
    }

    /** Uris chosen in the picker (several via clipData), or the camera photo, at most maxSelectable. */
    public static List<Uri> obtainResult(Intent data) {
        List<Uri> uris = new ArrayList<>();
        if (data != null) {
            ClipData clip = data.getClipData();
            if (clip != null) {
                for (int i = 0; i < clip.getItemCount(); i++) {
                    Uri uri = clip.getItemAt(i).getUri();
                    if (uri != null && !uris.contains(uri)) {
                        uris.add(uri);
                    }
                }
            }
            Uri single = data.getData();
            if (single != null && !uris.contains(single)) {
                uris.add(0, single);
            }
        }
        File capture = pendingCaptureFile;
        if (capture != null) {
            if (uris.isEmpty() && capture.length() > 0) {
                uris.add(pendingCaptureUri);
            } else if (capture.length() == 0) {
                capture.delete();
            }
            pendingCaptureFile = null;
            pendingCaptureUri = null;
        }
        while (uris.size() > lastMaxSelectable) {
            uris.remove(uris.size() - 1);
        }
        return uris;
    }

    /**
     * File paths of the chosen items. Content Uris resolve to their media store path when it is
     * readable, otherwise they are copied into the app's cache folder.
     */
    public static List<String> obtainPathResult(Intent data) {
        File capture = pendingCaptureFile;
        Uri captureUri = pendingCaptureUri;
        List<String> paths = new ArrayList<>();
        for (Uri uri : obtainResult(data)) {
            if (capture != null && uri.equals(captureUri)) {
                paths.add(capture.getAbsolutePath());
                continue;
            }
            String path = pathOf(uri);
            if (path != null) {
                paths.add(path);
            }
        }
        return paths;
    }

    void startForResult(Intent intent, int requestCode, int maxSelectable) {
        lastMaxSelectable = maxSelectable;
        Fragment f = fragment.get();
        if (f != null) {
            f.startActivityForResult(intent, requestCode);
            return;
        }
        Activity a = activity.get();
        if (a != null) {
            a.startActivityForResult(intent, requestCode);
        }
    }

    /** A camera intent writing to a new file shared through the strategy's authority, or null. */
    Intent prepareCapture(CaptureStrategy strategy) {
        Context context = appContext;
        if (context == null || strategy == null) {
            return null;
        }
        try {
            File dir = strategy.isPublic
                    ? Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES)
                    : context.getExternalFilesDir(Environment.DIRECTORY_PICTURES);
            if (dir == null) {
                dir = new File(context.getFilesDir(), "Pictures");
            }
            if (!dir.isDirectory() && !dir.mkdirs()) {
                return null;
            }
            String stamp = new SimpleDateFormat("yyyyMMdd_HHmmss", Locale.US).format(new Date());
            File file = new File(dir, "JPEG_" + stamp + ".jpg");
            Uri uri = FileProvider.getUriForFile(context, strategy.authority, file);
            Intent camera = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
            camera.putExtra(MediaStore.EXTRA_OUTPUT, uri);
            camera.setClipData(ClipData.newRawUri("output", uri));
            camera.addFlags(Intent.FLAG_GRANT_WRITE_URI_PERMISSION | Intent.FLAG_GRANT_READ_URI_PERMISSION);
            pendingCaptureFile = file;
            pendingCaptureUri = uri;
            return camera;
        } catch (RuntimeException e) {
            // Usually an authority that the manifest does not declare.
            Log.w(TAG, "Camera capture unavailable: " + e.getMessage());
            return null;
        }
    }

    static void clearCapture() {
        pendingCaptureFile = null;
        pendingCaptureUri = null;
    }

    private static String pathOf(Uri uri) {
        String scheme = uri.getScheme();
        if (scheme == null || ContentResolver.SCHEME_FILE.equals(scheme)) {
            return uri.getPath();
        }
        Context context = appContext;
        if (context == null || !ContentResolver.SCHEME_CONTENT.equals(scheme)) {
            return null;
        }
        ContentResolver resolver = context.getContentResolver();
        String stored = queryString(resolver, uri, MediaStore.MediaColumns.DATA);
        if (stored != null && new File(stored).canRead()) {
            return stored;
        }
        String name = queryString(resolver, uri, OpenableColumns.DISPLAY_NAME);
        if (name == null || name.isEmpty()) {
            name = uri.getLastPathSegment() == null ? "picked" : uri.getLastPathSegment();
        }
        File dir = new File(context.getCacheDir(), "matisse");
        File copy = new File(dir, System.nanoTime() + "_" + name.replace('/', '_'));
        try (InputStream in = resolver.openInputStream(uri)) {
            if (in == null || (!dir.isDirectory() && !dir.mkdirs())) {
                return null;
            }
            try (OutputStream out = new FileOutputStream(copy)) {
                byte[] buffer = new byte[8192];
                int n;
                while ((n = in.read(buffer)) != -1) {
                    out.write(buffer, 0, n);
                }
            }
            return copy.getAbsolutePath();
        } catch (IOException | RuntimeException e) {
            Log.w(TAG, "Cannot read " + uri + ": " + e.getMessage());
            copy.delete();
            return null;
        }
    }

    private static String queryString(ContentResolver resolver, Uri uri, String column) {
        try (Cursor cursor = resolver.query(uri, new String[]{column}, null, null, null)) {
            if (cursor != null && cursor.moveToFirst()) {
                int index = cursor.getColumnIndex(column);
                if (index >= 0 && !cursor.isNull(index)) {
                    return cursor.getString(index);
                }
            }
        } catch (RuntimeException ignored) {
            // The provider may not know the column.
        }
        return null;
    }
}
