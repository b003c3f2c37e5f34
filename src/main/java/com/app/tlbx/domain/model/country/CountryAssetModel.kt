package com.app.tlbx.domain.model.country

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * One entry of the bundled country list (assets country/countries.json). Its
 * caller maps each entry to CountryModel; the keys are those of CountryModel's fields in
 * snake_case. Iran ("IR") is the domestic country: its numbers are dialled with a leading 0.
 */
@JsonClass(generateAdapter = true)
data class CountryAssetModel(
    @Json(name = "name") val name: String,
    @Json(name = "code") val code: String,
    @Json(name = "dial_code") val dialCode: String,
) {
    fun toCountryModel(): CountryModel = CountryModel(name, code, dialCode, isDomestic = code == "IR")
}
