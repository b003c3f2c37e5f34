/*
 * Holds only a session title, read from JSON by Moshi and passed as a Parcelable; the title stays
 * null when its key is missing.
 */
package com.app.tlbx.domain.model.ai

import android.os.Parcelable
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import kotlinx.parcelize.Parcelize

@JsonClass(generateAdapter = true)
@Parcelize
data class AiSessionTitleModel(
    @Json(name = "title") val title: String?
) : Parcelable
