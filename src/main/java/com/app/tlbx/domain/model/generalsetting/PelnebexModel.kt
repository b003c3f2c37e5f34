/*
 * Holds an Int network id and two string identifiers read from the JSON keys AdNetworkId, AppId
 * and DefaultUnitId.
 */
package com.app.tlbx.domain.model.generalsetting

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class PelnebexModel(
  @Json(name = "AdNetworkId") val adNetworkId: Int,
  @Json(name = "AppId") val appId: String,
  @Json(name = "DefaultUnitId") val defaultUnitId: String
)
