/*
 * Carries device identifiers for JSON. The three ids may be null, and userAgent defaults to a
 * string built from Build brand and model when it is not given.
 */
package com.app.tlbx.domain.model.configuration

import android.os.Build
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class DeviceIdentifierModel(
    @Json(name = "ad_id") val adId: String?,
    @Json(name = "fcm_token") val fcmToken: String?,
    @Json(name = "instance_id") val instanceId: String?,
    @Json(name = "user_agent") val userAgent: String = "Android - ${Build.BRAND} - ${Build.MODEL}"
)
