/*
 * Passes the current triple, together with the game id from the fragment's arguments, to the
 * booster view model's updateBooster. A null triple skips the update.
 */
package com.app.tlbx.ui.tools.general.gamewebview

import l0.x0_2

private fun applyBoosterUpdate(tripleState: x0_2<Triple<String, Int, Int>>, fragment: GameWebViewFragment) {
    GameWebViewFragmentHelpers.toTripleState(tripleState)?.let { value ->
        GameWebViewFragment.getBoosterViewModel(fragment).updateBooster(GameWebViewFragment.getArgs(fragment).getGameId(), value)
    }
}
