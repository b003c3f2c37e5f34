/*
 * Lists share targets by holding a plain list that update() replaces wholesale. Each bound row
 * gets a fresh item view model and a click listener that passes the row's model to onShare.
 * onShare defaults to a no-op until the owner sets it.
 */
package com.app.tlbx.ui.tools.general.filemanager.sharefile.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.app.tlbx.databinding.ItemShareFileBinding
import com.app.tlbx.domain.model.filemanager.ShareModel

/**
 * The share sheet's targets: a tap on a row hands its target to onShare.
 */
class ShareFileAdapter : RecyclerView.Adapter<ShareFileAdapter.ShareViewHolder>() {

    private var targets: List<ShareModel> = emptyList()
    var onShare: (ShareModel) -> Unit = {}

    fun update(files: List<ShareModel>) {
        targets = files
        // Every row is rebound because the list is swapped without diffing.
        notifyDataSetChanged()
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) =
        ShareViewHolder(ItemShareFileBinding.inflate(LayoutInflater.from(parent.context), parent, false))

    override fun onBindViewHolder(holder: ShareViewHolder, position: Int) {
        val model = targets[position]
        holder.binding.vm = ShareFileItemViewModel(model)
        // The listener captures the model bound at this position, so a click reports the target
        // shown on that row.
        holder.binding.root.setOnClickListener { onShare(model) }
        holder.binding.executePendingBindings()
    }

    override fun getItemCount() = targets.size

    class ShareViewHolder(val binding: ItemShareFileBinding) : RecyclerView.ViewHolder(binding.root)
}
