/*
 * Text-field callback that writes every new string directly into the shared description state
 * through setDescription, with no trimming or checks.
 */
package com.app.tlbx.ui.tools.financial.violation

import l0.Q_2

internal class TextChangeHandler(
    private val descriptionState: Q_2<String>
) : (String) -> Unit {
    override fun invoke(text: String) = onTextChanged(text)

    fun onTextChanged(newText: String) {
        ViolationFragmentContent.setDescription(descriptionState, newText)
    }

}
