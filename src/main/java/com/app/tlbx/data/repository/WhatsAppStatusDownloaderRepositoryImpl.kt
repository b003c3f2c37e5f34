package com.app.tlbx.data.repository

import android.content.Context
import android.os.Environment
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.withContext
import java.io.File

/**
 * The statuses on the device (written for the component's construction with the application context and a
 * dispatcher): WhatsApp keeps the statuses it has shown in its media folder's hidden `.Statuses` (under
 * Android/media/com.whatsapp on Android 11 and later, at the storage root before); a saved status is a copy in
 * the public Download/WhatsAppStatus folder. Only pictures and videos are listed, newest first.
 */
class WhatsAppStatusDownloaderRepositoryImpl(
    private val context: Context,
    private val dispatcher: CoroutineDispatcher
) : WhatsAppStatusRepository {

    private val statusFolders: List<File>
        get() {
            val root = Environment.getExternalStorageDirectory()
            return listOf(
                File(root, "Android/media/com.whatsapp/WhatsApp/Media/.Statuses"),
                File(root, "WhatsApp/Media/.Statuses")
            )
        }

    private val downloadFolder: File
        get() = File(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS), "WhatsAppStatus")

    private fun media(folder: File): List<File> =
        folder.listFiles { file -> file.isFile && file.extension.lowercase() in MEDIA }.orEmpty().toList()

    override suspend fun getFriendsStatuses(): List<File> = withContext(dispatcher) {
        statusFolders.flatMap(::media).sortedByDescending { it.lastModified() }
    }

    override suspend fun getDownloadedStatuses(): List<File> = withContext(dispatcher) {
        media(downloadFolder).sortedByDescending { it.lastModified() }
    }

    override suspend fun downloadStatus(path: String): File = withContext(dispatcher) {
        val target = File(downloadFolder.apply { mkdirs() }, File(path).name)
        File(path).copyTo(target, overwrite = true)
    }

    override suspend fun deleteStatus(path: String): Boolean = withContext(dispatcher) {
        File(path).delete()
    }

    companion object {
        private val MEDIA = setOf("jpg", "jpeg", "png", "webp", "gif", "mp4", "3gp", "mkv")
    }
}
