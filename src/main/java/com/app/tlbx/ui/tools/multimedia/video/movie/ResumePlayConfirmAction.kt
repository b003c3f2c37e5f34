/*
 * Wraps the given callback so confirming the resume prompt just invokes it.
 */
package com.app.tlbx.ui.tools.multimedia.video.movie

internal class ResumePlayConfirmAction(
    private val action: () -> Unit
) : () -> Unit {
    private fun onConfirm() {
        action.invoke()
    }

    override fun invoke() {
        onConfirm()
    }
}
