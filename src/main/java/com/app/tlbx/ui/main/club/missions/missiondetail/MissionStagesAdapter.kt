/*
 * Holds a mission's stages sorted by their order and binds each one, through a
 * MissionStageViewModel, to an ItemMissionStageBinding row.
 */
package com.app.tlbx.ui.main.club.missions.missiondetail

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.app.tlbx.databinding.ItemMissionStageBinding
import com.app.tlbx.domain.model.club.missions.MissionStageModel

/** A mission's stages, one ItemMissionStageBinding row each. */
class MissionStagesAdapter : RecyclerView.Adapter<MissionStagesAdapter.Holder>() {
    private var stages: List<MissionStageModel> = emptyList()

    fun submit(newStages: List<MissionStageModel>) {
        // The sort is stable, so stages with equal order keep the order they were given in: orders
        // 2, 1, 2 become 1, 2, 2.
        stages = newStages.sortedBy { it.order }
        // Every submit redraws all rows, since no per-row changes are worked out.
        notifyDataSetChanged()
    }

    override fun getItemCount(): Int = stages.size

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) =
        Holder(ItemMissionStageBinding.inflate(LayoutInflater.from(parent.context), parent, false))

    override fun onBindViewHolder(holder: Holder, position: Int) {
        // A new view model is built on each bind, so the progress shown always comes from the
        // current stage list.
        holder.binding.vm = MissionStageViewModel(stages[position])
        // Applies the bound values now rather than on the next frame, so a recycled row does not
        // briefly show its previous stage.
        holder.binding.executePendingBindings()
    }

    class Holder(val binding: ItemMissionStageBinding) : RecyclerView.ViewHolder(binding.root)
}
