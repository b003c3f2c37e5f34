/*
 * Holds the detail record of one board video as read from JSON through Moshi, with nested HLS
 * info, the boards it belongs to and related media results. Each @Json name ties a Kotlin property
 * to its wire key, which mixes camelCase and snake_case, so renaming a property never changes the
 * JSON it reads. Counts such as views, likes and duration are Int, while size and videoHeight stay
 * String, so readers must parse those two themselves.
 */
package com.app.tlbx.domain.model.video

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * Moshi uses a generated adapter instead of reflection. Every property is nullable and defaults to
 * null, so an absent key or an explicit JSON null both yield null. A wrongly typed value, such as
 * a quoted number for views, still makes decoding throw.
 */
@JsonClass(generateAdapter = true)
data class BoardVideoDetailModel(
    @Json(name = "url") val url: String? = null,
    @Json(name = "user") val user: String? = null,
    @Json(name = "title") val title: String? = null,
    @Json(name = "description") val description: String? = null,
    @Json(name = "addDate") val addDate: String? = null,
    @Json(name = "editDate") val editDate: String? = null,
    @Json(name = "views") val views: Int? = null,
    @Json(name = "mediaType") val mediaType: String? = null,
    @Json(name = "state") val state: String? = null,
    @Json(name = "duration") val duration: Int? = null,
    @Json(name = "thumbnail_url") val thumbnailUrl: String? = null,
    @Json(name = "poster_url") val posterUrl: String? = null,
    @Json(name = "sprites_url") val spritesUrl: String? = null,
    @Json(name = "original_media_url") val originalMediaUrl: String? = null,
    @Json(name = "is_reviewed") val isReviewed: Boolean? = null,
    @Json(name = "previewUrl") val previewUrl: String? = null,
    @Json(name = "author_name") val authorName: String? = null,
    @Json(name = "authorProfile") val authorProfile: String? = null,
    @Json(name = "authorThumbnail") val authorThumbnail: String? = null,
    @Json(name = "encoding_status") val encodingStatus: String? = null,
    @Json(name = "likes") val likes: Int? = null,
    @Json(name = "dislikes") val dislikes: Int? = null,
    @Json(name = "reportedTimes") val reportedTimes: Int? = null,
    @Json(name = "featured") val featured: Boolean? = null,
    @Json(name = "user_featured") val userFeatured: Boolean? = null,
    @Json(name = "size") val size: String? = null,
    @Json(name = "video_height") val videoHeight: String? = null,
    @Json(name = "enable_comments") val enableComments: Boolean? = null,
    @Json(name = "allowDownload") val allowDownload: Boolean? = null,
    @Json(name = "hls_info") val hlsInfo: HlsInfoModel? = null,
    @Json(name = "boards") val boards: MutableList<SubBoardModel>? = null,
    @Json(name = "related_media") val relatedMedia: MutableList<BoardVideoResultModel>? = null,
    @Json(name = "vast_url") val vastUrl: String? = null
)
