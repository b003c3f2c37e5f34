package com.app.tlbx.domain.model.video

import org.simpleframework.xml.Element
import org.simpleframework.xml.Root

/**
 * A creative of the video ad, holding its linear part and its companion ads.
 */
@Root(name = "Creative", strict = false)
data class Creative(

    @field:Element(name = "Linear", required = false)
    var linear: Linear? = null,

    @field:Element(name = "CompanionAds", required = false)
    var companionAds: CompanionAds? = null
) {
    /**
     * Builds a creative with only its linear part, leaving companion ads null.
     */
    constructor(linear: Linear?) : this(linear, null)
}
