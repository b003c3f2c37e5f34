/*
 * Wraps one required rating of type GameCommentDetailModel; parsing fails if the rating key is
 * absent or null.
 */
package com.app.tlbx.domain.model.game

import android.os.Parcelable
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import kotlinx.parcelize.Parcelize

@JsonClass(generateAdapter = true)
@Parcelize
data class GameUserCommentRatingModel(
    @field:Json(name = "rating") @param:Json(name = "rating") val rating: GameCommentDetailModel,
) : Parcelable
