package com.app.tlbx.ui.main.menubuilder.adaptermenubuilder.widget

import android.content.res.ColorStateList
import android.view.View
import androidx.core.content.ContextCompat
import androidx.core.widget.ImageViewCompat
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import c3.LinearSpacingItemDecoration
import com.app.tlbx.domain.model.menubuilder.MenuBuilderSchemaData
import com.app.tlbx.domain.model.menubuilder.MenuBuilderShortcutLocalizedModel
import com.app.tlbx.domain.model.menubuilder.MenuBuilderWidgetLocalizedModel
import da.WidgetViewHolder
import ea.SquareShortcutAdapter
import fa.HeaderScrollHelper
import fa.ShortcutsWidgetDelegate
import ir.lansatia.SHZToolBox_demo.R
import y4.HorizontalRectangleWidgetBinding

/**
 * Row holder for a horizontal list of square shortcuts with an optional header image that reacts
 * to scrolling.
 */
class SquareShortcutSwiperViewHolder(
    private val binding: HorizontalRectangleWidgetBinding,
    private val onShortcutClicked: (MenuBuilderShortcutLocalizedModel, Long) -> Unit,
    private val onShowMoreClicked: (MenuBuilderWidgetLocalizedModel) -> Unit

) : WidgetViewHolder(binding.root, ShortcutsWidgetDelegate(binding)){

    companion object {}

    init {
        val recycler = binding.recyclerView

        recycler.apply {
            setHasFixedSize(true)
            // The layout manager must already be set from the layout here, or checkNotNull throws.
            checkNotNull(layoutManager).V1(true)
            isNestedScrollingEnabled = false

            // Compares against the raw RTL constant 1, so the spacing decoration mirrors its gaps
            // for right-to-left layouts.
            val isRtl = resources.configuration.layoutDirection == 1 // View.LAYOUT_DIRECTION_RTL = constante 0x1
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
        // Throws ClassCastException unless the schema data is the horizontal variant.
        val data = widget.schemaData as MenuBuilderSchemaData.MenuBuilderSchemaDataHorizontal

        binding.run {
            toolsNameTextView.text = widget.title
            // Unlike the other widgets, the title is shown when showTitle is absent.
            toolsNameTextView.visibility = if (data.showTitle ?: true) View.VISIBLE else View.GONE
            showMoreLinear.visibility = if (data.showMore) View.VISIBLE else View.GONE

            // A fresh horizontal layout manager replaces the one configured in init on every bind.
            recyclerView.layoutManager = LinearLayoutManager(recyclerView.context, RecyclerView.HORIZONTAL, false)
            showMoreLinear.setOnClickListener { handleShowMoreClick(widget, it) }
        }

        val fallbackColor = ContextCompat.getColor(binding.root.context, R.color.text_color_black_white)
        // The same resolved color tints the title, the show-more icon and the shortcut labels.
        val textColor = data.titleColor ?: fallbackColor
        binding.toolsNameTextView.setTextColor(textColor)
        ImageViewCompat.setImageTintList(binding.showMoreIcon, ColorStateList.valueOf(textColor))

        binding.recyclerView.adapter = SquareShortcutAdapter(
            parent = widget,
            items = widget.shortcuts,
            ratio = data.ratio,
            onItemClick = { shortcut -> onShortcutClicked(shortcut, widget.id) },
            shortcutTextColor = textColor ,
            badgeBackgroundColor = data.badgeBackgroundColor,
            badgeTextColor = data.badgeTextColor,
        )



        HeaderScrollHelper.attach(
            recyclerView = binding.recyclerView,
            headerImage = binding.header,
            headerRatio = data.headerRatio,
            adapterRatio = data.adapterRatio,
            spacingDimenRes = R.dimen.margin_very_large
        )
    }

    private fun handleShowMoreClick(widget: MenuBuilderWidgetLocalizedModel, view: View) {
        onShowMoreClicked(widget)
    }

}
