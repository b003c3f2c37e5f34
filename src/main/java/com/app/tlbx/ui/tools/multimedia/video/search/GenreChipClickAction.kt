/*
 * Wraps a no-argument callback so that invoking this object runs that callback as is.
 */
package com.app.tlbx.ui.tools.multimedia.video.search

class GenreChipClickAction(
    private val action: Function0<Unit>
) : Function0<Unit> {
    fun invokeAction() {
        action.invoke()
    }

    override fun invoke() {
        invokeAction()
    }
}
