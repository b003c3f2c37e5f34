/*
 * Wraps the list of negative-point rows found under the driving_license_negative_point_list key;
 * the list must be non-null.
 */
package com.app.tlbx.domain.model.governmentservices.drivinglicensenegativepoint

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class DrivingLicenseNegativePointModel(
    @Json(name = "driving_license_negative_point_list")
    val drivingLicenseNegativePointList: List<DrivingLicenseNegativePointItemModel>
)
