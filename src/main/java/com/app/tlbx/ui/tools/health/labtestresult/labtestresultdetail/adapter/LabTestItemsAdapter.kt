package com.app.tlbx.ui.tools.health.labtestresult.labtestresultdetail.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.ObservableField
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import com.app.tlbx.databinding.ItemLabTestResultDetailBinding

/**
 * A lab test group's sheet rows: the two header rows, then each test with its normal range.
 */
class LabTestItemsAdapter : ListAdapter<LabTestItem, LabTestItemsAdapter.ViewHolder>(DIFF) {

    private var itemClickListener: (LabTestItem) -> Unit = {}

    fun setOnItemClickListener(listener: (LabTestItem) -> Unit) {
        itemClickListener = listener
    }

    class ViewHolder(val binding: ItemLabTestResultDetailBinding) : RecyclerView.ViewHolder(binding.root)

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder =
        ViewHolder(ItemLabTestResultDetailBinding.inflate(LayoutInflater.from(parent.context), parent, false))

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val item = getItem(position)
        holder.binding.vm = LabTestResultDetailViewModel2(item)
        holder.binding.root.setOnClickListener { itemClickListener(item) }
        holder.binding.executePendingBindings()
    }

    companion object {
        private val DIFF = object : DiffUtil.ItemCallback<LabTestItem>() {
            override fun areItemsTheSame(oldItem: LabTestItem, newItem: LabTestItem) = oldItem.type == newItem.type && oldItem.id == newItem.id
            override fun areContentsTheSame(oldItem: LabTestItem, newItem: LabTestItem) = oldItem == newItem
        }
    }
}

/**
 * One row of a lab test group's sheet: type -1 and -2 are its header rows, a test's type is 0; the name and its
 * value.
 */
data class LabTestItem(val type: Int, val id: Int, val name: String?, val latinName: String?, val value: String?)

/** One row as ItemLabTestResultDetailBindingImpl reads it: the title, and the value under it. */
class LabTestResultDetailViewModel2(item: LabTestItem) {
    val title = ObservableField(item.name.orEmpty())
    val description = ObservableField(item.value.orEmpty())
}
