/*
 * Wraps the optional token string from a JSON response.
 */
package com.app.tlbx.domain.model.game

@com.squareup.moshi.JsonClass(generateAdapter = true)
data class GameIdentifierResponseModel(
  @com.squareup.moshi.Json(name = "token")
  val token: String?,
)
