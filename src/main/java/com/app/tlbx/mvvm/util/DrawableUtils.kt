package com.app.tlbx.mvvm.util

import android.graphics.drawable.GradientDrawable
import app.bindingadapters.dpToPx

/**
 * A shortcut icon's rounded background: a filled rectangle whose corners have the given radius in dp.
 */
object DrawableUtils {
    fun createRoundedDrawable(color: Int, radius: Int): GradientDrawable =
        GradientDrawable().apply {
            shape = GradientDrawable.RECTANGLE
            cornerRadius = dpToPx(radius).toFloat()
            setColor(color)
        }
}
