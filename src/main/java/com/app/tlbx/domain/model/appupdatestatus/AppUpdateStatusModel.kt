/*
 * Holds the app-update information read from JSON. It carries a latest version with its texts and
 * improvement list, a separate forced-update set with its own texts and version list, and two
 * optional search settings.
 */
package com.app.tlbx.domain.model.appupdatestatus

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import java.io.Serializable

/**
 * Only searchMode and searchUrl have defaults, both null, so they are the only keys a JSON object
 * may omit.
 */
@JsonClass(generateAdapter = true)
data class AppUpdateStatusModel(
    @Json(name = "update_url")
    val updateUrl: String,
    @Json(name = "latest_version")
    val latestVersion: Long,
    @Json(name = "update_title")
    val updateTitle: String,
    @Json(name = "update_description")
    val updateDescription: String,
    @Json(name = "update_improvements")
    val updateImprovements: List<String>,
    @Json(name = "update_improvements_title")
    val updateImprovementsTitle: String,
    @Json(name = "force_update_title")
    val forceUpdateTitle: String,
    @Json(name = "force_update_description")
    val forceUpdateDescription: String,
    @Json(name = "force_update_versions")
    val forceUpdateVersions: List<Long>,
    @Json(name = "force_update_improvements")
    val forceUpdateImprovements: List<String>,
    @Json(name = "force_update_improvements_title")
    val forceUpdateImprovementsTitle: String,
    @Json(name = "latest_force_update_version")
    val latestForceUpdateVersion: Long,
    @Json(name = "search_mode")
    val searchMode: String? = null,
    @Json(name = "search_url")
    val searchUrl: String? = null,
) : Serializable
