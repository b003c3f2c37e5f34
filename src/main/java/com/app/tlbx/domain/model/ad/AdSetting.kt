package com.app.tlbx.domain.model.ad

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
class AdSetting(
    @Json(name = "ad_type")
    val adProvider: AdProvider,

    @Json(name = "content")
    val content: String,

    @Json(name = "action")
    val action: String?,

    @Json(name = "ad_size")
    val size: AdSize
) {
    /** The offline ad catalogue's form: a bundled image shown for the provider, opening a link. */
    constructor(provider: AdProvider, size: AdSize, imageUrl: String, redirectUrl: String?) :
        this(adProvider = provider, content = imageUrl, action = redirectUrl, size = size)

    /**
     * The -1L values and the null mark this AdData as built from settings rather than stored data.
     */
    fun toAdData(): AdData = AdData(
        -1L,
        adProvider,
        content,
        action,
        -1L,
        null,
    )
}
