/*
 * Describes the details of one transaction as a nullable-field record that Moshi reads from and
 * writes to JSON and that can be passed between Android components as a Parcelable. Every field is
 * nullable, so a key missing from the JSON leaves its field null rather than failing the parse.
 */
package com.app.tlbx.domain.model.transaction

import android.os.Parcelable
import com.app.tlbx.domain.model.shop.ShopProductUsage
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import kotlinx.parcelize.Parcelize

@Parcelize
@JsonClass(generateAdapter = true)
data class TransactionDetailModel(
    @Json(name = "mobile") val mobile: String?,
    @Json(name = "operator") val operator: String?,
    @Json(name = "title") val title: String?,
    @Json(name = "type") val type: String?,
    @Json(name = "service") val service: String?,
    @Json(name = "charge_type") val chargeType: String?,
    @Json(name = "comment") val comment: String?,
    @Json(name = "type_bill") val typeBill: Int?,
    @Json(name = "pay_id") val payId: String?,
    @Json(name = "bill_id") val billId: String?,
    @Json(name = "ref_no") val refNo: String?,
    @Json(name = "full_name") val fullName: String?,
    @Json(name = "phone") val phone: String?,
    @Json(name = "payment_method") val paymentMethod: String?,
    @Json(name = "product_usage") val productUsage: ShopProductUsage?,
) : Parcelable
