package com.app.tlbx.ui.tools.general.oghatsharee.utils

import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.util.AttributeSet
import android.view.View

/**
 * The moon's phase: a dark disc lit from one side by the share of the
 * lunar month that has passed (0 new, 0.5 full).
 */
class MoonView(context: Context, attrs: AttributeSet?) : View(context, attrs) {
    private val darkPaint = Paint(Paint.ANTI_ALIAS_FLAG).apply { color = Color.DKGRAY }
    private val litPaint = Paint(Paint.ANTI_ALIAS_FLAG).apply { color = Color.rgb(240, 240, 200) }
    private var phase = 0.0

    fun setPhase(monthFraction: Double) {
        phase = monthFraction
        invalidate()
    }

    override fun onDraw(canvas: Canvas) {
        val r = minOf(width, height) / 2f - 4f
        val cx = width / 2f
        val cy = height / 2f
        canvas.drawCircle(cx, cy, r, darkPaint)
        // the lit share of the disc as a circle moved across it: waxing from the right, waning from the left
        val lit = 1 - Math.abs(1 - 2 * phase)
        val shift = (2 * r * (1 - lit)).toFloat() * if (phase < 0.5) 1 else -1
        canvas.save()
        canvas.clipRect(cx - r, cy - r, cx + r, cy + r)
        canvas.drawCircle(cx + shift, cy, r * lit.toFloat().coerceAtLeast(0f), litPaint)
        canvas.restore()
    }
}
