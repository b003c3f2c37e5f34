package com.app.tlbx.domain.model.dravetor

import android.os.Parcelable
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import kotlinx.parcelize.Parcelize

/**
 * Every field is nullable, so a response missing any key still parses; "results" fills
 * chargeDraveTorItemList.
 */
@Parcelize
@JsonClass(generateAdapter = true)
data class ChargeDraveTorModel(
    @Json(name = "count") val count: Int?,
    @Json(name = "next") val next: String?,
    @Json(name = "previous") val previous: String?,
    @Json(name = "results") val chargeDraveTorItemList: List<ChargeDraveTorItemModel>?,
) : Parcelable
