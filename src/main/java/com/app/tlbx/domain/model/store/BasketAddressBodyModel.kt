/*
 * Pairs a session string with an address id, both nullable, serialized under the JSON keys session
 * and address_id.
 */
package com.app.tlbx.domain.model.store

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
@JsonClass(generateAdapter = true)
data class BasketAddressBodyModel(
    @Json(name = "session")
    val session: String?,

    @Json(name = "address_id")
    val addressId: String?,
) : Parcelable
