/*
 * Models a countdown as idle, running with a mutable time, or stopped.
 */
package com.app.tlbx.ui.main.authentication

sealed class TimerState{
    object Idle :TimerState()
    data class Running(
        var time:Long
    ):TimerState()
    object Stopped: TimerState()
}
