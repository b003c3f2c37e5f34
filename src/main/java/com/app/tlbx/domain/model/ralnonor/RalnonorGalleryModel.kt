/*
 * Holds the media links for one gallery. These are cover, thumbnail, logo, poster and trailer
 * strings plus a list of slides, and every field is nullable.
 */
package com.app.tlbx.domain.model.ralnonor

import android.os.Parcelable
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import kotlinx.parcelize.Parcelize

/**
 * Parcelable so it can be passed in Android bundles, and its JSON keys come from the annotated
 * names rather than the property names.
 */
@Parcelize
@JsonClass(generateAdapter = true)
data class RalnonorGalleryModel(
    @Json(name = "cover_landscape") val coverLandscape: String?,
    @Json(name = "cover") val cover: String?,
    @Json(name = "thumbnail") val thumbnail: String?,
    @Json(name = "logo") val logo: String?,
    @Json(name = "poster") val poster: String?,
    @Json(name = "slides") val slides: List<RalnonorGallerySlideModel>?,
    @Json(name = "trailer") val trailer: String?,
) : Parcelable
