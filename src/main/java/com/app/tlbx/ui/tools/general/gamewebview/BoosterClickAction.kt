/*
 * Binds a booster to a click handler; invoking it calls onClick with that booster.
 */
package com.app.tlbx.ui.tools.general.gamewebview

import com.app.tlbx.domain.model.game.GameBoosterModel

internal data class BoosterClickAction(
    private val onClick: (GameBoosterModel) -> Unit,
    private val model: GameBoosterModel
) : () -> Unit {
    override fun invoke() {
        onClick(model)
    }
}
