/*
 * Binds a banner-slider widget: it casts the widget's schema to the banner-slider variant, sets
 * the title and show-more visibility from it, and fills the slider list with a SwiperAdapter built
 * on every bind. Each shortcut tap passes a network gate first. When the schema sets
 * requiresNetwork to true and CurrencyFormatter.isNetworkAvailable returns false, a long Snackbar
 * hint is shown instead of calling onShortcutClicked. The show-more button forwards the whole
 * widget to onShowMoreClicked.
 */
package com.app.tlbx.mvvm.menuBuilder.adaptermenubuilder.widget

import androidx.core.content.ContextCompat
import androidx.core.view.isVisible
import androidx.lifecycle.LifecycleOwner
import com.app.tlbx.domain.model.menubuilder.MenuBuilderSchemaData
import com.app.tlbx.domain.model.menubuilder.MenuBuilderShortcutLocalizedModel
import com.app.tlbx.domain.model.menubuilder.MenuBuilderWidgetLocalizedModel
import com.app.tlbx.mvvm.menuBuilder.adaptermenubuilder.widget.swiper.SwiperAdapter
import com.app.tlbx.mvvm.util.CurrencyFormatter
import com.google.android.material.snackbar.Snackbar
import databinding.SwiperWidgetBinding
import ir.lansatia.SHZToolBox_demo.R

class BannerSwiperWidgetViewHolder(
    private val binding: SwiperWidgetBinding,
    private val onShortcutClicked: (MenuBuilderShortcutLocalizedModel, shortcutId: Long) -> Unit,
    private val onShowMoreClicked: (MenuBuilderWidgetLocalizedModel) -> Unit,
    private val viewLifecycleOwner: LifecycleOwner,
) : BaseWidgetViewHolder(binding.root) {
    override fun bind(widget: MenuBuilderWidgetLocalizedModel) {
        // The cast throws a ClassCastException if schemaData is any other variant, so this holder
        // must only be bound to banner-slider widgets.
        val schema =
            widget.schemaData as MenuBuilderSchemaData.MenuBuilderSchemaDataBannerSlider
        with(binding) {
            toolsNameTextView.text = widget.title
            // A null flag counts as false, so the title and both show-more views stay hidden
            // unless the schema sets them to true.
            toolsNameTextView.isVisible = schema.showTitle ?: false
            toolsMoreTextView.isVisible = schema.showMore ?: false
            showMoreImageView.isVisible = schema.showMore ?: false
            btnShowMore.setOnClickListener {
                onShowMoreClicked(widget)
            }
            with(rvSwiper) {
                o0()
                // A new adapter is made on each bind, so the slider always shows the shortcuts of
                // the widget bound last.
                adapter =
                    SwiperAdapter(widget.shortcuts) { shortcut ->
                        // Shortcuts that need a connection show a hint while offline.
                        if (schema.requiresNetwork != true || CurrencyFormatter.isNetworkAvailable(binding.root.context)) {
                            // The second argument is the widget's id, not an id taken from the
                            // tapped shortcut.
                            onShortcutClicked(shortcut, widget.id)
                        } else {
                            // The hint is attached to this item's root view and uses the
                            // connect_to_network_if_open string.
                            Snackbar.make(
                                binding.root,
                                binding.root.context.getString(R.string.connect_to_network_if_open),
                                Snackbar.LENGTH_LONG,
                            ).apply {
                                e0(
                                    ContextCompat.d(
                                        binding.root.context,
                                        R.color.card_view_white_dark_blue,
                                    ),
                                )
                                h0(
                                    ContextCompat.d(
                                        binding.root.context,
                                        R.color.text_color_dark_blue_white,
                                    ),
                                )
                                L(1)
                                Q()
                            }
                        }
                    }
            }
        }
    }
}
