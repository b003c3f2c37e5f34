package com.app.tlbx.domain.model.transaction

import android.os.Parcelable
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import kotlinx.parcelize.Parcelize

/**
 * The "type" object of a history entry: id and title as in jalronex's
 * TransactionHistoryItemServerModel, type as the diamond transaction list reads it.
 */
@Parcelize
@JsonClass(generateAdapter = true)
data class TransactionTypeModel(
    @Json(name = "id") val id: Int?,
    @Json(name = "title") val title: String?,
    @Json(name = "type") val type: String?,
) : Parcelable
