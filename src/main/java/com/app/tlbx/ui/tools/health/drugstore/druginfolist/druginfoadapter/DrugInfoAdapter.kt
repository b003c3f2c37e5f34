package com.app.tlbx.ui.tools.health.drugstore.druginfolist.druginfoadapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.ObservableField
import androidx.paging.PagingDataAdapter
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.RecyclerView
import com.app.tlbx.databinding.ItemDrugInfoBinding
import com.app.tlbx.domain.model.drugstore.DrugInfoModel

/**
 * The drugs' paged list: each row shows the drug's Persian and English names, and a tap hands the
 * drug to the click listener.
 */
class DrugInfoAdapter : PagingDataAdapter<DrugInfoModel, DrugInfoAdapter.ViewHolder>(DIFF) {

    private var itemClickListener: (DrugInfoModel?) -> Unit = {}

    fun setOnItemClickListener(listener: (DrugInfoModel?) -> Unit) {
        itemClickListener = listener
    }

    class ViewHolder(val binding: ItemDrugInfoBinding) : RecyclerView.ViewHolder(binding.root)

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder =
        ViewHolder(ItemDrugInfoBinding.inflate(LayoutInflater.from(parent.context), parent, false))

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val item = getItem(position)
        holder.binding.vm = DrugInfoItemViewModel(item) { itemClickListener(item) }
        holder.binding.executePendingBindings()
    }

    companion object {
        private val DIFF = object : DiffUtil.ItemCallback<DrugInfoModel>() {
            override fun areItemsTheSame(oldItem: DrugInfoModel, newItem: DrugInfoModel) = oldItem.id == newItem.id
            override fun areContentsTheSame(oldItem: DrugInfoModel, newItem: DrugInfoModel) = oldItem == newItem
        }
    }
}

/** One drug row as ItemDrugInfoBindingImpl reads it: the two names and the row's click. */
class DrugInfoItemViewModel(item: DrugInfoModel?, private val onClick: () -> Unit) {
    val nameFa = ObservableField(item?.nameFa.orEmpty())
    val nameEn = ObservableField(item?.nameEn.orEmpty())

    fun onItemClick() = onClick()
}
