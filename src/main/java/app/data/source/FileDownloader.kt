/*
 * Declares a download that saves a file from a URL under a given directory and name, emitting
 * DownloadResult values as a flow.
 */
package app.data.source

import download.DownloadResult
import java.io.File
import kotlinx.coroutines.flow.Flow
import retrofit2.http.Url

interface FileDownloader {
    /**
     * The Url annotation is Retrofit's marker for a full request address.
     */
    suspend fun downloadFile(
        @Url fileUrl: String,
        directory: File,
        fileName: String
    ): Flow<DownloadResult>
}
