/*
 * Adds tap detection to a swipe-capable layout: a touch that ends within 10 px of where it began,
 * on both axes, is reported to an OnClickItemListener. Every event is still handed to the parent's
 * onTouchEvent, so swipes keep working.
 */
package ir.telraro.ibartartoolbox.view;

import android.content.Context;
import android.support.v4.view.MotionEventCompat;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

public class CustomSwipeLayout extends m.f.a.a {

    float downY;
    float downX;
    OnClickItemListener clickListener;

    public CustomSwipeLayout(Context context) {
        super(context);
    }

    public CustomSwipeLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public CustomSwipeLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        final int action = MotionEventCompat.getActionMasked(ev);
        switch (action) {
            case MotionEvent.ACTION_DOWN:
                // Raw screen coordinates, so the test holds even if the layout moves during the
                // gesture.
                downY = ev.getRawY();
                downX = ev.getRawX();
                break;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                // ACTION_CANCEL is also counted: a cancelled touch that stayed within 10 px still
                // fires the click.
                if (Math.abs(downY - ev.getRawY()) < 10 &&
                        Math.abs(downX - ev.getRawX()) < 10) {
                    if (clickListener != null)
                        clickListener.onClick(CustomSwipeLayout.this);
                }
        }
        return super.onTouchEvent(ev);
    }

    public void setOnClickItemListener(OnClickItemListener clickListener){
        this.clickListener = clickListener;
    }

    public interface OnClickItemListener{
        public void onClick(View v);
    }
}
