package com.app.tlbx.domain.model.prediction

/** A match's state for this user, as the match list reads it; JSON values: the constants' own names (the tree gives none). */
enum class Level {
    ACTIVE_AND_PREDICTED,
    NOT_ACTIVE_AND_PREDICTED,
}
