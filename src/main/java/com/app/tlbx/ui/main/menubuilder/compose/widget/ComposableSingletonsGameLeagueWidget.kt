/*
 * Holds an empty composable lambda that renders nothing until it is reassigned.
 */
package com.app.tlbx.ui.main.menubuilder.compose.widget

import androidx.compose.runtime.Composable

object `ComposableSingletons$GameLeagueWidgetKt` {
    var gameLeagueContent: @Composable () -> Unit = {
    }
}
