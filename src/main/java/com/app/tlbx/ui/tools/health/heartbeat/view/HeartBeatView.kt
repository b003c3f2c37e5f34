package com.app.tlbx.ui.tools.health.heartbeat.view

import android.animation.ValueAnimator
import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.util.AttributeSet
import android.view.View

/**
 * The beating heart of the heart-rate measure: a red disc that swells once a beat, at the pace of the last reading,
 * while started.
 */
class HeartBeatView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) : View(context, attrs) {

    private val paint = Paint(Paint.ANTI_ALIAS_FLAG).apply { color = Color.RED }
    private var scale = 0.8f
    private val animator = ValueAnimator.ofFloat(0.8f, 1f, 0.8f).apply {
        repeatCount = ValueAnimator.INFINITE
        duration = 1000
        addUpdateListener { scale = it.animatedValue as Float; invalidate() }
    }

    /** One beat lasts 60000 / bpm milliseconds. */
    fun setDurationBasedOnBPM(bpm: Int) {
        if (bpm > 0) animator.duration = 60000L / bpm
    }

    fun isStarted(): Boolean = animator.isStarted

    fun start() = animator.start()

    fun stop() {
        animator.cancel()
        scale = 0.8f
        invalidate()
    }

    override fun onDetachedFromWindow() {
        animator.cancel()
        super.onDetachedFromWindow()
    }

    override fun onDraw(canvas: Canvas) {
        canvas.drawCircle(width / 2f, height / 2f, minOf(width, height) / 2f * scale, paint)
    }
}
