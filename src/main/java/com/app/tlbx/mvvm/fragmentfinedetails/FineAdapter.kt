/*
 * Shows an inquiry's fines in a RecyclerView. submitList copies the given list and redraws every
 * row, and each pay button reports its fine to the listener set by setClickListener.
 */
package com.app.tlbx.mvvm.fragmentfinedetails

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.app.tlbx.R
import com.app.tlbx.domain.model.payment.fine.FineDetailModel

/**
 * The fines of an inquiry: violation, place, time and amount; a payable
 * fine's pay button hands it to the click listener, a paid one says so.
 */
class FineAdapter : RecyclerView.Adapter<FineAdapter.ViewHolder>() {

    private var items: List<FineDetailModel> = emptyList()
    private var onClick: ((FineDetailModel?) -> Unit)? = null

    fun setClickListener(listener: (FineDetailModel?) -> Unit) {
        onClick = listener
    }

    fun submitList(list: List<FineDetailModel>) {
        // toList makes a copy, so later changes to the caller's list do not reach the rows until
        // the next submitList.
        items = list.toList()
        notifyDataSetChanged()
    }

    class ViewHolder(view: View) : RecyclerView.ViewHolder(view)

    override fun getItemCount(): Int = items.size

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder =
        ViewHolder(LayoutInflater.from(parent.context).inflate(R.layout.item_fine, parent, false))

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val item = items[position]
        val view = holder.itemView
        view.findViewById<TextView>(R.id.fine_type).text = item.type
        view.findViewById<TextView>(R.id.fine_place).text = "${item.city}, ${item.location} - ${item.dateTime}"
        view.findViewById<TextView>(R.id.fine_amount).text = item.amount.toString()
        val pay = view.findViewById<TextView>(R.id.fine_pay)
        pay.setText(if (item.isPaid) R.string.fine_paid else R.string.fine_pay)
        // The button works only for a fine that is payable and unpaid. A paid fine shows the paid
        // text with the button disabled, and an unpaid fine that is not payable shows the pay
        // text, also disabled.
        pay.isEnabled = item.isPayable && !item.isPaid
        pay.setOnClickListener { onClick?.invoke(item) }
    }
}
