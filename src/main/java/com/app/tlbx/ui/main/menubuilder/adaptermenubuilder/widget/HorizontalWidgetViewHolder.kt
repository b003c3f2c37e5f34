/*
 * Shows a horizontal-schema menu widget as a four-column grid of shortcuts whose icon size is
 * derived from the screen width. The lazily computed shortcutViewSize is shared by the adapter,
 * which gets the icon size, and by the spacing decoration, which gets the row spacing. bind
 * applies the title and color, installs a four-span grid and an adapter with a corner ratio taken
 * from the schema's curve percent. It adds the spacing decoration only if the RecyclerView has
 * none yet.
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
import com.app.tlbx.domain.model.menubuilder.MenuBuilderShapeUtils
import com.app.tlbx.ui.main.menubuilder.adaptermenubuilder.widget.adaptergeneralshortcut.GeneralShortcutAdapter
import com.app.tlbx.databinding.HorizontalWidgetBinding
import ir.lansatia.SHZToolBox_demo.R

class HorizontalWidgetViewHolder(
    private val binding: HorizontalWidgetBinding,
    private val onShortcutClicked: (shortcut: MenuBuilderShortcutLocalizedModel, widgetId: Long) -> Unit,
    private val onShowMoreClicked: (widget: MenuBuilderWidgetLocalizedModel) -> Unit,
) : WidgetViewHolder(binding.root) {
    /**
     * Computed on the first bind and then fixed for this holder. For example, with widthPixels
     * 1080, margin_normal 16px and margin_small 8px: imageWidth = 1080 − 48 = 1032, and imageSize
     * = (1032 − 16) / 4 − 16 = 238.
     */
    private val shortcutViewSize by lazy {
        val width = binding.root.resources
        val marginEnd = width.getDimension(R.dimen.margin_normal)
        val imageWidth =
            binding.root.resources.displayMetrics.widthPixels - marginEnd * 3 //screenWidth - marginStart(2*marginEnd) - marginEnd
        val imageMargin = binding.root.resources.getDimension(R.dimen.margin_small)
        val imageSize =
            ((imageWidth - imageMargin * 2) / 4) - 2 * imageMargin

        // toInt truncates both values; the spacing becomes the decoration's row spacing in bind.
        ShortcutViewSize(imageSize.toInt(), marginEnd.toInt())
    }

    /**
     * No decoration is added here; bind adds it, because it needs shortcutViewSize.
     */
    init {
        binding.recyclerView.apply {
            setHasFixedSize(true)
            // A layout manager must exist at construction, or the !! throws.
            layoutManager!!.isAutoMeasureEnabled = true
            isNestedScrollingEnabled = false
        }
    }

    override fun bind(widget: MenuBuilderWidgetLocalizedModel) {
        super.bind(widget)
        val widgetHorizontalItem =
            widget.schemaData as MenuBuilderSchemaData.MenuBuilderSchemaDataHorizontal
        binding.apply {
            toolsNameTextView.text = widget.title
            toolsNameTextView.isVisible = widgetHorizontalItem.showTitle ?: true
            showMoreLinear.isVisible = widgetHorizontalItem.showMoreEnabled
            // Four spans, matching the decoration's spanCount and the divide-by-4 in
            // shortcutViewSize.
            recyclerView.layoutManager = GridLayoutManager(recyclerView.context, 4)

            // Apply text color for horizontal widget
            val horizontalTextColor = widgetHorizontalItem.textColor?.let { Color.parseColor(it) }
                ?: ContextCompat.getColor(binding.root.context, R.color.text_color_black_white)
            toolsNameTextView.setTextColor(horizontalTextColor)
            ImageViewCompat.setImageTintList(header, ColorStateList.valueOf(horizontalTextColor))

            // imageSize reads the lazy value, so the screen-width calculation first runs here.
            val adapter = GeneralShortcutAdapter(
                imageSize = shortcutViewSize.imageSize,
                widget = widget,
                shortcuts = widget.shortcuts,
                maxItems = widgetHorizontalItem.unitMaxSize,
                cornerRatio = MenuBuilderShapeUtils.cornerRatio(widgetHorizontalItem.shortcutCurvePercent),
                onShortcutClick = { shortcut, _ ->
                    onShortcutClicked.invoke(shortcut, widget.id)
                },
                textColor = horizontalTextColor,
                tintColor = widgetHorizontalItem.iconTint,
                backgroundColor = widgetHorizontalItem.iconBackground
            )

            recyclerView.apply {
                this.adapter = adapter
                // A decoration is built on every bind, but only the first one is attached. Later
                // ones are discarded, so the RTL flag and spacing from the first bind stay in
                // effect.
                val decorationToAdd = GridSpacingItemDecoration(
                    spanCount = 4,
                    spacingPixels = resources.getDimensionPixelSize(R.dimen.margin_normal),
                    rowSpacingPixels = shortcutViewSize.spacing,
                    isRtl = resources.configuration.layoutDirection == View.LAYOUT_DIRECTION_RTL
                )
                // Add the spacing only once, since bind runs again for recycled holders
                if (itemDecorationCount == 0) {
                    addItemDecoration(decorationToAdd)
                }
            }
        }
        // The listener is set again on every bind, so a recycled holder passes on the widget it
        // now shows.
        binding.showMoreLinear.setOnClickListener {
            onShowMoreClicked.invoke(widget)
        }
    }
}
