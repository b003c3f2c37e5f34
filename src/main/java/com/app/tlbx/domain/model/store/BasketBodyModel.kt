/*
 * Holds session, product and variant ids and a count. variantId and count default to null, so
 * callers may omit them when constructing it.
 */
package com.app.tlbx.domain.model.store

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
@JsonClass(generateAdapter = true)
data class BasketBodyModel(
    @Json(name = "session")
    val session: String?,

    @Json(name = "product_id")
    val productId: String?,

    @Json(name = "variant_id")
    val variantId: String? = null,

    @Json(name = "count")
    val count: Long? = null,
) : Parcelable
