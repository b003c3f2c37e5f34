/*
 * Shows campaign rewards in a RecyclerView. The adapter keeps one mutable list, inflates a
 * data-bound row for each entry, and builds a fresh CampaignRewardViewModel from the item on every
 * bind.
 */
package com.app.tlbx.ui.main.club.activecampaign.campaignrewardadapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.app.tlbx.core.base.BaseViewHolder
import com.app.tlbx.databinding.ItemCampaignRewardBinding
import com.app.tlbx.domain.model.club.campaigns.CampaignRewardModel

/**
 * The adapter keeps this list itself, so update clears and refills the caller's own list.
 */
class CampaignRewardAdapter(private val items: MutableList<CampaignRewardModel>) : RecyclerView.Adapter<CampaignRewardAdapter.CampaignRewardViewHolder>() {

    override fun getItemCount(): Int = items.size

    fun update(newItems: List<CampaignRewardModel>) {
        items.clear()
        items.addAll(newItems)
        // There is no per-item diff, so every visible row is rebound.
        notifyDataSetChanged()
    }

    override fun onBindViewHolder(holder: CampaignRewardViewHolder, position: Int) {
        holder.onBind(position)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): CampaignRewardViewHolder {
        val binding = ItemCampaignRewardBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return CampaignRewardViewHolder(binding)
    }

    inner class CampaignRewardViewHolder(private val mBinding: ItemCampaignRewardBinding) : BaseViewHolder(mBinding.root) {
        override fun onBind(position: Int) {
            // Unlike the chance rows, this one gets no position. executePendingBindings applies
            // the values now rather than on the next frame.
            mBinding.vm = CampaignRewardViewModel(items[position])
            mBinding.executePendingBindings()
        }
    }

}
