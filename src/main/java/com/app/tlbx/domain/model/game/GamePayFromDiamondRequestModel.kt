/*
 * Request body carrying one required Long transaction id, sent under the JSON key
 * "transaction_id".
 */
package com.app.tlbx.domain.model.game

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class GamePayFromDiamondRequestModel(
  @Json(name = "transaction_id") val transactionId: Long
)
