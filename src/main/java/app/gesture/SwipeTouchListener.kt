/*
 * Turns raw touch events on a View into swipe and double-tap callbacks that subclasses override.
 * onTouch feeds every event to a GestureDetector. Its inner callbacks record the down point and
 * whether it lies left of the screen's centre, then compare total travel on each axis against
 * SWIPE_THRESHOLD. The dominant axis picks the horizontal or vertical callback, and vertical ones
 * also receive the left-half flag.
 */
package app.gesture

import android.content.Context
import android.content.res.Resources
import android.provider.Settings
import android.view.GestureDetector
import android.view.MotionEvent
import android.view.View
import kotlin.math.abs

open class SwipeTouchListener(ctx: Context) : View.OnTouchListener {
    private val gestureDetector: GestureDetector

    private inner class GestureCallbacks : GestureDetector.SimpleOnGestureListener() {
        private var downX: Float = 0f
        private var downY: Float = 0f
        private var startsOnLeft = true

        override fun onDown(e: MotionEvent): Boolean {
            downX = e.x
            downY = e.y
            // Uses the whole display width, not the view's width. With width 1080 the centre is
            // 540, so downX 300 gives 240 > 0, which is left. A touch exactly at the centre counts
            // as right.
            startsOnLeft = (Resources.getSystem().displayMetrics.widthPixels / 2 - downX) > 0
            // GestureDetector delivers the later scroll and double-tap events of a gesture only if
            // onDown returns true.
            return true
        }

        override fun onDoubleTap(e: MotionEvent): Boolean {
            onDoubleTap2()
            return super.onDoubleTap(e)
        }

        override fun onScroll(e1: MotionEvent?, e2: MotionEvent, distanceX: Float, distanceY: Float): Boolean {
            try {
                // Travel is measured from the gesture's start rather than per step, so past the
                // threshold a callback fires on every further scroll event with the growing total.
                // For example, dx=-80, dy=20 calls onSwipeLeft(80).
                val diffY = e2.y - (e1?.y ?: downY)
                val diffX = e2.x - (e1?.x ?: downX)
                // When both axes have equal travel, the vertical branch is taken.
                if (abs(diffX) > abs(diffY)) {
                    if (abs(diffX) > SWIPE_THRESHOLD) {
                        if (diffX > 0) {
                            onSwipeRight(abs(diffX))
                        } else {
                            onSwipeLeft(abs(diffX))
                        }
                        return true
                    }
                } else {
                    if (abs(diffY) > SWIPE_THRESHOLD) {
                        if (diffY > 0) {
                            onSwipeDown(abs(diffY), startsOnLeft)
                        } else {
                            onSwipeUp(abs(diffY), startsOnLeft)
                        }
                        return true
                    }
                }
            } catch (e: Exception) {
                e.printStackTrace()
            }
            return false
        }
    }

    override fun onTouch(v: View, event: MotionEvent): Boolean {
        // Because onDown returns true, every ACTION_DOWN reaches this method as consumed.
        return gestureDetector.onTouchEvent(event)
    }

    open fun onSwipeLeft(distanceX: Float) {}
    open fun onSwipeRight(distanceX: Float) {}
    @Throws(Settings.SettingNotFoundException::class)
    open fun onSwipeDown(distanceY: Float, isLeft: Boolean) {}
    @Throws(Settings.SettingNotFoundException::class)
    open fun onSwipeUp(distanceY: Float, isLeft: Boolean) {}
    open fun onDoubleTap2() {}

    companion object {
        // Minimum travel in pixels before a scroll counts as a swipe
        private val SWIPE_THRESHOLD = 50

        @Suppress("unused")
        private val TAP_SLOP = 10
    }

    init {
        gestureDetector = GestureDetector(ctx, GestureCallbacks())
    }
}
