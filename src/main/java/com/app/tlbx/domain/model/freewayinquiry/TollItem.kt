/*
 * Holds one toll record decoded from JSON. Every property is nullable, so a key missing from the
 * JSON gives null. It is Parcelable, so a record can travel in an Android Bundle or Intent.
 */
package com.app.tlbx.domain.model.freewayinquiry

import android.os.Parcelable
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import kotlinx.parcelize.Parcelize

@Parcelize
@JsonClass(generateAdapter = true)
data class TollItem(
    @Json(name = "id") val id: Int?,
    @Json(name = "bill_id") val billId: String?,
    @Json(name = "amount") val amount: Int?,
    @Json(name = "fee") val fee: Int?,
    @Json(name = "freeway") val freeway: String?,
    @Json(name = "issue_datetime") val issueDatetime: Long?,
    @Json(name = "traverse_datetime") val traverseDatetime: Long?,
    @Json(name = "payable") val payable: Boolean?,
    @Json(name = "is_paid") val isPaid: Boolean?,
    @Json(name = "date_paid") val datePaid: String?
) : Parcelable
