/*
 * Holds one fine entry read from JSON and carried as a Parcelable; amount, bill_id and payment_id
 * have no default and so must be present, while every other key may be absent.
 */
package com.app.tlbx.domain.model.payment.fine

import android.os.Parcelable
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import kotlinx.parcelize.Parcelize

/**
 * When a key is missing, the defaults apply: is_paid becomes false, payable becomes true, and the
 * remaining strings stay null.
 */
@Parcelize
@JsonClass(generateAdapter = true)
data class FineDetailModel(

    @Json(name = "amount")
    val amount: Long,

    @Json(name = "bill_id")
    val billId: String,

    @Json(name = "payment_id")
    val paymentId: String,

    @Json(name = "payment_date")
    val paymentDate: String? = null,
    @Json(name = "type_id")
    val typeId: String? = null,

    @Json(name = "is_paid")
    val isPaid: Boolean = false,

    @Json(name = "payable")
    val isPayable: Boolean = true,

    @Json(name = "full_name")
    val fullName: String? = null,

    @Json(name = "type")
    val type: String? = null,

    @Json(name = "location")
    val location: String? = null,

    @Json(name = "city")
    val city: String? = null,

    @Json(name = "date_time")
    val dateTime: String? = null,

    @Json(name = "delivery")
    val delivery: String? = null,
) : Parcelable
