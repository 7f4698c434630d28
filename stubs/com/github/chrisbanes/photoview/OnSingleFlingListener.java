// Stand-in for the PhotoView library (com.github.chrisbanes.photoview), which no registry here
// serves: called for a fling on a PhotoView that is not zoomed in; return true if it was handled.
package com.github.chrisbanes.photoview;

import android.view.MotionEvent;

public interface OnSingleFlingListener {

    boolean onFling(MotionEvent e1, MotionEvent e2, float velocityX, float velocityY);
}
