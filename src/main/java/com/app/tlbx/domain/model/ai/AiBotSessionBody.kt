/*
 * Wraps a single bot id that Moshi reads and writes under the key "bot_id"; the class is also
 * Parcelable.
 */
package com.app.tlbx.domain.model.ai

import android.os.Parcelable
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import kotlinx.parcelize.Parcelize

@Parcelize
@JsonClass(generateAdapter = true)
data class AiBotSessionBody(
    @Json(name = "bot_id")
    val botId: String?,
) : Parcelable
