/*
 * Supplies a reusable no-argument callback that returns Unit and does nothing.
 */
package com.app.tlbx.ui.tools.multimedia.video.general.component

internal data object DoNothingAction : () -> Unit {
    override fun invoke() = Unit
}
