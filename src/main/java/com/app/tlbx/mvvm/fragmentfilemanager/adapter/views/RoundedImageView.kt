/*
 * Draws the view's drawable as a round image, choosing between two paths on the circle flag. In
 * circle mode onDraw fills a disc with backgroundPaint and centers a bitmap scaled from the
 * drawable on it. Otherwise it masks the drawable's bitmap to a circle inside a square as wide as
 * the view and draws it at the top-left. The companion helpers turn any Drawable into a Bitmap.
 * setImageDrawable sets dirty so the next draw builds a new bitmap.
 */
package com.app.tlbx.mvvm.fragmentfilemanager.adapter.views

import android.content.Context
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.PorterDuff
import android.graphics.PorterDuffXfermode
import android.graphics.Rect
import android.graphics.drawable.BitmapDrawable
import android.graphics.drawable.Drawable
import android.util.AttributeSet

import androidx.appcompat.widget.AppCompatImageView

class RoundedImageView(context: Context?, attrs: AttributeSet?) : AppCompatImageView(context!!, attrs) {
    private val backgroundPaint: Paint = Paint()
    private var scaleX = 0f
    private var scaleY = 0f
    private var circle = false
    private var dirty = false
    private var cachedBitmap: Bitmap? = null

    /**
     * This only recolors the disc drawn behind the image in circle mode. The view's own background
     * is untouched because super is not called.
     */
    override fun setBackgroundColor(color: Int) {
        backgroundPaint.color = color
    }

    override fun onDraw(canvas: Canvas) {
        val d = this.drawable
        // Returns before layout gives a size or when there is no drawable, so the bitmap helpers
        // never get a zero view size.
        if (d == null || this.width == 0 || this.height == 0) {
            return
        }
        val width = this.width
        val height = this.height
        var finalBitmap = cachedBitmap
        if (circle) {
            val size = width.coerceAtMost(height).toFloat()
            // 3% of size is taken off half of it. For example, a 200x300 view gives size 200 and
            // radius 100 - 6 = 94.
            val radius = size / 2 - size * 0.015f * 2
            if (finalBitmap == null || dirty) {
                finalBitmap = drawableToScaledBitmap(d, radius, scaleX, scaleY)
                dirty = false
            }
            canvas.drawCircle(width / 2.toFloat(), height / 2.toFloat(), radius, backgroundPaint)
            // Offsets half the bitmap size from the view centre. For example, a 94-wide bitmap in
            // a 200-wide view lands at x = 100 - 47 = 53.
            canvas.drawBitmap(finalBitmap!!, width / 2 - finalBitmap.width / 2f, height / 2 - finalBitmap.height / 2f, null)
        } else {
            if (finalBitmap == null || dirty) {
                val bitmap = drawableToBitmap(d)
                val conf = Bitmap.Config.ARGB_8888
                // Masks a mutable ARGB_8888 copy into a square of view width, drawn at 0,0, so on
                // a view taller than wide the area below it stays empty.
                finalBitmap = toCircleBitmap(bitmap.copy(conf, true), width)
                dirty = false
            }
            canvas.drawBitmap(finalBitmap!!, 0f, 0f, null)
        }
    }

    override fun setImageDrawable(drawable: Drawable?) {
        super.setImageDrawable(drawable)
        // Forces the next onDraw to rebuild the bitmap for the new drawable.
        dirty = true
    }

    companion object {
        fun drawableToBitmap(drawable: Drawable): Bitmap {
            // Bitmap-backed drawables hand back the bitmap they hold instead of drawing into a new
            // one.
            if (drawable is BitmapDrawable && drawable.bitmap != null) {
                return drawable.bitmap
            }
            val bitmap = if (drawable.intrinsicWidth > 0 && drawable.intrinsicHeight > 0) {
                Bitmap.createBitmap(drawable.intrinsicWidth,
                        drawable.intrinsicHeight, Bitmap.Config.ARGB_8888)
            } else {
                // A drawable with no intrinsic size is rendered into a 1x1 bitmap, which
                // toCircleBitmap later stretches to the view width.
                Bitmap.createBitmap(1, 1, Bitmap.Config.ARGB_8888)
            }
            val canvas = Canvas(bitmap!!)
            drawable.setBounds(0, 0, canvas.width, canvas.height)
            drawable.draw(canvas)
            return bitmap
        }

        fun drawableToScaledBitmap(drawable: Drawable, size: Float, scaleX: Float, scaleY: Float): Bitmap {
            // Throws IllegalStateException for drawables with no intrinsic size, such as plain
            // colour drawables.
            check(drawable.intrinsicWidth > 0 && drawable.intrinsicHeight > 0) { "Solid colors cannot be represented as images! Use RoundedImageView.setBackgroundColor()" }
            // Output size is size times each scale factor, truncated. For example, 94 * 1.5 gives
            // 141.
            val width = (size * scaleX).toInt()
            val height = (size * scaleY).toInt()
            val bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888)
            val canvas = Canvas(bitmap)
            drawable.setBounds(0, 0, width, height)
            drawable.draw(canvas)
            return bitmap
        }

        fun toCircleBitmap(bitmap: Bitmap, fixedWidth: Int): Bitmap {
            var bitmap = bitmap
            // Stretches the bitmap to a fixedWidth square without filtering, so non-square input
            // is distorted.
            if (bitmap.width != fixedWidth || bitmap.height != fixedWidth) {
                bitmap = Bitmap.createScaledBitmap(bitmap, fixedWidth, fixedWidth, false)
            }
            val circleBitmap = Bitmap.createBitmap(bitmap.width, bitmap.height,
                    Bitmap.Config.ARGB_8888)
            val canvas = Canvas(circleBitmap)
            val paint = Paint()
            val rect = Rect(0, 0, bitmap.width,
                    bitmap.height)
            paint.isAntiAlias = true
            paint.isFilterBitmap = true
            paint.isDither = true
            // Paints the opaque anti-aliased disc that serves as the mask. Integer division
            // applies before the offsets, so width 200 or 201 both give centre 100.7 and radius
            // 100.1.
            canvas.drawCircle(bitmap.width / 2 + 0.7f,
                    bitmap.height / 2 + 0.7f,
                    bitmap.width / 2 + 0.1f, paint)
            // SRC_IN keeps the source pixels only where the disc was painted, leaving the corners
            // transparent.
            paint.xfermode = PorterDuffXfermode(PorterDuff.Mode.SRC_IN)
            canvas.drawBitmap(bitmap, rect, rect, paint)
            return circleBitmap
        }
    }

    init {
        // Starts transparent, so the circle-mode disc is invisible until setBackgroundColor is
        // called.
        backgroundPaint.color = Color.TRANSPARENT
        backgroundPaint.isAntiAlias = true
    }
}
