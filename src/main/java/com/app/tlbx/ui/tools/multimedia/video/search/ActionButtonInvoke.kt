/*
 * Function object that runs the wrapped no-argument action when invoked.
 */
package com.app.tlbx.ui.tools.multimedia.video.search

private class ActionButtonInvoke(private val action: () -> Unit) : () -> Unit {
    override fun invoke() {
        action()
    }
}
