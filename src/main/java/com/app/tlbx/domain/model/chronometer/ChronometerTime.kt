package com.app.tlbx.domain.model.chronometer

/**
 * A chronometer reading split into two-digit texts; ChronometerRepositoryImpl builds it.
 */
data class ChronometerTime(
    val hours: String,
    val minutes: String,
    val seconds: String,
    val centis: String
)
