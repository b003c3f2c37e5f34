/*
 * Holds one negative-point row: four required string fields, each mapped to a snake_case JSON key.
 */
package com.app.tlbx.domain.model.governmentservices.drivinglicensenegativepoint

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class DrivingLicenseNegativePointItemModel(
    @Json(name = "row")
    val row: String,
    @Json(name = "title")
    val title: String,
    @Json(name = "personal_car")
    val personalCar: String,
    @Json(name = "public_car")
    val publicCar: String
)
