/*
 * Shows SubBoard tags in a RecyclerView, each row inflated from ItemMediaTagBinding and given a
 * TagViewModel that wraps its item. setItems replaces the backing list and redraws all rows, and
 * bind looks up each row's item by position in that list and forwards row taps to the
 * onItemClicked callback.
 */
package com.app.tlbx.ui.tools.multimedia.videogardi.tags

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.app.tlbx.databinding.ItemMediaTagBinding
import com.app.tlbx.domain.model.video.SubBoard

class RalnoNorMediaTagAdapter(
    private val items: MutableList<SubBoard> = mutableListOf(),
    private val onItemClicked: (SubBoard) -> Unit = {}
) : RecyclerView.Adapter<RalnoNorMediaTagAdapter.TagViewHolder>() {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): TagViewHolder {
        val inflater = LayoutInflater.from(parent.context)
        return TagViewHolder(ItemMediaTagBinding.inflate(inflater, parent, false))
    }

    override fun onBindViewHolder(holder: TagViewHolder, position: Int) {
        holder.bind(position)
    }

    override fun getItemCount(): Int = items.size

    // A null list leaves the current items unchanged
    fun setItems(list: List<SubBoard>?) {
        if (list != null) {
            // Clearing first means the new list replaces the old contents instead of being added
            // after them.
            items.clear()
            items.addAll(list)
            notifyDataSetChanged()
        }
    }

    inner class TagViewHolder(private val binding: ItemMediaTagBinding) :
        RecyclerView.ViewHolder(binding.root) {

        fun bind(position: Int) {
            binding.root.setOnClickListener { onItemClicked(items[position]) }
            binding.vm = TagViewModel(items[position])
            // Applies the bindings immediately so a reused row shows this tag before it is drawn.
            binding.executePendingBindings()
        }
    }

}
