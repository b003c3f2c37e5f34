/*
 * Turns touch gestures and programmatic scrolls of the wheel into vertical pixel deltas for a
 * ScrollListener. A finger drag is reported straight from onTouchEvent. A fling or smoothScrollBy
 * runs an android Scroller that a Handler polls by re-sending itself a message, reporting the
 * change since lastY on each pass. When the animation ends, the scroll loop calls onScrollFinished
 * and starts a finish loop. That finish loop then calls endScroll, which fires onScrollEnded. The
 * scrolling flag pairs each onScrollStarted with one onScrollEnded.
 */
package com.app.tlbx.legacy_features.seismograph.wheel.widget;

import android.content.Context;
import android.os.Handler;
import android.os.Message;
import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.animation.Interpolator;
import android.widget.Scroller;

/**
 * Scrolls the wheel
 */
public class WheelScroller {
    private final int finishMessage = 1;
    /**
     * The message codes tell the handler which loop it is running: scroll leads to notifyFlingEnd,
     * finish leads to endScroll.
     */
    private final int scrollMessage = 0;
    private final GestureDetector gestureDetector;
    private final GestureDetector.SimpleOnGestureListener gestureListener = new GestureDetector.SimpleOnGestureListener() {
        public boolean onScroll(MotionEvent e1, MotionEvent e2, float distanceX, float distanceY) {
            return true;
        }

        public boolean onFling(MotionEvent e1, MotionEvent e2, float velocityX, float velocityY) {
            lastY = 0;
            // The velocity is negated, so a downward fling moves the scroller's y negative. The
            // handler's lastY minus currY then yields positive deltas, the same sign as a downward
            // drag. The near-int-range bounds leave the fling effectively unbounded.
            scroller.fling(0, lastY, 0, (int) -velocityY, 0, 0, -2147483647, 0x7fffffff);
            postMessage(scrollMessage);

            return true;
        }
    };
    private final Handler handler = new Handler() {
        public void handleMessage(Message message) {
            scroller.computeScrollOffset();
            int currenty = scroller.getCurrY();
            // For example, with lastY 0 and currY -12, the listener receives 12.
            int delta = lastY - currenty;
            lastY = currenty;
            if (delta != 0)
                listener.onScrolled(delta);
            // Within a pixel of the target, the animation is forced finished so the loop can stop.
            if (Math.abs(currenty - scroller.getFinalY()) < 1) {
                scroller.getFinalY();
                scroller.forceFinished(true);
            }
            // The same message is re-sent while the animation runs, so each loop keeps its own
            // code until it ends.
            if (!scroller.isFinished())
                handler.sendEmptyMessage(message.what);
            else
            if (message.what == scrollMessage)
                notifyFlingEnd();
            else
                endScroll();
        }

    };
    private final ScrollListener listener;
    private final Context context;
    private int lastY;
    private float lastTouchY;
    private Scroller scroller;
    private boolean scrolling;

    public WheelScroller(Context context, ScrollListener listener) {
        gestureDetector = new GestureDetector(context, gestureListener);
        gestureDetector.setIsLongpressEnabled(false);
        scroller = new Scroller(context);
        this.listener = listener;
        this.context = context;
    }

    private void cancelMessages() {
        handler.removeMessages(scrollMessage);
        handler.removeMessages(finishMessage);
    }

    private void notifyFlingEnd() {
        listener.onScrollFinished();
        postMessage(finishMessage);
    }

    private void postMessage(int flag) {
        // Clears pending messages first, so only one polling loop runs at a time.
        cancelMessages();
        handler.sendEmptyMessage(flag);
    }

    private void beginScroll() {
        // Guards against repeated start callbacks until endScroll clears the flag.
        if (!scrolling) {
            scrolling = true;
            listener.onScrollStarted();
        }
    }

    void endScroll() {
        if (scrolling) {
            listener.onScrollEnded();
            scrolling = false;
        }
    }

    public boolean onTouchEvent(MotionEvent event) {
        switch (event.getAction()) {
            default:
                break;
            // Actions 2, 0 and 1 are MotionEvent's ACTION_MOVE, ACTION_DOWN and ACTION_UP.
            case 2:
                int delta = (int) (event.getY() - lastTouchY);
                if (delta != 0) {
                    beginScroll();
                    listener.onScrolled(delta);
                    // lastTouchY moves only after a whole-pixel step, so sub-pixel motions
                    // accumulate: three moves of 0.4 px report 1 px on the third.
                    lastTouchY = event.getY();
                }
                break;

            case 0:
                lastTouchY = event.getY();
                // A new touch halts any running fling or smooth scroll and its polling loop.
                scroller.forceFinished(true);
                cancelMessages();
                break;
        }
        // On release, if the detector did not consume the event (for example as a fling), the
        // scroll is wound up immediately through notifyFlingEnd.
        if (!gestureDetector.onTouchEvent(event) && event.getAction() == 1)
            notifyFlingEnd();
        return true;
    }

    public void smoothScrollBy(int dist, int time) {
        scroller.forceFinished(true);
        lastY = 0;
        // A time of 0 means the default duration of 400 ms.
        scroller.startScroll(0, 0, 0, dist, time != 0 ? time : 400);
        postMessage(scrollMessage);
        beginScroll();
    }

    public void setInterpolator(Interpolator listener) {
        scroller.forceFinished(true);
        // The old scroller is stopped and replaced, since the interpolator can only be given when
        // a Scroller is constructed.
        scroller = new Scroller(context, listener);
    }

    public void stop() {
        scroller.forceFinished(true);
    }

    /**
     * dy is a signed pixel delta. onScrollFinished comes when motion stops, and onScrollEnded
     * follows from the finish loop.
     */
    public static interface ScrollListener {
        void onScrolled(int dy);

        void onScrollStarted();
        void onScrollEnded();

        void onScrollFinished();

    }

}
