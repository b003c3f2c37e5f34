/*
 * Shows the durations as a list with at most one row marked selected. A tap stores that row's
 * position, redraws every row so only that one carries the selected state, then passes its
 * duration to the callback. The list is held by reference, so changes made to it elsewhere appear
 * only after a notify call.
 */
package com.app.tlbx.ui.tools.payment.internetpackage.internetpackageinquiry

import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.app.tlbx.R
import com.app.tlbx.domain.model.payment.InternetPackageInquiryDurationModel

/**
 * The package durations to choose from: each duration's name; a tap reports it and shows it chosen.
 */
class InternetPackageDurationAdapter(
    private val durations: MutableList<InternetPackageInquiryDurationModel>,
    private val onClick: (InternetPackageInquiryDurationModel) -> Unit,
) : RecyclerView.Adapter<InternetPackageDurationAdapter.DurationViewHolder>() {

    /**
     * -1 matches no position, so no row starts out selected.
     */
    private var selected = -1

    override fun getItemCount(): Int = durations.size

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) = DurationViewHolder(
        LayoutInflater.from(parent.context).inflate(R.layout.item_internet_package_inquiry_duration, parent, false) as TextView
    )

    override fun onBindViewHolder(holder: DurationViewHolder, position: Int) {
        holder.view.text = durations[position].duration.displayFa
        holder.view.isSelected = position == selected
        holder.view.setOnClickListener {
            val clicked = holder.bindingAdapterPosition
            // A row already removed from the adapter has no position, so its tap is ignored.
            if (clicked == RecyclerView.NO_POSITION) return@setOnClickListener
            selected = clicked
            notifyDataSetChanged()
            onClick(durations[selected])
        }
    }

    class DurationViewHolder(val view: TextView) : RecyclerView.ViewHolder(view)
}
