/*
 * Shows nearby places in a RecyclerView and diffs each submitted list so only changed rows rebind.
 * Each row binds a PlaceItemViewModel and loads the place image with Glide. Tapping a row passes
 * its current item to onItemClick, which is a var and can be replaced at any time.
 */
package com.app.tlbx.ui.tools.map.aroundme.aroundmesubcategory.adapteraroundmeplace

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import com.app.tlbx.mvvm.base.BaseViewHolder
import com.bumptech.glide.Glide
import com.app.tlbx.R
import com.app.tlbx.databinding.ItemAroundMePlaceBinding
import com.app.tlbx.domain.model.aroundme.AroundMePlaceModel

/**
 * onItemClick defaults to a no-op, so taps do nothing until a handler is assigned.
 */
class AroundMePlaceAdapter(
    var onItemClick: (AroundMePlaceModel) -> Unit = {}
) : ListAdapter<AroundMePlaceModel, AroundMePlaceAdapter.PlaceViewHolder>(DIFF_CALLBACK) {

    companion object {

        /**
         * Items are matched by position (a place has no id), then compared by equality to decide whether a row must be
         * rebound.
         */
        private val DIFF_CALLBACK: DiffUtil.ItemCallback<AroundMePlaceModel> =
            object : DiffUtil.ItemCallback<AroundMePlaceModel>() {

                // Identity is the coordinate pair: two places with equal latitude and longitude
                // count as one item even if other fields differ, and areContentsTheSame then
                // decides whether the row is rebound.
                override fun areItemsTheSame(
                    oldItem: AroundMePlaceModel,
                    newItem: AroundMePlaceModel
                ): Boolean =
                    oldItem.latitude == newItem.latitude && oldItem.longitude == newItem.longitude

                // Uses equals, so any difference it detects makes DiffUtil rebind the row.
                override fun areContentsTheSame(
                    oldItem: AroundMePlaceModel,
                    newItem: AroundMePlaceModel
                ): Boolean =
                    oldItem == newItem
            }

    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): PlaceViewHolder {
        val binding = ItemAroundMePlaceBinding.inflate(
            LayoutInflater.from(parent.context),
            parent,
            false
        )
        return PlaceViewHolder(binding)
    }

    override fun onBindViewHolder(holder: PlaceViewHolder, position: Int) {
        holder.bind(position)
    }

    // Declared inner so the holder can reach the adapter's getItem and onItemClick.
    inner class PlaceViewHolder(private val binding: ItemAroundMePlaceBinding) : BaseViewHolder(binding.root) {

        init {
            binding.root.setOnClickListener {
                // NO_POSITION shows up while a row is being removed or the list is updating; a tap
                // at that moment is ignored instead of reading a wrong index.
                if (bindingAdapterPosition != RecyclerView.NO_POSITION) {
                    onItemClick(getItem(bindingAdapterPosition))
                }
            }
        }

        override fun bind(position: Int) {
            val item = getItem(position)
            binding.setViewModel(PlaceItemViewModel(item))
            // The colour placeholder shows while the image loads and also stands in for a failed
            // load, so a recycled row does not keep the previous image.
            Glide.with(binding.root.context)
                .load(getItem(position).image)
                .placeholder(R.color.blue_grey_light)
                .error(R.color.blue_grey_light)
                .centerCrop()
                .into(binding.placeImage)
            // Applies the data binding now instead of on the next frame, so the row is laid out
            // with the new item's values.
            binding.executePendingBindings()
        }

    }
}
