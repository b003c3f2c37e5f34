package com.app.tlbx.ui.tools.health.labtestresult.labtestresultmain.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.ObservableField
import androidx.paging.PagingDataAdapter
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.RecyclerView
import com.app.tlbx.databinding.ItemTestGroupBinding
import com.app.tlbx.domain.model.labtests.TestGroupModel

/**
 * The lab test groups' paged list: each row shows the group's Persian and English titles, and a tap hands the
 * group to the click listener.
 */
class TestGroupAdapter : PagingDataAdapter<TestGroupModel, TestGroupAdapter.ViewHolder>(DIFF) {

    private var itemClickListener: (TestGroupModel?) -> Unit = {}

    fun setOnItemClickListener(listener: (TestGroupModel?) -> Unit) {
        itemClickListener = listener
    }

    class ViewHolder(val binding: ItemTestGroupBinding) : RecyclerView.ViewHolder(binding.root)

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder =
        ViewHolder(ItemTestGroupBinding.inflate(LayoutInflater.from(parent.context), parent, false))

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val item = getItem(position)
        holder.binding.vm = TestGroupViewModel(item) { itemClickListener(item) }
        holder.binding.executePendingBindings()
    }

    companion object {
        private val DIFF = object : DiffUtil.ItemCallback<TestGroupModel>() {
            override fun areItemsTheSame(oldItem: TestGroupModel, newItem: TestGroupModel) = oldItem.id == newItem.id
            override fun areContentsTheSame(oldItem: TestGroupModel, newItem: TestGroupModel) = oldItem == newItem
        }
    }
}

/** One group row as ItemTestGroupBindingImpl reads it: the two titles and the row's click. */
class TestGroupViewModel(item: TestGroupModel?, private val onItemClick: () -> Unit) {
    val persianTitle = ObservableField(item?.persianTitle.orEmpty())
    val englishTitle = ObservableField(item?.englishTitle.orEmpty())

    fun onClick() = onItemClick()
}
