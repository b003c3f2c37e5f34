package com.app.tlbx.domain.model.chronometer

/**
 * One recorded lap: the total time and the time since the previous record, both formatted.
 * Made by ChronometerRepositoryImpl and shown by the record list.
 */
data class ChronometerRecordItem(
    val timeElapsed: String,
    val timingDifference: String
)
