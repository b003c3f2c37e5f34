package com.app.tlbx.ui.tools.health.sighttest;

import android.content.Context;
import android.view.GestureDetector;
import android.view.MotionEvent;

/**
 * The sight test's swipe detector: a fling reports its main direction to the listener, numbered as the test's
 * four answer buttons are: 0 right, 1 down, 2 left, 3 up.
 */
public class GestureHelper {
    public interface OnSwipeListener {
        void onSwipe(int direction);
    }

    private final Context context;
    private final OnSwipeListener listener;

    public GestureHelper(Context context, OnSwipeListener listener) {
        this.context = context;
        this.listener = listener;
    }

    public GestureDetector create() {
        return new GestureDetector(context, new GestureDetector.SimpleOnGestureListener() {
            @Override
            public boolean onFling(MotionEvent start, MotionEvent end, float velocityX, float velocityY) {
                if (start == null) return false;
                float dx = end.getX() - start.getX();
                float dy = end.getY() - start.getY();
                if (Math.abs(dx) > Math.abs(dy)) {
                    listener.onSwipe(dx > 0 ? 0 : 2);
                } else {
                    listener.onSwipe(dy > 0 ? 1 : 3);
                }
                return true;
            }
        });
    }
}
