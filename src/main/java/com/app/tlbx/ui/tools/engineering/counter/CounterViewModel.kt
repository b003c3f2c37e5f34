package com.app.tlbx.ui.tools.engineering.counter

import androidx.lifecycle.ViewModel
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow

/**
 * The counter's state: the count, its goal (0 for none), the theme
 * (0..2), the stage, and the three toggles of the control bar: vibration (primary), sound (secondary) and the
 * decrement button (tertiary).
 */
class CounterViewModel : ViewModel() {
    private val countFlow = MutableStateFlow(0)
    private val limitFlow = MutableStateFlow(0)
    private val modeFlow = MutableStateFlow(0)
    private val stageFlow = MutableStateFlow(0)
    private val vibrateFlow = MutableStateFlow(true)
    private val soundFlow = MutableStateFlow(true)
    private val decrementFlow = MutableStateFlow(true)

    val count: StateFlow<Int> = countFlow
    val limit: StateFlow<Int> = limitFlow
    val mode: StateFlow<Int> = modeFlow
    val vibrate: StateFlow<Boolean> = vibrateFlow
    val sound: StateFlow<Boolean> = soundFlow
    val showDecrement: StateFlow<Boolean> = decrementFlow

    fun setCount(value: Int) { countFlow.value = value }
    fun setLimit(value: Int) { limitFlow.value = value }
    fun setMode(value: Int) { modeFlow.value = value }
    fun setStage(value: Int) { stageFlow.value = value }
    fun setPrimaryOption(value: Boolean) { vibrateFlow.value = value }
    fun setSecondaryOption(value: Boolean) { soundFlow.value = value }
    fun setTertiaryOption(value: Boolean) { decrementFlow.value = value }
}
