/*
 * Wraps the given callback so dismissing the resume prompt just invokes it.
 */
package com.app.tlbx.ui.tools.multimedia.video.movie

internal class ResumePlayDismissAction(
    private val action: () -> Unit
) : () -> Unit {
    private fun onDismiss() {
        action.invoke()
    }

    override fun invoke() {
        onDismiss()
    }
}
