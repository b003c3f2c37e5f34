package com.app.tlbx.domain.model.ralnonor

import android.os.Parcelable
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import kotlinx.parcelize.Parcelize

/**
 * Model representing an HLS (HTTP Live Streaming) file in the Ralnonor domain.
 *
 * This class holds the file's key and URL.
 * It is parcelable, allowing objects of this class to be passed between Android components.
 *
 * @property key The key for the HLS file.
 * @property url The URL where the HLS file is located.
 */
@Parcelize
@JsonClass(generateAdapter = true)
data class RalnonorHlsFileModel(
    @Json(name = "key") val key: String?,
    @Json(name = "url") val url: String?
) : Parcelable
