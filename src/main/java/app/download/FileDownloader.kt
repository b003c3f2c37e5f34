package app.download

import common.DownloadStatus
import kotlinx.coroutines.flow.Flow
import retrofit2.http.Url
import java.io.File

interface FileDownloader {

    /**
     * Downloads a file from the specified [fileUrl] and emits download progress.
     *
     * @param fileUrl The URL of the file to be downloaded.
     * @param directory The directory where the file will be saved.
     * @param fileName The name to assign to the downloaded file.
     * @return A [Flow] emitting [DownloadStatus] objects that describe the download process.
     */
    suspend fun downloadFile(
        @Url fileUrl: String,
        directory: File,
        fileName: String
    ): Flow<DownloadStatus>
}
