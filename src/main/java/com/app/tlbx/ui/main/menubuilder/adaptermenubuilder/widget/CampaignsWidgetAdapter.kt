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

    inner class CampaignsWidgetViewHolder(private val binding: ItemCampaignBinding) :
        BaseViewHolder(binding.root) {
        init {
            val itemWidth = binding.root.run {
                val horizontalMargin = resources.getDimension(R.dimen.margin_very_large)
                val betweenMargin = resources.getDimension(R.dimen.margin_normal)
                resources.displayMetrics.widthPixels - horizontalMargin * 2 - betweenMargin
            }.toInt()
            binding.root.updateLayoutParams {
                width = itemWidth
            }
        }

        override fun onBind(position: Int) {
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
