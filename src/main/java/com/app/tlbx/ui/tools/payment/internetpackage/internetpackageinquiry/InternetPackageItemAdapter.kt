/*
 * Lists packages as title and price rows and passes a tapped package to the callback. Unlike the
 * duration list, it keeps no selection state.
 */
package com.app.tlbx.ui.tools.payment.internetpackage.internetpackageinquiry

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.app.tlbx.R
import com.app.tlbx.domain.model.payment.InternetPackageInquiryItemModel

/**
 * The packages of the chosen duration: each package's title and price; a tap reports it.
 */
class InternetPackageItemAdapter(
    private val items: MutableList<InternetPackageInquiryItemModel>,
    private val onClick: (InternetPackageInquiryItemModel) -> Unit,
) : RecyclerView.Adapter<InternetPackageItemAdapter.PackageViewHolder>() {

    override fun getItemCount(): Int = items.size

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) = PackageViewHolder(
        LayoutInflater.from(parent.context).inflate(R.layout.item_internet_package_inquiry, parent, false)
    )

    override fun onBindViewHolder(holder: PackageViewHolder, position: Int) {
        val item = items[position]
        // Views are looked up by id on every bind, since the holder keeps only the row's root
        // view.
        holder.view.findViewById<TextView>(R.id.title_text_view).text = item.title
        holder.view.findViewById<TextView>(R.id.price_text_view).text =
            holder.view.context.getString(R.string.internet_package_price, item.amount)
        // The position is read when the tap happens, not when the row is bound, so a row moved
        // since binding reports the package now at its place.
        holder.view.setOnClickListener { onClick(items[holder.bindingAdapterPosition]) }
    }

    class PackageViewHolder(val view: View) : RecyclerView.ViewHolder(view)
}
