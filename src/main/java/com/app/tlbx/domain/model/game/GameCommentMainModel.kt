/*
 * Holds one page of comments: a total count, a next-page string, a total page count and the
 * comment list. All four are nullable and use the JSON names shown.
 */
package com.app.tlbx.domain.model.game

import android.os.Parcelable
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import kotlinx.parcelize.Parcelize

@Parcelize
@JsonClass(generateAdapter = true)
data class GameCommentMainModel(
    @param:Json(name = "count")
    val count: Int?,
    @param:Json(name = "next")
    val next: String?,
    @param:Json(name = "total_pages")
    val totalPages: Int?,
    @param:Json(name = "results")
    val results: List<GameCommentDetailModel>?
) : Parcelable
