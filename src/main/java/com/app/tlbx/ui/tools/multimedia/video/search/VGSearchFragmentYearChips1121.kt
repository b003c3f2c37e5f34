/*
 * Each invoke runs the wrapped action once, and no state is kept between calls.
 */
package com.app.tlbx.ui.tools.multimedia.video.search

// Forwards to the given action.
internal class VGSearchFragmentYearChips1121(
    private val action: Function0<Unit>

) : Function0<Unit> {

    override operator fun invoke() {
                                action.invoke()
    }
}
