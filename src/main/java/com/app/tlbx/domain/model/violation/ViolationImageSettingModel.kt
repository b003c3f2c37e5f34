/*
 * Wraps one optional ViolationSettingDetailModel read from a single JSON key, and is Parcelable so
 * it can be passed in Android bundles.
 */
package com.app.tlbx.domain.model.violation

import android.os.Parcelable
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import kotlinx.parcelize.Parcelize

@JsonClass(generateAdapter = true)
@Parcelize
data class ViolationImageSettingModel(
    @Json(name = "rules_regulations_payment_fines_image_v1") val rules: ViolationSettingDetailModel? = null
) : Parcelable
