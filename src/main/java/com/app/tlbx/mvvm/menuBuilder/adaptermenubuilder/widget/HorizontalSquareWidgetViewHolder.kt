/*
 * Binds one widget with the horizontal schema into a header (title, "more" label and icon) above a
 * three-column grid of shortcuts with spacing. The constructor prepares the RecyclerView once.
 * Each bind installs a new GridLayoutManager and GeneralSquareShortcutAdapter. Shortcut taps pass
 * a connectivity check before reaching onShortcutClicked with the widget id. The view-more row
 * hands the whole widget to onShowMoreClicked.
 */
package com.app.tlbx.mvvm.menuBuilder.adaptermenubuilder.widget

import android.view.View
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.GridLayoutManager
import c3.HorizontalWidgetBinding
import com.app.tlbx.domain.model.menubuilder.MenuBuilderSchemaData
import com.app.tlbx.domain.model.menubuilder.MenuBuilderShortcutLocalizedModel
import com.app.tlbx.domain.model.menubuilder.MenuBuilderWidgetLocalizedModel
import com.app.tlbx.mvvm.menuBuilder.adaptermenubuilder.widget.adaptergeneralshortcut.GeneralSquareShortcutAdapter
import com.app.tlbx.mvvm.util.CurrencyFormatter
import com.app.tlbx.mvvm.util.GridSpacingItemDecoration2
import com.google.android.material.snackbar.Snackbar
import ir.lansatia.SHZToolBox_demo.R

class HorizontalSquareWidgetViewHolder(
    private val binding: HorizontalWidgetBinding,
    private val onShortcutClicked: (MenuBuilderShortcutLocalizedModel, Long) -> Unit,
    private val onShowMoreClicked: (MenuBuilderWidgetLocalizedModel) -> Unit,
) : BaseWidgetViewHolder(binding.root) {

    init {
        binding.rvShortcuts.apply {
            setHasFixedSize(true)
            // The !! requires the RecyclerView to already have a layout manager when the holder is
            // constructed, or construction throws a NullPointerException.
            layoutManager!!.V1(true)
            // Read once at construction, so the decoration keeps the layout direction that was in
            // effect when the holder was created.
            val isRTL =
                resources.configuration.layoutDirection == View.LAYOUT_DIRECTION_RTL
            // The 3 matches the three-column GridLayoutManager that bind installs, paired with the
            // margin_very_small dimension in pixels.
            h(
                GridSpacingItemDecoration2(
                    3,
                    resources.getDimensionPixelSize(R.dimen.margin_very_small),
                    isRTL
                )
            )
        }
    }

    override fun bind(widget: MenuBuilderWidgetLocalizedModel) {
        // The cast throws ClassCastException for any other schemaData subtype, so only
        // horizontal-schema widgets may be routed here.
        val schemaData =
            widget.schemaData as MenuBuilderSchemaData.MenuBuilderSchemaDataHorizontal
        binding.toolsNameTextView.text = widget.title
        // A null showTitle counts as true, so the title is hidden only when the schema sets it to
        // false.
        binding.toolsNameTextView.visibility =
            if (schemaData.showTitle ?: true) View.VISIBLE else View.GONE
        binding.toolsMoreTextView.visibility = if (schemaData.showMore) View.VISIBLE else View.GONE
        binding.showMoreImageView.visibility = if (schemaData.showMore) View.VISIBLE else View.GONE

        binding.rvShortcuts.apply {
            layoutManager =
                GridLayoutManager(context, 3)
        }
        // Rebuilt on every bind, with a click lambda that captures this widget and its schemaData,
        // so taps report the widget that was bound last.
        binding.rvShortcuts.adapter =
            GeneralSquareShortcutAdapter(
                widget,
                schemaData.itemCount,
                onShortcutClick = { shortcut ->

                    if (schemaData.requiresInternet == true && !CurrencyFormatter.isNetworkConnected(binding.root.context)) {
                        // Reached only when requiresInternet is exactly true (false and null skip
                        // the check) and CurrencyFormatter.isNetworkConnected returns false.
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
                        // Returning at the adapter lambda's label ends the tap here, so
                        // onShortcutClicked is not called while offline.
                        return@GeneralSquareShortcutAdapter
                    }

                    onShortcutClicked(
                        shortcut, widget.id
                    )
                })

        // Replaces the listener from any earlier bind, so a recycled holder forwards only its
        // current widget.
        binding.rlViewMore.setOnClickListener {
            onShowMoreClicked(widget)
        }
    }
}
