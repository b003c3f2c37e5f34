/*
 * A list adapter that keeps the languages and the index of the selected one. Each bind builds a
 * fresh row view model whose selected flag is position == selectedIndex. A tap only hands the
 * row's language to the click listener, and marking it is left to the caller through
 * setSelectedIndex.
 */
package com.app.tlbx.ui.main.language

import android.annotation.SuppressLint
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.app.tlbx.core.base.BaseViewHolder
import com.app.tlbx.databinding.ItemLanguageBinding
import com.app.tlbx.domain.model.language.LanguageModel

/**
 * The rows of the language sheet, one of them marked as selected (LanguageBottomSheetDialog calls
 * setOnItemClickListener and setSelectedIndex; BindingAdapters.bindLanguages calls update).
 */
class LanguageAdapter : RecyclerView.Adapter<LanguageAdapter.LanguageViewHolder>() {

    private val languages = mutableListOf<LanguageModel>()
    /**
     * -1 means no row is selected.
     */
    private var selectedIndex = -1
    private var onItemClick: ((LanguageModel) -> Unit)? = null

    fun setOnItemClickListener(listener: (LanguageModel) -> Unit) {
        onItemClick = listener
    }

    @SuppressLint("NotifyDataSetChanged")
    fun update(newItems: List<LanguageModel>) {
        languages.clear()
        languages.addAll(newItems)
        notifyDataSetChanged()
    }

    /** Moves the mark: the old and the new row are redrawn. */
    fun setSelectedIndex(index: Int) {
        val old = selectedIndex
        selectedIndex = index
        // The range checks skip redraws for -1 or an index past the list: moving from -1 to 2 in a
        // five-row list redraws only row 2.
        if (old in languages.indices) notifyItemChanged(old)
        if (index in languages.indices) notifyItemChanged(index)
    }

    fun getSelectedIndex(): Int = selectedIndex

    override fun getItemCount(): Int = languages.size

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): LanguageViewHolder {
        val binding = ItemLanguageBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return LanguageViewHolder(binding)
    }

    override fun onBindViewHolder(holder: LanguageViewHolder, position: Int) {
        holder.onBind(position)
    }

    inner class LanguageViewHolder(private val mBinding: ItemLanguageBinding) : BaseViewHolder(mBinding.root) {
        override fun onBind(position: Int) {
            val language = languages[position]
            mBinding.vm = LanguageItemViewModel(language, position == selectedIndex)
            mBinding.root.setOnClickListener { onItemClick?.invoke(language) }
            // Applies the binding now, so a reused row does not show the previous language's
            // values for a frame.
            mBinding.executePendingBindings()
        }
    }
}
