/*
 * Shows a favorites widget as a four-column grid of shortcuts taken from a shared view model. Each
 * bind passes the widget's own shortcuts to the view model and then observes its shortcut list.
 * Every list that arrives rebuilds the adapter and shows or collapses the whole item, depending on
 * whether the list is empty. A result event from the view model also collapses the item. Icon size
 * and column gap are worked out once from the screen width.
 */
package com.app.tlbx.ui.main.menubuilder.adaptermenubuilder.widget

import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.RecyclerView
import com.app.tlbx.mvvm.util.GridSpacingItemDecoration
import com.app.tlbx.domain.model.menubuilder.MenuBuilderSchemaData
import com.app.tlbx.domain.model.menubuilder.MenuBuilderShapeUtils
import com.app.tlbx.domain.model.menubuilder.MenuBuilderShortcutLocalizedModel
import com.app.tlbx.domain.model.menubuilder.MenuBuilderWidgetLocalizedModel
import com.app.tlbx.ui.main.menubuilder.MenuBuilderFavoriteWidgetViewModel
import com.app.tlbx.ui.main.menubuilder.adaptermenubuilder.widget.adaptergeneralshortcut.GeneralShortcutAdapter
import ir.lansatia.SHZToolBox_demo.R
import com.app.tlbx.core.extensions.EventObserver
import com.app.tlbx.databinding.FavoriteWidgetBinding

internal class FavoriteWidgetViewHolder(
    private val fragmentLifecycleOwner: LifecycleOwner,
    private val binding: FavoriteWidgetBinding,
    private val viewModel: MenuBuilderFavoriteWidgetViewModel,
    private val onShortcutClicked: (shortcut: MenuBuilderShortcutLocalizedModel, widgetId: Long) -> Unit,
    private val onShowMoreClicked: (widget: MenuBuilderWidgetLocalizedModel) -> Unit,
) : WidgetViewHolder(binding.root) {

    /**
     * Keeps the current bind's observer so the next bind can remove it before adding its own.
     */
    private var shortcutsObserver: Observer<List<MenuBuilderShortcutLocalizedModel>>? = null
    /**
     * The result-state observer is added only once for the life of this holder.
     */
    private var isResultStateObserved = false

    /**
     * Worked example with a 1080px width, margin_normal 16, margin_small 8, margin_very_large 24
     * and margin_tiny 4: availableWidth = (1080 − 64) / 4 = 254, imageSize = 254 − 16 = 238,
     * spacing = (1080 − 48 − 8 − 1016) / 3 ≈ 2.67, which becomes 2. A negative spacing is clamped
     * to 0.
     */
    private val shortcutViewSize: ShortcutViewSize by lazy {
        val res = binding.root.resources
        val margin = res.getDimension(R.dimen.margin_normal)
        val availableWidth =
            (res.displayMetrics.widthPixels - ((margin * 3) + (res.getDimension(R.dimen.margin_small) * 2))) / 4F
        val imageSize =
            (availableWidth - res.getDimension(R.dimen.margin_small) * 2).toInt()

        val spacing = (res.displayMetrics.widthPixels -
                (res.getDimension(R.dimen.margin_very_large) * 2) -
                (res.getDimension(R.dimen.margin_tiny) * 2) -
                availableWidth * 4) / 3f
        ShortcutViewSize(imageSize = imageSize, spacing = spacing.coerceAtLeast(0f).toInt())
    }

    init {
        binding.shortcutsRecyclerView.apply {
            setHasFixedSize(true)
            // The layout must already set a layout manager, or the non-null assertion throws here.
            layoutManager!!.isAutoMeasureEnabled = true
            isNestedScrollingEnabled = false
        }
    }

    private fun bindShortcuts(
        widget: MenuBuilderWidgetLocalizedModel,
        deviceShortcutList: List<MenuBuilderShortcutLocalizedModel>,
    ) {
        // An empty list collapses the entire item, not just the grid.
        setShortcutsVisible(deviceShortcutList.isNotEmpty())
        val recyclerView = binding.shortcutsRecyclerView

        val data = widget.schemaData as MenuBuilderSchemaData.MenuBuilderSchemaDataFavorite
        recyclerView.adapter = GeneralShortcutAdapter(
            imageSize = shortcutViewSize.imageSize,
            widget = widget,
            shortcuts = deviceShortcutList,
            cornerRatio = MenuBuilderShapeUtils.cornerRatio(data.shortcutCurvePercent),
            onShortcutClick = onShortcutClicked,
            onShowMoreClick = onShowMoreClicked,
            textColor = ContextCompat.getColor(
                binding.root.context,
                R.color.text_color_black_white
            ),
            tintColor = data.iconTintHex,
            backgroundColor = data.iconBackgroundHex,
        )


        val isRtl =
            recyclerView.resources.configuration.layoutDirection == View.LAYOUT_DIRECTION_RTL

        val gridSpacingItemDecoration = GridSpacingItemDecoration(
            FAVORITE_SHORTCUT_SPAN_COUNT,
            recyclerView.resources.getDimensionPixelSize(R.dimen.margin_normal),
            shortcutViewSize.spacing,
            isRtl
        )

        // Only the first bind adds a decoration, because adding one on every bind would apply its
        // offsets again.
        if (recyclerView.itemDecorationCount == 0) {
            recyclerView.addItemDecoration(gridSpacingItemDecoration)
        }
    }

    /**
     * Hiding sets zero size and zero margins as well as GONE, so the collapsed item leaves no gap
     * in the parent list.
     */
    private fun setShortcutsVisible(visible: Boolean) {
        (itemView.layoutParams as RecyclerView.LayoutParams).apply {
            if (visible) {
                height = ViewGroup.LayoutParams.WRAP_CONTENT
                width = ViewGroup.LayoutParams.MATCH_PARENT
                itemView.visibility = View.VISIBLE
            } else {
                itemView.visibility = View.GONE
                height = 0
                width = 0
                setMargins(0, 0, 0, 0)
            }
            // Assigning the params back to the view requests a new layout, so the changed size
            // takes effect.
            itemView.layoutParams = this
        }
    }

    override fun bind(widget: MenuBuilderWidgetLocalizedModel) {
        super.bind(widget)
        binding.shortcutsTitleTextView.text = widget.title

        viewModel.trySettingDefaultFavoriteTools(widget.shortcuts)
        // The observer of an earlier bind is replaced, so a recycled holder keeps only one.
        shortcutsObserver?.let { viewModel.getShortcuts().removeObserver(it) }
        shortcutsObserver = Observer<List<MenuBuilderShortcutLocalizedModel>> { deviceList ->
            bindShortcuts(widget, deviceList)
        }.also { viewModel.getShortcuts().observe(fragmentLifecycleOwner, it) }

        // Every result event collapses the item, whatever widget is bound at that moment.
        if (!isResultStateObserved) {
            isResultStateObserved = true
            viewModel.getResultState().observe(
                fragmentLifecycleOwner,
                EventObserver {
                    setShortcutsVisible(false)
                }
            )
        }
    }

    companion object {
        /**
         * This count must match the divisor of 4 and the three gaps used in shortcutViewSize.
         */
        private const val FAVORITE_SHORTCUT_SPAN_COUNT = 4
    }
}
