// Stand-in for MPAndroidChart's LineChart (com.github.PhilJay:MPAndroidChart, not served): draws the first line of
// its data as a polyline scaled to the view, newest points on the right; only the members the project calls.
package com.github.mikephil.charting.charts

import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.util.AttributeSet
import android.view.View
import com.github.mikephil.charting.components.YAxis
import com.github.mikephil.charting.data.LineData

open class LineChart @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) : View(context, attrs) {

    var data: LineData? = null
        set(value) { field = value; invalidate() }

    /** The y axis: the points are drawn between its minimum and maximum. */
    val axisLeft = YAxis()

    private var visibleXRangeMaximum = 50f

    /** How many of the newest points are drawn. */
    fun setVisibleXRangeMaximum(maxXRange: Float) {
        visibleXRangeMaximum = maxXRange
    }

    private val paint = Paint(Paint.ANTI_ALIAS_FLAG).apply { color = Color.rgb(0x19, 0x76, 0xD2); strokeWidth = 3f }

    fun notifyDataSetChanged() = invalidate()

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
        val points = data?.getDataSetByIndex(0)?.values?.takeLast(visibleXRangeMaximum.toInt()) ?: return
        val range = axisLeft.axisMaximum - axisLeft.axisMinimum
        if (points.size < 2 || range <= 0f) return
        val stepX = width.toFloat() / (points.size - 1)
        for (i in 1 until points.size) {
            canvas.drawLine((i - 1) * stepX, height * (1 - (points[i - 1].y - axisLeft.axisMinimum) / range),
                i * stepX, height * (1 - (points[i].y - axisLeft.axisMinimum) / range), paint)
        }
    }
}
