package com.app.tlbx.domain.model.video

import org.simpleframework.xml.Root

/**
 * The VAST <Linear> element, which Creative holds. No
 * code reads its parts, so it holds none; the root is not strict, so its children are read past.
 */
@Root(name = "Linear", strict = false)
class Linear
