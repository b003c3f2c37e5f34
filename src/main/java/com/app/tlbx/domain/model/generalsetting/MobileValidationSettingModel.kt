/*
 * Holds four required strings read from the JSON keys app, MCI, MTN and RTL.
 */
package com.app.tlbx.domain.model.generalsetting

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class MobileValidationSettingModel(
  @Json(name = "app") val app: String,
  @Json(name = "MCI") val MCI: String,
  @Json(name = "MTN") val MTN: String,
  @Json(name = "RTL") val RTL: String
)
