package com.app.tlbx.domain.model.prediction

import com.squareup.moshi.JsonClass

/**
 * The prediction banner of the settings answer (PredictionSettingsResponseModel, key "prediction").
 * Its callers pass it on as a whole and read none of its
 * fields, so it holds none; its adapter reads past the object.
 */
@JsonClass(generateAdapter = true)
class BannerImageModel
