package com.app.tlbx.domain.model.video

import org.simpleframework.xml.Attribute
import org.simpleframework.xml.Root
import org.simpleframework.xml.Text

/**
 * A click tracking element of the video ad, with an optional identifier.
 */
@Root(name = "ClickTracking", strict = false)
data class ClickTracking(
    @field:Attribute(name = "id", required = false)
    var id: String? = null,

    /**
     * The tracking URL given as the element's text.
     */
    @field:Text
    var text: String? = null
) {
    /**
     * Secondary constructor for callers that have only the identifier; the URL text stays null.
     */
    constructor(id: String?) : this(id, null)
}
