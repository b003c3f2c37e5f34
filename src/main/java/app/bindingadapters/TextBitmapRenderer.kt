package app.bindingadapters

import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Typeface
import android.text.Layout
import android.text.StaticLayout
import android.text.TextPaint
import android.text.TextUtils

/**
 * Draws a text into a bitmap (for the prayer-time widgets, whose RemoteViews can't take the app's font):
 * in the given face, size (px) and colour, at most maxLines lines of widthPixels, right-aligned when isRtl; digits
 * in Persian when the language is Persian.
 */
object TextBitmapRenderer {
    private const val PERSIAN_DIGITS = "۰۱۲۳۴۵۶۷۸۹"

    fun render(
        language: String?,
        text: String,
        typeface: Typeface,
        textSize: Float,
        color: Int,
        maxLines: Int,
        includeFontPadding: Boolean,
        isRtl: Boolean,
        widthPixels: Int,
    ): Bitmap {
        val shown = if (language.isNullOrEmpty() || language == "fa") {
            text.map { if (it in '0'..'9') PERSIAN_DIGITS[it - '0'] else it }.joinToString("")
        } else text
        val paint = TextPaint(TextPaint.ANTI_ALIAS_FLAG).also {
            it.typeface = typeface
            it.textSize = textSize
            it.color = color
        }
        val layout = StaticLayout.Builder.obtain(shown, 0, shown.length, paint, widthPixels.coerceAtLeast(1))
            .setAlignment(if (isRtl) Layout.Alignment.ALIGN_OPPOSITE else Layout.Alignment.ALIGN_NORMAL)
            .setIncludePad(includeFontPadding)
            .setMaxLines(maxLines)
            .setEllipsize(TextUtils.TruncateAt.END)
            .build()
        val bitmap = Bitmap.createBitmap(widthPixels.coerceAtLeast(1), layout.height.coerceAtLeast(1), Bitmap.Config.ARGB_8888)
        layout.draw(Canvas(bitmap))
        return bitmap
    }
}
