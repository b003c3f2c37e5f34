package fiveofour

import okhttp3.ResponseBody
import retrofit2.http.GET
import retrofit2.http.Streaming

/**
 * The 504 words endpoint (FiveOFourRepository.syncWords calls it, and the database module
 * opens the downloaded book at files/504_database/504_database/504.db): the book as a SQLite file.
 */
interface FiveOFourApi {
    @Streaming
    @GET("p/tools/fiveofour/v1/database/")
    suspend fun downloadDatabase(): ResponseBody
}
