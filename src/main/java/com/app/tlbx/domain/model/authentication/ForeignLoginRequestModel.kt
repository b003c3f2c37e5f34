package com.app.tlbx.domain.model.authentication

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * Defines request body for foreign login requests.
 */
@JsonClass(generateAdapter = true)
data class ForeignLoginRequestModel(

    /**
     * User mobile number.
     */
    @Json(name = "mobile")
    val mobile: String,

    /**
     * Login code.
     */
    @Json(name = "code")
    val code: String
)
