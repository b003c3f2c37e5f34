/*
 * Binds DrivingLicenseNegativePointItemModel rows into item_driving_license_negative_point views.
 * The row number and offence are shown as they are, and the points for private and public cars go
 * into string-resource templates. As a ListAdapter it diffs every submitted list by row.
 */
package com.app.tlbx.ui.tools.pishkhan.drivinglicensenegativepoint.drivinglicensenegativepointadapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import com.app.tlbx.domain.model.governmentservices.drivinglicensenegativepoint.DrivingLicenseNegativePointItemModel
import ir.lansatia.SHZToolBox_demo.R

/**
 * Rows of the negative point table: row number, offence and the points for private and public cars.
 */
class DrivingLicenseNegativePointAdapter :
    ListAdapter<DrivingLicenseNegativePointItemModel, DrivingLicenseNegativePointAdapter.ViewHolder>(DIFF) {

    /**
     * Finds the four text views once, when the holder is created.
     */
    class ViewHolder(view: View) : RecyclerView.ViewHolder(view) {
        val row: TextView = view.findViewById(R.id.negative_point_row_text_view)
        val title: TextView = view.findViewById(R.id.negative_point_title_text_view)
        val personalCar: TextView = view.findViewById(R.id.negative_point_personal_car_text_view)
        val publicCar: TextView = view.findViewById(R.id.negative_point_public_car_text_view)
    }

    /**
     * The parent is passed for its layout params; RecyclerView attaches the row itself.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder =
        ViewHolder(LayoutInflater.from(parent.context).inflate(R.layout.item_driving_license_negative_point, parent, false))

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val item = getItem(position)
        val resources = holder.itemView.resources
        // Set directly, with no template, unlike the two point columns.
        holder.row.text = item.row
        holder.title.text = item.title
        holder.personalCar.text = resources.getString(R.string.negative_point_personal_car, item.personalCar)
        holder.publicCar.text = resources.getString(R.string.negative_point_public_car, item.publicCar)
    }

    companion object {
        private val DIFF = object : DiffUtil.ItemCallback<DrivingLicenseNegativePointItemModel>() {
            // Identity is the row value. A row whose offence text changes keeps its identity, and
            // only its contents check fails, so it is rebound rather than moved.
            override fun areItemsTheSame(oldItem: DrivingLicenseNegativePointItemModel, newItem: DrivingLicenseNegativePointItemModel) =
                oldItem.row == newItem.row
            // Uses the model's equals.
            override fun areContentsTheSame(oldItem: DrivingLicenseNegativePointItemModel, newItem: DrivingLicenseNegativePointItemModel) =
                oldItem == newItem
        }
    }
}
