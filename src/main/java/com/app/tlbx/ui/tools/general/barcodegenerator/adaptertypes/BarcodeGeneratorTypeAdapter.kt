/*
 * Lists every enum constant in declaration order, so an item's position equals its type's ordinal.
 * setSelectedType relies on this to refresh just the old and new cells, and onBindViewHolder
 * activates a cell when its type matches the stored selection. Taps are only reported through the
 * callback; the adapter never changes the selection itself.
 */
package com.app.tlbx.ui.tools.general.barcodegenerator.adaptertypes

import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.app.tlbx.R
import com.app.tlbx.domain.model.barcodegenerator.BarcodeGeneratorTypes

/**
 * The barcode generator's type grid: one cell per content type, the
 * selected one activated; a tap reports the type.
 */
class BarcodeGeneratorTypeAdapter : RecyclerView.Adapter<BarcodeGeneratorTypeAdapter.TypeViewHolder>() {

    private val types = BarcodeGeneratorTypes.values()
    private var selectedType: BarcodeGeneratorTypes? = null
    private var onTypeClick: ((BarcodeGeneratorTypes) -> Unit)? = null

    fun setOnTypeClick(onTypeClick: (BarcodeGeneratorTypes) -> Unit) {
        this.onTypeClick = onTypeClick
    }

    fun setSelectedType(type: BarcodeGeneratorTypes) {
        val previous = selectedType
        selectedType = type
        // On the first selection previous is null, so only the new cell refreshes; reselecting the
        // same type notifies that one position twice.
        previous?.let { notifyItemChanged(it.ordinal) }
        notifyItemChanged(type.ordinal)
    }

    override fun getItemCount() = types.size

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) = TypeViewHolder(
        LayoutInflater.from(parent.context).inflate(R.layout.item_barcode_generator_type, parent, false) as TextView
    )

    override fun onBindViewHolder(holder: TypeViewHolder, position: Int) {
        val type = types[position]
        holder.title.setText(type.title)
        holder.title.isActivated = type == selectedType
        holder.title.setOnClickListener { onTypeClick?.invoke(type) }
    }

    class TypeViewHolder(val title: TextView) : RecyclerView.ViewHolder(title)
}
