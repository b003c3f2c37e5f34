package com.app.tlbx.domain.model.favoritetools

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * The body of the favourite-tool save request (SyncFavoritesWorker passes
 * the shortcut's Long id as toolId); the key "tool_id" is the one the backend stand-in
 * (stubs/java/backend/Records.java) reads.
 */
@JsonClass(generateAdapter = true)
data class SaveFavoriteToolRequestModel(
    @Json(name = "tool_id") val toolId: Long,
)
