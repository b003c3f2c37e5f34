/*
 * Holds a category's id and name, both optional; Moshi maps them from JSON and Parcelize makes the
 * model parcelable.
 */
package com.app.tlbx.domain.model.ai

import android.os.Parcelable
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import kotlinx.parcelize.Parcelize

@JsonClass(generateAdapter = true)
@Parcelize
data class AiBotCategoryModel(
    @Json(name = "id")
    val id : String?,
    @Json(name = "name")
    val name : String?
) : Parcelable
