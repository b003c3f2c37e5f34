package com.app.tlbx.ui.tools.general.oghatsharee.utils

import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.RectF
import android.util.AttributeSet
import android.view.View

/**
 * The sun's path over the day: the arc from sunrise to sunset, and the sun
 * on it at the given hour while it is up.
 */
class SunView(context: Context, attrs: AttributeSet?) : View(context, attrs) {
    private val arcPaint = Paint(Paint.ANTI_ALIAS_FLAG).apply { style = Paint.Style.STROKE; strokeWidth = 4f; color = Color.GRAY }
    private val sunPaint = Paint(Paint.ANTI_ALIAS_FLAG).apply { color = Color.rgb(255, 170, 0) }
    private var dayFraction = -1.0

    /** Hours of the local clock: the sun is drawn at now's place between sunrise and sunset. */
    fun setSunTimes(sunrise: Double, sunset: Double, now: Double) {
        dayFraction = (now - sunrise) / (sunset - sunrise)
        invalidate()
    }

    override fun onDraw(canvas: Canvas) {
        val r = minOf(width / 2f, height.toFloat()) - 12f
        val oval = RectF(width / 2f - r, height - r, width / 2f + r, height + r)
        canvas.drawArc(oval, 180f, 180f, false, arcPaint)
        if (dayFraction in 0.0..1.0) {
            val angle = Math.PI * (1 - dayFraction)
            canvas.drawCircle(width / 2f + r * Math.cos(angle).toFloat(), height - r * Math.sin(angle).toFloat(), 12f, sunPaint)
        }
    }
}
