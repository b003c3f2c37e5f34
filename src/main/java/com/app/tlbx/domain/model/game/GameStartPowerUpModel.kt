/*
 * Represents one power-up entry by its "pid" and "pval" strings, where pValue defaults to null,
 * and is parcelable and mapped from JSON.
 */
package com.app.tlbx.domain.model.game

import android.os.Parcelable
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import kotlinx.parcelize.Parcelize

@Parcelize
@JsonClass(generateAdapter = true)
data class GameStartPowerUpModel constructor(
    @Json(name = "pid")
    val pId: String?,
    @Json(name = "pval")
    val pValue: String? = null
) : Parcelable
