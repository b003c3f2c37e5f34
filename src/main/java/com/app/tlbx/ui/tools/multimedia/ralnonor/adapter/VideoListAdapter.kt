/*
 * A paging adapter for a video list whose first row differs from the others. Position 0 always
 * gets a sub-board row: a nested two-column grid built from that item's sub-board group, hidden
 * when the group is empty. Every other position gets a video row bound through VideoItemViewModel.
 * Taps go to the constructor callbacks, which default to doing nothing.
 */
package com.app.tlbx.ui.tools.multimedia.ralnonor.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.paging.PagingDataAdapter
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.RecyclerView
import com.app.tlbx.R
import com.app.tlbx.databinding.ItemSubBoardListBinding
import com.app.tlbx.databinding.ItemVideoBinding
import com.app.tlbx.domain.model.video.SubBoard
import com.app.tlbx.domain.model.video.VideoItem
import com.app.tlbx.mvvm.base.BaseViewHolder
import com.app.tlbx.mvvm.util.GridSpacingItemDecoration2

class VideoListAdapter(
    private val onSubBoardClick: (SubBoard) -> Unit = {},
    private val onVideoClick: (VideoItem) -> Unit = {},):
    PagingDataAdapter<VideoItem, BaseViewHolder>(VideoDiffCallback) {

    override fun onBindViewHolder(holder: BaseViewHolder, position: Int) {
        // The type comes from the position alone, so row 0 is cast to SubBoardViewHolder, matching
        // the layout onCreateViewHolder made for that type.
        if (getItemViewType(position) == VIEW_TYPE_FeaturedSubBoard) {
            (holder as SubBoardViewHolder).bind(position)
        } else if (getItemViewType(position) == VIEW_TYPE_VIDEO) {
            (holder as VideoViewHolder).bind(position)
        } else {
            (holder as VideoViewHolder).bind(position)
        }
    }

    // Any type other than VIEW_TYPE_VIDEO gets the sub-board layout.
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BaseViewHolder {
        if (viewType == VIEW_TYPE_VIDEO) {
            val binding = ItemVideoBinding.inflate(LayoutInflater.from(parent.context), parent, false)
            return VideoViewHolder(binding)
        } else {
            val binding =
                ItemSubBoardListBinding.inflate(LayoutInflater.from(parent.context), parent, false)
            val spanCount = 2
            val spacing = binding.root.resources.getDimensionPixelSize(R.dimen.margin_tiny)
            val includeEdge = true
            // The grid decoration is added once per created holder rather than in bind, so
            // rebinding a recycled holder does not stack spacing.
            binding.recyclerView.addItemDecoration(GridSpacingItemDecoration2(spanCount, spacing, includeEdge))
            return SubBoardViewHolder(binding)
        }
    }

    inner class VideoViewHolder(private val binding: ItemVideoBinding) :
        BaseViewHolder(binding.getRoot()) {
        override fun bind(position: Int) {
            // The item can be null, and it is passed to VideoItemViewModel as is.
            val item = getItem(position)
            val itemViewModel = VideoItemViewModel(item)
            binding.setViewModel(itemViewModel)
            // The listener reads the item again at click time for the bound position and ignores
            // the click when that item is null.
            binding.getRoot().setOnClickListener(View.OnClickListener { v: View? ->
                val item = getItem(position)
                if (item != null) {
                    onVideoClick(item)
                }
            })
            // Applies the new values now, so a recycled row does not show the previous item's
            // data.
            binding.executePendingBindings()
        }
    }
    inner class SubBoardViewHolder(private val binding: ItemSubBoardListBinding) :
        BaseViewHolder(binding.getRoot()) {
        override fun bind(position: Int) {
            // The adapter is set to null when the item, group or list is missing, which clears any
            // grid left from earlier use.
            binding.recyclerView.adapter = getItem(position)?.subBoardGroup?.subBoards?.let { SubBoardAdapter(it,onSubBoardClick) }

            val t=getItem(position)?.subBoardGroup?.subBoards?.size
            // A null count is treated as 0. For example, 3 sub-boards make the row visible at full
            // width and content height, while 0 or null hides it with 0×0 params so it takes no
            // space.
            if ((t?:0)>0) {
                binding.getRoot().visibility = View.VISIBLE
                binding.getRoot().layoutParams = RecyclerView.LayoutParams(
                    ViewGroup.LayoutParams.MATCH_PARENT,  // عرض آیتم
                    ViewGroup.LayoutParams.WRAP_CONTENT   // ارتفاع محاسبه شده بر اساس محتوا
                )
            } else {
                binding.getRoot().visibility = View.GONE
                // 2. استفاده از LayoutParams صحیح برای سناریوی کاملاً حذف
                binding.getRoot().layoutParams = RecyclerView.LayoutParams(0, 0)
            }

            binding.executePendingBindings()
        }
    }

    // For example, position 0 gives 1 and position 5 gives 2, so the first paged item is never
    // shown as a video.
    override fun getItemViewType(position: Int): Int {
        return if (position == 0) VIEW_TYPE_FeaturedSubBoard else VIEW_TYPE_VIDEO
    }

    // An item counts as the same when equal as a whole, and its contents count as changed only
    // when the ids differ.
    object VideoDiffCallback : DiffUtil.ItemCallback<VideoItem>() {
        override fun areItemsTheSame(
            oldItem: VideoItem,
            newItem: VideoItem
        ): Boolean {
            return oldItem == newItem
        }

        override fun areContentsTheSame(
            oldItem: VideoItem,
            newItem: VideoItem
        ): Boolean {
            return oldItem.id == newItem.id
        }
    }
    companion object {
        const val VIEW_TYPE_FeaturedSubBoard = 1
        const val VIEW_TYPE_VIDEO = 2
    }
}
