/*
 * Shows campaign chances in a RecyclerView. The adapter keeps one mutable list, inflates a
 * data-bound row for each entry, and builds a fresh CampaignChanceViewModel from the item and its
 * index on every bind.
 */
package com.app.tlbx.ui.main.club.activecampaign.campaignchanceadapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.app.tlbx.core.base.BaseViewHolder
import com.app.tlbx.databinding.ItemCampaignChanceBinding
import com.app.tlbx.domain.model.club.campaigns.CampaignChanceModel

/**
 * The adapter keeps this list itself, so update clears and refills the caller's own list.
 */
class CampaignChanceAdapter(private val items: MutableList<CampaignChanceModel>) : RecyclerView.Adapter<CampaignChanceAdapter.CampaignChanceViewHolder>() {

    override fun getItemCount(): Int = items.size

    fun update(newItems: List<CampaignChanceModel>) {
        items.clear()
        items.addAll(newItems)
        // There is no per-item diff, so every visible row is rebound.
        notifyDataSetChanged()
    }

    override fun onBindViewHolder(holder: CampaignChanceViewHolder, position: Int) {
        holder.onBind(position)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): CampaignChanceViewHolder {
        val binding = ItemCampaignChanceBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return CampaignChanceViewHolder(binding)
    }

    inner class CampaignChanceViewHolder(private val mBinding: ItemCampaignChanceBinding) : BaseViewHolder(mBinding.root) {

        override fun onBind(position: Int) {
            // The index goes in zero-based, so the first row shows 1. executePendingBindings
            // applies the values now rather than on the next frame.
            mBinding.vm = CampaignChanceViewModel(items[position],position)
            mBinding.executePendingBindings()
        }
    }
}
