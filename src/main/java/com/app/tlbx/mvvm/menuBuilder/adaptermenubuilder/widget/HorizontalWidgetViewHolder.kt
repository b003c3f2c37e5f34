/*
 * Binds a horizontal-schema widget as a header plus a four-column grid of shortcuts served by
 * GeneralShortcutAdapter, with no spacing decoration. The constructor touches the RecyclerView's
 * existing layout manager once. Each bind then swaps in a new grid manager and adapter, so nothing
 * carries over between recycled widgets. Shortcut taps are blocked with a snackbar when the schema
 * needs internet and none is available. Otherwise they go to onShortcutClicked with the widget id.
 */
package com.app.tlbx.mvvm.menuBuilder.adaptermenubuilder.widget

import android.view.View
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.GridLayoutManager
import c3.HorizontalWidgetBinding
import com.app.tlbx.domain.model.menubuilder.MenuBuilderSchemaData
import com.app.tlbx.domain.model.menubuilder.MenuBuilderShortcutLocalizedModel
import com.app.tlbx.domain.model.menubuilder.MenuBuilderWidgetLocalizedModel
import com.app.tlbx.mvvm.menuBuilder.adaptermenubuilder.widget.adaptergeneralshortcut.GeneralShortcutAdapter
import com.app.tlbx.mvvm.util.CurrencyFormatter
import com.google.android.material.snackbar.Snackbar
import ir.lansatia.SHZToolBox_demo.R

class HorizontalWidgetViewHolder(
    private val binding: HorizontalWidgetBinding,
    private val onShortcutClicked: (MenuBuilderShortcutLocalizedModel, Long) -> Unit,
    private val onShowMoreClicked: (MenuBuilderWidgetLocalizedModel) -> Unit,
) : BaseWidgetViewHolder(binding.root) {

    init {
        binding.rvShortcuts.apply {
            setHasFixedSize(true)
            // The !! makes construction throw if the RecyclerView has no layout manager yet.
            layoutManager!!.V1(true)
        }
    }

    override fun bind(widget: MenuBuilderWidgetLocalizedModel) {
        // Any schemaData that is not the horizontal subtype makes this cast throw
        // ClassCastException.
        val schemaData =
            widget.schemaData as MenuBuilderSchemaData.MenuBuilderSchemaDataHorizontal
        binding.toolsNameTextView.text = widget.title
        binding.toolsNameTextView.visibility =
            if (schemaData.showTitle ?: true) View.VISIBLE else View.GONE
        binding.toolsMoreTextView.visibility = if (schemaData.showMore) View.VISIBLE else View.GONE
        binding.showMoreImageView.visibility = if (schemaData.showMore) View.VISIBLE else View.GONE

        binding.rvShortcuts.apply {
            // Four columns here, against three in the square variant.
            layoutManager =
                GridLayoutManager(context, 4)
        }
        // Unlike the square adapter, this one receives the shortcut list separately from the
        // widget, together with the schema's itemCount.
        binding.rvShortcuts.adapter =
            GeneralShortcutAdapter(
                widget,
                widget.shortcuts,
                schemaData.itemCount,
                onShortcutClick = { shortcut, position ->

                    if (schemaData.requiresInternet == true && !CurrencyFormatter.isNetworkConnected(binding.root.context)) {
                        // Shown only when requiresInternet is true, not null, and the connectivity
                        // check reports no network.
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
                        // Stops this tap before onShortcutClicked runs.
                        return@GeneralShortcutAdapter
                    }


                    onShortcutClicked(shortcut, widget.id)
                })

        // Set on every bind, so the callback always carries the widget currently shown.
        binding.rlViewMore.setOnClickListener {
            onShowMoreClicked(widget)
        }
    }
}
