/*
 * Wraps one optional detail model, read from a single JSON key, that defaults to null and can be
 * parcelled on Android.
 */
package com.app.tlbx.domain.model.violation

import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@Parcelize
@JsonClass(generateAdapter = true)
data class ViolationSettingModel(
  @Json(name = "rules_regulations_payment_vehicle_fines_v1") val rules: ViolationSettingDetailModel? = null
) : Parcelable
