package com.app.tlbx.ui.main.menubuilder.adaptermenubuilder.widget

import android.content.res.ColorStateList
import android.graphics.Color
import android.net.Uri
import android.view.LayoutInflater
import android.view.View
import androidx.core.content.ContextCompat
import androidx.core.view.isVisible
import androidx.core.widget.ImageViewCompat
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.GridLayoutManager
import com.app.tlbx.databinding.DiscountsWidgetBinding
import com.app.tlbx.databinding.ShimmerItemBinding
import com.app.tlbx.domain.model.club.discounts.DiscountModel
import com.app.tlbx.domain.model.menubuilder.MenuBuilderSchemaData
import com.app.tlbx.domain.model.menubuilder.MenuBuilderWidgetLocalizedModel
import com.app.tlbx.mvvm.util.GridSpacingItemDecoration
import com.app.tlbx.ui.main.club.club.ClubDestinations
import ir.lansatia.SHZToolBox_demo.R

/**
 * The home page's discounts widget: the coupons on sale in a grid of the schema's span count; a tap
 * opens the club's discounts through the coupon's club link. (In the adapter's holder shape:
 * the activity-scoped view model from the adapter, read on bind, with the page's view lifecycle; the
 * schema's names, the grid spacing, the coupon model and ClubDestinations' link builder.)
 */
internal class DiscountsWidget(
    private val binding: DiscountsWidgetBinding,
    private val viewModelOf: () -> DiscountsWidgetViewModel,
    private val lifecycleOwner: LifecycleOwner,
    private val onDeepLinkRequested: (Uri) -> Unit,
    private val onShowMoreClicked: (MenuBuilderWidgetLocalizedModel) -> Unit,
) : WidgetViewHolder(binding.root) {

    private val discountsObserver = Observer<List<DiscountModel>> { bindDiscounts(it) }
    private val loadingObserver = Observer<Boolean> { setShimmerVisible(it) }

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
        val viewModel = viewModelOf()
        // Throws if the widget's data is not the discounts schema; this holder is only valid for
        // that widget type.
        val data = widget.schemaData as MenuBuilderSchemaData.MenuBuilderSchemaDataDiscounts

        val recyclerView = binding.shortcutsRecyclerView
        (recyclerView.layoutManager as GridLayoutManager).spanCount = data.spanCount
        val isRtl =
            recyclerView.resources.configuration.layoutDirection == View.LAYOUT_DIRECTION_RTL
        // Replaces the spacing decoration from any earlier bind, so exactly one remains.
        for (i in recyclerView.itemDecorationCount - 1 downTo 0) {
            if (recyclerView.getItemDecorationAt(i) is GridSpacingItemDecoration) recyclerView.removeItemDecorationAt(i)
        }
        recyclerView.addItemDecoration(
            GridSpacingItemDecoration(
                data.spanCount,
                recyclerView.resources.getDimensionPixelSize(R.dimen.margin_normal),
                0,
                isRtl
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
                if (data.showTitle ?: true) View.VISIBLE
                else View.GONE

            binding.showMoreLinear.isVisible = data.showMoreEnabled
        }

        // Re-requests only when the last fetch reported an error; a successful or in-flight load
        // is left alone.
        viewModel.retryIfFailed()
        // Observers are tied to the page's view lifecycle; the same observer instances are reused,
        // so a rebind does not register another one on the same owner.
        viewModel.discounts.observe(lifecycleOwner, discountsObserver)

        val titleColor = data.textColorHex?.let { Color.parseColor(it) }
            ?: ContextCompat.getColor(binding.root.context, R.color.text_color_black_white)
        binding.toolsNameTextView.setTextColor(titleColor)
        ImageViewCompat.setImageTintList(binding.icon, ColorStateList.valueOf(titleColor))

        viewModel.loadingState.observe(lifecycleOwner, loadingObserver)

        binding.showMoreLinear.setOnClickListener { onShowMoreClick(widget, it) }
    }

    private fun bindDiscounts(items: List<DiscountModel>) {
        binding.shortcutsRecyclerView.adapter = DiscountsAdapter(items) { item ->
            val uri = ClubDestinations.buildDiscountLink(item.id)
            onDeepLinkRequested(uri)
        }
    }

    private fun onShowMoreClick(widget: MenuBuilderWidgetLocalizedModel, view: View) {
        onShowMoreClicked(widget)
    }
}
