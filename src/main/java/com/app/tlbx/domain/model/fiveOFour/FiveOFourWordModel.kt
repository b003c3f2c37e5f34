/*
 * Describes one vocabulary word: its lesson, text, code, pronunciation, example and English and
 * Persian synonyms, all optional. It also holds a Leitner box number that starts at 0 and a passed
 * flag that starts false, and only these last two can be reassigned.
 */
package com.app.tlbx.domain.model.fiveOFour

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class FiveOFourWordModel(
    @Json(name = "id")
    val id: Int? = null,
    @Json(name = "lesson")
    val lesson: Int? = null,
    @Json(name = "word")
    val word: String? = null,
    @Json(name = "code")
    val code: String? = null,
    @Json(name = "pronunciation")
    val pronunciation: String? = null,
    @Json(name = "example")
    val example: String? = null,
    @Json(name = "english_synonyms")
    val englishSynonyms: String? = null,
    @Json(name = "persian_synonyms")
    val persianSynonyms: String? = null,
    @Json(name = "current_leitner_box")
    var currentLeitnerBox: Int = 0,
    @Json(name = "is_passed")
    var isPassed: Boolean = false
)
