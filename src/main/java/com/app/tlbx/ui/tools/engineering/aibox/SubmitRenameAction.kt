/*
 * Submit callback for the rename field that calls onSubmit with the current text when the
 * conditions below hold.
 */
package com.app.tlbx.ui.tools.engineering.aibox

import l0.MutableState

class SubmitRenameAction(
    private val isSubmitting: Boolean,
    private val onSubmit: (String) -> Unit,
    private val renameText: MutableState<String>
) : () -> Unit {
    override fun invoke() {
        submitRename()
    }

    private fun submitRename() {
        // Requires non-empty text and a false isSubmitting. That flag is fixed when this object is
        // built, and text of only spaces still passes.
        if (AiBoxFragment.readRenameTextFor(renameText).length > 0 && !isSubmitting) {
            onSubmit(AiBoxFragment.readRenameTextFor(renameText))
        }
    }
}
