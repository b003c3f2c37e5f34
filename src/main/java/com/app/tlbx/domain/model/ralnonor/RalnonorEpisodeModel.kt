/*
 * Carries one episode's fields, read from JSON by its Moshi adapter and passed between Android
 * components as a Parcelable.
 */
package com.app.tlbx.domain.model.ralnonor

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

import android.os.Parcelable

import kotlinx.parcelize.Parcelize

/**
 * The JSON key title fills titleObject and custom_title fills title; only mainTitle, position and
 * percent have defaults.
 */
@Parcelize
@JsonClass(generateAdapter = true)
data class RalnonorEpisodeModel(
    @Json(name = "id")
    val id: Long?,
    @Json(name = "title")
    val titleObject: Map<String, String>?,
    @field:Json(name = "custom_title")
    var title: String?,
    @field:Json(name = "main_title")
    val mainTitle: String? = null,
    @Json(name = "poster")
    val poster: String?,
    @field:Json(name = "position")
    var position: Long? = null,
    @field:Json(name = "percent")
    var percent: Float? = null
) : Parcelable
