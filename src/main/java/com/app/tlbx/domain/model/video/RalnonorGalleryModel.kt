package com.app.tlbx.domain.model.video

import android.os.Parcelable
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import kotlinx.parcelize.Parcelize

/**
 * Data class representing the gallery of a video on Ralnonor.
 */
@Parcelize
@JsonClass(generateAdapter = true)
data class RalnonorGalleryModel(

    @param:Json(name = "name") val name: String?,
    @param:Json(name = "thumbnail") val thumbnail: String?,
    @param:Json(name = "poster") val poster: String?,
    @param:Json(name = "sprites") val sprites: String?

) : Parcelable
