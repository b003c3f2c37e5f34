/*
 * Wraps the response's "AppUpdateStatus" object, which may be null.
 */
package com.app.tlbx.domain.model.appupdatestatus

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class AppUpdateStatusResponseModel(

    @Json(name = "AppUpdateStatus")
    val appUpdateStatus: AppUpdateStatusModel?,
)
