/*
 * Holds the JSON fields filename, module, in_app, function and lineno, each with a default of
 * null, false or 0 used when its key is missing.
 */
package ir.tapsell.sentry.model

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
class FrameModel(
    @Json(name = "filename") val filename: String? = null,
    @Json(name = "module") val module: String? = null,
    @Json(name = "in_app") val inApp: Boolean = false,
    @Json(name = "function") val function: String? = null,
    @Json(name = "lineno") val lineNumber: Int = 0
)
