/*
 * Describes one game booster read from JSON, including its usage count and its price fields; every
 * field is nullable.
 */
package com.app.tlbx.domain.model.game

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/**
 * Only id has a default, 0, which applies when a caller or the JSON adapter omits it; usageCount
 * is var, so it can change after construction.
 */
@Parcelize
@JsonClass(generateAdapter = true)
data class GameBoosterModel(
    @Json(name = "id") val id: Int? = 0,
    @Json(name = "name") val name: String?,
    @Json(name = "icon") val icon: String?,
    @Json(name = "description") val description: String?,
    @Json(name = "power_up_type") val powerUpType: String?,
    @Json(name = "effect") val effect: String?,
    @Json(name = "value") val value: Float?,
    @Json(name = "usage_count") var usageCount: Int?,
    @Json(name = "amount") val amount : Int?,
    @Json(name = "currency") val currency : String? ,
    @Json(name = "purchased") val purchased : Boolean?,
    ) : Parcelable
