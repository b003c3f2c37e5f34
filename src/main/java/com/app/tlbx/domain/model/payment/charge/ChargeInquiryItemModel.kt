/*
 * Describes one chargeable option: its id, title, operator names, amount, tax-inclusive amount,
 * charge type and a default flag. Every field is non-null, so an absent or null key is rejected
 * when read from JSON, and the object is passable as a Parcelable.
 */
package com.app.tlbx.domain.model.payment.charge

import android.os.Parcelable
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import kotlinx.parcelize.Parcelize

@Parcelize
@JsonClass(generateAdapter = true)
data class ChargeInquiryItemModel(
    @Json(name = "id")
    val id: Long,
    @Json(name = "title")
    val title: String,
    @Json(name = "operator")
    val operator: String,
    @Json(name = "operator_fa")
    val operatorFa: String,
    @Json(name = "amount")
    val amount: Int,
    @Json(name = "is_default")
    val isDefault: Boolean,
    @Json(name = "charge_type")
    val chargeType: String,
    @Json(name = "charge_type_name")
    val chargeTypeName: String,
    @Json(name = "amount_with_tax")
    val amountWithTax: Int // amount with calculated vat
) : Parcelable
