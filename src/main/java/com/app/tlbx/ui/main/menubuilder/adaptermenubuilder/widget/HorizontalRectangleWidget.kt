/*
 * Shows a horizontal-schema menu widget as one horizontally scrolling row of rectangle shortcuts,
 * with a title, a show-more link and a header image. init configures the RecyclerView and adds one
 * spacing decoration per holder. bind casts the schema data, applies the title and one resolved
 * text color, and installs a horizontal layout manager and a new adapter. It then passes the
 * header image, side image and behavior to HeaderScrollHelper, after the adapter is in place.
 */
package com.app.tlbx.ui.main.menubuilder.adaptermenubuilder.widget

import android.content.res.ColorStateList
import android.graphics.Color
import android.view.View
import androidx.core.content.ContextCompat
import androidx.core.view.isVisible
import androidx.core.widget.ImageViewCompat
import androidx.recyclerview.widget.LinearLayoutManager
import com.app.tlbx.mvvm.util.LinearSpacingItemDecoration
import com.app.tlbx.domain.model.menubuilder.MenuBuilderSchemaData
import com.app.tlbx.domain.model.menubuilder.MenuBuilderShortcutLocalizedModel
import com.app.tlbx.domain.model.menubuilder.MenuBuilderWidgetLocalizedModel
import com.app.tlbx.ui.main.menubuilder.adaptermenubuilder.widget.adaptergeneralshortcut.VerticalRectangleShortcutAdapter
import com.app.tlbx.databinding.HorizontalRectangleWidgetBinding
import ir.lansatia.SHZToolBox_demo.R

class HorizontalRectangleWidget(
    private val binding: HorizontalRectangleWidgetBinding,
    private val onShortcutClicked: (shortcut: MenuBuilderShortcutLocalizedModel, widgetId: Long) -> Unit,
    private val onShowMoreClicked: (widget: MenuBuilderWidgetLocalizedModel) -> Unit
) : WidgetViewHolder(binding.root) {

    init {
        binding.recyclerView.apply {
            setHasFixedSize(true)
            // A layout manager must already be set at construction, or the !! throws; bind later
            // replaces it.
            layoutManager!!.isAutoMeasureEnabled = true
            isNestedScrollingEnabled = false
            val isRtl =
                resources.configuration.layoutDirection == View.LAYOUT_DIRECTION_RTL
            // The RTL flag is read from the configuration only once, here, and is not re-read on
            // later binds.
            addItemDecoration(
                LinearSpacingItemDecoration(
                    spacing = resources.getDimensionPixelSize(R.dimen.margin_normal),
                    isRtl = isRtl
                )
            )
        }
    }

    override fun bind(widget: MenuBuilderWidgetLocalizedModel) {
        super.bind(widget)
        val widgetHorizontalItem =
            widget.schemaData as MenuBuilderSchemaData.MenuBuilderSchemaDataHorizontal
        binding.toolsNameTextView.text = widget.title
        // A null showTitle counts as true, so the title shows unless the schema turns it off.
        binding.toolsNameTextView.isVisible = widgetHorizontalItem.showTitle ?: true
        binding.showMoreLinear.isVisible = widgetHorizontalItem.showMoreEnabled
        // Horizontal orientation with reverseLayout false, so items run in layout order along a
        // single row.
        binding.recyclerView.layoutManager = LinearLayoutManager(
            binding.recyclerView.context,
            LinearLayoutManager.HORIZONTAL,
            false
        )
        // The listener is set again on every bind, so a recycled holder reports the widget it now
        // shows.
        binding.showMoreLinear.setOnClickListener {
            onShowMoreClicked.invoke(widget)
        }

        // Apply text color (prefer widget.textColor, fallback to theme)
        val textColor = widgetHorizontalItem.textColor?.let { Color.parseColor(it) }
            ?: ContextCompat.getColor(binding.root.context, R.color.text_color_black_white)
        // One resolved color is shared by the title, the show-more icon tint and the adapter's
        // text. A null textColor falls back to the theme resource, and a string Color.parseColor
        // cannot read throws.
        binding.toolsNameTextView.setTextColor(textColor)

        // Tint the icon with the text color
        ImageViewCompat.setImageTintList(binding.showMoreIcon, ColorStateList.valueOf(textColor))

        // Create adapter with text, icon, and background colors
        val adapter = VerticalRectangleShortcutAdapter(
            widget = widget,
            maxItems = widgetHorizontalItem.unitMaxSize,
            onShortcutClick = { shortcut ->
                onShortcutClicked(shortcut, widget.id)
            },
            textColor = textColor,
            iconColor = widgetHorizontalItem.iconTint,
            backgroundColor = widgetHorizontalItem.iconBackground
        )
        // A new adapter is built on each bind, and its click callback adds this widget's id.
        binding.recyclerView.adapter = adapter
        
        // Bind header using helper
        HeaderScrollHelper.attach(
            recyclerView = binding.recyclerView,
            headerImage = binding.header,
            sideImage = widgetHorizontalItem.sideImage,
            behavior = widgetHorizontalItem.sideImageBehavior,
            spacingDimenRes = R.dimen.margin_very_large
        )
    }
}
