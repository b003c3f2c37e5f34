/*
 * Lists cities as rows and marks one as picked. Rows are diffed by city id, while the pick is kept
 * as a row index in selectedPosition. A click updates that index, rebinds the old and new rows and
 * reports the city through onCityClick. Each bind builds a fresh row view model from the city and
 * from whether its index is the picked one.
 */
package com.app.tlbx.ui.tools.map.urbantransport.selectcity.adapterurbantransportcity

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import app.seldanex.SeldaNexCityLocalizedModel
import com.app.tlbx.databinding.ItemSeldaNexCityBinding
import com.app.tlbx.mvvm.base.BaseViewHolder

class UrbanTransportCityAdapter(
    var onCityClick: (SeldaNexCityLocalizedModel) -> Unit = { _ -> },
) : ListAdapter<SeldaNexCityLocalizedModel, UrbanTransportCityAdapter.CityViewHolder>(
    DIFF_CALLBACK
) {
    companion object {
        /**
         * Cities with equal ids count as the same row, and a row is rebound only when SeldaNexCityLocalizedModel's
         * equals reports a change.
         */
        private val DIFF_CALLBACK = object : DiffUtil.ItemCallback<SeldaNexCityLocalizedModel>() {
            override fun areItemsTheSame(oldItem: SeldaNexCityLocalizedModel, newItem: SeldaNexCityLocalizedModel): Boolean {
                return oldItem.id == newItem.id
            }

            override fun areContentsTheSame(oldItem: SeldaNexCityLocalizedModel, newItem: SeldaNexCityLocalizedModel): Boolean {
                return oldItem == newItem
            }
        }
    }

    // -1 means no row is picked yet. The pick is an index, so it stays on the same position rather
    // than following a city id when the list changes.
    private var selectedPosition = -1

    override fun onBindViewHolder(holder: CityViewHolder, position: Int) {
        holder.bind(position)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): CityViewHolder {
        val binding = ItemSeldaNexCityBinding.inflate(
            LayoutInflater.from(parent.context), parent, false
        )
        return CityViewHolder(binding)
    }

    inner class CityViewHolder(private val mBinding: ItemSeldaNexCityBinding) :
        BaseViewHolder(mBinding.root) {
        init {
            mBinding.root.setOnClickListener {
                // A holder that is being removed or is not yet laid out has no position, so the
                // tap is ignored.
                if (bindingAdapterPosition != RecyclerView.NO_POSITION) {
                    // The old row is rebound first to clear its mark, then the new one to set it.
                    // For example, picking row 4 after row 2 redraws row 2 unselected and row 4
                    // selected.
                    notifyItemChanged(selectedPosition)
                    selectedPosition = bindingAdapterPosition
                    notifyItemChanged(selectedPosition)
                    onCityClick.invoke(getItem(bindingAdapterPosition))
                }
            }
        }

        override fun bind(position: Int) {
            val cityItem = getItem(position)
            // A new view model is made on each bind, so the selected flag reflects
            // selectedPosition at bind time.
            mBinding.vm = UrbanTransportCityItemViewModel(cityItem, position == selectedPosition)
            mBinding.executePendingBindings()
        }
    }

}
