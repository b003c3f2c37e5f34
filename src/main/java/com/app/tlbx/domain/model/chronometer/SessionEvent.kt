package com.app.tlbx.domain.model.chronometer

/**
 * What the chronometer publishes: a reset, a running tick or a pause, each with the time to show.
 * ChronometerRepositoryImpl sends these.
 */
sealed class SessionEvent {
    abstract val time: ChronometerTime

    data class Reset(override val time: ChronometerTime) : SessionEvent()
    data class Tick(override val time: ChronometerTime) : SessionEvent()
    data class Pause(override val time: ChronometerTime) : SessionEvent()
}
