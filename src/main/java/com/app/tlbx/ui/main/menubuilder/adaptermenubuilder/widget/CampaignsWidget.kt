package com.app.tlbx.ui.main.menubuilder.adaptermenubuilder.widget

import android.content.res.ColorStateList
import android.net.Uri
import android.view.View
import androidx.core.content.ContextCompat
import androidx.core.widget.ImageViewCompat
import androidx.fragment.app.Fragment
import androidx.fragment.app.activityViewModels
import com.app.tlbx.domain.model.menubuilder.MenuBuilderSchemaData
import com.app.tlbx.domain.model.menubuilder.MenuBuilderWidgetLocalizedModel
import com.app.tlbx.ui.main.club.club.ClubDestinations
import databinding.CampaignsWidgetBinding
import decoration.LinearSpacingItemDecoration
import ir.lansatia.SHZToolBox_demo.R
import model.CampaignItem
import viewholder.WidgetViewHolder

/**
 * Widget that displays a list of campaigns.
 */
class CampaignsWidget(private val binding: CampaignsWidgetBinding,
                      private val fragment: Fragment,
                      private val onDeepLinkRequested: (Uri) -> Unit,
                      private val onShowMoreClicked: (MenuBuilderWidgetLocalizedModel) -> Unit) :
    WidgetViewHolder(binding.root) {

    /**
     * Scoped to the activity, so every campaigns widget bound under that activity shares one view
     * model and one campaigns list.
     */
    private val viewModel: CampaignsWidgetViewModel by fragment.activityViewModels()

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
        // Throws if the widget's schema data is another kind; only campaign schema data may reach
        // this holder.
        val widgetSchemaData = widget.schemaData as MenuBuilderSchemaData.MenuBuilderSchemaDataCampaign
        // set name, default visibility.
        binding.toolsNameTextView.text = widget.title
        // A null showName counts as shown, while a null showMore counts as hidden.
        binding.toolsNameTextView.visibility =
            if (widgetSchemaData.showName != false) View.VISIBLE else View.GONE
        // show more visibility
        binding.showMoreLinear.visibility =
            if (widgetSchemaData.showMore != true) View.GONE else View.VISIBLE

        // Reloads only after a failed load; after a success this does nothing, so rebinding reuses
        // the cached list.
        viewModel.refresh()
        // observe flow list.
        viewModel.getCampaigns().observe(fragment.viewLifecycleOwner, ::bindCampaigns)

        // Without a schema text color, the theme color is applied explicitly so a recycled holder
        // drops the previous widget's color.
        widgetSchemaData.textColor?.let {
            binding.toolsNameTextView.setTextColor(it)
            ImageViewCompat.setImageTintList(binding.showMoreIcon, ColorStateList.valueOf(it))
        } ?: run {
            val color = ContextCompat.getColor(binding.root.context, R.color.text_color_black_white)
            binding.toolsNameTextView.setTextColor(color)
            ImageViewCompat.setImageTintList(binding.showMoreIcon, ColorStateList.valueOf(color))
        }

        // observe loading
        viewModel.getLoading().observe(fragment.viewLifecycleOwner, ::onLoadingChanged)
        // click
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
    private fun bindCampaigns(campaigns: List<CampaignItem>) {
        binding.campaignRecyclerView.adapter = CampaignsWidgetAdapter(campaigns) {
            // The deep link is built from the campaign id alone.
            val uri = ClubDestinations.campaignDeepLink(it.id)
            onDeepLinkRequested(uri)
        }
    }


    private fun onShowMoreClick(widget: MenuBuilderWidgetLocalizedModel) {
        onShowMoreClicked(widget)
    }
}
