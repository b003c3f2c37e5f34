/*
 * Holds one basket line as exchanged in JSON, with each property bound to a snake_case key. The
 * nullable properties may be missing or null in the payload, while the others are required.
 */
package com.app.tlbx.domain.model.store

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/**
 * Being Parcelable, an instance can also travel inside a Bundle or Intent unchanged.
 */
@Parcelize
@JsonClass(generateAdapter = true)
data class BasketItemModel(
    @Json(name = "product_id") val productId: Long,
    @Json(name = "variant_id") val variantId: Long,
    @Json(name = "title") val title: String,
    @Json(name = "variant_title") val variantTitle: String?,
    @Json(name = "type") val type: Int?,
    @Json(name = "type_label") val typeLabel: String?,
    @Json(name = "image") val image: String?,
    @Json(name = "thumb") val thumb: String?,
    @Json(name = "price") val price: Long,
    @Json(name = "old_price") val oldPrice: Long?,
    @Json(name = "count") val count: Long,
    @Json(name = "sum_price") val sumPrice: Long,
    @Json(name = "unit") val unit: String?,
) : Parcelable
