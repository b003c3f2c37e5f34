/*
 * Holds three required strings, keyed dispaly, display_fa and name, for
 * SimCardTypeSettingModelJsonAdapter.
 */
package com.app.tlbx.domain.model.generalsetting

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class SimCardTypeSettingModel(
    @Json(name = "dispaly")
    val dispaly: String,
    @Json(name = "display_fa")
    val displayFa: String,
    @Json(name = "name")
    val name: String
)
