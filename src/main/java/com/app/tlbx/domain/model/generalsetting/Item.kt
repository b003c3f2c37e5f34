/*
 * Holds an entry with display_fa text and a key whose JSON value may be of any type.
 */
package com.app.tlbx.domain.model.generalsetting

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class Item(
        @Json(name = "display_fa") val displayFa: String,
        @Json(name = "key") val key: Any
)
