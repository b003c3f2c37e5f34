/*
 * Shows a horizontal-schema menu widget as a three-column grid of square shortcuts under a title,
 * with an optional show-more link. init configures the RecyclerView and adds one spacing
 * decoration per holder. bind sets the title, its visibility and its color, a three-span grid and
 * a new adapter that gets the same text color plus the schema's icon tint and icon background.
 * Shortcut clicks carry the widget's id back to the caller.
 */
package com.app.tlbx.ui.main.menubuilder.adaptermenubuilder.widget

import android.content.res.ColorStateList
import android.graphics.Color
import android.view.View
import androidx.core.content.ContextCompat
import androidx.core.view.isVisible
import androidx.core.widget.ImageViewCompat
import androidx.recyclerview.widget.GridLayoutManager
import com.app.tlbx.mvvm.util.GridSpacingItemDecoration
import com.app.tlbx.domain.model.menubuilder.MenuBuilderSchemaData
import com.app.tlbx.domain.model.menubuilder.MenuBuilderShortcutLocalizedModel
import com.app.tlbx.domain.model.menubuilder.MenuBuilderWidgetLocalizedModel
import com.app.tlbx.ui.main.menubuilder.adaptermenubuilder.widget.adaptergeneralshortcut.GeneralSquareShortcutAdapter
import com.app.tlbx.databinding.HorizontalGridWidgetBinding
import ir.lansatia.SHZToolBox_demo.R

class HorizontalSquareWidgetViewHolder(
    private val binding: HorizontalGridWidgetBinding,
    private val onShortcutClicked: (shortcut: MenuBuilderShortcutLocalizedModel, widgetId: Long) -> Unit,
    private val onShowMoreClicked: (widget: MenuBuilderWidgetLocalizedModel) -> Unit,
) : WidgetViewHolder(binding.root) {

    init {
        binding.recyclerView.apply {
            setHasFixedSize(true)
            // A layout manager must already be set at construction, or the !! throws before bind
            // installs the grid.
            layoutManager!!.isAutoMeasureEnabled = true
            isNestedScrollingEnabled = false

            val isRtl =
                resources.configuration.layoutDirection == View.LAYOUT_DIRECTION_RTL
            // Column spacing uses margin_very_small and row spacing uses margin_normal. spanCount
            // 3 must match the grid in bind, and adding the decoration in init keeps recycled
            // holders from stacking it.
            addItemDecoration(
                GridSpacingItemDecoration(
                    spanCount = 3,
                    spacingPixels = resources.getDimensionPixelSize(R.dimen.margin_very_small),
                    rowSpacingPixels = resources.getDimensionPixelSize(R.dimen.margin_normal),
                    isRtl = isRtl
                )
            )
        }
    }

    override fun bind(widget: MenuBuilderWidgetLocalizedModel) {
        super.bind(widget)
        // Any schema data other than the horizontal subtype makes this cast throw
        // ClassCastException.
        val widgetHorizontalItem =
            widget.schemaData as MenuBuilderSchemaData.MenuBuilderSchemaDataHorizontal
        binding.apply {
            toolsNameTextView.text = widget.title
            toolsNameTextView.isVisible = widgetHorizontalItem.showTitle ?: true
            showMoreLinear.isVisible = widgetHorizontalItem.showMoreEnabled
            // A fresh three-span grid on each bind, matching the decoration's spanCount.
            recyclerView.layoutManager = GridLayoutManager(recyclerView.context, 3)

            // Apply text color for square widget
            val squareTextColor = widgetHorizontalItem.textColor?.let { Color.parseColor(it) }
                ?: ContextCompat.getColor(binding.root.context, R.color.text_color_black_white)
            // A null textColor falls back to the theme resource; the same value also tints the
            // header image and goes to the adapter.
            toolsNameTextView.setTextColor(squareTextColor)
            ImageViewCompat.setImageTintList(header, ColorStateList.valueOf(squareTextColor))

            // Create adapter with text, icon, and background colors
            val adapter = GeneralSquareShortcutAdapter(
                widget = widget,
                maxItems = widgetHorizontalItem.unitMaxSize,
                onShortcutClick = {
                    onShortcutClicked.invoke(it, widget.id)
                },
                textColor = squareTextColor,
                iconColor = widgetHorizontalItem.iconTint,
                backgroundColor = widgetHorizontalItem.iconBackground
            )

            // The adapter is rebuilt per bind, so a recycled holder shows only the new widget's
            // shortcuts.
            recyclerView.adapter = adapter
        }

        // The listener is set again on every bind, so the callback receives the widget currently
        // bound.
        binding.showMoreLinear.setOnClickListener {
            onShowMoreClicked.invoke(widget)
        }
    }

    companion object;
}
