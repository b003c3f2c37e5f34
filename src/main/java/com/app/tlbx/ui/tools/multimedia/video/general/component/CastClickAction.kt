package com.app.tlbx.ui.tools.multimedia.video.general.component

import com.app.tlbx.domain.model.ralnonor.RalnonorCastModel

/**
 * Click action that passes [cast] to [onClick].
 */
internal class CastClickAction(
    private val onClick: (RalnonorCastModel) -> Unit,
    private val cast: RalnonorCastModel,
) : Function0<Unit> {
    override fun invoke() {
        onCastClick()
    }

    /**
     * Invokes the captured original action.
     */
    private fun onCastClick() {
        // Passes the cast captured at construction, so each instance always reports the same item
        // regardless of later list changes.
        onClick.invoke(cast)
    }

}
