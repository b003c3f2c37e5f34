package com.app.tlbx.domain.model.video

import org.simpleframework.xml.Root

/**
 * The VAST <InLine> element, which Ad holds. No
 * code reads its parts, so it holds none; the root is not strict, so its children are read past.
 */
@Root(name = "InLine", strict = false)
class InLine
