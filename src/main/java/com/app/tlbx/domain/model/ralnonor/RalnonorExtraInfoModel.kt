package com.app.tlbx.domain.model.ralnonor

import Nh.b_2
import Nh.c_2

import android.os.Parcelable

import kotlinx.parcelize.Parcelize

@Parcelize
@c_2(generateAdapter = true)
data class RalnonorExtraInfoModel(
    @b_2(name = "age_limit")
    val ageLimitObject: RalnonorAgeLimitModel?,
    @field:b_2(name = "custom_age_limit")
    val ageLimit: RalnonorAgeLimitModel?,
    @b_2(name = "imdb_rating")
    val imdb: Float?,
    @b_2(name = "countries")
    val countries: List<RalnonorCountriesModel>?
) : Parcelable{
    /**
     * This rebuilds ageLimit from ageLimitObject for the given language and ignores any existing
     * ageLimit. If ageLimitObject is null, ageLimit becomes null.
     */
    fun withLanguage(language: String) = RalnonorExtraInfoModel(
        ageLimitObject = ageLimitObject,
        ageLimit = ageLimitObject?.withLanguage(language = language),
        imdb = imdb,
        countries = countries
    )
}
