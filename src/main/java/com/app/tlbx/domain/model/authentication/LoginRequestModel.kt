/*
 * The request body that carries only the mobile number, under the JSON key "mobile".
 */
package com.app.tlbx.domain.model.authentication

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class LoginRequestModel(
    @Json(name = "mobile") val mobile: String
)
