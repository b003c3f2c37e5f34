/*
 * Holds three nullable flags read from the JSON keys new, special and off; it is Parcelable so it
 * can travel in Android bundles.
 */
package com.app.tlbx.domain.model.store

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
@JsonClass(generateAdapter = true)
data class BadgeDetail(
    @Json(name = "new")
    val new: Boolean?,

    @Json(name = "special")
    val special: Boolean?,

    @Json(name = "off")
    val off: Boolean?,
): Parcelable
