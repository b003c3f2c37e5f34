/*
 * Holds a session and a basket id, which every caller must pass, plus message, uid and count,
 * which default to null; mapped to JSON and Parcelable.
 */
package com.app.tlbx.domain.model.store

import android.os.Parcelable
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import kotlinx.parcelize.Parcelize

@Parcelize
@JsonClass(generateAdapter = true)
data class CreateBasketModel(
    @Json(name = "session") val session: String?,
    @Json(name = "basket_id") val basketId: String?,
    @Json(name = "message") val message: String? = null,
    @Json(name = "uid") val uid: Long? = null,
    @Json(name = "count") val count: Int? = null,
) : Parcelable
