/*
 * Wraps the single BannerImageModel read from the JSON object under the "prediction" key.
 */
package com.app.tlbx.domain.model.prediction

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class PredictionSettingsResponseModel(
    @Json(name = "prediction") val bannerImage: BannerImageModel
)
