package com.app.tlbx.ui.tools.general.fiveofour

import com.app.tlbx.domain.model.fiveOFour.FiveOFourWordModel

/** One question of the Leitner review: the word, its choices, its number from 1. */
data class LeitnerTestQuestion(
    val questionWord: FiveOFourWordModel,
    val answers: List<FiveOFourWordModel>,
    val questionNumber: Int,
)
