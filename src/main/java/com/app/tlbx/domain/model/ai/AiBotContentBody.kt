/*
 * Request body with a bot id, content, an assistant id and a helper flag. Only content has no
 * default; isHelper defaults to false and the others to null.
 */
package com.app.tlbx.domain.model.ai

import android.os.Parcelable
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import kotlinx.parcelize.Parcelize

@JsonClass(generateAdapter = true)
@Parcelize
data class AiBotContentBody(
    @Json(name = "bot_id")
    val botId: String? = null,
    @Json(name = "content")
    val content: String?,
    @Json(name = "assistant_id")
    val assistantId: String? = null,
    @Json(name = "is_helper")
    val isHelper: Boolean? = false
) : Parcelable
