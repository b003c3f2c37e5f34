/*
 * Holds an exception's stack frames as a nullable list under the JSON key frames.
 */
package ir.tapsell.sentry.model

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class StackTraceModel(
    @Json(name = "frames")
    val frames: List<FrameModel>? = null
)
