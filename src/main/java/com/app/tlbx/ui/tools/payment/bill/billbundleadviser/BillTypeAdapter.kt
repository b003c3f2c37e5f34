/*
 * Each row is a plain TextView built in code. selectedIndex starts at the constructor's value and
 * changes only on taps. A tap redraws only the old and new rows, then hands the chosen type, or
 * null for all types, to onSelect.
 */
package com.app.tlbx.ui.tools.payment.bill.billbundleadviser

import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.app.tlbx.domain.model.billvalidation.BillType
import ir.lansatia.SHZToolBox_demo.R

/**
 * The saved bills' filter: one label a bill type, null for every type; the selected one is marked, a tap
 * selects it and hands it on.
 */
class BillTypeAdapter(
    private val billTypes: List<BillType?>,
    private var selectedIndex: Int,
    private val onSelect: (BillType?) -> Unit
) : RecyclerView.Adapter<BillTypeAdapter.ViewHolder>() {

    class ViewHolder(val label: TextView) : RecyclerView.ViewHolder(label)

    override fun getItemCount(): Int = billTypes.size

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder =
        ViewHolder(TextView(parent.context).apply { setPadding(24, 12, 24, 12) })

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        holder.label.text = holder.label.context.getString(
            when (billTypes[position]) {
                BillType.WATER -> R.string.general_water_bill
                BillType.ELECTRICITY -> R.string.general_electric_bill
                BillType.GAS -> R.string.general_gas_bill
                BillType.CELL_PHONE -> R.string.bill_type_cell_phone
                BillType.HOUSE_PHONE -> R.string.bill_type_house_phone
                else -> R.string.bill_type_all
            }
        )
        // Only the row whose position equals selectedIndex is marked.
        holder.label.isSelected = position == selectedIndex
        holder.label.setOnClickListener {
            // The previous row is notified as well, so its mark clears. For example, with 0
            // selected, tapping row 3 rebinds rows 0 and 3, then hands billTypes[3] on.
            val previous = selectedIndex
            // bindingAdapterPosition is read at tap time, so the index follows the row even if
            // rows moved since bind.
            selectedIndex = holder.bindingAdapterPosition
            notifyItemChanged(previous)
            notifyItemChanged(selectedIndex)
            onSelect(billTypes[selectedIndex])
        }
    }
}
