package com.app.tlbx.domain.model.video

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/** A video's HLS stream ("hls_info"); the player builds the stream address from masterFile. */
@JsonClass(generateAdapter = true)
data class HlsInfoModel(
    @Json(name = "master_file") val masterFile: String?
)
