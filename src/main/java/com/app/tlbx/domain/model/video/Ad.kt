/*
 * Maps an XML Ad element, ignoring unknown children, to an optional InLine child that stays null
 * when absent.
 */
package com.app.tlbx.domain.model.video

import org.simpleframework.xml.Element
import org.simpleframework.xml.Root

@Root(name = "Ad", strict = false)
data class Ad(
    @field: Element(name = "InLine", required = false)
    var InLine: InLine? = null
)
