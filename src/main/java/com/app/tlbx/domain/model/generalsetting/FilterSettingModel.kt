/*
 * Holds a named filter with a display_fa label and its list of Item entries, mapped to JSON keys
 * through Moshi annotations.
 */
package com.app.tlbx.domain.model.generalsetting

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class FilterSettingModel(
        @Json(name = "display_fa")
        val displayFa: String,
        @Json(name = "items")
        val items: List<Item>,
        @Json(name = "name")
        val name: String
)
