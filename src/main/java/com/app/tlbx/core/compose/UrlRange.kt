package com.app.tlbx.core.compose

/** A link found in a text: its URL and where it stands (start inclusive, end exclusive). */
data class UrlRange(val url: String, val start: Int, val end: Int)
