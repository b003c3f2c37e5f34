package com.app.tlbx.domain.model.violation

import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import moshiannotations.Json
import moshiannotations.JsonClass

/**
 * Holds a single optional code, which defaults to null when missing.
 */
@Parcelize
@JsonClass(generateAdapter = true)
data class ViolationVerifyBodyModel(
  @Json(name = "code") val code: String? = null
) : Parcelable
