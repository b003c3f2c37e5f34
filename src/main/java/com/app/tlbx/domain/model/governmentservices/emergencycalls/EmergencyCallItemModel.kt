/*
 * Holds one emergency contact as a name and its code, both required non-null JSON strings.
 */
package com.app.tlbx.domain.model.governmentservices.emergencycalls

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class EmergencyCallItemModel(
    @Json(name = "name")
    val name: String,
    @Json(name = "code")
    val code: String
)
