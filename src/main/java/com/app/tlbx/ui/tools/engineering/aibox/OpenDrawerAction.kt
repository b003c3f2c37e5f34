package com.app.tlbx.ui.tools.engineering.aibox

import androidx.compose.material3.DrawerState
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

/** Opens the drawer in a coroutine launched in the given scope. */
internal class OpenDrawerAction(
    private val scope: CoroutineScope,
    private val drawerState: DrawerState,
) : () -> Unit {
    override fun invoke() {
        // DrawerState.open() is a suspend function, so it must run in a coroutine; the launch
        // returns immediately.
        scope.launch { drawerState.open() }
    }
}
