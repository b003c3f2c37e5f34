package com.app.tlbx.core.util

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.isActive
import kotlinx.coroutines.launch

/**
 * The current time, ticking each second while the scope lives, for screens that show a live clock (MainActivity
 * starts the clock in its lifecycle scope).
 */
object DateUtils {
    private val _now = MutableStateFlow(System.currentTimeMillis())
    val now: StateFlow<Long> get() = _now

    fun startClock(scope: CoroutineScope) {
        scope.launch {
            while (isActive) {
                _now.value = System.currentTimeMillis()
                delay(1000)
            }
        }
    }
}
