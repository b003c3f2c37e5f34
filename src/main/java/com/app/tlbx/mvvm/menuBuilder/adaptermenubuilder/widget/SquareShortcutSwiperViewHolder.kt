/*
 * Binds a horizontal-swiper widget: a header with an optional title and show-more control above a
 * horizontally scrolling list of square shortcut tiles. bind sets the header's visibility from the
 * schema, installs a horizontal linear layout manager and a new adapter built from the widget, its
 * shortcuts and the schema's limit, and wires the clicks. A shortcut tap shows a snackbar when the
 * schema requires network and the device is offline. Otherwise the tap is forwarded together with
 * the widget id.
 */
package com.app.tlbx.mvvm.menuBuilder.adaptermenubuilder.widget

import android.view.View
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import databinding.SquareShortcutSwiperBinding
import com.app.tlbx.domain.model.menubuilder.MenuBuilderSchemaData
import com.app.tlbx.domain.model.menubuilder.MenuBuilderShortcutLocalizedModel
import com.app.tlbx.domain.model.menubuilder.MenuBuilderWidgetLocalizedModel
import com.app.tlbx.mvvm.menuBuilder.adaptermenubuilder.widget.adaptergeneralshortcut.GeneralSquareSwiperShortcutAdapter
import com.app.tlbx.mvvm.util.NetworkUtil
import com.google.android.material.snackbar.Snackbar
import ir.lansatia.SHZToolBox_demo.R

class SquareShortcutSwiperViewHolder(
    private val binding: SquareShortcutSwiperBinding,
    private val onShortcutClicked: (MenuBuilderShortcutLocalizedModel,Long) -> Unit,
    private val onShowMoreClicked: (widget: MenuBuilderWidgetLocalizedModel) -> Unit
) : BaseWidgetViewHolder(binding.root) {

    init {
        // Tells the RecyclerView that adapter content changes do not alter its own size.
        binding.shortcutsRecyclerView.setHasFixedSize(true)
        // The !! throws if the layout gives the RecyclerView no layout manager when the holder is
        // constructed, which is before bind sets one.
        binding.shortcutsRecyclerView.layoutManager!!.isAutoMeasureEnabled = true
    }

    override fun bind(widget: MenuBuilderWidgetLocalizedModel) {
        // Throws ClassCastException for any other schema type, so only horizontal-schema widgets
        // may be routed here.
        val schemaData = widget.schemaData as MenuBuilderSchemaData.MenuBuilderSchemaDataHorizontal

        // Set title
        binding.toolsNameTextView.text = widget.title
        // Unlike showMore, a null showTitle counts as shown; only an explicit false hides the
        // title.
        binding.toolsNameTextView.visibility =
            if (schemaData.showTitle != false) View.VISIBLE else View.GONE

        // Set visibility for more button
        binding.toolsMoreTextView.visibility = if (schemaData.showMore) View.VISIBLE else View.GONE
        binding.showMoreImageView.visibility = if (schemaData.showMore) View.VISIBLE else View.GONE

        // Set up RecyclerView
        binding.shortcutsRecyclerView.layoutManager = GridLayoutManager(binding.shortcutsRecyclerView.context, 3)
        binding.shortcutsRecyclerView.layoutManager = LinearLayoutManager(binding.shortcutsRecyclerView.context, RecyclerView.HORIZONTAL,
            false
        )

        // A fresh adapter is built on every bind, so a recycled holder does not keep the previous
        // widget's shortcuts. The limit is passed through as given.
        binding.shortcutsRecyclerView.adapter = GeneralSquareSwiperShortcutAdapter(
            widget,
            data= widget.shortcuts,
            limit=schemaData.limit,
            onShortcutClicked = { shortcut ->
            if (schemaData.requiresNetwork == true && !NetworkUtil.isOnline(binding.root.context)) {
                Snackbar.make(
                    binding.root,
                    binding.root.context.getString(R.string.connect_to_network_if_open),
                    Snackbar.LENGTH_LONG
                ).apply {
                    setBackgroundTint(ContextCompat.getColor(binding.root.context, R.color.card_view_white_dark_blue))
                    setTextColor(ContextCompat.getColor(binding.root.context, R.color.text_color_dark_blue_white))
                    // The snackbar is shown with the long duration.
                    duration = Snackbar.LENGTH_LONG
                }.show()
            } else {
                // The widget id tells the caller which widget the tap came from.
                onShortcutClicked(shortcut,widget.id)
            }
        })

        // Set click listener for more button
        binding.showMoreContainer.setOnClickListener {
            // Passes the whole widget rather than only its id.
            onShowMoreClicked(widget)
        }
    }

    companion object
}
