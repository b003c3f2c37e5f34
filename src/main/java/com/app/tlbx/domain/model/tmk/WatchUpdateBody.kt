/*
 * Carries one optional Long, written to JSON under the key last_second.
 */
package com.app.tlbx.domain.model.tmk

import com.squareup.moshi.Json

data class WatchUpdateBody(
    @Json(name = "last_second") val lastSecond: Long? = null,
)
