/*
 * Holds an order, type, label and value, each optional, that Moshi maps from same-named JSON keys
 * and Android can parcel.
 */
package com.app.tlbx.domain.model.store

import android.os.Parcelable
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import kotlinx.parcelize.Parcelize

@Parcelize
@JsonClass(generateAdapter = true)
data class ProductAttributeDetail(
    @Json(name = "order")
    val order: Int?,
    @Json(name = "type")
    val type: String?,
    @Json(name = "label")
    val label: String?,
    @Json(name = "value")
    val value: String?
) : Parcelable
