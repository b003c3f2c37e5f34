package com.app.tlbx.mvvm.util

import android.graphics.Bitmap
import android.graphics.Canvas

/** Icons on a solid colour, for the launcher shortcut of the toolbar options. */
object BitmapUtils {
    /** A copy of the bitmap drawn over the given colour. */
    fun Bitmap.withBackgroundColor(color: Int): Bitmap {
        val result = Bitmap.createBitmap(width, height, config ?: Bitmap.Config.ARGB_8888)
        val canvas = Canvas(result)
        canvas.drawColor(color)
        canvas.drawBitmap(this, 0f, 0f, null)
        return result
    }
}
