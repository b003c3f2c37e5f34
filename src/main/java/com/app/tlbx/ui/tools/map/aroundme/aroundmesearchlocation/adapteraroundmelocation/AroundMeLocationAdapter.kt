/*
 * Shows a list of AroundMeLocationDomainModel items in a RecyclerView, one row per location with
 * its title and region joined by a comma. ListAdapter diffs each submitted list with
 * DIFF_CALLBACK. onCreateViewHolder inflates a row binding, onBindViewHolder passes only the
 * position, and the holder reads the item back through getItem. Taps go to the onItemClick lambda,
 * which is a var so it can be replaced after the adapter is built; by default it does nothing.
 */
package com.app.tlbx.ui.tools.map.aroundme.aroundmesearchlocation.adapteraroundmelocation

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import com.app.tlbx.domain.model.aroundme.AroundMeLocationDomainModel
import com.app.tlbx.domain.model.resource.ResourceModel
import com.app.tlbx.mvvm.base.BaseViewHolder
import com.app.tlbx.databinding.ItemAroundMeLocationBinding

class AroundMeLocationAdapter(
    var onItemClick: (AroundMeLocationDomainModel) -> Unit = {}
) :
    ListAdapter<AroundMeLocationDomainModel, AroundMeLocationAdapter.LocationViewHolder>(
        DIFF_CALLBACK
    ) {

    companion object {
        private val DIFF_CALLBACK =
            object : DiffUtil.ItemCallback<AroundMeLocationDomainModel>() {

                override fun areItemsTheSame(
                    oldItem: AroundMeLocationDomainModel,
                    newItem: AroundMeLocationDomainModel,
                ): Boolean {
                    // Rows are matched by title alone, so two locations with equal titles but
                    // different coordinates count as the same row and are only checked for changed
                    // contents.
                    return oldItem.title == newItem.title
                }

                override fun areContentsTheSame(
                    oldItem: AroundMeLocationDomainModel,
                    newItem: AroundMeLocationDomainModel,
                ): Boolean {
                    // Uses the model's equals, so a change in any field that equals compares makes
                    // the row rebind.
                    return oldItem == newItem
                }
            }
    }

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int,
    ): AroundMeLocationAdapter.LocationViewHolder {
        val binding = ItemAroundMeLocationBinding.inflate(
            LayoutInflater.from(parent.context), parent, false
        )
        return LocationViewHolder(binding)
    }

    override fun onBindViewHolder(
        holder: AroundMeLocationAdapter.LocationViewHolder,
        position: Int,
    ) {

        holder.bind(position = position)
    }

    // Declared inner so the holder can reach the outer adapter's getItem and onItemClick.
    inner class LocationViewHolder(private val binding: ItemAroundMeLocationBinding) :
        BaseViewHolder(binding.root) {

        init {
            // The listener is set once, when the holder is created, not on every bind, so the item
            // has to be looked up at click time.
            binding.root.setOnClickListener(::handleClick)
        }

        private fun handleClick(view: View) {
            // The position is NO_POSITION while the holder is removed or the layout is pending;
            // without this check getItem(-1) would throw.
            if (bindingAdapterPosition == RecyclerView.NO_POSITION) return
            onItemClick.invoke(getItem(bindingAdapterPosition))
        }

        override fun bind(position: Int) {
            val item = getItem(position)

            // Id values are resolved from string resources and RawValue values are used as they
            // are; for example, a raw title "Park" and a region resource reading "Center" give
            // "Park, Center".
            val titleString = when (val operator = item.title) {
                is ResourceModel.Id -> binding.root.context.getString(operator.value)
                is ResourceModel.RawValue -> operator.value
            }

            val regionString = when (val operator = item.region) {
                is ResourceModel.Id -> binding.root.context.getString(operator.value)
                is ResourceModel.RawValue -> operator.value
            }

            binding.locationText.text = "${titleString}, ${regionString}"
            // Applies the binding at once, so a recycled row does not show its old text for a
            // frame.
            binding.executePendingBindings()
        }
    }
}
