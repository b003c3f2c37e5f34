/*
 * Lists ended campaigns from a list passed to submitList, each row showing the title and a winner
 * count, and reports a tapped row through onItemClick. DIFF matches rows by campaign id and
 * rebinds one only when its model is no longer equal.
 */
package com.app.tlbx.ui.main.club.inactivecampaigns.inactivecampaignadapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import com.app.tlbx.databinding.ItemInactiveCampaignBinding
import com.app.tlbx.domain.model.club.campaigns.CampaignModel

/**
 * The ended campaigns, one row each with its title and how many won; a tap reports the campaign.
 */
class InactiveCampaignAdapter : ListAdapter<CampaignModel, InactiveCampaignAdapter.Holder>(DIFF) {

    /**
     * Read when a row is tapped, so it may be set after binding; while null, taps do nothing.
     */
    var onItemClick: ((CampaignModel) -> Unit)? = null

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) =
        Holder(ItemInactiveCampaignBinding.inflate(LayoutInflater.from(parent.context), parent, false))

    override fun onBindViewHolder(holder: Holder, position: Int) {
        val item = getItem(position)
        holder.binding.titleTextView.text = item.title
        // A null winners list counts as zero, so the string gets 0; a campaign with three winners
        // gets 3.
        holder.binding.winnersTextView.text = holder.binding.root.context.getString(com.app.tlbx.R.string.campaign_winners_count, item.winners.orEmpty().size)
        // Set again on every bind so that a recycled row reports the campaign bound to it now, not
        // the one it showed before.
        holder.binding.root.setOnClickListener { onItemClick?.invoke(item) }
    }

    class Holder(val binding: ItemInactiveCampaignBinding) : RecyclerView.ViewHolder(binding.root)

    private companion object {
        val DIFF = object : DiffUtil.ItemCallback<CampaignModel>() {
            // The id decides whether two models are the same row; equality decides whether it must
            // be redrawn.
            override fun areItemsTheSame(oldItem: CampaignModel, newItem: CampaignModel) = oldItem.id == newItem.id
            override fun areContentsTheSame(oldItem: CampaignModel, newItem: CampaignModel) = oldItem == newItem
        }
    }
}
