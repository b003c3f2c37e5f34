/*
 * Holds one location row with nine required, non-null properties: six strings and three doubles
 * named lat, long and alt. Each property is read from the JSON key of the same name, so a missing
 * key or a null value fails parsing.
 */
package com.app.tlbx.domain.model.oghatsharee

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)

data class CityLocationItem (
    @Json(name = "row")
    val row : String,

    @Json(name = "shahr")
    val shahr : String,

    @Json(name = "bakhsh")
    val bakhsh : String,

    @Json(name = "shahrestan")
    val shahrestan : String,

    @Json(name = "ostan")
    val ostan : String,

    @Json(name = "type")
    val type : String,

    @Json(name = "lat")
    val lat : Double,

    @Json(name = "long")
    val long : Double,

    @Json(name = "alt")
    val alt : Double
)
