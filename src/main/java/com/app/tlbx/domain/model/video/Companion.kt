package com.app.tlbx.domain.model.video

import org.simpleframework.xml.Attribute
import org.simpleframework.xml.Element
import org.simpleframework.xml.ElementList
import org.simpleframework.xml.Root

/**
 * A companion ad inside CompanionAds; strict = false lets unmapped XML elements and attributes be
 * ignored.
 */
@Root(name = "Companion", strict = false)
data class Companion(
    /**
     *  Optional identifier of the companion ad.
     */
    @field:Attribute(name = "id", required = false)
    var id: String? = null,

    /**
     *  Static resources of the companion ad.
     */
    @field:ElementList(inline = true, entry = "StaticResource", required = false)
    var staticResource: MutableList<StaticResource>? = null,

    /**
     * URL the user is taken to when clicking the companion ad.
     */
    @field:Element(name = "CompanionClickThrough", required = false)
    var companionClickThrough: String? = null
) {
    /**
     * Secondary constructors fill the later properties with null, for callers that pass only the
     * leading values.
     */
    constructor(id: String?) : this(id, null, null)
    constructor(id: String?, staticResource: MutableList<StaticResource>?) : this(id, staticResource, null)
}
