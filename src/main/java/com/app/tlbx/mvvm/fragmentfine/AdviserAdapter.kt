/*
 * Lists the saved bills in a RecyclerView and reports taps to listeners that the screen sets.
 * submitList replaces the whole list and redraws every row.
 */
package com.app.tlbx.mvvm.fragmentfine

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.app.tlbx.R
import com.app.tlbx.domain.model.dravetor.BillDraveTorItemModel as BundleAdviser

/**
 * The user's saved bills: title and bill id; a tap asks for the bill, the more button opens its actions.
 */
class AdviserAdapter : RecyclerView.Adapter<AdviserAdapter.ViewHolder>() {

    private var items: List<BundleAdviser> = emptyList()
    /**
     * Both listeners start as null, so taps made before they are set do nothing.
     */
    private var onItemClick: ((BundleAdviser) -> Unit)? = null
    private var onMoreClick: ((BundleAdviser) -> Unit)? = null

    fun setOnItemClickListener(listener: (BundleAdviser) -> Unit) {
        onItemClick = listener
    }

    fun setOnMoreClickListener(listener: (BundleAdviser) -> Unit) {
        onMoreClick = listener
    }

    fun submitList(list: List<BundleAdviser>) {
        items = list
        notifyDataSetChanged()
    }

    class ViewHolder(view: View) : RecyclerView.ViewHolder(view)

    override fun getItemCount(): Int = items.size

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder =
        ViewHolder(LayoutInflater.from(parent.context).inflate(R.layout.item_fine_adviser, parent, false))

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val item = items[position]
        // A bill with a null title shows its bill id instead.
        holder.itemView.findViewById<TextView>(R.id.fine_adviser_title).text = item.title ?: item.billId
        // Each bind sets fresh listeners that capture this row's item, so a recycled row reports
        // the bill it now shows.
        holder.itemView.setOnClickListener { onItemClick?.invoke(item) }
        holder.itemView.findViewById<View>(R.id.more_image_view).setOnClickListener { onMoreClick?.invoke(item) }
    }
}
