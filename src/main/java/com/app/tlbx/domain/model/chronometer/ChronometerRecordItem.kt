package com.app.tlbx.domain.model.chronometer

/**
 * One recorded lap: the total time and the time since the previous record, both formatted.
 * Written new from ChronometerRepositoryImpl and the record list that shows it.
 */
data class ChronometerRecordItem(
    val timeElapsed: String,
    val timingDifference: String
)
