// Stand-in for the PhotoView library (com.github.chrisbanes.photoview), which no registry here
// serves: called with the tap position when a PhotoView is tapped once.
package com.github.chrisbanes.photoview;

import android.view.View;

public interface OnViewTapListener {

    void onViewTap(View view, float x, float y);
}
