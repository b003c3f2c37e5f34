// Stand-in for ML Kit's InputImage (com.google.mlkit.vision.common), whose barcode scanner runs on native code that
// can't be had under Robolectric: it holds a camera frame's bytes (NV21) or a media image with its size and
// rotation, for the stand-in BarcodeScanner. Called members only.
package com.google.mlkit.vision.common

import android.media.Image

class InputImage private constructor(
    val bytes: ByteArray?,
    val mediaImage: Image?,
    val width: Int,
    val height: Int,
    val rotationDegrees: Int,
    val format: Int,
) {
    companion object {
        const val IMAGE_FORMAT_NV21 = 17
        const val IMAGE_FORMAT_YUV_420_888 = 35

        @JvmStatic
        fun fromByteArray(byteArray: ByteArray, width: Int, height: Int, rotationDegrees: Int, format: Int) =
            InputImage(byteArray, null, width, height, rotationDegrees, format)

        @JvmStatic
        fun fromMediaImage(image: Image, rotationDegrees: Int) =
            InputImage(null, image, image.width, image.height, rotationDegrees, IMAGE_FORMAT_YUV_420_888)
    }
}
