package app.download

import common.DownloadStatus
import com.app.tlbx.network.retrofithelper.downloadFiveOFourWithProgress
import kotlinx.coroutines.flow.Flow
import retrofit2.http.Url
import java.io.File

/**
 * Implementation of [FileDownloader] that handles file downloads with progress tracking
 * through [downloadFiveOFourWithProgress].
 */
class FileDownloaderImpl : FileDownloader {

    /**
     * Initiates a file download from the given URL and saves it to the specified directory.
     *
     * @param fileUrl The URL of the file to download.
     * @param directory The directory where the file should be saved.
     * @param fileName The name assigned to the downloaded file.
     * @return A [Flow] emitting [DownloadStatus] updates during the download lifecycle.
     */
    override suspend fun downloadFile(
        @Url fileUrl: String,
        directory: File,
        fileName: String
    ): Flow<DownloadStatus> {
        // Delegates file download logic to downloadFiveOFourWithProgress.
        return downloadFiveOFourWithProgress(
            url = fileUrl,
            path = directory,
            saveAs = fileName,
            cach = true
        )
    }
}
