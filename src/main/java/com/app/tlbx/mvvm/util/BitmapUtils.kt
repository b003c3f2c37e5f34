package com.app.tlbx.mvvm.util

import android.graphics.Bitmap
import android.graphics.Canvas

/** Written from its caller (the launcher shortcut of the toolbar options): icons on a solid colour. */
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
