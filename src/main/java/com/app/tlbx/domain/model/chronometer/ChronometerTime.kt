package com.app.tlbx.domain.model.chronometer

/**
 * A chronometer reading split into two-digit texts. Written new: the first commit names it
 * (ChronometerRepositoryImpl builds it) but lacks it.
 */
data class ChronometerTime(
    val hours: String,
    val minutes: String,
    val seconds: String,
    val centis: String
)
