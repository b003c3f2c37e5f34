/*
 * Lists the running campaigns in a RecyclerView. Submitted lists are diffed by id, then by
 * equality. Each bind wraps the campaign in a new CampaignViewModel, so the days, hours and
 * minutes left come from the clock at bind time and stay as they are until the row is bound again.
 */
package com.app.tlbx.ui.main.club.campaigns.activecampaignadpater

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import com.app.tlbx.databinding.ItemCampaignBinding
import com.app.tlbx.domain.model.club.campaigns.CampaignModel

/**
 * The running campaigns, one ItemCampaignBinding row each over its CampaignViewModel; a tap reports
 * the campaign.
 */
class ActiveCampaignAdapter : ListAdapter<CampaignModel, ActiveCampaignAdapter.Holder>(DIFF) {

    /**
     * Read when the row is tapped rather than at bind, so a listener set later still applies.
     * While it is null, taps do nothing.
     */
    var onItemClick: ((CampaignModel) -> Unit)? = null

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) =
        Holder(ItemCampaignBinding.inflate(LayoutInflater.from(parent.context), parent, false))

    override fun onBindViewHolder(holder: Holder, position: Int) {
        holder.binding.vm = CampaignViewModel(getItem(position)) { onItemClick?.invoke(it) }
        // Applies the new view model now instead of on the next frame, so a recycled row does not
        // briefly show the previous campaign.
        holder.binding.executePendingBindings()
    }

    class Holder(val binding: ItemCampaignBinding) : RecyclerView.ViewHolder(binding.root)

    private companion object {
        val DIFF = object : DiffUtil.ItemCallback<CampaignModel>() {
            override fun areItemsTheSame(oldItem: CampaignModel, newItem: CampaignModel) = oldItem.id == newItem.id
            override fun areContentsTheSame(oldItem: CampaignModel, newItem: CampaignModel) = oldItem == newItem
        }
    }
}
