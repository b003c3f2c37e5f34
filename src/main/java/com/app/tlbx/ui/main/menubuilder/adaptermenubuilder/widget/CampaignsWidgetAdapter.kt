package com.app.tlbx.ui.main.menubuilder.adaptermenubuilder.widget

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.core.view.updateLayoutParams
import androidx.recyclerview.widget.RecyclerView
import base.BaseViewHolder
import databinding.ItemCampaignsWidgetBinding
import ir.lansatia.SHZToolBox_demo.R
import model.CampaignItem
import viewmodel.CampaignItemViewModel

/**
 * Adapter showing a list of campaigns.
 */
class CampaignsWidgetAdapter(private val campaigns: List<CampaignItem>,
                            private val onViewClick: (CampaignItem) -> Unit) :
    RecyclerView.Adapter<CampaignsWidgetAdapter.CampaignsWidgetViewHolder>() {

    /**
     * Creates a CampaignsWidgetViewHolder for a campaign's item.
     *
     * @property binding The view binding for the campaign's item.
     */
    inner class CampaignsWidgetViewHolder(private val binding: ItemCampaignsWidgetBinding) :
        BaseViewHolder(binding.root) {
        /**
         * Sizes each row from the screen width rather than the parent, so one row plus part of the
         * next is visible.
         */
        init {
            // Calculate the view's width and convert it to integer
            val itemWidth = binding.root.run {
                val horizontalMargin = resources.getDimension(R.dimen.margin_very_large)
                val betweenMargin = resources.getDimension(R.dimen.margin_normal)
                // For example, with a 1080 px screen, 40 px very large margin and 16 px normal
                // margin, the row is 1080 - 80 - 16 = 984 px wide.
                resources.displayMetrics.widthPixels - horizontalMargin * 2 - betweenMargin
            }.toInt()
            // Set the calculated width to the view
            binding.root.updateLayoutParams {
                width = itemWidth
            }
        }

        /**
         * Bind the campaign's item data to the view binding.
         *
         * @param position The position of the item in the RecyclerView.
         */
        override fun onBind(position: Int) {
            // A fresh item view model is built on every bind, so nothing from a previous position
            // stays with a recycled holder.
            val item = CampaignItemViewModel(campaigns[position]) { campaign ->
                onViewClick(campaign)
            }
            binding.item = item
            // Applies the binding at once so the row has its data before it is measured.
            binding.executePendingBindings()
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): CampaignsWidgetViewHolder =
        CampaignsWidgetViewHolder(
            ItemCampaignsWidgetBinding.inflate(LayoutInflater.from(parent.context),
            parent,
            false)
        )

    override fun onBindViewHolder(holder: CampaignsWidgetViewHolder, position: Int) =
        holder.onBind(position)

    override fun getItemCount(): Int = campaigns.size

}
