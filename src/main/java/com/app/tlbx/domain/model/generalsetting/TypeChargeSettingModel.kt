/*
 * Holds one charge type as three required strings read from JSON keys "dispaly", "display_fa" and
 * "name".
 */
package com.app.tlbx.domain.model.generalsetting

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class TypeChargeSettingModel(
	@Json(name = "dispaly")
	val dispaly: String,
	@Json(name = "display_fa")
	val displayFa: String,
	@Json(name = "name")
	val name: String,
)
