/*
 * Zero-argument click action that sets the shared bottom-sheet type state to RENAME through
 * AiBoxStates and returns the unit value.
 */
package com.app.tlbx.ui.tools.engineering.aibox

import Hj.a_2
import com.app.tlbx.domain.model.ai.AiBoxSessionBottomSheetType
import kotlin.jvm.internal.Lambda
import l0.Q_2
import vj.n_2

internal class OpenRenameAction(
    private val bottomSheetType: Q_2<AiBoxSessionBottomSheetType>,
) : Lambda<n_2>(0), a_2<n_2> {
    override fun invoke(): n_2 {
        onRenameClicked()
        return n_2.a
    }

    fun onRenameClicked() {
        AiBoxStates.setBottomSheetType(bottomSheetType, AiBoxSessionBottomSheetType.RENAME)
    }
}
