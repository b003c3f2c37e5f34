package app.imageutil

import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Matrix
import android.graphics.Paint
import android.graphics.RectF
import androidx.exifinterface.media.ExifInterface
import coil.decode.ExifOrientationPolicy

import okio.BufferedSource

object ExifTransformer {
    private val paint = Paint(Paint.ANTI_ALIAS_FLAG or Paint.FILTER_BITMAP_FLAG)

    fun readExifData(
        mimeType: String?,
        source: BufferedSource,
        policy: ExifOrientationPolicy,
    ): ExifData {
        return if (ExifUtils.shouldReadExif(policy, mimeType)) {
            // Wrapped so available() does not report 0 before the data actually ends.
            val exif = ExifInterface(UnknownLengthInputStream(source.peek().inputStream()))
            ExifData(exif.isFlipped, exif.rotationDegrees)
        } else {
            ExifData.DEFAULT
        }
    }

    fun applyExifTransform(
        inBitmap: Bitmap,
        exifData: ExifData,
    ): Bitmap {
        // Apply any exif transformations to the bitmap.
        if (!exifData.isFlipped && !ExifUtils.isRotated(exifData)) return inBitmap

        val matrix = Matrix()
        val cx = inBitmap.width / 2f
        val cy = inBitmap.height / 2f

        // Apply the flip.
        if (exifData.isFlipped) {
            // The flip is posted before the rotation; reversing the two calls mirrors along the
            // other axis for 90 and 270 degrees.
            matrix.postScale(-1f, 1f, cx, cy)
        }

        // Apply the rotation.
        if (ExifUtils.isRotated(exifData)) {
            matrix.postRotate(exifData.rotationDegrees.toFloat(), cx, cy)
        }

        // Apply the matrix to a rect of the same size.
        val rect = RectF(0f, 0f, inBitmap.width.toFloat(), inBitmap.height.toFloat())
        matrix.mapRect(rect)

        // Realign rect to (0, 0) so we have it's actual size.
        if (rect.left != 0f || rect.top != 0f) {
            // Rotating a non-square bitmap about its centre moves the rect off the origin; 200x100
            // by 90 gives left 50, top -50, so the shift is (-50, 50).
            matrix.postTranslate(-rect.left, -rect.top)
        }

        // Create a new bitmap matching this size.
        val outBitmap =
            if (ExifUtils.isSwapped(exifData)) {
                // Swap the width and height.
                Bitmap.createBitmap(inBitmap.height, inBitmap.width, inBitmap.config ?: Bitmap.Config.ARGB_8888)
            } else {
                Bitmap.createBitmap(inBitmap.width, inBitmap.height, inBitmap.config ?: Bitmap.Config.ARGB_8888)
            }

        // Draw the input bitmap to the output bitmap with the matrix applied.
        Canvas(outBitmap).drawBitmap(inBitmap, matrix, paint)
        // Only reached when a transform applies; the input is then recycled and only the returned
        // copy is usable.
        inBitmap.recycle()

        return outBitmap
    }
}
