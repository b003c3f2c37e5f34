package com.app.tlbx.ui.main.menubuilder.adaptermenubuilder.widget

import android.content.res.ColorStateList
import android.net.Uri
import android.view.LayoutInflater
import android.view.View
import androidx.core.content.ContextCompat
import androidx.core.view.isVisible
import androidx.core.widget.ImageViewCompat
import androidx.fragment.app.Fragment
import androidx.fragment.app.activityViewModels
import androidx.recyclerview.widget.GridLayoutManager
import decoration.DiscountsGridSpacingItemDecoration
import com.app.tlbx.domain.model.menubuilder.MenuBuilderSchemaData
import com.app.tlbx.domain.model.menubuilder.MenuBuilderWidgetLocalizedModel
import com.app.tlbx.ui.main.club.club.ClubDestinations
import widgets.DiscountsAdapter
import widgets.WidgetViewHolder
import ir.lansatia.SHZToolBox_demo.R
import discount.DiscountItem
import databinding.DiscountsWidgetBinding
import databinding.ShimmerItemBinding

/**
 * Widget for a discounts row; the view model is shared at activity scope, so every bound instance
 * observes the same discount list and loading flag.
 */
internal class DiscountsWidget(
    private val binding: DiscountsWidgetBinding,
    private val fragment: Fragment,
    private val onDeepLinkRequested: (Uri) -> Unit,
    private val onShowMoreClicked: (MenuBuilderWidgetLocalizedModel) -> Unit,
) : WidgetViewHolder(binding.root) {

    private val viewModel: DiscountsWidgetViewModel by fragment.activityViewModels()

    init {
        binding.shortcutsRecyclerView.isNestedScrollingEnabled = false
    }

    private fun setShimmerVisible(visible: Boolean) {
        binding.shimmerLayout.visibility = if (visible) View.VISIBLE else View.GONE
        binding.shortcutsRecyclerView.visibility = if (visible) View.GONE else View.VISIBLE
        if (visible) binding.shimmerLayout.startShimmer()
        else binding.shimmerLayout.stopShimmer()
    }

    override fun bind(widget: MenuBuilderWidgetLocalizedModel) {
        super.bind(widget)
        // Throws if the widget's data is not the discounts schema; this holder is only valid for
        // that widget type.
        val data = widget.data as MenuBuilderSchemaData.MenuBuilderSchemaDataDiscounts

        val recyclerView = binding.shortcutsRecyclerView
        (recyclerView.layoutManager as GridLayoutManager).spanCount = data.spanCount
        val isRtl =
            recyclerView.resources.configuration.layoutDirection == View.LAYOUT_DIRECTION_RTL
        // Adds a new decoration on every bind, so a rebound holder stacks spacing once per bind.
        recyclerView.addItemDecoration(
            DiscountsGridSpacingItemDecoration(
                spanCount = data.spanCount,
                spacing = recyclerView.resources.getDimensionPixelSize(R.dimen.margin_normal),
                0,
                isRtl = isRtl
            )
        )

        // Initialize shimmers dynamically based on spanCount
        val layoutInflater = LayoutInflater.from(binding.root.context)
        // Clears placeholders from any earlier bind so exactly one shimmer item per span remains,
        // e.g. spanCount 3 gives three.
        binding.shimmerContainer.removeAllViews()
        repeat(data.spanCount) {
            ShimmerItemBinding.inflate(layoutInflater, binding.shimmerContainer, true)
        }

        with(binding) {
            toolsNameTextView.text = widget.title

            toolsNameTextView.visibility =
                if (data.titleVisible ?: true) View.VISIBLE
                else View.GONE

            binding.showMoreLinear.isVisible = data.showMore
        }

        // Re-requests only when the last fetch reported an error; a successful or in-flight load
        // is left alone.
        viewModel.retryIfFailed()
        // Observers are tied to the fragment's view lifecycle, and each bind registers another one
        // on the same owner.
        viewModel.discounts.observe(fragment.viewLifecycleOwner) { bindDiscounts(it) }


        // A null title color falls back to the theme text color, and the icon tint follows the
        // title color.
        val titleColor = data.titleColor
            ?: ContextCompat.getColor(binding.root.context, R.color.text_color_black_white)
        binding.toolsNameTextView.setTextColor(titleColor)
        ImageViewCompat.setImageTintList(binding.icon, ColorStateList.valueOf(titleColor))


        viewModel.loadingState.observe(fragment.viewLifecycleOwner) { setShimmerVisible(it) }

        binding.showMoreLinear.setOnClickListener { onShowMoreClick(widget, it) }
    }

    private fun bindDiscounts(items: List<DiscountItem>) {
        // A fresh adapter is set for every emitted list; a click maps the item id to a club deep
        // link.
        binding.shortcutsRecyclerView.adapter = DiscountsAdapter(items) { item ->
            val uri = ClubDestinations.toUri(item.id)
            onDeepLinkRequested(uri)
        }
    }

    private fun onShowMoreClick(widget: MenuBuilderWidgetLocalizedModel, view: View) {
        onShowMoreClicked(widget)
    }

}
