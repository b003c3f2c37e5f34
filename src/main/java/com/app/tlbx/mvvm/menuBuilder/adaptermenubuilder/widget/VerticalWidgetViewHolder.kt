/*
 * Binds a vertical menu widget: it fills a fixed-size list with a VerticalWidgetAdapter and passes
 * each tapped shortcut, together with the widget id, to onShortcutClicked. It also sets the title
 * and wires the "show more" button to onShowMoreClicked.
 */
package com.app.tlbx.mvvm.menuBuilder.adaptermenubuilder.widget

import androidx.core.view.isVisible

import databinding.VerticalWidgetBinding

import com.app.tlbx.domain.model.menubuilder.MenuBuilderSchemaData
import com.app.tlbx.domain.model.menubuilder.MenuBuilderShortcutLocalizedModel
import com.app.tlbx.domain.model.menubuilder.MenuBuilderWidgetLocalizedModel

class VerticalWidgetViewHolder(
    private val binding: VerticalWidgetBinding,
    private val onShortcutClicked: (shortcut: MenuBuilderShortcutLocalizedModel, widgetId: Long) -> Unit,
    private val onShowMoreClicked: (widget: MenuBuilderWidgetLocalizedModel) -> Unit

) : BaseWidgetViewHolder(binding.root) {
    init {
        binding.verticalRec.setHasFixedSize(true)
        binding.verticalRec.layoutManager!!.V1(true)
    }


    override fun bind(widget: MenuBuilderWidgetLocalizedModel) {
        val vertical = widget.widgetData as MenuBuilderSchemaData.MenuBuilderSchemaDataVertical
        // A new adapter is set on every bind, so a recycled holder never keeps the previous
        // widget's items.
        binding.verticalRec.setAdapter(
            VerticalWidgetAdapter(widget, vertical) {
                onShortcutClicked(it, widget.id)
            }
        )
        binding.showMoreButton.setOnClickListener { onShowMoreClick(widget) }
        binding.toolsNameTextView.text = widget.title
        // Unlike the swiper widget, a null isShowTitle shows the title here.
        binding.toolsNameTextView.isVisible = vertical.isShowTitle ?: true
        // The button is visible exactly when muteMoreButton is true.
        binding.showMoreButton.isVisible = vertical.muteMoreButton
    }

    private fun onShowMoreClick(widget: MenuBuilderWidgetLocalizedModel) {
        onShowMoreClicked(widget)
    }
}
