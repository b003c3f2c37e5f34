/*
 * Wraps the emergency-call entries listed under the emergency_call_list JSON key; the list is
 * required.
 */
package com.app.tlbx.domain.model.governmentservices.emergencycalls

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class EmergencyCallModel(
    @Json(name = "emergency_call_list")
    val emergencyCallList: List<EmergencyCallItemModel>
)
