package com.app.tlbx.ui.main.menubuilder.adaptermenubuilder.widget

import android.content.res.ColorStateList
import android.graphics.Color
import android.net.Uri
import android.view.View
import androidx.core.content.ContextCompat
import androidx.core.widget.ImageViewCompat
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.Observer
import com.app.tlbx.databinding.CampaignsWidgetBinding
import com.app.tlbx.domain.model.club.campaigns.CampaignModel
import com.app.tlbx.domain.model.menubuilder.MenuBuilderSchemaData
import com.app.tlbx.domain.model.menubuilder.MenuBuilderWidgetLocalizedModel
import com.app.tlbx.mvvm.util.LinearSpacingItemDecoration
import com.app.tlbx.ui.main.club.club.ClubDestinations
import ir.lansatia.SHZToolBox_demo.R

/**
 * The home page's campaigns widget: the running campaigns in a row; a tap opens the campaign through
 * its club link. (In the adapter's holder shape: the activity-scoped view model comes from the
 * adapter, read on bind, with the page's view lifecycle; the campaign model and ClubDestinations'
 * link builder.)
 */
class CampaignsWidget(private val binding: CampaignsWidgetBinding,
                      private val viewModelOf: () -> CampaignsWidgetViewModel,
                      private val lifecycleOwner: LifecycleOwner,
                      private val onDeepLinkRequested: (Uri) -> Unit,
                      private val onShowMoreClicked: (MenuBuilderWidgetLocalizedModel) -> Unit) :
    WidgetViewHolder(binding.root) {

    // One observer instance per holder, so observing again on rebind does not add another.
    private val campaignsObserver = Observer<List<CampaignModel>> { bindCampaigns(it) }
    private val loadingObserver = Observer<Boolean> { onLoadingChanged(it) }

    init {
        with(binding.campaignRecyclerView) {
            // disable nested scrolling.
            isNestedScrollingEnabled = false
            val isRtl = binding.campaignRecyclerView.resources.configuration.layoutDirection ==
                View.LAYOUT_DIRECTION_RTL
            // initiate decorator
            addItemDecoration(
                LinearSpacingItemDecoration(
                    resources.getDimensionPixelSize(R.dimen.margin_normal),
                    isRtl
                )
            )
        }
    }

    override fun bind(widget: MenuBuilderWidgetLocalizedModel) {
        super.bind(widget)
        val viewModel = viewModelOf()
        // Throws if the widget's schema data is another kind; only campaign schema data may reach
        // this holder.
        val widgetSchemaData = widget.schemaData as MenuBuilderSchemaData.MenuBuilderSchemaDataCampaign
        // set name, default visibility.
        binding.toolsNameTextView.text = widget.title
        // A null showTitle counts as shown, while a null showMoreEnabled counts as hidden.
        binding.toolsNameTextView.visibility =
            if (widgetSchemaData.showTitle != false) View.VISIBLE else View.GONE
        binding.showMoreLinear.visibility =
            if (widgetSchemaData.showMoreEnabled != true) View.GONE else View.VISIBLE

        // Reloads only after a failed load; after a success this does nothing, so rebinding reuses
        // the cached list.
        viewModel.refresh()
        // observe flow list.
        viewModel.getCampaigns().observe(lifecycleOwner, campaignsObserver)

        // Without a schema text color, the theme color is applied explicitly so a recycled holder
        // drops the previous widget's color.
        widgetSchemaData.textColor?.let { Color.parseColor(it) }?.let {
            binding.toolsNameTextView.setTextColor(it)
            ImageViewCompat.setImageTintList(binding.showMoreIcon, ColorStateList.valueOf(it))
        } ?: run {
            val color = ContextCompat.getColor(binding.root.context, R.color.text_color_black_white)
            binding.toolsNameTextView.setTextColor(color)
            ImageViewCompat.setImageTintList(binding.showMoreIcon, ColorStateList.valueOf(color))
        }

        // observe loading
        viewModel.getLoading().observe(lifecycleOwner, loadingObserver)
        binding.showMoreLinear.setOnClickListener {
            onShowMoreClick(widget)
        }
    }

    private fun onLoadingChanged(isLoading: Boolean) {
        binding.shimmerLayout.visibility = if (isLoading) View.VISIBLE else View.GONE
        binding.campaignRecyclerView.visibility = if (isLoading) View.GONE else View.VISIBLE
        if (isLoading) {
            binding.shimmerLayout.startShimmer()
        } else {
            binding.shimmerLayout.stopShimmer()
        }
    }

    /**
     * A new adapter is set on every list change, so the row width calculation runs again for the
     * new holders.
     */
    private fun bindCampaigns(campaigns: List<CampaignModel>) {
        binding.campaignRecyclerView.adapter = CampaignsWidgetAdapter(campaigns) {
            // The deep link is built from the campaign id alone.
            val uri = ClubDestinations.buildCampaignLink(it.id)
            onDeepLinkRequested(uri)
        }
    }

    private fun onShowMoreClick(widget: MenuBuilderWidgetLocalizedModel) {
        onShowMoreClicked(widget)
    }
}
