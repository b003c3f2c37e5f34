package com.app.tlbx.domain.model.labtests

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * The normalValue key includes a leading comma, ",Normal_Value", and must match the incoming JSON
 * exactly to be read.
 */
@JsonClass(generateAdapter = true)
data class TestItemModel(
    @Json(name = "Id") val id: Int,
    @Json(name = "Group_Id") val groupId: Int,
    @Json(name = "Title") val title: String?,
    @Json(name = ",Normal_Value") val normalValue: String?,
    @Json(name = "Detail") val detail: String?
)
