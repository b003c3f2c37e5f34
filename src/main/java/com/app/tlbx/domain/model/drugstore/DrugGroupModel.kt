/*
 * Holds a drug group's required id and optional name, read from cod and nam.
 */
package com.app.tlbx.domain.model.drugstore

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class DrugGroupModel(
    @Json(name = "cod")
    val id: Int,
    @Json(name = "nam")
    val name: String?,
)
