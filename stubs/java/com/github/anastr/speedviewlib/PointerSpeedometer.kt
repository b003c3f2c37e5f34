// Stand-in for SpeedView's PointerSpeedometer (com.github.anastr:speedviewlib, not served): a plain gauge that
// shows the value it was moved to as text with its unit; only the members the project calls.
package com.github.anastr.speedviewlib

import android.content.Context
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatTextView
import kotlin.math.roundToInt

open class PointerSpeedometer @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) :
    AppCompatTextView(context, attrs) {

    var unit: String = ""
        set(value) { field = value; show() }

    /** The value the gauge shows. */
    var speed: Float = 0f
        private set

    init {
        show()
    }

    fun speedTo(speed: Float) {
        this.speed = speed
        show()
    }

    private fun show() {
        text = if (unit.isEmpty()) "${speed.roundToInt()}" else "${speed.roundToInt()} $unit"
    }
}
