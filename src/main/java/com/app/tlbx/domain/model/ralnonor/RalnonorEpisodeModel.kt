package com.app.tlbx.domain.model.ralnonor

import Nh.b_2
import Nh.c_2

import android.os.Parcelable

import kotlinx.parcelize.Parcelize

/**
 * Only mainTitle, position and percent have defaults, so a JSON object missing any of them goes
 * through the defaults constructor in the adapter.
 */
@Parcelize
@c_2(generateAdapter = true)
data class RalnonorEpisodeModel(
    @b_2(name = "id")
    val id: Long?,
    @b_2(name = "title")
    val titleObject: Map<String, String>?,
    @field:b_2(name = "custom_title")
    var title: String?,
    @field:b_2(name = "main_title")
    val mainTitle: String? = null,
    @b_2(name = "poster")
    val poster: String?,
    @field:b_2(name = "position")
    var position: Long? = null,
    @field:b_2(name = "percent")
    var percent: Float? = null
) : Parcelable
