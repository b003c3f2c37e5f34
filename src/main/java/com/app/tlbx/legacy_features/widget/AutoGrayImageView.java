/*
 * Image view that turns dark gray while touched and restores its colours when the touch ends. It
 * calls its stored click listener itself when released inside its bounds. Disabled state shows as
 * partial image alpha, and touches are not handled while disabled.
 */
package com.app.tlbx.legacy_features.widget;

import android.content.Context;
import android.graphics.ColorMatrixColorFilter;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;

  /**
   * Image view that is grayed out while pressed and calls its click listener on release.
   */
  public class AutoGrayImageView extends AppCompatImageView
  {
    /**
     * Copy of the listener passed to setOnClickListener, so onTouchEvent can call it directly.
     */
    private View.OnClickListener onclick;
    protected int _disabledAlpha = 100;
    protected int _fullAlpha = 255;
    public AutoGrayImageView(Context context, AttributeSet attrs) {
      super(context, attrs);
    }

    /**
     * Builds a 4x5 colour matrix in which each output colour channel is 0.2 times the sum of input
     * red, green and blue, and alpha passes through. With equal weights every pixel turns gray:
     * pure red (255, 0, 0) becomes (51, 51, 51).
     */
    private static float[] createGrayMatrix()
    {
      float[] matrix = new float[20];

      float r = 0.2f;
      float g = 0.2f;
      float b = 0.2f;

      matrix[0] = r;
      matrix[1] = b;
      matrix[2] = g;
      matrix[3] = 0;
      matrix[4] = 0;
      matrix[5] = r;
      matrix[6] = b;
      matrix[7] = g;
      matrix[8] = 0;
      matrix[9] = 0;
      matrix[10] = r;
      matrix[11] = b;
      matrix[12] = g;
      matrix[13] = 0;
      matrix[14] = 0;
      matrix[15] = 0;
      matrix[16] = 0;
      matrix[17] = 0;
      matrix[18] = 1;
      matrix[19] = 0;
      return matrix;
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
      if (isEnabled()) {
        switch (event.getAction()) {
          case MotionEvent.ACTION_DOWN:
            // Returning true without calling super claims the gesture, so the later events of the
            // touch come to this view.
            setColorFilter(new ColorMatrixColorFilter(createGrayMatrix()));
            invalidate();
            return true;
          case MotionEvent.ACTION_OUTSIDE:
          case MotionEvent.ACTION_UP:
          case MotionEvent.ACTION_CANCEL:
          case MotionEvent.ACTION_HOVER_EXIT:
            setColorFilter(null);
            invalidate();
            float x = event.getX();
            float y = event.getY();
            // Only a release whose point lies within the view counts as a click; outside, cancel
            // and hover-exit only clear the tint.
            if (event.getAction() == MotionEvent.ACTION_UP &&
                    x >= 0 &&
                    x <= getWidth() &&
                    y >= 0 &&
                    y <= getHeight()) {
              if (onclick != null &&
                      this.isClickable()) {
                this.onclick.onClick(this);
              }
            }
            invalidate();
            break;
          default:
            break;
        }
      }
      return super.onTouchEvent(event);
    }

    @Override
    public void setEnabled(boolean enabled)
    {
      super.setEnabled(enabled);

      if (!enabled) {
        setAlpha((_disabledAlpha));
      }else {
        // Image alpha runs 0 to 255 here; enabling also clears a gray filter a press may have
        // left.
        setColorFilter(null);
        setAlpha((_fullAlpha));
      }

      invalidate();
    }

    @Override
    public void setOnClickListener(View.OnClickListener listener) {
      super.setOnClickListener(listener);
      this.onclick = listener;
    }
  }
