/*
 * Holds extra title information parsed from JSON and passed as a Parcelable, keeping both a raw
 * age limit and a language-specific one.
 */
package com.app.tlbx.domain.model.ralnonor

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

import android.os.Parcelable

import kotlinx.parcelize.Parcelize

@Parcelize
@JsonClass(generateAdapter = true)
data class RalnonorExtraInfoModel(
    @Json(name = "age_limit")
    val ageLimitObject: RalnonorAgeLimitModel?,
    @field:Json(name = "custom_age_limit")
    val ageLimit: RalnonorAgeLimitModel?,
    @Json(name = "imdb_rating")
    val imdb: Float?,
    @Json(name = "countries")
    val countries: List<RalnonorCountriesModel>?
) : Parcelable{
    /**
     * Builds a copy whose ageLimit is derived from ageLimitObject for the given language, dropping
     * any parsed custom_age_limit; ageLimit is null whenever ageLimitObject is.
     */
    fun withLanguage(language: String) = RalnonorExtraInfoModel(
        ageLimitObject = ageLimitObject,
        ageLimit = ageLimitObject?.withLanguage(language = language),
        imdb = imdb,
        countries = countries
    )
}
