/*
 * Composable for a game widget that casts the widget's data to the game schema and subscribes to
 * the view model's last-activity flow. When it enters the composition, it asks the view model for
 * the game's top-player data.
 */
package com.app.tlbx.ui.main.menubuilder.compose.widget

import android.net.Uri
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.lifecycle.viewmodel.compose.viewModel
import com.app.tlbx.domain.model.menubuilder.MenuBuilderSchemaData
import com.app.tlbx.domain.model.menubuilder.MenuBuilderWidgetLocalizedModel
import com.app.tlbx.ui.main.menubuilder.viewmodel.GameLastActivityWidgetViewModel

@Composable
fun GameLastActivityWidget(
    widget: MenuBuilderWidgetLocalizedModel,
    onUri: (Uri) -> Unit = {},
    model: GameLastActivityWidgetViewModel = viewModel()
) {
    // The cast throws ClassCastException if the widget carries any other schema data subtype.
    val widgetData = widget.data as MenuBuilderSchemaData.MenuBuilderSchemaDataGame

    model.lastActivityFlow.collectAsState()

    // Load the data once when the widget enters the composition
    LaunchedEffect(Unit) {
        model.onGameTopPlayerRequested()
    }
}
