/*
 * Carries nullable vehicle and amount Long values, defaulting to null, under JSON keys of the same
 * names, and is Parcelable.
 */
package com.app.tlbx.domain.model.violation

import android.os.Parcelable
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import kotlinx.parcelize.Parcelize

@JsonClass(generateAdapter = true)
@Parcelize
data class ViolationInvoiceBodyModel(
    @Json(name = "vehicle")
    val vehicle: Long? = null,
    @Json(name = "amount")
    val amount: Long? = null,
) : Parcelable
