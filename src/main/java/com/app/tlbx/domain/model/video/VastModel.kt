package com.app.tlbx.domain.model.video

import org.simpleframework.xml.Root

/**
 * A VAST document as VastApi reads it (through the XML converter). Its callers
 * pass it on whole and read none of its parts, so it holds none; the root is
 * not strict, so every element of the document is read past.
 */
@Root(name = "VAST", strict = false)
class VastModel
