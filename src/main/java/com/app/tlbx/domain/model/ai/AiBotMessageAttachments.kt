/*
 * Holds an attachment's content and content type as nullable strings; content can be reassigned,
 * contentType cannot.
 */
package com.app.tlbx.domain.model.ai

import android.os.Parcelable
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import kotlinx.parcelize.Parcelize

@JsonClass(generateAdapter = true)
@Parcelize
data class AiBotMessageAttachments(
    @Json(name = "content")
    var content: String?,
    @Json(name = "contentType")
    val contentType: String?
) : Parcelable
