/*
 * Describes a played media item as a record mapped to JSON by Moshi. The id is a non-null Long
 * with no default, so it must always be supplied, while every other field is nullable and defaults
 * to null. Only syncDate is var and can be changed after the object is created.
 */
package com.app.tlbx.domain.model.tmk

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class TmkMediaPlayedModel(
    @Json(name = "id")
    val id: Long,

    @Json(name = "title")
    val title: String? = null,

    @Json(name = "url")
    val url: String? = null,

    @Json(name = "image")
    val image: String? = null,

    @Json(name = "position")
    val position: Long? = null,

    @Json(name = "duration")
    val duration: Long? = null,

    @Json(name = "type")
    val type: String? = null,
    @Json(name = "syncDate")
    var syncDate: Long? = null,

    @Json(name = "sb")
    val sb: String? = null,

    @Json(name = "sbe")
    val sbe: String? = null,

    @Json(name = "needSb")
    val needSb: Boolean? = null,

    @Json(name = "baseUrl")
    val baseUrl: String? = null,

    @Json(name = "interval")
    val interval: Int? = null,
)
