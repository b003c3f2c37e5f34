package com.app.tlbx.domain.model.violation

import android.os.Parcelable
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import kotlinx.parcelize.Parcelize

/**
 * ### ViolationPayBodyModel
 *
 *  A data class representing the payment violation body model.
 *
 * @param transactionId The ID of the transaction.
 */
@Parcelize
@JsonClass(generateAdapter = true)
data class ViolationPayBodyModel(
    @Json(name = "transaction_id") val transactionId: String? = null
) : Parcelable
