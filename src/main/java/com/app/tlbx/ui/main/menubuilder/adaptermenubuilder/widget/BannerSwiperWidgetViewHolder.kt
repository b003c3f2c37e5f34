/*
 * Binds a banner slider widget: a horizontal list of shortcuts with an optional title, an optional
 * show-more action and a header image that follows the list's scrolling. bind reads the widget's
 * banner slider schema data and applies title visibility and colours. It then installs a new
 * SliderShortcutAdapter for the widget's shortcuts and attaches HeaderScrollHelper with the side
 * image settings. Shortcut taps are reported with the widget's id, and show-more taps with the
 * whole widget.
 */
package com.app.tlbx.ui.main.menubuilder.adaptermenubuilder.widget

import android.content.res.ColorStateList
import android.graphics.Color
import android.view.View
import androidx.core.content.ContextCompat
import androidx.core.widget.ImageViewCompat
import com.app.tlbx.domain.model.menubuilder.MenuBuilderSchemaData
import com.app.tlbx.domain.model.menubuilder.MenuBuilderShortcutLocalizedModel
import com.app.tlbx.domain.model.menubuilder.MenuBuilderWidgetLocalizedModel
import com.app.tlbx.databinding.BannerSwiperWidgetBinding
import com.app.tlbx.ui.main.menubuilder.adaptermenubuilder.widget.adaptergeneralshortcut.SliderShortcutAdapter
import ir.lansatia.SHZToolBox_demo.R

class BannerSwiperWidgetViewHolder(
    private val binding: BannerSwiperWidgetBinding,
    private val onShortcutClicked: (MenuBuilderShortcutLocalizedModel, Long) -> Unit,
    private val onShowMoreClicked: (MenuBuilderWidgetLocalizedModel) -> Unit,
) : WidgetViewHolder(binding.root) {

    init {
        // Keeps the horizontal list from passing nested scrolls on to the enclosing page.
        binding.swiperRecyclerView.isNestedScrollingEnabled = false
    }

    override fun bind(widget: MenuBuilderWidgetLocalizedModel) {
        super.bind(widget)
        val bannerSliderData = widget.schemaData as MenuBuilderSchemaData.MenuBuilderSchemaDataBannerSlider

        binding.toolsNameTextView.text = widget.title
        // showTitle and showMoreEnabled are nullable. Only an explicit true shows the view; null
        // hides it, the same as false.
        binding.toolsNameTextView.visibility = if (bannerSliderData.showTitle == true) View.VISIBLE else View.GONE
        binding.showMoreLinear.visibility = if (bannerSliderData.showMoreEnabled == true) View.VISIBLE else View.GONE
        binding.showMoreLinear.setOnClickListener { notifyShowMoreClicked(widget, it) }

        // With no colour in the schema, the title and the show-more icon use the app's text colour
        // resource. Otherwise the schema string is parsed by Color.parseColor, which throws on a
        // malformed value.
        if (bannerSliderData.textColor == null) {
            val defaultColor = ContextCompat.getColor(binding.root.context, R.color.text_color_black_white)
            binding.toolsNameTextView.setTextColor(defaultColor)
            ImageViewCompat.setImageTintList(binding.showMoreImageView, ColorStateList.valueOf(defaultColor))
        } else {
            val sliderColor = bannerSliderData.textColor?.let { Color.parseColor(it) } ?: Color.WHITE
            binding.toolsNameTextView.setTextColor(sliderColor)
            ImageViewCompat.setImageTintList(binding.showMoreImageView, ColorStateList.valueOf(sliderColor))
        }

        // The holder is reused across binds, so scroll listeners left from the previous widget are
        // removed before the new adapter and header helper are set up.
        binding.swiperRecyclerView.clearOnScrollListeners()
        binding.swiperRecyclerView.adapter = SliderShortcutAdapter(
            items = widget.shortcuts,
            onItemClick = {
                notifyShortcutClicked(it, widget.id)
            }
        )

        // Set up after the adapter is attached, with this widget's side image and its behaviour.
        HeaderScrollHelper.attach(
            recyclerView = binding.swiperRecyclerView,
            headerImage = binding.header,
            sideImage = bannerSliderData.sideImage,
            behavior = bannerSliderData.sideImageBehavior,
            spacingDimenRes = R.dimen.margin_normal
        )
    }

    private fun notifyShowMoreClicked(widget: MenuBuilderWidgetLocalizedModel, v: View) {
        onShowMoreClicked(widget)
    }

    private fun notifyShortcutClicked(shortcut: MenuBuilderShortcutLocalizedModel, widgetId: Long) {
        onShortcutClicked(shortcut, widgetId)
    }
}
