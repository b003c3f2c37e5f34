/*
 * Wraps one InternetPackageModel stored under the JSON key internet_package_v3.
 */
package com.app.tlbx.domain.model.payment

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class InternetPackageResponseModel(
    @Json(name = "internet_package_v3")
    val internetPackage: InternetPackageModel,
)
