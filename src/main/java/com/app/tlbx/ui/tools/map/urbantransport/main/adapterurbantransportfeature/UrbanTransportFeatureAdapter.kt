/*
 * Binds each feature to a row whose item view model carries its title, and reports row taps to
 * onFeatureClick. Each view holder attaches its click listener once and looks up the item at click
 * time. A recycled holder therefore reports the row it currently shows. Two rows count as the same
 * item when their title resources match.
 */
package com.app.tlbx.ui.tools.map.urbantransport.main.adapterurbantransportfeature

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import com.app.tlbx.mvvm.base.BaseViewHolder
import app.seldanex.SeldaNexFeatureModel
import com.app.tlbx.databinding.ItemSeldaNexFeatureBinding

/**
 * Renders SeldaNexFeatureModel items and reports taps through onFeatureClick, which defaults to a
 * no-op and can be reassigned after construction.
 */
class UrbanTransportFeatureAdapter(
	var onFeatureClick: (SeldaNexFeatureModel) -> Unit = {}
) : ListAdapter<SeldaNexFeatureModel, UrbanTransportFeatureAdapter.FeatureViewHolder>(DIFF_CALLBACK) {

	override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): FeatureViewHolder {
		val layoutInflater = LayoutInflater.from(parent.context)
		val binding =
			ItemSeldaNexFeatureBinding.inflate(layoutInflater, parent, false)
		return FeatureViewHolder(binding)
	}

	override fun onBindViewHolder(holder: FeatureViewHolder, position: Int) {
		holder.bind(position)
	}

	inner class FeatureViewHolder(private val mBinding: ItemSeldaNexFeatureBinding) :
		BaseViewHolder(mBinding.root) {

		init {
			mBinding.root.setOnClickListener(::onItemClick)
		}

		private fun onItemClick(view: View) {
			// NO_POSITION means the holder no longer maps to an item, for example during a
			// removal, so the tap is dropped.
			if (bindingAdapterPosition != RecyclerView.NO_POSITION) {
				val item = getItem(bindingAdapterPosition)
				// Read at click time, so a handler assigned after construction, as
				// UrbanTransportFragment does, is the one called.
				onFeatureClick(item)
			}
		}

		override fun bind(position: Int) {
			val feature = getItem(position)
			mBinding.vm = UrbanTransportFeatureItemViewModel(feature)
			// Applies the new title right away instead of on the next frame, so a rebound row does
			// not first draw the previous feature's title.
			mBinding.executePendingBindings()
		}

	}

	companion object {
		private val DIFF_CALLBACK = object : DiffUtil.ItemCallback<SeldaNexFeatureModel>() {
			override fun areItemsTheSame(
				old: SeldaNexFeatureModel,
				new: SeldaNexFeatureModel
			): Boolean {
				// The title resource id serves as the item's identity, so two features with the
				// same title would be treated as one row.
				return old.titleResourceId == new.titleResourceId
			}

			override fun areContentsTheSame(
				old: SeldaNexFeatureModel,
				new: SeldaNexFeatureModel
			): Boolean {
				return old == new
			}
		}
	}
}
