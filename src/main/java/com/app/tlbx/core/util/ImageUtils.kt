/*
 * Turns text, URLs and bitmaps into images, drawables, cached PNG files and shareable Uris; the
 * object holds no state, so calls are independent. renderText lays text out with StaticLayout and
 * paints it onto a transparent bitmap as wide as the layout. loadBitmapFromUrl or renderText can
 * produce a bitmap that saveBitmapToCache writes to the cache directory, and getFileUri then
 * exposes that file as a content Uri.
 */
package com.app.tlbx.core.util

import android.content.Context
import android.content.res.Resources
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.Rect
import android.graphics.Typeface
import android.graphics.drawable.GradientDrawable
import android.net.Uri
import android.os.Build
import android.text.Layout
import android.text.StaticLayout
import android.text.TextDirectionHeuristics
import android.text.TextPaint
import android.text.TextUtils

import androidx.core.content.FileProvider

import coil3.imageLoader
import coil3.request.ImageRequest
import coil3.request.allowHardware
import coil3.toBitmap

import app.bindingadapters.dpToPx

import java.io.File
import java.io.FileOutputStream

object ImageUtils {

    /**
     * The width is either the system display width less dpToPx(30) or the given width, so with
     * matchWidth false the width must be positive because Bitmap.createBitmap rejects zero.
     */
    fun renderText(
        language: String,
        text: String?,
        typeface: Typeface?,
        textSizePixels: Float,
        textColor: Int,
        maxLine: Int,
        matchWidth: Boolean,
        textCenter: Boolean,
        width: Int = 0,
    ): android.graphics.Bitmap {
        val textPaint = TextPaint()
        textPaint.typeface = typeface
        textPaint.textSize = textSizePixels
        textPaint.isAntiAlias = true
        textPaint.color = textColor

        // A null text becomes the string "null", but the end index is 0, so no characters are laid
        // out. Language "en" gives left-to-right direction, and any other value gives
        // right-to-left.
        val staticLayout = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            StaticLayout.Builder.obtain(
                "$text",
                0,
                text?.length ?: 0,
                textPaint,
                if (matchWidth) {
                    Resources.getSystem().displayMetrics.widthPixels - dpToPx(30).toInt()
                } else {
                    width
                }
            )
                .setTextDirection(
                    if (language == "en") TextDirectionHeuristics.LTR
                    else TextDirectionHeuristics.RTL
                )
                .setMaxLines(maxLine)
                .setLineSpacing(0f, 1.2f)
                .setEllipsize(TextUtils.TruncateAt.END)
                .setAlignment(if (textCenter) Layout.Alignment.ALIGN_CENTER else Layout.Alignment.ALIGN_NORMAL)
                .setJustificationMode(Layout.JUSTIFICATION_MODE_NONE)
                .build()
        } else {
            // Below Q this constructor takes no line limit, so maxLine has no effect here. It
            // applies 1.2 line spacing with no added space and ellipsizes at the same width as the
            // layout.
            StaticLayout(
                "$text", 0, text?.length ?: 0, textPaint,
                if (matchWidth) {
                    Resources.getSystem().displayMetrics.widthPixels - dpToPx(30).toInt()
                } else {
                    width
                },
                if (textCenter) Layout.Alignment.ALIGN_CENTER else Layout.Alignment.ALIGN_NORMAL,
                1.2f, 0f, false, TextUtils.TruncateAt.END,
                if (matchWidth) {
                    Resources.getSystem().displayMetrics.widthPixels - dpToPx(30).toInt()
                } else {
                    width
                }
            )
        }

        // The height comes from the laid-out lines, so longer text or more lines give a taller
        // bitmap.
        val imageBitmapText = Bitmap.createBitmap(
            if (matchWidth) {
                Resources.getSystem().displayMetrics.widthPixels - dpToPx(30).toInt()
            } else {
                width
            },
            staticLayout.height,
            Bitmap.Config.ARGB_8888
        )

        val canvas = Canvas(imageBitmapText)
        // save and restore keep the canvas state around the draw.
        canvas.save()
        staticLayout.draw(canvas)
        canvas.restore()

        return imageBitmapText
    }

    /**
     * The radius passes through dpToPx before it is set.
     */
    fun createRoundedBackground(backgroundColor: Int, radius: Int): GradientDrawable {
        return GradientDrawable().apply {
            shape = GradientDrawable.RECTANGLE // Set shape to rectangle
            cornerRadius = dpToPx(radius).toFloat() // Set the corner radius
            setColor(backgroundColor) // Set the background color
        }
    }

    // Draws the bitmap over a filled circle of the given color on a square canvas
    fun toCircularBitmap(bitmap: android.graphics.Bitmap, color: Int): android.graphics.Bitmap {
        // The output is a square as large as the shorter side. For example, a 200x100 bitmap gives
        // 100x100 with a circle of radius 50 centred at (50,50).
        val smallerDimenstion = if (bitmap.width > bitmap.height)
            bitmap.height
        else
            bitmap.width
        val output = Bitmap.createBitmap(smallerDimenstion, smallerDimenstion, Bitmap.Config.ARGB_8888)

        val canvas = Canvas(output)
        val paint = Paint()
        val rect = Rect(0, 0, bitmap.width, bitmap.height)

        val centerX = smallerDimenstion / 2
        val centerY = smallerDimenstion / 2
        val radius = smallerDimenstion / 2

        paint.isAntiAlias = true
        paint.style = Paint.Style.FILL

        // Draw a background circle
        paint.color = color // Set the background color
        canvas.drawCircle(centerX.toFloat(), centerY.toFloat(), radius.toFloat(), paint)

        // Draw the bitmap on top of the background
        canvas.drawBitmap(bitmap, rect, rect, paint)

        return output
    }

    // Function to get the Uri of the saved file using FileProvider
    fun getFileUri(context: Context, file: File): Uri {
        // The authority is the package name, and FileProvider throws IllegalArgumentException if
        // no provider with that authority covers the file's directory.
        return FileProvider.getUriForFile(context, context.packageName, file)
    }

    // Suspend function to load bitmap from a URL using Coil
    suspend fun loadBitmapFromUrl(context: Context, imageUrl: String?): android.graphics.Bitmap? {
        val request = ImageRequest.Builder(context)
            .data(imageUrl)
            .allowHardware(false) // Ensure we can access pixels
            .build()
        val loader = context.imageLoader
        // A failed or empty request yields a null image, so the function returns null.
        val image = loader.execute(request).image
        return image?.let { it.toBitmap(it.width, it.height) }
    }

    // Save the bitmap to cache and get the file
    fun saveBitmapToCache(context: Context, bitmap: android.graphics.Bitmap): File {
        // The timestamp keeps names distinct across calls made in different milliseconds, and
        // files remain in the cache until removed.
        val cachePath = File(context.cacheDir, "shared_image_${System.currentTimeMillis()}.png")
        // use closes the stream even if compress throws, and PNG is lossless, so the quality value
        // of 100 is ignored.
        FileOutputStream(cachePath).use { outputStream ->
            bitmap.compress(
                Bitmap.CompressFormat.PNG, 100, outputStream
            ) // Save as PNG with 100% quality
        }
        return cachePath
    }
}
