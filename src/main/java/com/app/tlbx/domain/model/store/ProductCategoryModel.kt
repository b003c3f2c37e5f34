/*
 * Describes one category record: a required id plus optional title, image, icon, slug and order,
 * and the Long values parent and module. Moshi maps all of them from same-named JSON keys, and
 * Android can parcel the record.
 */
package com.app.tlbx.domain.model.store

import android.os.Parcelable
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import kotlinx.parcelize.Parcelize

@Parcelize
@JsonClass(generateAdapter = true)
data class ProductCategoryModel(
    @Json(name = "id")
    val id: Long,
    @Json(name = "title")
    val title: String?,
    @Json(name = "parent")
    val parent: Long?,
    @Json(name = "module")
    val module: Long?,
    @Json(name = "image")
    val image: String?,
    @Json(name = "icon")
    val icon: String?,
    @Json(name = "slug")
    val slug: String?,
    @Json(name = "order")
    val order: Int?
) : Parcelable
