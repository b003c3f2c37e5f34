package com.app.tlbx.ui.main.menubuilder.adaptermenubuilder.widget

import android.content.res.ColorStateList
import android.graphics.Color
import android.net.Uri
import android.view.View
import androidx.core.content.ContextCompat
import androidx.core.widget.ImageViewCompat
import androidx.lifecycle.LifecycleOwner
import com.app.tlbx.databinding.CampaignsWidgetBinding
import com.app.tlbx.domain.model.club.campaigns.CampaignModel
import com.app.tlbx.domain.model.menubuilder.MenuBuilderSchemaData
import com.app.tlbx.domain.model.menubuilder.MenuBuilderWidgetLocalizedModel
import com.app.tlbx.mvvm.util.LinearSpacingItemDecoration
import com.app.tlbx.ui.main.club.club.ClubDestinations
import ir.lansatia.SHZToolBox_demo.R

/**
 * The home page's campaigns widget: the running campaigns in a row; a tap opens the campaign through
 * its club link. (Mended to the adapter's holder shape: the activity-scoped view model comes from the
 * adapter, read on bind, with the page's view lifecycle; the campaign model and ClubDestinations'
 * link builder.)
 */
class CampaignsWidget(private val binding: CampaignsWidgetBinding,
                      private val viewModelOf: () -> CampaignsWidgetViewModel,
                      private val lifecycleOwner: LifecycleOwner,
                      private val onDeepLinkRequested: (Uri) -> Unit,
                      private val onShowMoreClicked: (MenuBuilderWidgetLocalizedModel) -> Unit) :
    WidgetViewHolder(binding.root) {

    init {
        with(binding.campaignRecyclerView) {
            isNestedScrollingEnabled = false
            val isRtl = binding.campaignRecyclerView.resources.configuration.layoutDirection ==
                View.LAYOUT_DIRECTION_RTL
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
        val widgetSchemaData = widget.schemaData as MenuBuilderSchemaData.MenuBuilderSchemaDataCampaign
        binding.toolsNameTextView.text = widget.title
        binding.toolsNameTextView.visibility =
            if (widgetSchemaData.showTitle != false) View.VISIBLE else View.GONE
        binding.showMoreLinear.visibility =
            if (widgetSchemaData.showMoreEnabled != true) View.GONE else View.VISIBLE

        viewModel.refresh()
        viewModel.getCampaigns().observe(lifecycleOwner, ::bindCampaigns)

        widgetSchemaData.textColor?.let { Color.parseColor(it) }?.let {
            binding.toolsNameTextView.setTextColor(it)
            ImageViewCompat.setImageTintList(binding.showMoreIcon, ColorStateList.valueOf(it))
        } ?: run {
            val color = ContextCompat.getColor(binding.root.context, R.color.text_color_black_white)
            binding.toolsNameTextView.setTextColor(color)
            ImageViewCompat.setImageTintList(binding.showMoreIcon, ColorStateList.valueOf(color))
        }

        viewModel.getLoading().observe(lifecycleOwner, ::onLoadingChanged)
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

    private fun bindCampaigns(campaigns: List<CampaignModel>) {
        binding.campaignRecyclerView.adapter = CampaignsWidgetAdapter(campaigns) {
            val uri = ClubDestinations.buildCampaignLink(it.id)
            onDeepLinkRequested(uri)
        }
    }

    private fun onShowMoreClick(widget: MenuBuilderWidgetLocalizedModel) {
        onShowMoreClicked(widget)
    }
}
