package com.app.tlbx.domain.model.language

import com.squareup.moshi.JsonClass

/**
 * One language of the bundled list (language.json); [code] is the stored language code.
 */
@JsonClass(generateAdapter = true)
data class LanguageModel(val code: String)
