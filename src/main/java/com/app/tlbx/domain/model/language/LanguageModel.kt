package com.app.tlbx.domain.model.language

/**
 * One language of the bundled list (language.json); [code] is the stored language code.
 */
data class LanguageModel(val code: String)
