/*
 * Maps a StaticResource XML element's optional creativeType attribute and text content. Non-strict
 * parsing ignores any other attributes or children.
 */
package com.app.tlbx.domain.model.video

import org.simpleframework.xml.Attribute
import org.simpleframework.xml.Root
import org.simpleframework.xml.Text

@Root(name = "StaticResource", strict = false)
data class StaticResource @JvmOverloads constructor(
    @field:Attribute(name = "creativeType", required = false)
    var creativeType: String? = null,
    @field:Text
    var text: String? = null
)
