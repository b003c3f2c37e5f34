/*
 * Binds a horizontal category widget as a two-column grid of shortcuts. The constructor adds a
 * spacing decoration once, based on the layout direction. Each bind casts the schema to the
 * horizontal variant, sets the title and show-more visibility, installs a fresh GridLayoutManager
 * and GeneralCategoryShortcutAdapter, and wires the show-all button. Shortcut taps pass the same
 * network gate as the banner slider: when requiresNetwork is true and no connection is reported, a
 * Snackbar hint replaces the callback.
 */
package com.app.tlbx.mvvm.menuBuilder.adaptermenubuilder.widget

import android.util.LayoutDirection
import androidx.core.content.ContextCompat
import androidx.core.view.isVisible
import androidx.recyclerview.widget.GridLayoutManager
import com.app.tlbx.domain.model.menubuilder.MenuBuilderSchemaData
import com.app.tlbx.domain.model.menubuilder.MenuBuilderShortcutLocalizedModel
import com.app.tlbx.domain.model.menubuilder.MenuBuilderWidgetLocalizedModel
import com.app.tlbx.mvvm.menuBuilder.adaptermenubuilder.widget.adaptergeneralshortcut.GeneralCategoryShortcutAdapter
import com.app.tlbx.mvvm.util.CurrencyFormatter
import com.app.tlbx.mvvm.util.GridSpacingItemDecoration2
import com.google.android.material.snackbar.Snackbar
import databinding.HorizontalCategoryWidgetBinding
import ir.lansatia.SHZToolBox_demo.R

class HorizontalCategoryWidgetViewHolder(
    private val binding: HorizontalCategoryWidgetBinding,
    private val onShortcutClicked: (MenuBuilderShortcutLocalizedModel, shortcutId: Long) -> Unit,
    private val onShowMoreClicked: (MenuBuilderWidgetLocalizedModel) -> Unit,
) : BaseWidgetViewHolder(binding.root) {
    init {
        // True when the current configuration lays out right to left; the value is passed to the
        // spacing decoration.
        val isLayoutRtl =
            binding.rvShortcutsContainer.resources.configuration.layoutDirection ==
                LayoutDirection.RTL
        with(binding) {
            rvShortcutsContainer.apply {
                setHasFixedSize(true)
                // The !! throws if no layout manager was set before this constructor runs.
                layoutManager!!.V1(true)
                // Decorations accumulate on a RecyclerView, so adding this one in the constructor
                // rather than in bind keeps a single decoration however often the holder is
                // rebound.
                h(
                    GridSpacingItemDecoration2(
                        2,
                        resources.getDimensionPixelSize(R.dimen.margin_very_small),
                        isLayoutRtl,
                    ),
                )
            }
        }
    }

    override fun bind(widget: MenuBuilderWidgetLocalizedModel) {
        // The cast throws unless schemaData is the horizontal variant.
        val schema =
            widget.schemaData as MenuBuilderSchemaData.MenuBuilderSchemaDataHorizontal
        val title = widget.title
        with(binding) {
            toolsNameTextView.text = title
            // Unlike the banner slider, a null showTitle counts as shown; only an explicit false
            // hides the title.
            toolsNameTextView.isVisible = schema.showTitle != false
            toolsMoreTextView.isVisible = schema.showMore
            showMoreImageView.isVisible = schema.showMore
            // A new two-span grid manager replaces the previous one on every bind, so the manager
            // in place when the constructor ran lasts only until the first bind.
            rvShortcutsContainer.layoutManager = GridLayoutManager(rvShortcutsContainer.context, 2)
            rvShortcutsContainer.adapter =
                GeneralCategoryShortcutAdapter(
                    widget,
                    schema.itemCount,
                    onShortcutClicked = { shortcut, shortcutId ->
                        // Shortcuts that need a connection show a hint while offline.
                        if (schema.requiresNetwork != true ||
                            CurrencyFormatter.isNetworkAvailable(
                                binding.root.context,
                            )
                        ) {
                            // The adapter's own shortcutId is ignored; the widget's id is
                            // forwarded instead.
                            onShortcutClicked(shortcut, widget.id)
                        } else {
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
                    },
                )
        }
        // Set on every bind, replacing the previous listener, so taps always report the currently
        // bound widget.
        binding.btnShowAll.setOnClickListener {
            onShowMoreClicked(widget)
        }
    }
}
