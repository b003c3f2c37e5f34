/*
 * Saves PNG image bytes into the shared Pictures collection and builds a share intent for a
 * bitmap, reporting each operation as a Flow of Resource values. saveImage writes through a new
 * MediaStore entry on Android 11 and later, and on older versions writes a file directly and then
 * sends a media-scan broadcast. Both routes place the image under Pictures, then a fixed app
 * subfolder, then the given folder or "Others". shareBitmap writes to one fixed cache file and
 * exposes it through FileProvider. Each flow emits Loading first, then either Success or the error
 * state from the ThrowableHandler.
 */
package com.app.tlbx.data.repository

import android.content.ContentResolver
import android.content.ContentValues
import android.content.Context
import android.content.Intent
import android.graphics.Bitmap
import android.net.Uri
import android.os.Build
import android.os.Environment
import android.provider.MediaStore
import androidx.annotation.RequiresApi
import androidx.core.content.FileProvider
import app.mapping.ThrowableHandler
import app.repository.ImageSaver
import app.resource.Resource
import kotlinx.coroutines.flow.Flow
import java.io.File
import java.io.FileOutputStream
import java.io.IOException
import java.io.OutputStream
import kotlinx.coroutines.flow.flow

class ImageFileRepositoryImpl(
    private val context: Context,
    private val contentResolver: ContentResolver,
    private val throwableHandler: ThrowableHandler
) : ImageSaver {

    /**
     * Creates a MediaStore row whose display name, PNG MIME type and relative path tell the system
     * where to store the image, then opens a stream that writes the row's content.
     */
    @RequiresApi(Build.VERSION_CODES.R)
    private fun insertMediaStoreImage(imageName: String, folderName: String?): OutputStream {
        val contentValues = ContentValues().apply {
            put(MediaStore.Images.Media.DISPLAY_NAME, imageName)
            put(MediaStore.Images.Media.MIME_TYPE, "image/png")
            // Built from the same parts as getPicturesPath, so both Android version routes end in
            // the same folder; for example, folder "Cards" gives Pictures/ToolBox/Cards.
            put(MediaStore.Images.Media.RELATIVE_PATH, getRelativePicturesPath(folderName))
        }
        // A null Uri or stream makes the !! throw NullPointerException, which saveImage's
        // catch-all turns into an error state.
        val imageUri =
            contentResolver.insert(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, contentValues)!!
        return contentResolver.openOutputStream(imageUri)!!
    }

    /**
     * Used only before Android 11. The folder is created first because FileOutputStream cannot
     * open a file whose parent directory does not exist; ".png" is appended here.
     */
    private fun resolveImageFile(imageName: String, folderName: String?): File {
        val picturesPath = getPicturesPath(folderName)
        val picturesFolder = File(picturesPath)
        if (!picturesFolder.exists()) picturesFolder.mkdirs()
        return File(picturesPath, "$imageName.png")
    }

    private fun getPicturesPath(folderName: String?): String = Environment
        .getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES).toString() +
            File.separator + "ToolBox" + File.separator + (folderName ?: "Others")

    private fun getRelativePicturesPath(folderName: String?): String = Environment
        .DIRECTORY_PICTURES + File.separator + "ToolBox" + File.separator + (folderName ?: "Others")

    /**
     * The flow is cold, so every collection repeats the work. Each share overwrites the same
     * temp_image.png.
     */
    override fun shareBitmap(bitmap: Bitmap): Flow<Resource<Intent>> = flow {
        emit(Resource.Loading)
        try {
            val cachePath = File(context.cacheDir, "images")
            if (!cachePath.exists()) cachePath.mkdirs()
            // PNG is lossless, so the quality value of 100 has no effect on the output.
            FileOutputStream("$cachePath/temp_image.png").use { stream ->
                bitmap.compress(Bitmap.CompressFormat.PNG, 100, stream)
                stream.flush()
            }
            val tempFile = File(cachePath, "temp_image.png")
            // The authority is the package name, so the manifest's FileProvider must declare that
            // authority and expose the cache "images" folder.
            val bitmapUri: Uri =
                FileProvider.getUriForFile(context, context.packageName, tempFile)
            val shareIntent = Intent()
            shareIntent.apply {
                action = Intent.ACTION_SEND
                // The read grant lets the receiving app open the content Uri without storage
                // permission.
                addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION)
                setDataAndType(bitmapUri, contentResolver.getType(bitmapUri))
                putExtra(Intent.EXTRA_STREAM, bitmapUri)
            }
            emit(Resource.Success(data = shareIntent))
        } catch (e: IOException) {
            emit(throwableHandler.toErrorState(e))
        }
    }

    override fun saveImage(
        byteArray: ByteArray, imageName: String, folderName: String?, quality: Int
    ): Flow<Resource<Any?>> = flow {
        emit(Resource.Loading)
        try {
            val outputStream: OutputStream
            var scanBroadcast: Intent? = null
            // Android 11+ writes through MediaStore; older versions write the file directly
            // and ask the media scanner to index it afterwards.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
                outputStream = insertMediaStoreImage(imageName, folderName)
            } else {
                val imageFile = resolveImageFile(imageName, folderName)
                outputStream = FileOutputStream(imageFile)
                scanBroadcast = Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE).apply {
                    data = Uri.fromFile(imageFile)
                }
            }
            // use closes the stream even when the write throws, so the MediaStore entry or file
            // handle is released.
            outputStream.use {
                it.write(byteArray)
                it.flush()
            }
            // Sent only after the bytes are flushed and closed, so the scanner indexes a complete
            // file.
            scanBroadcast?.let { context.sendBroadcast(it) }
            emit(Resource.Success(data = null))
        } catch (e: Exception) {
            emit(throwableHandler.toErrorState(e))
        }
    }

    companion object
}
