/*
 * Binds a menu widget whose shortcuts scroll in one horizontal row under an optional title and a
 * show-more link. Item spacing comes from a size computed lazily from the screen width on first
 * use, which happens in init. Each bind then sets the layout manager, the colours, a fresh adapter
 * and the header hookup. Clicks leave through the two callbacks, and shortcut clicks carry the
 * bound widget's id.
 */
package com.app.tlbx.ui.main.menubuilder.adaptermenubuilder.widget

import android.content.res.ColorStateList
import android.graphics.Color
import android.view.View
import androidx.core.widget.ImageViewCompat
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import com.app.tlbx.mvvm.util.LinearSpacingItemDecoration
import com.app.tlbx.domain.model.menubuilder.MenuBuilderSchemaData
import com.app.tlbx.domain.model.menubuilder.MenuBuilderShortcutLocalizedModel
import com.app.tlbx.domain.model.menubuilder.MenuBuilderWidgetLocalizedModel
import com.app.tlbx.ui.main.menubuilder.adaptermenubuilder.widget.adaptergeneralshortcut.GeneralSwiperShortcutAdapter
import ir.lansatia.SHZToolBox_demo.R
import com.app.tlbx.databinding.ShortcutSwiperBinding

class ShortcutSwiperViewHolder(
    private val binding: ShortcutSwiperBinding,
    private val onShortcutClicked: (
        menuBuilderShortcutLocalized: MenuBuilderShortcutLocalizedModel,
        widgetId: Long,
    ) -> Unit,
    private val onShowMoreClicked: (menuBuilderWidgetLocalized: MenuBuilderWidgetLocalizedModel) -> Unit,
) : WidgetViewHolder(binding.root) {

    /**
     * Worked case: widthPixels 1080, margin_normal 16px and margin_small 8px give side (1080 - 48
     * - 16) / 4 = 254, diff 16, width 254 and height 238, so the size is 238. While margin_small
     * is positive, height never exceeds width, and minOf picks it.
     */
    private val shortcutViewSize: ShortcutViewSize by lazy {
        val res = binding.root.resources
        // Four items share the screen width left after the outer margins
        val side = (res.displayMetrics.widthPixels - 3 * res.getDimension(R.dimen.margin_normal) -
            res.getDimension(R.dimen.margin_small) * 2) / 4
        val diff = 2 * (res.getDimension(R.dimen.margin_small))
        val width = side.toInt()
        val height = (side - diff).toInt()
        ShortcutViewSize(minOf(width, height), res.getDimension(R.dimen.margin_very_small).toInt())
    }

    companion object {
        private const val ITEM_COUNT = 4
    }

    init {
        binding.swiperRecyclerView.apply {
            setHasFixedSize(true)
            // layoutManager!! needs a manager already present on the inflated view. Without one,
            // init throws before bind can set its own.
            layoutManager!!.isAutoMeasureEnabled = true
            isNestedScrollingEnabled = false
            val isRtl = resources.configuration.layoutDirection == View.LAYOUT_DIRECTION_RTL
            val spacing = LinearSpacingItemDecoration(shortcutViewSize.spacing, isRtl)
            // init runs once per holder, so the decoration is added once. Adding it in bind would
            // stack the spacing on each rebind.
            addItemDecoration(spacing)
        }
    }

    override fun bind(widget: MenuBuilderWidgetLocalizedModel) {
        super.bind(widget)
        // The cast throws ClassCastException when the widget carries any other schema type.
        val schemaData: MenuBuilderSchemaData.MenuBuilderSchemaDataHorizontal =
            widget.schemaData as MenuBuilderSchemaData.MenuBuilderSchemaDataHorizontal
        binding.toolsNameTextView.text = widget.title
        binding.toolsNameTextView.visibility = if (schemaData.showTitle ?: true) View.VISIBLE else View.GONE
        binding.showMoreLinear.visibility = if (schemaData.showMoreEnabled) View.VISIBLE else View.GONE
        binding.swiperRecyclerView.layoutManager =
            GridLayoutManager(binding.swiperRecyclerView.context, ITEM_COUNT)
        binding.swiperRecyclerView.layoutManager =
            LinearLayoutManager(binding.swiperRecyclerView.context, LinearLayoutManager.HORIZONTAL, false)

        val shortcutTextColor: Int

        // Without a colour from the schema, the title and arrow take the theme-aware resource.
        // Otherwise Color.parseColor reads the string and throws IllegalArgumentException if it is
        // not a colour it understands.
        if (schemaData.textColor == null) {
            shortcutTextColor = ContextCompat.getColor(binding.root.context, R.color.text_color_black_white)
            binding.toolsNameTextView.setTextColor(shortcutTextColor)
            ImageViewCompat.setImageTintList(
                binding.showMoreImageView,
                ColorStateList.valueOf(shortcutTextColor)
            )
        } else {
            shortcutTextColor = schemaData.textColor?.let { Color.parseColor(it) } ?: Color.WHITE
            binding.toolsNameTextView.setTextColor(shortcutTextColor)
            ImageViewCompat.setImageTintList(
                binding.showMoreImageView,
                ColorStateList.valueOf(shortcutTextColor)
            )
        }

        // A new adapter is made on every bind. unitMaxSize goes in as maxCount, and the adapter's
        // second click argument is dropped in favour of the widget id.
        binding.swiperRecyclerView.adapter = GeneralSwiperShortcutAdapter(
            widget = widget,
            shortcuts = widget.shortcuts,
            maxCount = schemaData.unitMaxSize,
            onShortcutClick = { shortcut, _ -> onShortcutClicked(shortcut, widget.id) },
        )

        binding.showMoreLinear.setOnClickListener { onShowMoreClicked(widget) }
        HeaderScrollHelper.attach(
            binding.swiperRecyclerView,
            binding.header,
            schemaData.sideImage,
            schemaData.sideImageBehavior,
            R.dimen.margin_small
        )
    }
}
