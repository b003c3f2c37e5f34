/*
 * Holds five nullable counts keyed by star level, read from the JSON names "1" through "5" into
 * oneStar through fiveStar. It is Parcelable so it can be passed between components.
 */
package com.app.tlbx.domain.model.game

import android.os.Parcelable
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import kotlinx.parcelize.Parcelize

@Parcelize
@JsonClass(generateAdapter = true)
data class GameCommentRatingStarModel(
    @param:Json(name = "1")
    val oneStar: Int?,
    @param:Json(name = "2")
    val twoStar: Int?,
    @param:Json(name = "3")
    val threeStar: Int?,
    @param:Json(name = "4")
    val fourStar: Int?,
    @param:Json(name = "5")
    val fiveStar: Int?
) : Parcelable
