package com.app.tlbx.domain.model.ralnonor

/**
 * The text for the given language code from a per-language map (JSON "title", "name", ...),
 * or null when the map has none; callers turn null into "".
 */
fun Map<String, String?>.localize(language: String): String? = this[language]
