// Stand-in for PhotoView's tap callback (com.github.chrisbanes:PhotoView, not served): x and y are the
// tapped point as fractions of the shown picture's width and height.
package com.github.chrisbanes.photoview;

import android.widget.ImageView;

public interface OnPhotoTapListener {
    void onPhotoTap(ImageView view, float x, float y);
}
