/*
 * Binds a widget with vertical schema data to a list of shortcuts, with an optional title and an
 * optional show-more button. Each bind installs a new VerticalShortcutAdapter and re-registers the
 * show-more listener, so a recycled holder reflects only the current widget.
 */
package com.app.tlbx.ui.main.menubuilder.adaptermenubuilder.widget

import android.view.View
import com.app.tlbx.domain.model.menubuilder.MenuBuilderSchemaData
import com.app.tlbx.domain.model.menubuilder.MenuBuilderShortcutLocalizedModel
import com.app.tlbx.domain.model.menubuilder.MenuBuilderWidgetLocalizedModel
import com.app.tlbx.ui.main.menubuilder.adaptermenubuilder.widget.adaptergeneralshortcut.VerticalShortcutAdapter
import com.app.tlbx.databinding.VerticalWidgetBinding

class VerticalWidgetViewHolder(
    private val binding: VerticalWidgetBinding,
    private val onShortcutClicked: (MenuBuilderShortcutLocalizedModel, Long) -> Unit,
    private val onShowMoreClicked: (MenuBuilderWidgetLocalizedModel) -> Unit
) : WidgetViewHolder(binding.root) {

    init {
        with(binding.toolsRecyclerView) {
            setHasFixedSize(true)
            // The !! requires a layout manager at construction; otherwise this throws a
            // NullPointerException.
            layoutManager!!.isAutoMeasureEnabled = true
            isNestedScrollingEnabled = false
        }
    }

    override fun bind(widget: MenuBuilderWidgetLocalizedModel) {
        super.bind(widget)
        // Any other schema variant throws ClassCastException.
        val data = widget.schemaData as MenuBuilderSchemaData.MenuBuilderSchemaDataVertical

        binding.toolsRecyclerView.adapter = VerticalShortcutAdapter(
            widget = widget,
            schema = data,
            menuBuilderShortcuts = widget.shortcuts,
            onClickShortcut = { onShortcutClicked(it, widget.id) }
        )

        binding.showMoreButton.setOnClickListener {
            onShowMoreClicked(widget)
        }

        binding.toolsNameTextView.text = widget.title
        // A null showTitle means visible, while the show-more button below appears only for an
        // explicit true.
        binding.toolsNameTextView.visibility = when (data.showTitle ?: true) {
            true -> View.VISIBLE
            else -> View.GONE
        }
        binding.showMoreButton.visibility = when (data.showMoreEnabled) {
            true -> View.VISIBLE
            else -> View.GONE
        }
    }
}
