/*
 * Holds the list of city locations read from the IranCity key, which is null when that key is
 * absent.
 */
package com.app.tlbx.domain.model.oghatsharee

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)

data class CitiesLocationModel (
    @Json(name = "IranCity")
    val iranCityLocation : List<CityLocationItem>? = null
)
