/*
 * Binds a tools widget into a four-column grid of shortcuts with an optional title. Each bind
 * casts the widget's schema data to the tools variant, shows or hides the title, resolves one text
 * color and passes it, the lazily computed shortcut size and the icon styling to a new
 * GeneralShortcutAdapter. Shortcut clicks are forwarded together with the widget's id. The grid
 * spacing decoration is attached on the first bind only and then kept for every later bind of the
 * same holder.
 */
package com.app.tlbx.ui.main.menubuilder.adaptermenubuilder.widget

import android.graphics.Color
import android.view.View
import androidx.core.content.ContextCompat
import com.app.tlbx.mvvm.util.GridSpacingItemDecoration
import com.app.tlbx.domain.model.menubuilder.MenuBuilderSchemaData
import com.app.tlbx.domain.model.menubuilder.MenuBuilderShortcutLocalizedModel
import com.app.tlbx.domain.model.menubuilder.MenuBuilderWidgetLocalizedModel
import com.app.tlbx.domain.model.menubuilder.MenuBuilderShapeUtils
import com.app.tlbx.ui.main.menubuilder.adaptermenubuilder.widget.adaptergeneralshortcut.GeneralShortcutAdapter
import com.app.tlbx.databinding.ToolsWidgetBinding
import ir.lansatia.SHZToolBox_demo.R

class ToolsWidgetViewHolder(
    private val binding: ToolsWidgetBinding,
    private val onShortcutClicked: (MenuBuilderShortcutLocalizedModel, Long) -> Unit,
    private val onShowMoreClicked: (MenuBuilderWidgetLocalizedModel) -> Unit
) : WidgetViewHolder(binding.root) {

    // Width of one shortcut when four of them share a row
    private val shortcutViewSize: ShortcutViewSize by lazy {
        // Lazy, so resources are read on the first bind and the result is reused afterwards. For
        // example, with a 1080 px screen, a 48 px normal margin and a 24 px small margin, the size
        // is (1080 - 144 - 48) / 4 - 48 = 222 - 48 = 174 px.
        with(binding.root) {
            val contentMargin = resources.getDimension(R.dimen.margin_normal)
            val shortcutMargin =
                resources.getDimension(R.dimen.margin_small).plus(
                    resources.getDimension(R.dimen.margin_small)
                )
            val size =
                (((resources.displayMetrics.widthPixels - 3 * contentMargin) - shortcutMargin) / 4) -
                        (resources.getDimension(R.dimen.margin_small).times(2))

            // Both pixel values are truncated toward zero by toInt() before they are stored.
            ShortcutViewSize(size.toInt(), contentMargin.toInt())
        }
    }

    init {
        with(binding.toolsRecyclerView) {
            setHasFixedSize(true)
            // The !! requires the RecyclerView to already have a layout manager when the holder is
            // constructed; otherwise construction throws a NullPointerException.
            layoutManager!!.isAutoMeasureEnabled = true
            // Keeps the inner grid from taking part in nested scrolling, so scroll gestures are
            // left to the outer list.
            isNestedScrollingEnabled = false
        }
    }

    override fun bind(widget: MenuBuilderWidgetLocalizedModel) {
        super.bind(widget)
        // Any other schema variant throws ClassCastException here, so this holder must only be
        // bound to tools widgets.
        val data = widget.schemaData as MenuBuilderSchemaData.MenuBuilderSchemaDataTools

        // Any value other than true hides the title.
        when (data.showTitle) {
            true -> {
                binding.toolsNameTextView.visibility = View.VISIBLE
                binding.toolsNameTextView.text = widget.title
            }

            else -> {
                binding.toolsNameTextView.visibility = View.GONE
            }
        }

        // A null color falls back to the theme resource. Otherwise the string goes through
        // Color.parseColor, which throws IllegalArgumentException for a format it does not
        // recognise. The resolved value colors the title and is also handed to the adapter.
        val finalTextColor: Int = if(data.textColor == null) {
            ContextCompat.getColor(binding.root.context, R.color.text_color_black_white).also { textColor ->
                binding.toolsNameTextView.setTextColor(textColor)
            }
        } else {
            data.textColor.let {
                Color.parseColor(it)
            }.also { textColor ->
                binding.toolsNameTextView.setTextColor(textColor)
            }
        }

        binding.toolsRecyclerView.apply {

            // A new adapter is built on every bind, so a recycled holder never shows the previous
            // widget's shortcuts. The adapter's second click argument is dropped and widget.id is
            // sent in its place.
            adapter = GeneralShortcutAdapter(
                imageSize = shortcutViewSize.imageSize,
                widget = widget,
                shortcuts = widget.shortcuts,
                onShortcutClick = { shortcut, _ ->
                    onShortcutClicked(shortcut, widget.id)
                },
                textColor = finalTextColor,
                tintColor = data.iconTint,
                backgroundColor = data.iconBackground,
                    cornerRatio = MenuBuilderShapeUtils.cornerRatio(data.shortcutCurvePercent)
            )

            val isRtl = resources.configuration.layoutDirection == View.LAYOUT_DIRECTION_RTL
            val itemDecoration = GridSpacingItemDecoration(
                spanCount = 4,
                spacingPixels = resources.getDimensionPixelSize(R.dimen.margin_normal),
                rowSpacingPixels = shortcutViewSize.spacing,
                isRtl = isRtl
            )
            // The RecyclerView is reused across binds, and adding a decoration each time would
            // stack the spacing. The decoration is still built on every bind, but only the first
            // one is attached, so its RTL flag and spacing come from the first bind.
            if (itemDecorationCount == 0) {
                addItemDecoration(itemDecoration)
            }
        }
    }
}
