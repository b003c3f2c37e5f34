/*
 * Request body naming a media action type; it is sent as "watch" unless another value is given.
 */
package com.app.tlbx.domain.model.video

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class MediaViewBodyModel(
    @Json(name = "type")
    val type: String = "watch"
)
