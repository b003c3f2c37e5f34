/*
 * Shows one RecyclerView list with the label folders first and the notes after them, and tracks a
 * multi-select mode over both. Adapter positions below folderList.size bind a LabelViewHolder, and
 * the rest bind a NotebookViewHolder at the position minus folderList.size. Selection state lives
 * in three places kept in step: the shared isSelecting flag, the selectedPositions map keyed by
 * adapter position, and each model's isSelected field. updateItems must run before any folder row
 * is bound or getItemsWithLabel is called, because both read the lateinit itemsWithoutFilter list.
 * Every change calls notifyDataSetChanged, so all rows rebind and pick up new positions and
 * checkbox visibility.
 */
package com.app.tlbx.ui.tools.engineering.notepad.notebookadapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.app.tlbx.databinding.ItemNotebookBinding
import com.app.tlbx.databinding.ItemNotebookFolderBinding
import com.app.tlbx.domain.model.note.NoteLabelModel
import com.app.tlbx.domain.model.note.NoteModel
import com.app.tlbx.mvvm.base.BaseViewHolder
import com.app.tlbx.R

class NotebookAdapter(
    private val items: MutableList<NoteModel>,
    private val folderList: MutableList<NoteLabelModel>,
) : RecyclerView.Adapter<BaseViewHolder>() {


    /**
     * When true, rows show their checkboxes and a tap toggles selection instead of firing the
     * plain click listener.
     */
    var isSelecting = false
    /**
     * Keys are adapter positions, so folder and note rows share one key space; values are only
     * ever set to true and unselecting removes the key, so the map size is the selected count.
     */
    private var selectedPositions: MutableMap<Int, Boolean> = HashMap()

    var itemClickListener: ((NoteModel) -> Unit)? = null

    /**
     * The Int gives the state after a change: 0 when selection starts or exactly one row is
     * selected, 1 when the last row was unselected and selection mode ended, 2 when more than one
     * row is selected.
     */
    var itemLongClickListener: ((NoteModel, Int) -> Unit)? = null
    var labelClickListener: ((NoteLabelModel) -> Unit)? = null
    var labelLongClickListener: ((NoteLabelModel, Int) -> Unit)? = null
    /**
     * Full note list from updateItems, deleted notes included, used for folder counts and label
     * filtering; reading it before updateItems has run throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var itemsWithoutFilter: List<NoteModel>

    fun updateFolders(list: List<NoteLabelModel>) {
        folderList.clear()
        folderList.addAll(list)
        notifyDataSetChanged()
    }

    /**
     * Leaves selection mode and unmarks every folder and note, then rebinds so the checkboxes
     * hide.
     */
    fun clearSelection() {
        isSelecting = false
        selectedPositions.clear()
        folderList.forEach {
            it.isSelected = false
        }
        items.forEach {
            it.isSelected = false
        }
        notifyDataSetChanged()
    }

    fun selectAll() {
        isSelecting = true
        // Marks every adapter position, folders and notes alike, so getSelectedFolders and
        // getSelectedItems then return every row.
        for (position in 0 until itemCount) selectedPositions[position] = true
        folderList.forEach { it.isSelected = true }
        items.forEach { it.isSelected = true }
        notifyDataSetChanged()
    }

    /**
     * Searches the unfiltered reserve list rather than the shown items; notes whose labels list is
     * null never match.
     */
    fun getItemsWithLabel(label: Long?) =
        itemsWithoutFilter.filter { it.labels?.any { it.labelId == label } ?: false }.toList()

    /**
     * Positions below folderList.size are folder rows and index folderList directly.
     */
    fun getSelectedFolders() = selectedPositions.toList().filter {
        it.first < folderList.size
    }.map { folderList[it.first] }

    /**
     * Note rows are offset by the folder count: with 3 folders, selected position 5 maps to
     * items[2].
     */
    fun getSelectedItems() = selectedPositions.toList().filter {
        it.first >= folderList.size
    }.map { items[it.first - folderList.size] }

    inner class LabelViewHolder(private val mBinding: ItemNotebookFolderBinding) :
        BaseViewHolder(mBinding.root) {

        /**
         * In selection mode the checkbox state before the tap decides whether this position is
         * removed or added; the listener then gets the new state as 0, 1 or 2, and an empty
         * selection also ends selection mode.
         */
        private fun toggleLabelSelection(currentPosition: Int) {
            if (isSelecting) {
                if (mBinding.checkItem.isChecked) {
                    selectedPositions.remove(currentPosition)
                } else {
                    selectedPositions[currentPosition] = true
                }
                when {
                    selectedPositions.isEmpty() -> {
                        labelLongClickListener?.invoke(folderList[currentPosition], 1)
                        isSelecting = false
                        notifyDataSetChanged()
                    }
                    selectedPositions.size == 1 -> {
                        labelLongClickListener?.invoke(folderList[currentPosition], 0)
                    }
                    selectedPositions.size > 1 -> {
                        labelLongClickListener?.invoke(folderList[currentPosition], 2)
                    }
                }
                // Flips the model flag, treating null as unselected, and mirrors the result on the
                // checkbox.
                mBinding.checkItem.isChecked = folderList[currentPosition].isSelected
                    ?.not() ?: true
                folderList[currentPosition].isSelected = mBinding.checkItem.isChecked
            } else {
                labelClickListener?.invoke(folderList[currentPosition])
            }
        }

        /**
         * A long press enters selection mode with this folder marked, even if selection was
         * already on, and always reports 0.
         */
        private fun startLabelSelection(currentPosition: Int) {
            labelLongClickListener?.invoke(folderList[currentPosition], 0)
            folderList[currentPosition].isSelected = true
            isSelecting = true
            selectedPositions[currentPosition] = true
            notifyDataSetChanged()
        }

        override fun bind(currentPosition: Int) {
            mBinding.titleTextView.text = folderList[currentPosition].labelTitle
            // Counts notes from the full list, deleted ones included, that carry this folder's
            // labelId; the count is also written back to the model.
            val c =
                itemsWithoutFilter.filter {
                    it.labels?.any { label ->
                        label.labelId == folderList[currentPosition].labelId
                    } ?: false
                }.size
            mBinding.checkItem.visibility =
                if (isSelecting) View.VISIBLE else View.GONE
            mBinding.checkItem.isChecked = folderList[currentPosition].isSelected ?: false
            folderList[currentPosition].noteCount = c
            mBinding.textTextView.text = c.toString()
            // Handlers capture the position at bind time; the notifyDataSetChanged after each
            // change rebinds every row, which keeps it current.
            mBinding.cardView.setOnClickListener {
                toggleLabelSelection(currentPosition)
            }
            mBinding.cardView.setOnLongClickListener {
                startLabelSelection(currentPosition)
                true
            }
            mBinding.executePendingBindings()
        }
    }

    inner class NotebookViewHolder(private val mBinding: ItemNotebookBinding) :
        BaseViewHolder(mBinding.root) {

        /**
         * currentPosition keys selectedPositions while itemPosition indexes items; they differ by
         * folderList.size. Toggling and the 0, 1 or 2 reporting follow the folder rows.
         */
        private fun toggleItemSelection(currentPosition: Int, itemPosition: Int) {
            if (isSelecting) {
                if (mBinding.checkItem.isChecked) {
                    selectedPositions.remove(currentPosition)
                } else {
                    selectedPositions[currentPosition] = true
                }
                when {
                    selectedPositions.isEmpty() -> {
                        itemLongClickListener?.invoke(items[itemPosition], 1)
                        isSelecting = false
                        notifyDataSetChanged()
                    }
                    selectedPositions.size == 1 -> {
                        itemLongClickListener?.invoke(items[itemPosition], 0)
                    }
                    selectedPositions.size > 1 -> {
                        itemLongClickListener?.invoke(items[itemPosition], 2)
                    }
                }
                mBinding.checkItem.isChecked = items[itemPosition].isSelected?.not() ?: true
                items[itemPosition].isSelected = mBinding.checkItem.isChecked
            } else {
                itemClickListener?.invoke(items[itemPosition])
            }

        }

        /**
         * Like the folder long press, this always reports 0 and marks the note even when selection
         * mode is already on.
         */
        private fun startSelection(currentPosition: Int, itemPosition: Int) {
            itemLongClickListener?.invoke(items[itemPosition], 0)
            items[itemPosition].isSelected = true
            isSelecting = true
            selectedPositions[currentPosition] = true
            notifyDataSetChanged()
        }

        override fun bind(currentPosition: Int) {
            // Converts the adapter position to an index into items by skipping the folder rows.
            val position = currentPosition - folderList.size
            mBinding.viewModel = NoteItemViewModel(items[position])
            mBinding.checkItem.visibility =
                if (isSelecting) View.VISIBLE else View.GONE
            mBinding.checkItem.isChecked = items[position].isSelected ?: false
            // The note's color is an index into the color resource array, with null falling back
            // to the first entry.
            mBinding.card.setCardBackgroundColor(
                mBinding.root.context.resources.getIntArray(R.array.material_color_trans_array)[items[position]
                    .color ?: 0])

            mBinding.card.setOnClickListener {
                toggleItemSelection(currentPosition, position)
            }
            mBinding.card.setOnLongClickListener {
                startSelection(currentPosition, position)
                true
            }

            mBinding.executePendingBindings()
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BaseViewHolder {
        // View type 0 is a note row and any other value a folder row, matching getItemViewType.
        return if (viewType == 0) {
            val binding = ItemNotebookBinding.inflate(LayoutInflater.from(parent.context), parent, false)
            NotebookViewHolder(binding)
        } else {
            val binding =
                ItemNotebookFolderBinding.inflate(LayoutInflater.from(parent.context), parent, false)
            LabelViewHolder(binding)
        }
    }

    override fun onBindViewHolder(holder: BaseViewHolder, position: Int) {
        holder.bind(position)
    }

    /**
     * newItems are shown minus any marked isDelete, while reserve is kept whole for folder counts
     * and getItemsWithLabel.
     */
    fun updateItems(newItems: List<NoteModel>, reserve: List<NoteModel>) {
        itemsWithoutFilter = reserve
        items.clear()
        items.addAll(newItems.filter { !it.isDelete })
        notifyDataSetChanged()
    }

    override fun getItemCount() = items.size + folderList.size
    /**
     * Folder rows come first, so positions below the folder count are type 1.
     */
    override fun getItemViewType(position: Int) = if (position < folderList.size) 1 else 0

    companion object

}
