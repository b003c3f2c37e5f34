/*
 * Holds one diamond transaction record read from JSON by Moshi under the snake_case names in each
 * @Json annotation, and can be written to an Android Parcel.
 */
package com.app.tlbx.domain.model.transaction

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

import android.os.Parcelable

import kotlinx.parcelize.Parcelize

/**
 * Every property is nullable and has no default, so a key absent from the JSON simply leaves null.
 */
@JsonClass(generateAdapter = true)
@Parcelize
data class TransactionHistoryDiamondModel(
    @Json(name = "id")
    val id: Long?,
    @Json(name = "status")
    val status: Boolean?,
    @Json(name = "situation")
    val situation: TransactionSituation?,
    @Json(name = "amount")
    val amount: Float?,
    @Json(name = "original_amount")
    val originalAmount: Long?,
    @Json(name = "create_date")
    val createDate: Long?,
    @Json(name = "type")
    val transactionTypeModel: TransactionTypeModel?,
    @Json(name = "bill_id")
    val billId: Int?,
    @Json(name = "is_discount")
    val isDiscount: Boolean?
) : Parcelable
