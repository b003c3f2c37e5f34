package com.app.tlbx.ui.main.menubuilder.adaptermenubuilder.widget

import android.content.res.ColorStateList
import android.view.View
import androidx.core.content.ContextCompat
import androidx.core.view.isVisible
import androidx.core.widget.ImageViewCompat
import androidx.recyclerview.widget.GridLayoutManager
import c3.GridSpacingItemDecoration
import com.app.tlbx.domain.model.menubuilder.MenuBuilderSchemaData
import com.app.tlbx.domain.model.menubuilder.MenuBuilderShortcutLocalizedModel
import com.app.tlbx.domain.model.menubuilder.MenuBuilderWidgetLocalizedModel
import com.app.tlbx.ui.main.menubuilder.adaptermenubuilder.widget.adaptergeneralshortcut.GeneralSquareShortcutAdapter
import da.WidgetViewHolder
import y4.HorizontalGridWidgetBinding
import ir.lansatia.SHZToolBox_demo.R

class HorizontalSquareWidgetViewHolder(
    private val binding: HorizontalGridWidgetBinding,
    private val onShortcutClicked: (shortcut: MenuBuilderShortcutLocalizedModel, widgetId: Long) -> Unit,
    private val onShowMoreClicked: (widget: MenuBuilderWidgetLocalizedModel) -> Unit,
) : WidgetViewHolder(binding.root) {

    init {
        binding.recyclerView.apply {
            setHasFixedSize(true)
            // Fails at construction with NullPointerException if the layout defines no layout
            // manager.
            layoutManager!!.V1(true)
            isNestedScrollingEnabled = false

            val isRtl =
                resources.configuration.layoutDirection == View.LAYOUT_DIRECTION_RTL
            // Three columns with a small vertical gap and a wider horizontal gap; spanCount must
            // stay equal to the grid's three columns set in bind.
            addItemDecoration(
                GridSpacingItemDecoration(
                    spanCount = 3,
                    spacing = resources.getDimensionPixelSize(R.dimen.margin_very_small),
                    horizontalSpacing = resources.getDimensionPixelSize(R.dimen.margin_normal),
                    includeEdge = isRtl
                )
            )
        }
    }

    override fun bind(widget: MenuBuilderWidgetLocalizedModel) {
        super.bind(widget)
        val widgetHorizontalItem =
            widget.schemaData as MenuBuilderSchemaData.MenuBuilderSchemaDataHorizontal
        binding.apply {
            toolsNameTextView.text = widget.name
            toolsNameTextView.isVisible = widgetHorizontalItem.isTitleVisible ?: true
            showMoreLinear.isVisible = widgetHorizontalItem.showMore
            // Column count 3 matches the decoration added in init; changing one without the other
            // misaligns spacing.
            recyclerView.layoutManager = GridLayoutManager(recyclerView.context, 3)

            // Apply text color for square widget
            val squareTextColor = widgetHorizontalItem.textColor
                ?: ContextCompat.getColor(binding.root.context, R.color.text_color_black_white)
            toolsNameTextView.setTextColor(squareTextColor)
            ImageViewCompat.setImageTintList(header, ColorStateList.valueOf(squareTextColor))

            // Create adapter with text, icon, and background colors
            val adapter = GeneralSquareShortcutAdapter(
                parent = widget,
                maxSize = widgetHorizontalItem.maxItems,
                onItemClickListener = {
                    onShortcutClicked.invoke(it, widget.id)
                },
                textColor = squareTextColor,
                iconColor = widgetHorizontalItem.iconColor,
                backgroundColor = widgetHorizontalItem.backgroundColor
            )

            recyclerView.adapter = adapter
        }

        // Rebound each time so show-more opens the widget currently bound.
        binding.showMoreLinear.setOnClickListener {
            onShowMoreClicked.invoke(widget)
        }
    }

    companion object;
}
