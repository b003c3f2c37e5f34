/*
 * Binds a widget with horizontal schema data into a three-column grid of rectangle shortcuts, with
 * an optional title and an optional show-more row. The spacing decoration is added once at
 * construction. Each bind then sets visibility, resolves a single text color for both the title
 * and the show-more icon, installs a new three-span GridLayoutManager and builds a new
 * VerticalRectangleShortcutAdapter. Shortcut clicks carry the widget's id, and show-more passes
 * the whole widget.
 */
package com.app.tlbx.ui.main.menubuilder.adaptermenubuilder.widget

import android.content.res.ColorStateList
import android.graphics.Color
import android.view.View
import androidx.core.content.ContextCompat
import androidx.core.widget.ImageViewCompat
import androidx.recyclerview.widget.GridLayoutManager
import com.app.tlbx.mvvm.util.SimpleGridSpacingItemDecoration
import com.app.tlbx.domain.model.menubuilder.MenuBuilderSchemaData
import com.app.tlbx.domain.model.menubuilder.MenuBuilderShortcutLocalizedModel
import com.app.tlbx.domain.model.menubuilder.MenuBuilderWidgetLocalizedModel
import com.app.tlbx.ui.main.menubuilder.adaptermenubuilder.widget.adaptergeneralshortcut.VerticalRectangleShortcutAdapter
import com.app.tlbx.databinding.VerticalRectangleWidgetBinding
import ir.lansatia.SHZToolBox_demo.R

class VerticalRectangleWidget(
    private val binding: VerticalRectangleWidgetBinding,
    private val onShortcutClicked: (MenuBuilderShortcutLocalizedModel, Long) -> Unit,
    private val onShowMoreClicked: (MenuBuilderWidgetLocalizedModel) -> Unit
) : WidgetViewHolder(binding.root) {

    init {
        with(binding.toolsRecyclerView) {
            setHasFixedSize(true)
            // The !! requires a layout manager to be present at construction; otherwise this
            // throws a NullPointerException.
            layoutManager!!.isAutoMeasureEnabled = true
            isNestedScrollingEnabled = false
            val isRtl = resources.configuration.layoutDirection == View.LAYOUT_DIRECTION_RTL
            // Added in init, so it is attached once per holder and never stacks on rebind. Its
            // span count of 3 matches the GridLayoutManager set in bind, and its RTL flag is read
            // once at construction.
            val decoration = SimpleGridSpacingItemDecoration(
                spanCount = 3,
                spacingPixels = resources.getDimensionPixelSize(R.dimen.margin_normal),
                isRtl = isRtl
            )
            addItemDecoration(decoration)
        }
    }

    override fun bind(widget: MenuBuilderWidgetLocalizedModel) {
        super.bind(widget)
        // Any other schema variant throws ClassCastException.
        val data = widget.schemaData as MenuBuilderSchemaData.MenuBuilderSchemaDataHorizontal

        binding.toolsNameTextView.text = widget.title
        binding.toolsNameTextView.visibility =
            when (data.showTitle ?: true) {
                true -> View.VISIBLE
                else -> View.GONE
            }

        // The row is shown only when showMoreEnabled is exactly true.
        binding.showMoreLinear.visibility = when (data.showMoreEnabled) {
            true -> View.VISIBLE
            else -> View.GONE
        }

        with(binding.toolsRecyclerView) {
            // A new layout manager is installed on every bind.
            layoutManager = GridLayoutManager(context, 3)

            // The same color tints the show-more icon and the title so the two match. A non-null
            // string that Color.parseColor cannot read throws IllegalArgumentException.
            val finalTextColors = if(data.textColor == null) {
                ContextCompat.getColor(binding.root.context, R.color.text_color_black_white).also { textColor ->
                    binding.toolsNameTextView.setTextColor(textColor)
                    ImageViewCompat.setImageTintList(binding.showMoreIcon, ColorStateList.valueOf(textColor))
                }
            } else {
                data.textColor.let {
                    Color.parseColor(it)
                }.also { textColor ->
                    binding.toolsNameTextView.setTextColor(textColor)
                    ImageViewCompat.setImageTintList(binding.showMoreIcon, ColorStateList.valueOf(textColor))
                }
            }

            // A new adapter is built on each bind so recycled holders show the current widget. The
            // click lambda attaches widget.id.
            adapter = VerticalRectangleShortcutAdapter(
                widget = widget,
                maxItems = data.unitMaxSize,
                onShortcutClick = { shortcut ->
                    onShortcutClicked(shortcut, widget.id)
                },
                textColor = finalTextColors,
                iconColor = data.iconTint,
                backgroundColor = data.iconBackground
            )

            // The listener is reassigned on each bind so it captures the current widget. It is set
            // even while the row is hidden.
            binding.showMoreLinear.setOnClickListener { onShowMoreClicked(widget) }
        }
    }

    companion object {

    }
}
