package com.app.tlbx.domain.model.prediction

/** How the user's prediction came out; JSON values: the constants' own names (the tree gives none). */
enum class UserPredictionResult {
    CORRECT,
    PARTIALLY_CORRECT,
    INCORRECT,
}
