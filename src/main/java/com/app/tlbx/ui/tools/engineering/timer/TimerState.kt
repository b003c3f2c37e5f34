package com.app.tlbx.ui.tools.engineering.timer

/**
 * The countdown's states as TimerService publishes them and the timer screen shows them: idle, running or paused with
 * the time left, finished.
 */
sealed class TimerState {
    object Idle : TimerState()
    data class Running(val time: TimeSnapshot) : TimerState()
    data class Paused(val time: TimeSnapshot) : TimerState()
    object Finished : TimerState()
}

/** The countdown's whole and remaining seconds, and the remaining time as hh:mm:ss. */
data class TimeSnapshot(val totalSeconds: Long, val remainingSeconds: Long, val remaining: String)
