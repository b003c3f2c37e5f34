/*
 * Downloads the given URL as a raw stream. @Streaming leaves the body unbuffered, so callers must
 * read and close it.
 */
package app.api2

import okhttp3.ResponseBody
import retrofit2.http.GET
import retrofit2.http.Streaming
import retrofit2.http.Url

interface FileDownloadApi {
    @Streaming
    @GET
    suspend fun downloadFile(@Url fileUrl: String): ResponseBody
}
