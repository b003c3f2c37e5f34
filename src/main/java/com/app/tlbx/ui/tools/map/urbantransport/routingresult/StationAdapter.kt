package com.app.tlbx.ui.tools.map.urbantransport.routingresult

import android.graphics.Color
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.seldanex.SeldaNexLineRoutingModel
import app.seldanex.SeldaNexStationLocalizedModel
import com.app.tlbx.R
import com.app.tlbx.databinding.ItemSeldaNexStationBinding

/**
 * The stations of a route, one row each: the station's name, and the line it is travelled on (its colour,
 * and the end it heads for). The routing result screen makes it empty and hands it each route through
 * updateItems.
 */
class StationAdapter(
    private val items: MutableList<Pair<SeldaNexStationLocalizedModel, SeldaNexLineRoutingModel>>,
) : RecyclerView.Adapter<StationAdapter.StationViewHolder>() {

    fun updateItems(stations: List<Pair<SeldaNexStationLocalizedModel, SeldaNexLineRoutingModel>>) {
        items.clear()
        items.addAll(stations)
        notifyDataSetChanged()
    }

    override fun getItemCount(): Int = items.size

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): StationViewHolder =
        StationViewHolder(ItemSeldaNexStationBinding.inflate(LayoutInflater.from(parent.context), parent, false))

    override fun onBindViewHolder(holder: StationViewHolder, position: Int) {
        val (station, line) = items[position]
        holder.binding.stationNameTextView.text = station.name
        holder.binding.lineDirectionTextView.text =
            holder.itemView.context.getString(R.string.urban_transport_towards, line.lineDestination)
        holder.binding.lineColorView.setBackgroundColor(Color.parseColor(line.lineColor))
        holder.binding.executePendingBindings()
    }

    class StationViewHolder(val binding: ItemSeldaNexStationBinding) : RecyclerView.ViewHolder(binding.root)
}
