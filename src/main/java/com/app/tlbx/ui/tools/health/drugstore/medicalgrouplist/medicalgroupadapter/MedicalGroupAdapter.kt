/*
 * Shows paged medical groups as rows, each bound to a row model that holds the group's two names
 * and a click callback. The owner sets the listener. Each bind builds a fresh row model whose
 * click forwards that row's item, and DIFF lets paging updates rebind only rows that changed.
 */
package com.app.tlbx.ui.tools.health.drugstore.medicalgrouplist.medicalgroupadapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.ObservableField
import androidx.paging.PagingDataAdapter
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.RecyclerView
import com.app.tlbx.databinding.ItemMedicalGroupBinding
import com.app.tlbx.domain.model.drugstore.DrugMedicalGroupModel

/**
 * The medical groups' paged list: each row shows the group's Persian and English names, and a tap hands the group
 * to the click listener.
 */
class MedicalGroupAdapter : PagingDataAdapter<DrugMedicalGroupModel, MedicalGroupAdapter.ViewHolder>(DIFF) {

    /**
     * The no-op default means taps before a listener is set do nothing.
     */
    private var itemClickListener: (DrugMedicalGroupModel?) -> Unit = {}

    fun setItemClickListener(listener: (DrugMedicalGroupModel?) -> Unit) {
        itemClickListener = listener
    }

    class ViewHolder(val binding: ItemMedicalGroupBinding) : RecyclerView.ViewHolder(binding.root)

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder =
        ViewHolder(ItemMedicalGroupBinding.inflate(LayoutInflater.from(parent.context), parent, false))

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        /**
         * getItem returns null for a placeholder that has not loaded yet; that row then shows
         * empty names, and a tap passes null to the listener.
         */
        val item = getItem(position)
        /**
         * The lambda reads itemClickListener when tapped, not when bound, so a listener set after
         * binding still receives taps.
         */
        holder.binding.vm = MedicalGroupItemViewModel(item) { itemClickListener(item) }
        holder.binding.executePendingBindings()
    }

    companion object {
        private val DIFF = object : DiffUtil.ItemCallback<DrugMedicalGroupModel>() {
            // Rows are matched by id. A row with the same id but unequal content is rebound in
            // place.
            override fun areItemsTheSame(oldItem: DrugMedicalGroupModel, newItem: DrugMedicalGroupModel) = oldItem.id == newItem.id
            override fun areContentsTheSame(oldItem: DrugMedicalGroupModel, newItem: DrugMedicalGroupModel) = oldItem == newItem
        }
    }
}

/** One medical group row as ItemMedicalGroupBindingImpl reads it: the two names and the row's click. */
class MedicalGroupItemViewModel(item: DrugMedicalGroupModel?, private val onClick: () -> Unit) {
    /**
     * orEmpty keeps a null item or null name from reaching the layout as null text.
     */
    val nameFa = ObservableField(item?.nameFa.orEmpty())
    val nameEn = ObservableField(item?.nameEn.orEmpty())

    fun onItemClick() = onClick()
}
