package notefolder

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.app.tlbx.databinding.ItemNoteFolderBinding
import com.app.tlbx.domain.model.note.NoteLabelModel

/**
 * The folder chooser's rows (item_note_folder): each folder's name, checked when the note is in it. A tap turns
 * the check over and hands the folder to [onFolderClick].
 */
class NoteFolderAdapter(private val folders: List<NoteLabelModel>) :
    RecyclerView.Adapter<NoteFolderAdapter.FolderViewHolder>() {

    var onFolderClick: ((NoteLabelModel) -> Unit)? = null

    inner class FolderViewHolder(val binding: ItemNoteFolderBinding) : RecyclerView.ViewHolder(binding.root)

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) =
        FolderViewHolder(ItemNoteFolderBinding.inflate(LayoutInflater.from(parent.context), parent, false))

    override fun onBindViewHolder(holder: FolderViewHolder, position: Int) {
        val folder = folders[position]
        holder.binding.title.text = folder.labelTitle
        holder.binding.title.isChecked = folder.isSelected == true
        holder.binding.title.setOnClickListener {
            folder.isSelected = folder.isSelected != true
            holder.binding.title.isChecked = folder.isSelected == true
            onFolderClick?.invoke(folder)
        }
    }

    override fun getItemCount() = folders.size
}
