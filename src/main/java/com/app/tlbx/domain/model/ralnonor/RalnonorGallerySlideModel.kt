/*
 * Holds one gallery slide as a nullable file string, read from the JSON key file.
 */
package com.app.tlbx.domain.model.ralnonor

import android.os.Parcelable
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import kotlinx.parcelize.Parcelize

@Parcelize
@JsonClass(generateAdapter = true)
data class RalnonorGallerySlideModel(
    @Json(name = "file") val file: String?,
) : Parcelable
