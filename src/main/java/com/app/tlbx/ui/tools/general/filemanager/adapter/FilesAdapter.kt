package com.app.tlbx.ui.tools.general.filemanager.adapter

import android.text.format.Formatter
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Filter
import android.widget.Filterable
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.app.tlbx.R
import com.app.tlbx.core.util.filemanager.data.LayoutElementParcelable
import com.app.tlbx.ui.tools.general.filemanager.fragment.FilesFragment
import java.util.Locale

/**
 * The rows of the file list: each file's name and size (a directory's
 * "folder" mark); a tap opens it through the list, a long press offers it for sharing. The search filters the
 * rows by name.
 */
class FilesAdapter(private val fragment: FilesFragment) : RecyclerView.Adapter<FilesAdapter.FileViewHolder>(), Filterable {

    private var items: List<LayoutElementParcelable> = emptyList()
    private var filteredItems: List<LayoutElementParcelable> = emptyList()
    private var animationsEnabled = false

    val isEmpty: Boolean get() = filteredItems.isEmpty()

    /** Shows a new listing in full (any search is applied again by the search field). */
    fun update(recyclerView: RecyclerView, files: ArrayList<LayoutElementParcelable>) {
        items = files
        filteredItems = files
        animationsEnabled = false
        notifyDataSetChanged()
    }

    /** The rows' animations are cleared by the list itself; the flag only records the list's request. */
    fun setAnimationsEnabled(enabled: Boolean) {
        animationsEnabled = enabled
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) =
        FileViewHolder(LayoutInflater.from(parent.context).inflate(R.layout.item_files, parent, false))

    override fun onBindViewHolder(holder: FileViewHolder, position: Int) = holder.bind(filteredItems[position])

    override fun getItemCount() = filteredItems.size

    inner class FileViewHolder(view: View) : RecyclerView.ViewHolder(view) {
        private val name: TextView = view.findViewById(R.id.title_text_view)
        private val size: TextView = view.findViewById(R.id.file_size_text_view)

        fun bind(element: LayoutElementParcelable) {
            name.text = element.title
            size.text = if (element.isDirectory) itemView.context.getString(R.string.file_manager_folder)
            else Formatter.formatShortFileSize(itemView.context, element.size)
            itemView.setOnClickListener { fragment.onFileClicked(element) }
            itemView.setOnLongClickListener { fragment.onFileLongClicked(element); true }
        }
    }

    override fun getFilter(): Filter = object : Filter() {
        override fun performFiltering(constraint: CharSequence?): FilterResults {
            val query = constraint?.toString().orEmpty().lowercase(Locale.getDefault())
            return FilterResults().apply {
                values = if (query.isEmpty()) items else items.filter { it.title.lowercase(Locale.getDefault()).contains(query) }
            }
        }

        @Suppress("UNCHECKED_CAST")
        override fun publishResults(constraint: CharSequence?, results: FilterResults?) {
            filteredItems = results?.values as? List<LayoutElementParcelable> ?: items
            notifyDataSetChanged()
        }
    }
}
