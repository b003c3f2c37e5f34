/*
 * Describes a game tutorial entry in which the JSON key "order" fills gameMaxScore, and every
 * field defaults to 0 or an empty string.
 */
package com.app.tlbx.domain.model.game

import android.os.Parcelable
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import kotlinx.parcelize.Parcelize

@Parcelize
@JsonClass(generateAdapter = true)
data class GameTutorialDetailModel constructor(
    @Json(name = "id")
    val id: Int? = 0,
    @Json(name = "tutorial_url")
    val tutorialUrl: String? = "",
    @Json(name = "order")
    val gameMaxScore: Int? = 0
) : Parcelable
