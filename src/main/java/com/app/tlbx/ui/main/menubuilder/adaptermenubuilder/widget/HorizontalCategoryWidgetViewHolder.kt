/*
 * Shows a horizontal-schema menu widget as a two-column grid of category shortcuts under a title,
 * with an optional show-more link. The init block prepares the RecyclerView once per holder. bind
 * runs for each widget the holder is recycled onto and sets the title, its visibility and its
 * color, a fresh grid layout manager and a new adapter. Shortcut clicks reach the caller with the
 * widget's id attached, and show-more clicks hand back the whole widget.
 */
package com.app.tlbx.ui.main.menubuilder.adaptermenubuilder.widget

import android.content.res.ColorStateList
import android.graphics.Color
import android.view.View
import androidx.core.content.ContextCompat
import androidx.core.view.isVisible
import androidx.core.widget.ImageViewCompat
import androidx.recyclerview.widget.GridLayoutManager
import com.app.tlbx.mvvm.util.SimpleGridSpacingItemDecoration
import com.app.tlbx.domain.model.menubuilder.MenuBuilderSchemaData
import com.app.tlbx.domain.model.menubuilder.MenuBuilderShortcutLocalizedModel
import com.app.tlbx.domain.model.menubuilder.MenuBuilderWidgetLocalizedModel
import com.app.tlbx.ui.main.menubuilder.adaptermenubuilder.widget.adaptergeneralshortcut.GeneralCategoryShortcutAdapter
import com.app.tlbx.databinding.HorizontalGridWidgetBinding
import ir.lansatia.SHZToolBox_demo.R

class HorizontalCategoryWidgetViewHolder(
    private val binding: HorizontalGridWidgetBinding,
    private val onShortcutClicked: (shortcut: MenuBuilderShortcutLocalizedModel, widgetId: Long) -> Unit,
    private val onShowMoreClicked: (widget: MenuBuilderWidgetLocalizedModel) -> Unit,

    ) : WidgetViewHolder(binding.root) {

    init {
        binding.recyclerView.apply {
            setHasFixedSize(true)
            // The RecyclerView must already have a layout manager at construction, or the !!
            // throws before bind can install its own grid.
            layoutManager!!.isAutoMeasureEnabled = true
            isNestedScrollingEnabled = false

            val isRtl =
                resources.configuration.layoutDirection == View.LAYOUT_DIRECTION_RTL
            // Added in init rather than in bind, so recycled holders never stack a second
            // decoration; spanCount 2 matches the grid set in bind.
            addItemDecoration(
                SimpleGridSpacingItemDecoration(
                    spanCount = 2,
                    spacingPixels = resources.getDimensionPixelSize(R.dimen.margin_normal),
                    isRtl = isRtl
                )
            )
        }
    }

    override fun bind(widget: MenuBuilderWidgetLocalizedModel) {
        super.bind(widget)
        // bind expects horizontal schema data; any other subtype makes this cast throw
        // ClassCastException.
        val widgetHorizontalItem =
            widget.schemaData as MenuBuilderSchemaData.MenuBuilderSchemaDataHorizontal
        binding.apply {
            toolsNameTextView.text = widget.title
            // A null showTitle counts as true, so the title stays visible unless the schema turns
            // it off.
            toolsNameTextView.isVisible = widgetHorizontalItem.showTitle ?: true
            showMoreLinear.isVisible = widgetHorizontalItem.showMoreEnabled
            recyclerView.layoutManager = GridLayoutManager(recyclerView.context, 2)

           // Apply text color for category widget
            val categoryTextColor = widgetHorizontalItem.textColor?.let { Color.parseColor(it) }
                ?: ContextCompat.getColor(binding.root.context, R.color.text_color_black_white)
            // The color comes from Color.parseColor, so "#FF0000" gives opaque red; a null
            // textColor falls back to the theme resource, and an unparseable string throws.
            toolsNameTextView.setTextColor(categoryTextColor)
            ImageViewCompat.setImageTintList(header, ColorStateList.valueOf(categoryTextColor))

            val adapter = GeneralCategoryShortcutAdapter(
                widget = widget,
                limit = widgetHorizontalItem.unitMaxSize,
                onShortcutClick = { shortcut, _ ->
                    onShortcutClicked.invoke(shortcut, widget.id)
                }
            )
            recyclerView.adapter = adapter
        }
        binding.showMoreLinear.setOnClickListener {
            onShowMoreClicked.invoke(widget)
        }
    }

    companion object;
}
