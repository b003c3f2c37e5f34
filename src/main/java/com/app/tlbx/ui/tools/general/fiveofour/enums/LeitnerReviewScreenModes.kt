package com.app.tlbx.ui.tools.general.fiveofour.enums

/** What the Leitner review shows: a question, a missed word, or nothing. */
enum class LeitnerReviewScreenModes { TEST, REVIEW, NONE }
