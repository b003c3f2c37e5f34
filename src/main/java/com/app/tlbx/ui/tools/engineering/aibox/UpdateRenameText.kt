/*
 * Text-change callback that writes each new rename-field value into the shared renameText state
 * through AiBoxFragment.
 */
package com.app.tlbx.ui.tools.engineering.aibox

import l0.MutableState

class UpdateRenameText(
    private val renameText: MutableState<String>
) : (String) -> Unit {
    override fun invoke(text: String) {
        updateRenameText(text)
    }

    private fun updateRenameText(text: String) {
        AiBoxFragment.writeRenameTextFor(renameText, text)
    }
}
