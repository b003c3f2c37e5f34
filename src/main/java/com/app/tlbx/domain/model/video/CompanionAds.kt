package com.app.tlbx.domain.model.video

import org.simpleframework.xml.ElementList
import org.simpleframework.xml.Root

/**
 * Wraps the Companion entries; inline = true reads them as direct children with no extra list
 * element.
 */
@Root(name = "CompanionAds", strict = false)
data class CompanionAds(
    /**
     * Companion ads that may be shown alongside the video ad.
     */
    @field:ElementList(inline = true, entry = "Companion", required = false)
    var companion: MutableList<Companion>? = null
)
