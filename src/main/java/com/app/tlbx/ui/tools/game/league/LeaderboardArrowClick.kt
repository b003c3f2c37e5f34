/*
 * Wraps a click callback as a Function0 that forwards each call.
 */
package com.app.tlbx.ui.tools.game.league

internal class LeaderboardArrowClick(
    private val onClick: () -> Unit
) : kotlin.jvm.functions.Function0<Unit> {
    override fun invoke() {
        onClick()
    }
}
