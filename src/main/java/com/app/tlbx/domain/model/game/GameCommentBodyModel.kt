package com.app.tlbx.domain.model.game

import android.os.Parcelable
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import kotlinx.parcelize.Parcelize

/**
 * Both fields are required and non-null, so the request body always includes rating and
 * rating_comment. When read, a missing or null key fails the parse instead of producing a default.
 */
@JsonClass(generateAdapter = true)
@Parcelize
data class GameCommentBodyModel(
    @Json(name = "rating")
    val rating: Int,
    @Json(name = "rating_comment")
    val comment: String,
) : Parcelable
