/*
 * Binds DrivingFineCostItemModel rows into item_driving_fine_cost views, putting the code and each
 * of the three fines into string-resource templates. As a ListAdapter it diffs every submitted
 * list: rows are matched by code, and only rows whose model is unequal are redrawn.
 */
package com.app.tlbx.ui.tools.pishkhan.drivingfinecost.drivingfinecostadapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import com.app.tlbx.domain.model.governmentservices.drivingfinecost.DrivingFineCostItemModel
import ir.lansatia.SHZToolBox_demo.R

/**
 * Rows of the fine cost table: code, title and the fine in villages, cities and big cities.
 */
class DrivingFineCostAdapter : ListAdapter<DrivingFineCostItemModel, DrivingFineCostAdapter.ViewHolder>(DIFF) {

    /**
     * Looks up the five text views once, when the holder is created, so that each bind only sets
     * text.
     */
    class ViewHolder(view: View) : RecyclerView.ViewHolder(view) {
        val title: TextView = view.findViewById(R.id.driving_fine_cost_title_text_view)
        val code: TextView = view.findViewById(R.id.driving_fine_cost_code_text_view)
        val village: TextView = view.findViewById(R.id.driving_fine_cost_village_text_view)
        val city: TextView = view.findViewById(R.id.driving_fine_cost_city_text_view)
        val bigCity: TextView = view.findViewById(R.id.driving_fine_cost_big_city_text_view)
    }

    /**
     * attachToRoot is false because RecyclerView attaches the row itself; the parent is still
     * passed so the layout params apply.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder =
        ViewHolder(LayoutInflater.from(parent.context).inflate(R.layout.item_driving_fine_cost, parent, false))

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val item = getItem(position)
        val resources = holder.itemView.resources
        holder.title.text = item.title
        // The item's value is substituted into the resource's format string.
        holder.code.text = resources.getString(R.string.driving_fine_cost_code, item.code)
        holder.village.text = resources.getString(R.string.driving_fine_cost_village, item.village)
        holder.city.text = resources.getString(R.string.driving_fine_cost_city, item.city)
        holder.bigCity.text = resources.getString(R.string.driving_fine_cost_big_city, item.bigCity)
    }

    companion object {
        private val DIFF = object : DiffUtil.ItemCallback<DrivingFineCostItemModel>() {
            // Identity is the code. If a new list keeps a code but changes its city fine, this
            // returns true and the contents check returns false, so that row is rebound in place
            // rather than removed and inserted.
            override fun areItemsTheSame(oldItem: DrivingFineCostItemModel, newItem: DrivingFineCostItemModel) =
                oldItem.code == newItem.code
            // Uses the model's equals.
            override fun areContentsTheSame(oldItem: DrivingFineCostItemModel, newItem: DrivingFineCostItemModel) =
                oldItem == newItem
        }
    }
}
