/*
 * Wraps the mobile_validation settings object as the single required field of the general
 * settings.
 */
package com.app.tlbx.domain.model.generalsetting

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class GeneralSettingModel(
        @Json(name = "mobile_validation")
        val mobileValidation: MobileValidationSettingModel
)
