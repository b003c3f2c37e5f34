/*
 * Wraps a no-argument lambda as a function object that just runs it.
 */
package com.app.tlbx.ui.tools.game

internal class GameLeaderboardAction2(private val action: () -> Unit) : () -> Unit {
    override fun invoke() = action()
}
