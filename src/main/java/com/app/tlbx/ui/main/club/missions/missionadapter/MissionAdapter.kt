/*
 * Shows paged missions in a RecyclerView. Each bound row gets a fresh MissionItemViewModel built
 * from the item at its position and the current click callback. DIFF_CALLBACK lets paging updates
 * reuse rows.
 */
package com.app.tlbx.ui.main.club.missions.missionadapter

import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.paging.PagingDataAdapter
import androidx.recyclerview.widget.DiffUtil

import com.app.tlbx.core.base.BaseViewHolder
import com.app.tlbx.databinding.ItemMissionBinding
import com.app.tlbx.domain.model.club.missions.MissionModel

/**
 * (Its rows are ItemMissionBinding, whose Impl reads this MissionItemViewModel.)
 * A paging adapter: getItem returns null for placeholder rows that are not loaded yet, so the item
 * model accepts null.
 */
class MissionAdapter :
    PagingDataAdapter<MissionModel, MissionAdapter.MissionViewHolder>(DIFF_CALLBACK) {

    /**
     * Read at bind time, so setting it after rows are bound reaches only rows bound later.
     */
    var onMissionItemClick: ((MissionModel) -> Unit)? = null

    override fun onBindViewHolder(holder: MissionViewHolder, position: Int) =
        holder.onBind(position)

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): MissionViewHolder {
        val binding = ItemMissionBinding.inflate(
            LayoutInflater.from(parent.context),
            parent,
            false
        )
        return MissionViewHolder(binding)
    }

    /**
     * Inner, so onBind can reach the adapter's getItem and onMissionItemClick.
     */
    inner class MissionViewHolder(private val mBinding: ItemMissionBinding) :
        BaseViewHolder(mBinding.root) {

        override fun onBind(position: Int) {
            mBinding.vm = MissionItemViewModel(getItem(position), onMissionItemClick)
            // Applies the new bindings at once instead of on the next frame, so a recycled row
            // does not briefly show its previous mission.
            mBinding.executePendingBindings()
        }
    }

    companion object {
        private val DIFF_CALLBACK = object : DiffUtil.ItemCallback<MissionModel>() {

            // Identity is the mission id; an edited mission with the same id keeps its row and is
            // then compared by areContentsTheSame.
            override fun areItemsTheSame(old: MissionModel, new: MissionModel): Boolean =
                old.id == new.id

            override fun areContentsTheSame(
                old: MissionModel,
                new: MissionModel
            ): Boolean = old == new
        }
    }
}
