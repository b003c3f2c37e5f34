/*
 * Two adapters over status file paths: the downloader's grid and the viewer's pages. Both draw
 * each item through showStatus, which picks a picture or the play mark from the file's extension.
 * The grid's list is replaced as a whole through its setter, while the viewer's list is fixed when
 * it is built. Each click hands on the path, not the position.
 */
package com.app.tlbx.ui.tools.multimedia.whatsappstatusdownloader

import android.graphics.BitmapFactory
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import androidx.recyclerview.widget.RecyclerView
import com.app.tlbx.databinding.ItemWhatsappStatusBinding
import com.app.tlbx.databinding.ItemWhatsappStatusDetailsBinding
import java.io.File

/** Whether the status file is a video (shown with the play mark). */
internal fun isVideoStatus(path: String) = File(path).extension.lowercase() in setOf("mp4", "3gp", "mkv")

/** Shows a status's picture; a video shows its play mark over an empty frame. */
internal fun showStatus(image: ImageView, play: View, path: String) {
    // The extension is lowercased, so "clip.MP4" counts as a video. Any other extension, including
    // none, is decoded as a picture.
    val video = isVideoStatus(path)
    // Setting null clears a bitmap that a recycled holder may still show. decodeFile returns null
    // for a file it cannot decode, which leaves the frame empty.
    image.setImageBitmap(if (video) null else BitmapFactory.decodeFile(path))
    play.visibility = if (video) View.VISIBLE else View.GONE
}

/** The downloader's grid (rows of ItemWhatsappStatusBinding); a tap opens that status. */
class WhatsAppStatusAdapter(private val onClick: (String) -> Unit) :
    RecyclerView.Adapter<WhatsAppStatusAdapter.Holder>() {

    /**
     * Assigning a new list redraws the whole grid with no diffing. Callers must assign a new list,
     * because changing the old one in place would not notify the grid.
     */
    var statuses: List<String> = emptyList()
        set(value) {
            field = value
            notifyDataSetChanged()
        }

    class Holder(val binding: ItemWhatsappStatusBinding) : RecyclerView.ViewHolder(binding.root)

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) =
        Holder(ItemWhatsappStatusBinding.inflate(LayoutInflater.from(parent.context), parent, false))

    override fun getItemCount() = statuses.size

    override fun onBindViewHolder(holder: Holder, position: Int) {
        val path = statuses[position]
        showStatus(holder.binding.imgStatus, holder.binding.imgStatusPlay, path)
        // The listener captures this bind's path, and binding a recycled holder again replaces it.
        holder.binding.root.setOnClickListener { onClick(path) }
    }
}

/**
 * The viewer's pages (ItemWhatsappStatusDetailsBinding): a friend's status offers saving, a saved one deleting.
 */
class WhatsAppStatusDetailsAdapter(
    private val statuses: List<String>,
    private val friends: Boolean,
    private val onSave: (String) -> Unit,
    private val onDelete: (String) -> Unit
) : RecyclerView.Adapter<WhatsAppStatusDetailsAdapter.Holder>() {

    class Holder(val binding: ItemWhatsappStatusDetailsBinding) : RecyclerView.ViewHolder(binding.root)

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) =
        Holder(ItemWhatsappStatusDetailsBinding.inflate(LayoutInflater.from(parent.context), parent, false))

    override fun getItemCount() = statuses.size

    override fun onBindViewHolder(holder: Holder, position: Int) {
        val path = statuses[position]
        showStatus(holder.binding.imgShowStatus, holder.binding.imgShowStatusPlay, path)
        // Exactly one of the two buttons shows: save on the friends page, delete on the downloads
        // page.
        holder.binding.imgShowStatusDownload.visibility = if (friends) View.VISIBLE else View.GONE
        holder.binding.imgShowStatusDelete.visibility = if (friends) View.GONE else View.VISIBLE
        // Both listeners are set on every bind. The button that is GONE cannot be tapped, so only
        // one of them can fire.
        holder.binding.imgShowStatusDownload.setOnClickListener { onSave(path) }
        holder.binding.imgShowStatusDelete.setOnClickListener { onDelete(path) }
    }
}
