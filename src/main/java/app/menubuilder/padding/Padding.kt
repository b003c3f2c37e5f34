/*
 * Mutable four-side padding that can be reset, filled, merged by the larger side, or split evenly
 * between top and bottom.
 */
package app.menubuilder.padding

import kotlin.math.max

class Padding(
    var start: Float = 0f,
    var top: Float = 0f,
    var end: Float = 0f,
    var bottom: Float = 0f,
) : PaddingSource {

    fun reset() {
        setAll(0f)
    }

    /**
     * For isLtr false the sides swap: startFor returns end and endFor returns start.
     */
    fun startFor(isLtr: Boolean) = if (isLtr) start else end
    fun endFor(isLtr: Boolean) = if (isLtr) end else start

    val verticalSize: Float
        get() = top + bottom


    fun setAll(number: Float) = setAll(number, number, number, number)

    fun setAll(start: Float, top: Float, end: Float, bottom: Float): Padding {
        this.start = start
        this.top = top
        this.end = end
        this.bottom = bottom
        return this
    }

    /**
     * Merges side by side, so start 4 with other start 6 becomes 6.
     */
    fun maxWith(other: Padding) {
        start = max(start, other.start)
        top = max(top, other.top)
        end = max(end, other.end)
        bottom = max(bottom, other.bottom)
    }

    /**
     * setVertical(10f) gives top 5 and bottom 5; start and end stay as they were.
     */
    fun setVertical(value: Float): Padding {
        top = value / 2
        bottom = top
        return this
    }
}
