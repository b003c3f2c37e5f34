/*
 * Downloads a file into a given directory by passing the request straight to the FiveOFour API.
 */
package app.data.remote

import app.data.source.FileDownloader
import download.DownloadResult
import du.y_2
import fiveofour.FiveOFourApi
import java.io.File
import ss.a_2

class FiveOFourRemoteDataSourceImpl(
    private val fiveOFourApiHelper: FiveOFourApi
) : FileDownloader {

    /**
     * fileName is nullable and passed as is, so naming the file when it is null is left to the
     * API.
     */
    override suspend fun downloadFile(
        @y_2 fileUrl: String,
        directory: File,
        fileName: String?
    ): a_2<DownloadResult> {
        return fiveOFourApiHelper.downloadFile(fileUrl, directory, fileName)
    }

}
