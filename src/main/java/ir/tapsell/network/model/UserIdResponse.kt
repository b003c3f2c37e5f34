package ir.tapsell.network.model

import jsonannotation.Json
import jsonannotation.JsonClass

/**
 * Response body carrying the userId string.
 */
@JsonClass(generateAdapter = true)
data class UserIdResponse(
    @Json(name = "userId") val userId: String
)
