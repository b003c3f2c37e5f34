/*
 * Holds a cast role's fa and en strings, each nullable and defaulting to null.
 */
package com.app.tlbx.domain.model.tmk

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class TmkCastRoleModel(
    @param:Json(name = "fa") val fa: String? = null,
    @param:Json(name = "en") val en: String? = null
)
