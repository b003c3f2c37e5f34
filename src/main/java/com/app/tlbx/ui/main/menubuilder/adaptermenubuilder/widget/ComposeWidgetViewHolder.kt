package com.app.tlbx.ui.main.menubuilder.adaptermenubuilder.widget

import androidx.compose.runtime.Composable
import androidx.compose.ui.platform.ComposeView
import com.app.tlbx.domain.model.menubuilder.MenuBuilderWidgetLocalizedModel

/**
 * The holder of a Compose menu widget (the game and store parts' widgets, which are composables): it
 * sets the widget's content on bind. MenuBuilderAdapter hosts those widgets in the
 * page's list beside the view-based holders.
 */
class ComposeWidgetViewHolder(
    private val view: ComposeView,
    private val content: @Composable (MenuBuilderWidgetLocalizedModel) -> Unit,
) : WidgetViewHolder(view) {
    override fun bind(widget: MenuBuilderWidgetLocalizedModel) {
        view.setContent { content(widget) }
    }
}
