/*
 * Turns navigation calls into events on three shared flows, each emitted from a coroutine launched
 * in the given scope so callers need not suspend.
 */
package com.app.tlbx.ui.tools.general.qrmaster.navigation

import navigation.NavDirection
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.launch

class NavigationManager(private val externalScope: CoroutineScope) {
    /**
     * With no replay or buffer, an event emitted while nothing collects is lost, and emit waits
     * for any active collectors.
     */
    var directions = MutableSharedFlow<NavDirection>()
        private set
    var backEvents = MutableSharedFlow<String>()
        private set
    var homeEvents = MutableSharedFlow<Boolean>()
        private set

    fun navigate(direction: NavDirection) {
        externalScope.launch {
            directions.emit(direction)
        }
    }

    fun navigateBack() {
        externalScope.launch {
            backEvents.emit("")
        }
    }

    fun navigateHome() {
        externalScope.launch {
            homeEvents.emit(true)
        }
    }
}
