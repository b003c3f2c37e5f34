/*
 * Shows VideoItem rows in a RecyclerView, each inflated from ItemRelatedMediaBinding and given a
 * RelatedMediaViewModel for its item. setItems swaps in a new list and redraws every row, and bind
 * reads each row's item from that same list by position and sends row taps to the onItemClicked
 * callback.
 */
package com.app.tlbx.ui.tools.multimedia.videogardi.related

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.app.tlbx.databinding.ItemRelatedMediaBinding
import com.app.tlbx.domain.model.video.VideoItem

class RalnoNorRelatedMediaAdapter(
    private val items: MutableList<VideoItem> = mutableListOf(),
    private val onItemClicked: (VideoItem) -> Unit = {}
) : RecyclerView.Adapter<RalnoNorRelatedMediaAdapter.MediaViewHolder>() {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): MediaViewHolder {
        val inflater = LayoutInflater.from(parent.context)
        return MediaViewHolder(ItemRelatedMediaBinding.inflate(inflater, parent, false))
    }

    override fun onBindViewHolder(holder: MediaViewHolder, position: Int) {
        holder.bind(position)
    }

    override fun getItemCount(): Int = items.size

    // A null list leaves the current items unchanged
    fun setItems(list: List<VideoItem>?) {
        if (list != null) {
            // Clearing first makes the new list replace the old contents rather than being
            // appended to them.
            items.clear()
            items.addAll(list)
            notifyDataSetChanged()
        }
    }

    inner class MediaViewHolder(private val binding: ItemRelatedMediaBinding) :
        RecyclerView.ViewHolder(binding.root) {

        fun bind(position: Int) {
            binding.root.setOnClickListener { onItemClicked(items[position]) }
            binding.vm = RelatedMediaViewModel(items[position])
            // Applies the new bindings at once so a recycled row does not briefly show its
            // previous item.
            binding.executePendingBindings()
        }
    }

}
