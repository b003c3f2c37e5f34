/*
 * Holds one row of transaction history, read from JSON by Moshi and passable between Android
 * components as a Parcelable; all fields are nullable.
 */
package com.app.tlbx.domain.model.transaction

import android.os.Parcelable
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import kotlinx.parcelize.Parcelize

/**
 * The JSON key "type" maps to the property transactionTypeModel, so the wire name and the Kotlin
 * name differ here.
 */
@Parcelize
@JsonClass(generateAdapter = true)
data class TransactionHistoryModel(
    @Json(name = "id") val id: Long?,
    @Json(name = "status") val status: Boolean?,
    @Json(name = "situation") val situation: TransactionSituation?,
    @Json(name = "amount") val amount: Long?,
    @Json(name = "original_amount") val originalAmount: Long?,
    @Json(name = "create_date") val createDate: Long?,
    @Json(name = "type") val transactionTypeModel: TransactionTypeModel?,
    @Json(name = "bill_id") val billId: Int?,
    @Json(name = "is_discount") val isDiscount: Boolean?,
) : Parcelable
