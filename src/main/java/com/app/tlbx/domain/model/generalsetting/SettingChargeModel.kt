/*
 * Holds a required app string and two required lists, operators and sim_card_type, for
 * SettingChargeModelJsonAdapter.
 */
package com.app.tlbx.domain.model.generalsetting

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class SettingChargeModel(
    @Json(name = "app")
    val app: String,
    @Json(name = "operators")
    val operators: List<OperatorSettingModel>,
    @Json(name = "sim_card_type")
    val simCardType: List<SimCardTypeSettingModel>
)
