package com.app.tlbx.ui.main.menubuilder.adaptermenubuilder.widget

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.core.view.updateLayoutParams
import androidx.recyclerview.widget.RecyclerView
import com.app.tlbx.core.base.BaseViewHolder
import com.app.tlbx.databinding.ItemCampaignBinding
import com.app.tlbx.domain.model.club.campaigns.CampaignModel
import com.app.tlbx.ui.main.club.campaigns.activecampaignadpater.CampaignViewModel
import ir.lansatia.SHZToolBox_demo.R

/**
 * The campaigns widget's row: one card a campaign, nearly the screen's width. (Its row is the club's
 * campaign row, ItemCampaignBinding over CampaignViewModel, which the widget's row names stand for.)
 */
class CampaignsWidgetAdapter(private val campaigns: List<CampaignModel>,
                            private val onViewClick: (CampaignModel) -> Unit) :
    RecyclerView.Adapter<CampaignsWidgetAdapter.CampaignsWidgetViewHolder>() {

    /**
     * Creates a CampaignsWidgetViewHolder for a campaign's item.
     *
     * @property binding The view binding for the campaign's item.
     */
    inner class CampaignsWidgetViewHolder(private val binding: ItemCampaignBinding) :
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
            val item = CampaignViewModel(campaigns[position]) { campaign ->
                onViewClick(campaign)
            }
            binding.vm = item
            binding.executePendingBindings()
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): CampaignsWidgetViewHolder =
        CampaignsWidgetViewHolder(
            ItemCampaignBinding.inflate(LayoutInflater.from(parent.context),
            parent,
            false)
        )

    override fun onBindViewHolder(holder: CampaignsWidgetViewHolder, position: Int) =
        holder.onBind(position)

    override fun getItemCount(): Int = campaigns.size
}
