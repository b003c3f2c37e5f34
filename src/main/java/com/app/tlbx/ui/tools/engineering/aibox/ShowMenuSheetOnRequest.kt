/*
 * Suspending step that reads the current show-request event. When its content is true, it sets the
 * sheet type to MENU and then calls sheetState.i(). A null event, null content or false changes
 * nothing.
 */
package com.app.tlbx.ui.tools.engineering.aibox

import androidx.compose.material.ModalBottomSheetState
import com.app.tlbx.domain.model.ai.AiBoxSessionBottomSheetType
import l0.MutableState
import l0.State
import z4.Event

suspend fun showMenuSheetOnRequest(
    showRequest: State<Event<Boolean>?>,
    sheetState: ModalBottomSheetState,
    sheetType: MutableState<AiBoxSessionBottomSheetType>
) {
    val event = AiBoxStateAccess.getBooleanFlowAlt(showRequest)

    if (event != null) {
        val show: Boolean? = event.content
        if (show != null && show) {
            AiBoxStateAccess.setBottomSheetType(sheetType, AiBoxSessionBottomSheetType.MENU)
            sheetState.i()
        }
    }
}
