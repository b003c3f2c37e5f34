/*
 * Carries two nullable extras whose JSON names contain spaces, such as "events count".
 */
package ir.tapsell.sentry.model

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class ExtrasModel(

    @Json(name = "events count")
    val eventsCount: Int? = null,

    @Json(name = "uses Proguard")
    val usesProguard: Boolean? = null

)
