/*
 * Describes one video record decoded from JSON with Moshi, where each @Json name maps a snake_case
 * key to a camelCase property. Every property is nullable and defaults to null, so a payload that
 * leaves out a key still decodes and that property stays null. Nested objects use their own
 * models, and related_media holds more records of this same type, so one response can carry a tree
 * of videos.
 */
package com.app.tlbx.domain.model.video

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * generateAdapter = true has Moshi use a generated adapter for this class instead of reflection.
 * Only board is a var, so it alone can be reassigned after decoding, while the two MutableList
 * fields can be changed in place.
 */
@JsonClass(generateAdapter = true)
data class BoardVideoResultModel(
    @Json(name = "friendly_token")
    val friendlyToken: String? = null,
    @Json(name = "url")
    val url: String? = null,
    @Json(name = "api_url")
    val apiUrl: String? = null,
    @Json(name = "action_url")
    val actionUrl: String? = null,
    @Json(name = "user")
    val user: String? = null,
    @Json(name = "title")
    val title: String? = null,
    @Json(name = "description")
    val description: String? = null,
    @Json(name = "add_date")
    val addDate: String? = null,
    @Json(name = "views")
    val views: Int? = null,
    @Json(name = "media_type")
    val mediaType: String? = null,
    @Json(name = "state")
    val state: String? = null,
    @Json(name = "duration")
    val duration: Int? = null,
    @Json(name = "thumbnail_url")
    val thumbnailUrl: String? = null,
    @Json(name = "is_reviewed")
    val isReviewed: Boolean? = null,
    @Json(name = "preview_url")
    val previewUrl: String? = null,
    @Json(name = "author_name")
    val authorName: String? = null,
    @Json(name = "author_profile")
    val authorProfile: String? = null,
    @Json(name = "author_thumbnail")
    val authorThumbnail: String? = null,
    @Json(name = "encoding_status")
    val encodingStatus: String? = null,
    @Json(name = "hls_info")
    val hlsInfo: HlsInfoModel? = null,
    @Json(name = "likes")
    val likes: Int? = null,
    @Json(name = "dislikes")
    val dislikes: Int? = null,
    @Json(name = "reported_times")
    val reportedTimes: Int? = null,
    @Json(name = "featured")
    val featured: Boolean? = null,
    @Json(name = "user_featured")
    val userFeatured: Boolean? = null,
    @Json(name = "size")
    val size: String? = null,
    @Json(name = "board")
    var board: BoardModel? = null,
    @Json(name = "vast_url")
    val vastUrl: String? = null,
    @Json(name = "boards")
    val boards: MutableList<SubBoardModel>? = null,
    @Json(name = "related_media")
    val relatedMedia: MutableList<BoardVideoResultModel>? = null
)
