// Stand-in for PhotoView (com.github.chrisbanes:PhotoView, not served by the registry): an image view
// that shows its picture fitted to the view and reports a tap on the picture as fractions (0..1) of the
// shown picture's width and height, as the library's OnPhotoTapListener does. No zooming or panning.
package com.github.chrisbanes.photoview;

import android.content.Context;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.MotionEvent;

import androidx.appcompat.widget.AppCompatImageView;

public class PhotoView extends AppCompatImageView {
    private OnPhotoTapListener onPhotoTapListener;

    public PhotoView(Context context) {
        this(context, null);
    }

    public PhotoView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setScaleType(ScaleType.FIT_CENTER);
    }

    public void setOnPhotoTapListener(OnPhotoTapListener listener) {
        onPhotoTapListener = listener;
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (event.getActionMasked() == MotionEvent.ACTION_UP && onPhotoTapListener != null && getDrawable() != null) {
            RectF shown = new RectF(0, 0, getDrawable().getIntrinsicWidth(), getDrawable().getIntrinsicHeight());
            getImageMatrix().mapRect(shown);
            shown.offset(getPaddingLeft(), getPaddingTop());
            if (shown.contains(event.getX(), event.getY())) {
                onPhotoTapListener.onPhotoTap(this, (event.getX() - shown.left) / shown.width(),
                        (event.getY() - shown.top) / shown.height());
            }
        }
        return true;
    }
}
