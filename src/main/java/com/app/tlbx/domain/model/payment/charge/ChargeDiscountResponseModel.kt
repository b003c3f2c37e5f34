/*
 * Holds a discount code and its title, both non-null strings, readable from JSON and passable as a
 * Parcelable.
 */
package com.app.tlbx.domain.model.payment.charge

import android.os.Parcelable
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import kotlinx.parcelize.Parcelize

@Parcelize
@JsonClass(generateAdapter = true)
data class ChargeDiscountResponseModel(
    @Json(name = "code")
    val code: String,
    @Json(name = "title")
    val title:String
):Parcelable
