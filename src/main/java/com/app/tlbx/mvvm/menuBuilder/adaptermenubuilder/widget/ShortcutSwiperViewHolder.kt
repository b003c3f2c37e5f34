/*
 * Binds a horizontal-schema widget as a header plus one sideways-scrolling row of shortcuts from
 * GeneralSwiperShortcutAdapter. The constructor touches the RecyclerView's initial layout manager.
 * Bind rebuilds the layout manager and adapter for each widget. Shortcut taps pass the same
 * internet check as the grid holders before onShortcutClicked gets the shortcut and widget id. The
 * ivBack image, rather than a view-more row, calls onShowMoreClicked.
 */
package com.app.tlbx.mvvm.menuBuilder.adaptermenubuilder.widget

import android.view.View
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import c3.SquareShortcutSwiperBinding
import com.app.tlbx.domain.model.menubuilder.MenuBuilderSchemaData
import com.app.tlbx.domain.model.menubuilder.MenuBuilderShortcutLocalizedModel
import com.app.tlbx.domain.model.menubuilder.MenuBuilderWidgetLocalizedModel
import com.app.tlbx.mvvm.menuBuilder.adaptermenubuilder.widget.adaptergeneralshortcut.GeneralSwiperShortcutAdapter
import com.app.tlbx.mvvm.util.CurrencyFormatter
import com.google.android.material.snackbar.Snackbar
import ir.lansatia.SHZToolBox_demo.R

class ShortcutSwiperViewHolder(
    private val binding: SquareShortcutSwiperBinding,
    private val onShortcutClicked: (MenuBuilderShortcutLocalizedModel, Long) -> Unit,
    private val onShowMoreClicked: (MenuBuilderWidgetLocalizedModel) -> Unit,
) : BaseWidgetViewHolder(binding.root) {

    init {
        binding.rvShortcuts.apply {
            setHasFixedSize(true)
            // The !! requires a layout manager to exist on the RecyclerView at construction.
            layoutManager!!.V1(true)
        }
    }

    override fun bind(widget: MenuBuilderWidgetLocalizedModel) {
        // The swiper reuses the horizontal schema type, and the cast throws for any other
        // schemaData subtype.
        val schemaData =
            widget.schemaData as MenuBuilderSchemaData.MenuBuilderSchemaDataHorizontal
        binding.toolsNameTextView.text = widget.title
        binding.toolsNameTextView.visibility =
            if (schemaData.showTitle ?: true) View.VISIBLE else View.GONE
        binding.toolsMoreTextView.visibility = if (schemaData.showMore) View.VISIBLE else View.GONE
        binding.showMoreImageView.visibility = if (schemaData.showMore) View.VISIBLE else View.GONE

        binding.rvShortcuts.apply {
            layoutManager =
                GridLayoutManager(context, 4)
        }
        // A horizontal, non-reversed linear manager lays the shortcuts out in a single row that
        // scrolls sideways.
        binding.rvShortcuts.layoutManager =
            LinearLayoutManager(binding.rvShortcuts.context, LinearLayoutManager.HORIZONTAL, false)
        // A new adapter per bind means the click lambda sees only this widget's schemaData and id.
        binding.rvShortcuts.adapter =
            GeneralSwiperShortcutAdapter(
                widget,
                widget.shortcuts,
                schemaData.itemCount,
                onShortcutClick = { shortcut, position ->

                    if (schemaData.requiresInternet == true && !CurrencyFormatter.isNetworkConnected(binding.root.context)) {
                        // Built only when requiresInternet is true and
                        // CurrencyFormatter.isNetworkConnected returns false for the root view's
                        // context.
                        val snakeBar = Snackbar.make(
                            binding.root,
                            binding.root.context.getString(R.string.connect_to_network_if_open),
                            Snackbar.LENGTH_LONG
                        )
                        snakeBar.e0(
                            ContextCompat.d(
                                binding.root.context,
                                R.color.card_view_white_dark_blue
                            )
                        )
                        snakeBar.h0(
                            ContextCompat.d(
                                binding.root.context,
                                R.color.text_color_dark_blue_white
                            )
                        )
                        snakeBar.L(1)
                        snakeBar.Q()
                        // Leaving the lambda here keeps offline taps from reaching
                        // onShortcutClicked.
                        return@GeneralSwiperShortcutAdapter
                    }


                    onShortcutClicked(shortcut, widget.id)

                })

        // In this layout ivBack forwards the widget to onShowMoreClicked, and each bind replaces
        // the previous listener.
        binding.ivBack.setOnClickListener {
            onShowMoreClicked(widget)
        }
    }
}
