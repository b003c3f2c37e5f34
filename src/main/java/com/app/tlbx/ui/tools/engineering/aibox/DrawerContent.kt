/*
 * Composable lambda that draws the session drawer by passing the current session list and two
 * callbacks to AiBoxFragment.renderDrawerFor. A new-session tap launches a coroutine on the shared
 * scope that calls drawerState.d(). A session's menu tap first stores that session in
 * sessionModel. It then launches a coroutine that sets the sheet type to MENU and calls
 * sheetState.l(). All the state holders come from the caller, so these writes are seen by every
 * other reader of them.
 */
package com.app.tlbx.ui.tools.engineering.aibox

import Yk.CoroutineScope
import Yk.launch
import androidx.compose.material.ModalBottomSheetState
import androidx.compose.material3.DrawerState
import androidx.compose.runtime.Composer
import androidx.compose.runtime.isTraceInProgress
import androidx.compose.runtime.traceEventEnd
import androidx.compose.runtime.traceEventStart
import com.app.tlbx.domain.model.ai.AiBotSessionModel
import com.app.tlbx.domain.model.ai.AiBoxSessionBottomSheetType
import l0.MutableState
import l0.State

class DrawerContent(private val fragment: AiBoxFragment, private val sessions: State<List<AiBotSessionModel>>,
    private val scope: CoroutineScope,
    private val drawerState: DrawerState,
    private val sessionModel: MutableState<AiBotSessionModel>,
    private val sheetState: ModalBottomSheetState,
    private val sheetType: MutableState<AiBoxSessionBottomSheetType>
) : (Composer, Int) -> Unit {
    override fun invoke(composer: Composer, changed: Int) {
        renderDrawerContent(composer, changed)
    }

    private fun renderDrawerContent(composer: Composer, changed: Int) {
        // Compose skip check: the group is skipped only when the masked change bits equal 2 and
        // the composer allows skipping. For example, changed = 2 gives 2 and 0xB = 2, which skips.
        // Changed = 0 gives 0, which renders.
        if ((changed and 0xB) == 2 && composer.skipping) {
            composer.skipToGroupEnd()
        } else {
            if (isTraceInProgress()) {
                traceEventStart(
                    -1201559016,
                    changed,
                    -1,
                    "com.app.tlbx.ui.tools.engineering.aibox.AiBoxFragment.onViewCreated.<anonymous>.<anonymous>.<anonymous>.<anonymous> (AiBoxFragment.kt:218)",
                )
            }

            AiBoxFragment.renderDrawerFor(
                fragmentIn = fragment,
                sessionsIn = AiBoxStateAccess.getSessionList(sessions),
                onNewSession = { scope.launch { drawerState.d() } },
                onSessionMenuClick = { session ->
                    AiBoxStateAccess.setSessionModel(sessionModel, session)
                    scope.launch {
                        // The type is set before the sheet call, so it is already MENU when
                        // sheetState.l() runs.
                        AiBoxStateAccess.setBottomSheetType(sheetType, AiBoxSessionBottomSheetType.MENU)
                        sheetState.l()
                    }
                },
                composer,
                4104
            )

            // Closes the trace section only when tracing is active, pairing with the start call
            // above.
            if (isTraceInProgress()) {
                traceEventEnd()
            }
        }
    }
}
