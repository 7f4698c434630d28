/*
 * Shows a live camera preview on this view's surface and captures still images into a shared
 * bitmap. Surface creation opens the camera and binds it to the holder. Each surface change stops
 * and restarts the preview when a camera is open, and destruction releases the camera, so the
 * preview only starts after the first change. The camera and bitmap are static, shared by all
 * instances and by callers of takeAPicture.
 */
package org.welvoria.school.mvvm.ui.customeview;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.hardware.Camera;
import android.util.AttributeSet;
import android.view.SurfaceHolder;
import android.view.SurfaceView;

import java.io.IOException;

public class CameraPreview extends SurfaceView implements SurfaceHolder.Callback {

    SurfaceHolder holder;

    static Camera  mCamera;
    /**
     * Null until the first capture's JPEG data has been decoded. It is replaced on each later
     * capture and set to null if the data cannot be decoded.
     */
    public static Bitmap mBitmap;

    public CameraPreview(Context context, AttributeSet attrs) {
        super(context, attrs);

        holder = getHolder();
        holder.addCallback(this);
    }

    public static void takeAPicture() {
        // Runs later, when the JPEG data arrives, so mBitmap is not yet updated when takeAPicture
        // returns.
        Camera.PictureCallback pictureCb = (bytes, camera) -> {
            BitmapFactory.Options opt = new BitmapFactory.Options();
            mBitmap = BitmapFactory.decodeByteArray(bytes, 0, bytes.length, opt);
        };
        if (mCamera == null) return;
        mCamera.takePicture(null, null, pictureCb);
    }

    private void startCamera() {
        try {
            // Use the first front-facing camera, or camera 0 if there is none
            int cID = Camera.CameraInfo.CAMERA_FACING_BACK;
            for (int i = 0; i < Camera.getNumberOfCameras(); i++) {
                Camera.CameraInfo ci = new Camera.CameraInfo();
                Camera.getCameraInfo(i, ci);
                if (ci.facing == Camera.CameraInfo.CAMERA_FACING_FRONT) {
                    cID = i;
                    break;
                }
            }

            // Camera.open throws if the camera is busy or missing; the catch below then leaves
            // mCamera as it was.
            mCamera = Camera.open(cID);
            mCamera.setDisplayOrientation(90);
            mCamera.setPreviewDisplay(holder);

        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public void resetCamera() {
        if (holder == null || holder.getSurface() == null) return;

        if (mCamera != null) {
            mCamera.stopPreview();

            try {
                mCamera.setPreviewDisplay(holder);
            } catch (IOException e) {
                e.printStackTrace();
            }

            Camera.Parameters param = mCamera.getParameters();
            param.getSupportedPreviewSizes();
            mCamera.setParameters(param);
            mCamera.startPreview();
        }
    }

    private void releaseCamera() {
        if (mCamera != null) {
            mCamera.stopPreview();
            mCamera.release();
            // Clearing the reference makes takeAPicture and resetCamera do nothing until the
            // surface is created again.
            mCamera = null;
        }
    }

    @Override
    public void surfaceCreated(SurfaceHolder surfaceHolder) {
        startCamera();
    }

    @Override
    public void surfaceChanged(SurfaceHolder surfaceHolder, int i, int i1, int i2) {
        resetCamera();
    }

    @Override
    public void surfaceDestroyed(SurfaceHolder surfaceHolder) {
        releaseCamera();
    }
}
