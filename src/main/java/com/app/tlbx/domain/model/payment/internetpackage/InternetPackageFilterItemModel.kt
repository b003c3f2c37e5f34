/*
 * A filter option pairs a key with its display text, read from JSON by Gson and passed as a
 * Parcelable.
 */
package com.app.tlbx.domain.model.payment.internetpackage

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.Parcelize

@Parcelize
data class InternetPackageFilterItemModel(
    @SerializedName("key") val key: String,
    @SerializedName("display_fa") val displayFa: String,
) : Parcelable
