package com.app.tlbx.ui.tools.health.heartbeat.view

import android.animation.ObjectAnimator
import android.content.Context
import android.util.AttributeSet
import android.view.animation.LinearInterpolator
import android.widget.ProgressBar

/**
 * The measuring progress of the heart-rate measure: fills over the 25 seconds a measure lasts once started; stopping
 * empties it.
 */
class MeasureProgressView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) :
    ProgressBar(context, attrs, android.R.attr.progressBarStyleHorizontal) {

    private val animator = ObjectAnimator.ofInt(this, "progress", 0, 100).apply {
        duration = 25000
        interpolator = LinearInterpolator()
    }

    init {
        max = 100
    }

    fun start() = animator.start()

    fun stop() {
        animator.cancel()
        progress = 0
    }
}
