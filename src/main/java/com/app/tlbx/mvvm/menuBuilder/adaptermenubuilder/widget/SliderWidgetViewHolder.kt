/*
 * Binds a banner-slider widget: a header, a horizontally paged set of shortcut banners, an
 * optional dots indicator, and an automatic advance to the next page three seconds after each page
 * is selected. bind sizes the pager container from the schema's size value, wires the title,
 * show-more and shortcut clicks, and replaces any page callback left by an earlier bind. The
 * callback and the coroutine job it launches are kept in fields between binds, and the job runs in
 * the view lifecycle owner's scope. A shortcut tap shows a snackbar instead of acting when the
 * schema requires network and the device is offline.
 */
package com.app.tlbx.mvvm.menuBuilder.adaptermenubuilder.widget

import android.view.View
import androidx.constraintlayout.widget.ConstraintSet
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.lifecycleScope
import androidx.viewpager2.widget.ViewPager2
import databinding.SliderWidgetBinding
import com.app.tlbx.domain.model.menubuilder.MenuBuilderSchemaData
import com.app.tlbx.domain.model.menubuilder.MenuBuilderShortcutLocalizedModel
import com.app.tlbx.domain.model.menubuilder.MenuBuilderWidgetLocalizedModel
import com.app.tlbx.mvvm.menuBuilder.adaptermenubuilder.widget.adaptergeneralshortcut.GeneralSliderShortcutAdapter
import com.app.tlbx.mvvm.util.NetworkUtil
import com.google.android.material.snackbar.Snackbar
import ir.lansatia.SHZToolBox_demo.R
import androidx.core.content.ContextCompat
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

class SliderWidgetViewHolder(
    private val binding: SliderWidgetBinding,
    private val onShortcutClicked: (shortcut: MenuBuilderShortcutLocalizedModel,widgetId:Long) -> Unit,
    private val onShowMoreClicked: (widget: MenuBuilderWidgetLocalizedModel) -> Unit,
    private val viewLifecycleOwner: LifecycleOwner
) : BaseWidgetViewHolder(binding.root) {

    /**
     * Kept so the next bind can unregister it; otherwise each bind would add another callback to
     * the pager, and each one would start its own timer.
     */
    private var pageChangeCallback: ViewPager2.OnPageChangeCallback? = null
    /**
     * Holds the one pending auto-advance; it is replaced on every page selection, so only the
     * latest selection schedules a move.
     */
    private var timerJob: Job? = null

    override fun bind(widget: MenuBuilderWidgetLocalizedModel) {
        // The cast throws ClassCastException for any other schema type, so only banner-slider
        // widgets may be bound here.
        val schemaData = widget.schemaData as MenuBuilderSchemaData.MenuBuilderSchemaDataBannerSlider

        // Set aspect ratio
        val constraint = ConstraintSet()
        constraint.clone(binding.sliderConstraintLayout)
        // A null size falls back to medium. Any other unrecognised string matches no branch, so
        // the ratio cloned from the layout is kept. For example, large makes the container 170
        // units tall for every 320 wide.
        when (schemaData.size ?: "medium") {
            "small" -> constraint.setDimensionRatio(binding.pagerContainer.id, "320:50")
            "medium" -> constraint.setDimensionRatio(binding.pagerContainer.id, "320:100")
            "large" -> constraint.setDimensionRatio(binding.pagerContainer.id, "320:170")
        }
        // Cloning first and then applying keeps every other constraint and changes only the pager
        // container's ratio.
        constraint.applyTo(binding.sliderConstraintLayout)

        // Set title
        binding.toolsNameTextView.text = widget.title

        // Set visibility
        binding.toolsNameTextView.visibility = if (schemaData.showTitle == true) View.VISIBLE else View.GONE
        binding.toolsMoreTextView.visibility = if (schemaData.showMore == true) View.VISIBLE else View.GONE
        binding.showMoreImageView.visibility = if (schemaData.showMore == true) View.VISIBLE else View.GONE

        // Set click listeners
        binding.showMoreContainer.setOnClickListener {
            onShowMoreClicked(widget)
        }

        // Set up pager
        binding.shortcutsPager.adapter = GeneralSliderShortcutAdapter(onShortcutClicked  = { shortcut ->
            if (schemaData.requiresNetwork == true && !NetworkUtil.isOnline(binding.root.context)) {
                Snackbar.make(
                    binding.root,
                    binding.root.context.getString(R.string.connect_to_network_if_open),
                    Snackbar.LENGTH_LONG
                ).apply {
                    setBackgroundTint(ContextCompat.getColor(binding.root.context, R.color.card_view_white_dark_blue))
                    setTextColor(ContextCompat.getColor(binding.root.context, R.color.text_color_dark_blue_white))
                    // This sets the same LENGTH_LONG duration that was passed to make.
                    duration = Snackbar.LENGTH_LONG
                }.show()
            } else {
                onShortcutClicked(shortcut, widget.id)
            }
        } ,data = widget.shortcuts)

        // Set up dots indicator if more than one shortcut
        if (widget.shortcuts.size > 1) {
            binding.dotsIndicator.visibility = View.VISIBLE
            // Attached only for two or more pages; with one or none the indicator is hidden.
            binding.dotsIndicator.setViewPager2(binding.shortcutsPager)
        } else {
            binding.dotsIndicator.visibility = View.GONE
        }

        // Set up page change callback for auto-scroll
        pageChangeCallback?.let { binding.shortcutsPager.unregisterOnPageChangeCallback(it) }
        timerJob?.cancel()

        // Each bind first removes the callback from the previous bind and cancels its pending
        // advance, so only one callback and one timer are active on the pager.
        binding.shortcutsPager.registerOnPageChangeCallback(object : ViewPager2.OnPageChangeCallback() {
            override fun onPageSelected(position: Int) {
                super.onPageSelected(position)
                timerJob?.cancel()
                // Tying the timer to the view lifecycle scope ends it with that lifecycle rather
                // than with this holder.
                timerJob = viewLifecycleOwner.lifecycleScope.launch {
                    delay(3000)
                    // Wraps to the first page after the last: with 4 shortcuts and current item 3,
                    // (3 + 1) % 4 = 0. Setting currentItem selects a page again, which schedules
                    // the next advance and keeps the loop going.
                    val nextPage = (binding.shortcutsPager.currentItem + 1) % widget.shortcuts.size
                    binding.shortcutsPager.currentItem = nextPage
                }
            }
        }.also { pageChangeCallback = it })
    }

    companion object
}
