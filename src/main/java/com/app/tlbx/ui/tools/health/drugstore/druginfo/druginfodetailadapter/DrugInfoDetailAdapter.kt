package com.app.tlbx.ui.tools.health.drugstore.druginfo.druginfodetailadapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.ObservableField
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import app.druginfo.DrugInfoDetailItem
import com.app.tlbx.databinding.ItemDrugInfoDetailBinding

/**
 * The drug info sheet's lines (its callers: the component makes it, the sheet sets it on its list and the
 * binding adapter drugInfoDetailAdapter submits the view model's lines).
 */
class DrugInfoDetailAdapter : ListAdapter<DrugInfoDetailItem, DrugInfoDetailAdapter.ViewHolder>(DIFF) {

    class ViewHolder(val binding: ItemDrugInfoDetailBinding) : RecyclerView.ViewHolder(binding.root)

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder =
        ViewHolder(ItemDrugInfoDetailBinding.inflate(LayoutInflater.from(parent.context), parent, false))

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        holder.binding.vm = DrugInfoDetailViewModel(getItem(position))
        holder.binding.executePendingBindings()
    }

    companion object {
        private val DIFF = object : DiffUtil.ItemCallback<DrugInfoDetailItem>() {
            override fun areItemsTheSame(oldItem: DrugInfoDetailItem, newItem: DrugInfoDetailItem) = oldItem.title == newItem.title
            override fun areContentsTheSame(oldItem: DrugInfoDetailItem, newItem: DrugInfoDetailItem) = oldItem == newItem
        }
    }
}

/** One line as ItemDrugInfoDetailBindingImpl reads it: the title in the first text view, the text in the second. */
class DrugInfoDetailViewModel(item: DrugInfoDetailItem) {
    val nameFa = ObservableField(item.title)
    val nameEn = ObservableField(item.description)
}
