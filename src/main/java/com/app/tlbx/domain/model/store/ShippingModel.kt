/*
 * Holds shipping session data: the session and basket ids plus the detail entries, all nullable,
 * mapped from snake_case JSON keys and passable as a Parcelable.
 */
package com.app.tlbx.domain.model.store

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@JsonClass(generateAdapter = true)
@Parcelize
data class ShippingModel(
    @Json(name = "session_id")
    val sessionId: Long?,
    @Json(name = "basket_id")
    val basketId: Long?,
    @Json(name = "items")
    val items: List<ShippingDetailModel>?
) : Parcelable
