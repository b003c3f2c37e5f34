/*
 * Holds one comment-and-rating entry as four nullable fields, mapped to the JSON keys id,
 * approved, message and rate, and can be passed between Android components as a Parcelable.
 */
package com.app.tlbx.domain.model.game

import android.os.Parcelable
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import kotlinx.parcelize.Parcelize

@Parcelize
@JsonClass(generateAdapter = true)
data class GameMineCommentRatingModel(
    @Json(name = "id")
    val id: Long?,
    @Json(name = "approved")
    val approved: Boolean?,
    @Json(name = "message")
    val message: String?,
    @Json(name = "rate")
    val rate: Int?
) : Parcelable
