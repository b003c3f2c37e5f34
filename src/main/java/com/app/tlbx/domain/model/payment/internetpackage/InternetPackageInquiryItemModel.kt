/*
 * One internet package from an inquiry, mapped from JSON by Gson and Parcelable. Only fullAmount
 * is mutable and nullable, and simCardTypes defaults to an empty list when omitted in Kotlin
 * construction.
 */
package com.app.tlbx.domain.model.payment.internetpackage

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.Parcelize

@Parcelize
data class InternetPackageInquiryItemModel(
    @SerializedName("title") val title: String,
    @SerializedName("id") val id: Long,
    @SerializedName("duration") val duration: String,
    @SerializedName("sim_card_type") val simCardTypes: List<Int> = emptyList(),
    @SerializedName("amount") val amount: Int,
    @SerializedName("fullAmount") var fullAmount: String?,
    @SerializedName("is_default") val isDefault: Boolean
) : Parcelable
