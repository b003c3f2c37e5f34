/*
 * Binds a banner-slider widget: it sizes the banner image by an aspect ratio chosen from the
 * schema, shows or hides the title and show-more link, tints them, and fills a ViewPager2 with the
 * widget's shortcuts. Auto-advance is driven by a page callback: each page selection cancels the
 * pending job and starts a coroutine in the view lifecycle owner's scope that waits three seconds
 * and moves to the next page. That move selects a page again, so the loop keeps itself going. The
 * callback and job fields outlive one bind, so a rebind can remove them before registering fresh
 * ones.
 */
package com.app.tlbx.ui.main.menubuilder.adaptermenubuilder.widget

import android.content.res.ColorStateList
import android.graphics.Color
import android.view.View
import androidx.constraintlayout.widget.ConstraintSet
import androidx.core.content.ContextCompat
import androidx.core.widget.ImageViewCompat
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.lifecycleScope
import androidx.viewpager2.widget.ViewPager2
import com.app.tlbx.domain.model.menubuilder.MenuBuilderSchemaData
import com.app.tlbx.domain.model.menubuilder.MenuBuilderShortcutLocalizedModel
import com.app.tlbx.domain.model.menubuilder.MenuBuilderWidgetLocalizedModel
import com.app.tlbx.ui.main.menubuilder.adaptermenubuilder.widget.adaptergeneralshortcut.SliderShortcutAdapter
import ir.lansatia.SHZToolBox_demo.R
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import com.app.tlbx.databinding.SliderWidgetBinding

class SliderWidgetViewHolder(
    private val binding: SliderWidgetBinding,
    private val onShortcutClicked: (MenuBuilderShortcutLocalizedModel, Long) -> Unit,
    private val onShowMoreClicked: (MenuBuilderWidgetLocalizedModel) -> Unit,
    private val viewLifecycleOwner: LifecycleOwner

) : WidgetViewHolder(binding.root) {

    companion object;

    /**
     * Kept so the next bind can unregister this callback from the same pager.
     */
    private var pageChangeCallback: ViewPager2.OnPageChangeCallback? = null
    /**
     * The one pending three-second advance; replaced on every page selection and cancelled on
     * rebind.
     */
    private var autoScrollJob: Job? = null

    override fun bind(widget: MenuBuilderWidgetLocalizedModel) {
        super.bind(widget)

        // bind assumes the banner-slider schema subtype; any other subtype makes this cast throw.
        val data = widget.schemaData as MenuBuilderSchemaData.MenuBuilderSchemaDataBannerSlider


        val constraintSet = ConstraintSet()
        constraintSet.clone(binding.bannerContainer)
        // A missing size means medium, and an unrecognised value sets no ratio, so the ratio from
        // the cloned layout stays. Example: "large" gives 320:170, so a 320dp-wide image is about
        // 170dp tall.
        val size = data.size ?: "medium"
        when (size) {
            "small"   -> constraintSet.setDimensionRatio(binding.bannerImage.id, "320:50")
            "medium"  -> constraintSet.setDimensionRatio(binding.bannerImage.id, "320:100")
            "large"   -> constraintSet.setDimensionRatio(binding.bannerImage.id, "320:170")
        }

        // Nothing set on the ConstraintSet reaches the layout until it is applied here.
        constraintSet.applyTo(binding.bannerContainer)

        binding.run {
            toolsNameTextView.text = widget.title
            toolsNameTextView.visibility = if (data.showTitle ?: false) View.VISIBLE else View.GONE
            showMoreLinear.visibility = if (data.showMoreEnabled ?: false) View.VISIBLE else View.GONE
            showMoreLinear.setOnClickListener { handleShowMoreClick(widget, it) }
        }

        val fallbackColor = ContextCompat.getColor(binding.root.context, R.color.text_color_black_white)
        // The schema colour string is parsed with Color.parseColor, and a string it can't read
        // throws; a null colour falls back to the theme's text colour.
        val textColor = data.textColor?.let { Color.parseColor(it) } ?: fallbackColor
        binding.toolsNameTextView.setTextColor(textColor)
        ImageViewCompat.setImageTintList(binding.showMoreIcon, ColorStateList.valueOf(textColor))

        val shortcutAdapter = SliderShortcutAdapter(
            onItemClick = { shortcut -> onShortcutClicked(shortcut, widget.id) },
            items = widget.shortcuts
        )
        binding.shortcutsPager.apply {

            adapter = shortcutAdapter
        }

        // One page needs no dots, so the indicator is shown and linked only for two or more
        // shortcuts.
        if (widget.shortcuts.size > 1) {
            binding.dotsIndicator.visibility = View.VISIBLE
            binding.dotsIndicator.setViewPager2(binding.shortcutsPager)
        } else {
            binding.dotsIndicator.visibility = View.GONE
        }

        // The callback and pending advance of an earlier bind are removed, so a recycled holder
        // runs only one callback and one timer.
        pageChangeCallback?.let { binding.shortcutsPager.unregisterOnPageChangeCallback(it) }
        autoScrollJob?.cancel()

        binding.shortcutsPager.registerOnPageChangeCallback(object : ViewPager2.OnPageChangeCallback() {
            override fun onPageSelected(position: Int) {
                super.onPageSelected(position)

                // Cancel any existing auto-scroll job
                autoScrollJob?.cancel()

                autoScrollJob = viewLifecycleOwner.lifecycleScope.launch {
                    delay(3000)
                    // Wraps to the first page after the last; with 3 shortcuts and page 2 current,
                    // (2 + 1) % 3 = 0.
                    val nextItem = (binding.shortcutsPager.currentItem + 1) % widget.shortcuts.size
                    // Changing the page fires onPageSelected, which schedules the next advance.
                    // With a single shortcut, (0 + 1) % 1 = 0 leaves the page unchanged, so the
                    // loop stops.
                    binding.shortcutsPager.setCurrentItem(nextItem)
                }
            }
        }.also { pageChangeCallback = it })

    }
    private fun handleShowMoreClick(widget: MenuBuilderWidgetLocalizedModel, view: View) {
        onShowMoreClicked(widget)
    }
}
