/*
 * Holds an operator's display texts and name, plus its list of TypeChargeSettingModel entries, all
 * required in the JSON.
 */
package com.app.tlbx.domain.model.generalsetting

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class OperatorSettingModel(
  @Json(name = "dispaly") val display: String,
  @Json(name = "display_fa") val displayFa: String,
  @Json(name = "name") val name: String,
  @Json(name = "type_charge") val typeCharge: List<TypeChargeSettingModel>
)
