package com.app.tlbx.ui.main.menubuilder.adaptermenubuilder.widget

import adapter.BannerSwiperAdapter
import android.content.res.ColorStateList
import android.graphics.Color
import android.view.View
import androidx.core.content.ContextCompat
import androidx.core.widget.ImageViewCompat
import com.app.tlbx.domain.model.menubuilder.MenuBuilderSchemaData
import com.app.tlbx.domain.model.menubuilder.MenuBuilderShortcutLocalizedModel
import com.app.tlbx.domain.model.menubuilder.MenuBuilderWidgetLocalizedModel
import databinding.BannerSwiperWidgetBinding
import holder.WidgetViewHolder
import ir.lansatia.SHZToolBox_demo.R
import util.SwiperHeaderHelper

class BannerSwiperWidgetViewHolder(
    private val binding: BannerSwiperWidgetBinding,
    private val onShortcutClicked: (MenuBuilderShortcutLocalizedModel, Long) -> Unit,
    private val onShowMoreClicked: (MenuBuilderWidgetLocalizedModel) -> Unit,
) : WidgetViewHolder(binding.root) {

    init {
        // Nested scrolling is turned off so that vertical scrolling stays with the enclosing list.
        binding.swiperRecyclerView.isNestedScrollingEnabled = false
    }

    override fun onBind(widget: MenuBuilderWidgetLocalizedModel) {
        super.onBind(widget)
        val bannerSliderData = widget.data as MenuBuilderSchemaData.MenuBuilderSchemaDataBannerSlider

        binding.toolsNameTextView.text = widget.title
        // showTitle and showMore are nullable; only an explicit true shows the view, and null
        // hides it.
        binding.toolsNameTextView.visibility = if (bannerSliderData.showTitle == true) View.VISIBLE else View.GONE
        binding.showMoreLinear.visibility = if (bannerSliderData.showMore == true) View.VISIBLE else View.GONE
        binding.showMoreLinear.setOnClickListener { notifyShowMoreClicked(widget, it) }

        // When no title color is given, the theme color is used for both the title and the
        // show-more icon so that they match.
        if (bannerSliderData.titleColor == null) {
            val defaultColor = ContextCompat.getColor(binding.root.context, R.color.text_color_black_white)
            binding.toolsNameTextView.setTextColor(defaultColor)
            ImageViewCompat.setImageTintList(binding.showMoreImageView, ColorStateList.valueOf(defaultColor))
        } else {
            // titleColor is not null in this branch, so the white fallback is never used.
            val sliderColor = bannerSliderData.titleColor ?: Color.WHITE
            binding.toolsNameTextView.setTextColor(sliderColor)
            ImageViewCompat.setImageTintList(binding.showMoreImageView, ColorStateList.valueOf(sliderColor))
        }

        // Runs before a new adapter is attached so that a recycled holder starts fresh for this
        // widget.
        binding.swiperRecyclerView.p0()
        binding.swiperRecyclerView.adapter = BannerSwiperAdapter(
            images = widget.shortcuts
        ) {
            // The widget id is passed with the shortcut so that the click can be linked to the
            // widget it came from.
            notifyShortcutClicked(it, widget.id)
        }

        // Set up after the adapter is attached, using this widget's infinite and drag flags.
        SwiperHeaderHelper.setup(
            recyclerView = binding.swiperRecyclerView,
            header = binding.header,
            infinite = bannerSliderData.infinite,
            dragOnPhone = bannerSliderData.dragOnPhone,
            padding = R.dimen.margin_normal
        )
    }

    private fun notifyShowMoreClicked(widget: MenuBuilderWidgetLocalizedModel, v: View) {
        onShowMoreClicked(widget)
    }

    private fun notifyShortcutClicked(shortcut: MenuBuilderShortcutLocalizedModel, widgetId: Long) {
        onShortcutClicked(shortcut, widgetId)
    }
}
