package com.app.tlbx.ui.main.menubuilder.adaptermenubuilder.widget

import android.content.res.ColorStateList
import android.view.View
import androidx.core.content.ContextCompat
import androidx.core.view.isVisible
import androidx.core.widget.ImageViewCompat
import androidx.recyclerview.widget.LinearLayoutManager
import c3.LinearSpacingItemDecoration
import com.app.tlbx.domain.model.menubuilder.MenuBuilderSchemaData
import com.app.tlbx.domain.model.menubuilder.MenuBuilderShortcutLocalizedModel
import com.app.tlbx.domain.model.menubuilder.MenuBuilderWidgetLocalizedModel
import da.WidgetViewHolder
import ea.RectangleShortcutAdapter
import fa.ShortcutHeaderHelper
import fa.WidgetContainer
import y4.HorizontalRectangleWidgetBinding
import ir.lansatia.SHZToolBox_demo.R

class HorizontalRectangleWidget(
    private val binding: HorizontalRectangleWidgetBinding,
    private val onShortcutClicked: (shortcut: MenuBuilderShortcutLocalizedModel, widgetId: Long) -> Unit,
    private val onShowMoreClicked: (widget: MenuBuilderWidgetLocalizedModel) -> Unit
) : WidgetViewHolder(binding.root, WidgetContainer(binding)) {

    init {
        binding.recyclerView.apply {
            setHasFixedSize(true)
            // The !! fails at construction if the inflated layout gives no layout manager.
            layoutManager!!.V1(true)
            isNestedScrollingEnabled = false
            val isRtl =
                resources.configuration.layoutDirection == View.LAYOUT_DIRECTION_RTL
            // Added once in init; adding it in bind would pile up spacing each time the holder is
            // recycled.
            addItemDecoration(
                LinearSpacingItemDecoration(
                    spacing = resources.getDimensionPixelSize(R.dimen.margin_normal),
                    isReverseLayout = isRtl
                )
            )
        }
    }

    /**
     * Must only be bound to widgets whose schemaData is the horizontal variant, otherwise the cast
     * below throws.
     */
    override fun bind(widget: MenuBuilderWidgetLocalizedModel) {
        super.bind(widget)
        val widgetHorizontalItem =
            widget.schemaData as MenuBuilderSchemaData.MenuBuilderSchemaDataHorizontal
        binding.toolsNameTextView.text = widget.name
        // Null title visibility falls back to visible.
        binding.toolsNameTextView.isVisible = widgetHorizontalItem.isTitleVisible ?: true
        binding.showMoreLinear.isVisible = widgetHorizontalItem.showMore
        // A single horizontal row, not reversed here; right-to-left handling comes from the
        // decoration's isReverseLayout instead.
        binding.recyclerView.layoutManager = LinearLayoutManager(
            binding.recyclerView.context,
            LinearLayoutManager.HORIZONTAL,
            false
        )
        // Set on every bind so the callback captures the current widget after recycling.
        binding.showMoreLinear.setOnClickListener {
            onShowMoreClicked.invoke(widget)
        }

        // Apply text color (prefer widget.textColor, fallback to theme)
        val textColor = widgetHorizontalItem.textColor
            ?: ContextCompat.getColor(binding.root.context, R.color.text_color_black_white)
        binding.toolsNameTextView.setTextColor(textColor)

        // Tint the icon with the text color
        ImageViewCompat.setImageTintList(binding.iconImageView, ColorStateList.valueOf(textColor))

        // Create adapter with text, icon, and background colors
        val adapter = RectangleShortcutAdapter(
            parent = widget,
            shortcuts = widget.shortcuts,
            maxItems = widgetHorizontalItem.maxItems,
            onItemClick = { shortcut, _ ->
                onShortcutClicked(shortcut, widget.id)
            },
            textColor = textColor,
            iconColor = widgetHorizontalItem.iconColor,
            backgroundColor = widgetHorizontalItem.backgroundColor
        )
        binding.recyclerView.adapter = adapter
        
        // Bind header using helper
        ShortcutHeaderHelper.bind(
            recyclerView = binding.recyclerView,
            headerImageView = binding.header,
            headerMode = widgetHorizontalItem.headerMode,
            headerAlignment = widgetHorizontalItem.headerAlignment,
            imagePaddingResId = R.dimen.margin_very_large
        )
    }
}
