package com.app.tlbx.ui.tools.engineering.timer

/**
 * A one-off message from TimerService to the timer screen: the screen shows it as an error.
 */
sealed class UiEvent {
    data class TimerEvent(val message: String) : UiEvent()
}
