package app.repository

import android.content.Intent
import android.graphics.Bitmap
import app.resource.Resource
import kotlinx.coroutines.flow.Flow

/**
 * Contract for saving image data and sharing bitmaps.
 */
interface ImageSaver {

    /**
     * Prepares the given bitmap for sharing.
     *
     * @param bitmap The bitmap to be shared.
     * @return A Flow emitting a Resource with the [Intent] for sharing the bitmap.
     */
    fun shareBitmap(bitmap: Bitmap) : Flow<Resource<Intent>>

    /**
     * Saves the given image byte array.
     *
     * @param byteArray The image data as a byte array to be saved.
     * @param fileName The name of the file to be saved.
     * @param subFolder An optional subfolder. Can be null.
     * @param quality The quality of the saved image. Defaults to 100.
     * @return A Flow emitting the result of the save operation.
     */
    fun saveImage(
        byteArray: ByteArray,
        fileName: String,
        subFolder: String? = null,
        quality: Int = 100
    ): Flow<Resource<*>>
}
