/*
 * Works out how far to downsample or scale a source image for a target size. FILL makes the image
 * cover the target, and FIT makes it fit inside the target.
 */
package app.imageutil

import androidx.annotation.Px
import coil.size.Scale
import kotlin.math.max
import kotlin.math.min

object SampleSizes {
    @JvmStatic
    fun calculateInSampleSize(
        @Px srcWidth: Int,
        @Px srcHeight: Int,
        @Px dstWidth: Int,
        @Px dstHeight: Int,
        scale: Scale,
    ): Int {
        // Integer division followed by highestOneBit rounds down to a power of two, so 4000/1000 =
        // 4 gives 4 and 3000/1000 = 3 gives 2. Both destination sizes must be nonzero.
        val sampleWidth = Integer.highestOneBit(srcWidth / dstWidth)
        val sampleHeight = Integer.highestOneBit(srcHeight / dstHeight)
        val sampleSize =
            when (scale) {
                // FILL takes the smaller factor so that neither side drops below the target; a
                // width factor of 4 and a height factor of 2 give 2.
                Scale.FILL -> min(sampleWidth, sampleHeight)
                Scale.FIT -> max(sampleWidth, sampleHeight)
            }
        // A source smaller than the target divides to 0, which is raised to 1, meaning no
        // downsampling.
        return sampleSize.coerceAtLeast(1)
    }

    @JvmStatic
    fun computeScaleFromDoubles(
        @Px srcWidth: Double,
        @Px srcHeight: Double,
        @Px dstWidth: Double,
        @Px dstHeight: Double,
        scale: Scale,
    ): Double {
        // For a 200x100 source and a 100x100 target the ratios are 0.5 and 1.0, so FILL gives 1.0
        // and FIT gives 0.5.
        val widthPercent = dstWidth / srcWidth
        val heightPercent = dstHeight / srcHeight
        return when (scale) {
            Scale.FILL -> kotlin.math.max(widthPercent, heightPercent)
            Scale.FIT -> min(widthPercent, heightPercent)
        }
    }

    @JvmStatic
    fun computeScaleFromInts(
        @Px srcWidth: Int,
        @Px srcHeight: Int,
        @Px dstWidth: Int,
        @Px dstHeight: Int,
        scale: Scale,
    ): Double {
        return computeScaleFromDoubles(
            srcWidth.toDouble(),
            srcHeight.toDouble(),
            dstWidth.toDouble(),
            dstHeight.toDouble(),
            scale,
        )
    }
}
