/*
 * Shows the winners of one ended campaign from a list passed to submitList, one row each with
 * place, mobile number and reward title; the rows take no clicks. DIFF matches rows across lists
 * by participationId and rebinds one only when its model is no longer equal.
 */
package com.app.tlbx.ui.main.club.inactivecampaign.campaignwinneradapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import com.app.tlbx.databinding.ItemCampaignWinnerBinding
import com.app.tlbx.domain.model.club.campaigns.CampaignWinnerModel

/**
 * An ended campaign's winners in their order: the place, the (masked) mobile number and the reward.
 */
class CampaignWinnerAdapter : ListAdapter<CampaignWinnerModel, CampaignWinnerAdapter.Holder>(DIFF) {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) =
        Holder(ItemCampaignWinnerBinding.inflate(LayoutInflater.from(parent.context), parent, false))

    override fun onBindViewHolder(holder: Holder, position: Int) {
        val item = getItem(position)
        // Without an order from the model, the place falls back to the 1-based position: the third
        // row, at position 2, shows 3.
        holder.binding.orderTextView.text = (item.order ?: position + 1).toString()
        holder.binding.mobileTextView.text = item.mobile
        // A winner with no reward, or a reward with no title, gets a null text, which a TextView
        // shows as empty.
        holder.binding.rewardTextView.text = item.reward?.title
    }

    class Holder(val binding: ItemCampaignWinnerBinding) : RecyclerView.ViewHolder(binding.root)

    private companion object {
        val DIFF = object : DiffUtil.ItemCallback<CampaignWinnerModel>() {
            // The participation id, not the mobile number, identifies a row, so two winners with
            // the same masked number stay separate.
            override fun areItemsTheSame(oldItem: CampaignWinnerModel, newItem: CampaignWinnerModel) = oldItem.participationId == newItem.participationId
            override fun areContentsTheSame(oldItem: CampaignWinnerModel, newItem: CampaignWinnerModel) = oldItem == newItem
        }
    }
}
