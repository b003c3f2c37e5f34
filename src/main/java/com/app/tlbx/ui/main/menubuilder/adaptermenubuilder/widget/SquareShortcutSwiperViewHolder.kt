/*
 * Binds a horizontal strip of square shortcuts. init sets up the RecyclerView once per holder:
 * fixed size, no nested scrolling and a spacing decoration that follows right-to-left layouts.
 * Each bind then sets the title, the show-more link and their tint, gives the list a new
 * horizontal layout manager and a new adapter, and passes the list and header image to
 * HeaderScrollHelper with the schema's side-image settings.
 */
package com.app.tlbx.ui.main.menubuilder.adaptermenubuilder.widget

import android.content.res.ColorStateList
import android.graphics.Color
import android.view.View
import androidx.core.content.ContextCompat
import androidx.core.widget.ImageViewCompat
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.app.tlbx.mvvm.util.LinearSpacingItemDecoration
import com.app.tlbx.domain.model.menubuilder.MenuBuilderSchemaData
import com.app.tlbx.domain.model.menubuilder.MenuBuilderShortcutLocalizedModel
import com.app.tlbx.domain.model.menubuilder.MenuBuilderWidgetLocalizedModel
import com.app.tlbx.ui.main.menubuilder.adaptermenubuilder.widget.adaptergeneralshortcut.GeneralSquareSwiperShortcutAdapter
import ir.lansatia.SHZToolBox_demo.R
import com.app.tlbx.databinding.HorizontalRectangleWidgetBinding

class SquareShortcutSwiperViewHolder(
    private val binding: HorizontalRectangleWidgetBinding,
    private val onShortcutClicked: (MenuBuilderShortcutLocalizedModel, Long) -> Unit,
    private val onShowMoreClicked: (MenuBuilderWidgetLocalizedModel) -> Unit

) : WidgetViewHolder(binding.root) {

    companion object {}

    init {
        val recycler = binding.recyclerView

        recycler.apply {
            setHasFixedSize(true)
            // init runs before bind sets a layout manager, so the inflated layout must already
            // declare one, or checkNotNull throws here.
            checkNotNull(layoutManager).isAutoMeasureEnabled = true
            isNestedScrollingEnabled = false

            val isRtl = resources.configuration.layoutDirection == 1 // View.LAYOUT_DIRECTION_RTL = constante 0x1
            // The decoration is added in init rather than bind; addItemDecoration adds another one
            // on each call, so adding it per bind would stack the spacing.
            addItemDecoration(
                LinearSpacingItemDecoration(
                    spacing = resources.getDimensionPixelSize(R.dimen.margin_normal),
                    isRtl = isRtl
                )
            )
        }

    }

    override fun bind(widget: MenuBuilderWidgetLocalizedModel) {
        super.bind(widget)
        val data = widget.schemaData as MenuBuilderSchemaData.MenuBuilderSchemaDataHorizontal

        binding.run {
            toolsNameTextView.text = widget.title
            // Unlike the other widget holders, a missing showTitle shows the title here.
            toolsNameTextView.visibility = if (data.showTitle ?: true) View.VISIBLE else View.GONE
            showMoreLinear.visibility = if (data.showMoreEnabled) View.VISIBLE else View.GONE

            // This replaces the layout manager whose auto-measure flag init set; the new one keeps
            // its own defaults.
            recyclerView.layoutManager = LinearLayoutManager(recyclerView.context, RecyclerView.HORIZONTAL, false)
            showMoreLinear.setOnClickListener { handleShowMoreClick(widget, it) }
        }

        val fallbackColor = ContextCompat.getColor(binding.root.context, R.color.text_color_black_white)
        // A colour string that Color.parseColor can't read throws; a null colour uses the theme's
        // text colour.
        val textColor = data.textColor?.let { Color.parseColor(it) } ?: fallbackColor
        binding.toolsNameTextView.setTextColor(textColor)
        ImageViewCompat.setImageTintList(binding.showMoreIcon, ColorStateList.valueOf(textColor))

        // A new adapter is built on every bind; its item limit is the schema's unitMaxSize.
        binding.recyclerView.adapter = GeneralSquareSwiperShortcutAdapter(
            widget = widget,
            shortcuts = widget.shortcuts,
            limit = data.unitMaxSize,
            onShortcutClick = { shortcut -> onShortcutClicked(shortcut, widget.id) },
        )



        // The header is set up again on each bind so it follows this widget's side image and
        // behaviour, with larger spacing than the video swiper uses.
        HeaderScrollHelper.attach(
            recyclerView = binding.recyclerView,
            headerImage = binding.header,
            sideImage = data.sideImage,
            behavior = data.sideImageBehavior,
            spacingDimenRes = R.dimen.margin_very_large
        )
    }

    private fun handleShowMoreClick(widget: MenuBuilderWidgetLocalizedModel, view: View) {
        onShowMoreClicked(widget)
    }

}
