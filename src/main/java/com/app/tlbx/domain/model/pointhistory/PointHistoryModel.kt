/*
 * Holds one point-history entry as read from JSON. Each property is bound to a snake_case key by
 * @Json, and every field is nullable, so a missing key or a JSON null gives null instead of
 * failing.
 */
package com.app.tlbx.domain.model.pointhistory

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class PointHistoryModel (
    @Json(name = "id") val id: Int?,
    @Json(name = "type") val type: PointHistoryTypeModel?,
    @Json(name = "create_date") val createDate: Long?,
    @Json(name = "point") val point: Int?,
    @Json(name = "transaction_id") val transactionId: Int?,
    @Json(name = "is_delete") val isDeleted: Boolean?,
    @Json(name = "is_spent") val isSpent: Boolean?,
    @Json(name = "total_point") val totalPoint: Int?,
    @Json(name = "description") val description: String?,
)
