/*
 * Holds a basket's id, price sum, session and item list, all nullable, mapped to JSON keys and
 * passable through an Android Parcel.
 */
package com.app.tlbx.domain.model.store

import android.os.Parcelable
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import kotlinx.parcelize.Parcelize

@Parcelize
@JsonClass(generateAdapter = true)
data class CompleteBasketModel(
    @Json(name = "id") val id: Long?,
    @Json(name = "sum_price") val sumPrice: Long?,
    @Json(name = "session") val session: String?,
    @Json(name = "items") val items: List<BasketItemModel>?,
) : Parcelable
