/*
 * Shows a grid of dated media where each entry is a date header, an image tile or an invisible
 * placeholder tile. Clicks and long presses drive a selection kept in selectedItems, and
 * isEditMode decides what a click means. The mode setter, the click listeners and toggle share
 * that list, and each change rebinds the affected rows so their selected state redraws. The list
 * is diffed by plain equality.
 */
package com.app.tlbx.ui.tools.general.filemanager.media

import android.content.Context
import android.net.Uri
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import com.app.tlbx.R
import com.app.tlbx.domain.model.filemanager.MediaListItem
import com.app.tlbx.domain.model.resource.ResourceModel

/**
 * The media grid: date headers (view type 1, two spans) and the
 * pictures or videos under them. A click opens a file; a long press starts edit mode, where clicks select.
 */
class FileManagerMediaAdapter(
    private val context: Context,
    private val onMediaClick: (Uri) -> Unit,
    private val onEditModeChanged: (Boolean) -> Unit
) : ListAdapter<MediaListItem, RecyclerView.ViewHolder>(DIFF) {

    val selectedItems = mutableListOf<MediaListItem>()

    var isEditMode: Boolean = false
        set(value) {
            field = value
            // Only leaving edit mode clears the selection; entering it keeps whatever is already
            // selected.
            if (!value) selectedItems.clear()
            // Every row is rebound because the mode changes what each tile's click does.
            notifyDataSetChanged()
            onEditModeChanged(value)
        }

    override fun getItemViewType(position: Int): Int = if (getItem(position) is MediaListItem.DateHeader) 1 else 0

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val layout = if (viewType == 1) R.layout.item_file_manager_media_date else R.layout.item_file_manager_media
        return object : RecyclerView.ViewHolder(LayoutInflater.from(context).inflate(layout, parent, false)) {}
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val item = getItem(position)
        val view = holder.itemView
        if (item is MediaListItem.DateHeader) {
            (view as TextView).text = when (val model = item.model) {
                is ResourceModel.Id -> context.getString(model.value)
                is ResourceModel.RawValue -> model.value
            }
            return
        }
        // Both media item kinds carry a file whose path is the image URI; any other item type gets
        // none and is drawn as an invisible tile that keeps its grid slot.
        val uri = when (item) {
            is MediaListItem.MediaItemMedia -> item.mediaFile.path
            is MediaListItem.MediaItemHeader -> item.mediaFile.path
            else -> null
        }
        val image = view as ImageView
        image.visibility = if (uri == null) View.INVISIBLE else View.VISIBLE
        image.setImageURI(uri)
        image.isSelected = item in selectedItems
        // Tiles without a URI get no click or long-press listeners from this bind.
        if (uri == null) return
        image.setOnClickListener {
            // The position is read at click time, not captured at bind, so it stays right after
            // the list has shifted.
            if (isEditMode) toggle(item, holder.bindingAdapterPosition) else onMediaClick(uri)
        }
        image.setOnLongClickListener {
            // A long press outside edit mode first enters it, then selects the pressed tile, so
            // that tile is the first selection; returning true consumes the press so no click
            // follows.
            if (!isEditMode) isEditMode = true
            toggle(item, holder.bindingAdapterPosition)
            true
        }
    }

    private fun toggle(item: MediaListItem, position: Int) {
        // remove returns false when the item is absent, so one call flips membership either way;
        // matching uses the items' equality.
        if (!selectedItems.remove(item)) selectedItems.add(item)
        notifyItemChanged(position)
    }

    private companion object {
        val DIFF = object : DiffUtil.ItemCallback<MediaListItem>() {
            // Identity and contents are both plain equality, so an item whose fields change is
            // treated as removed and re-added rather than updated in place.
            override fun areItemsTheSame(oldItem: MediaListItem, newItem: MediaListItem) = oldItem == newItem
            override fun areContentsTheSame(oldItem: MediaListItem, newItem: MediaListItem) = oldItem == newItem
        }
    }
}
