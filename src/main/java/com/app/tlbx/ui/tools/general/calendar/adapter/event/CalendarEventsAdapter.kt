/*
 * Shows a fixed list of calendar events in a RecyclerView, one bound row per event. It passes a
 * row's event to the caller's delete or edit callback when its icon or body is tapped.
 */
package com.app.tlbx.ui.tools.general.calendar.adapter.event

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.app.tlbx.databinding.ItemCalendarEventBinding
import com.app.tlbx.domain.model.calendar.CalendarEventsModel

/**
 * The day's events: a row each, its bin deleting it, a tap
 * editing it.
 */
class CalendarEventsAdapter(
    private val events: List<CalendarEventsModel>,
    private val onDelete: (CalendarEventsModel) -> Unit,
    private val onEdit: (CalendarEventsModel) -> Unit,
) : RecyclerView.Adapter<CalendarEventsAdapter.Holder>() {

    class Holder(val binding: ItemCalendarEventBinding) : RecyclerView.ViewHolder(binding.root)

    /**
     * The list is fixed at construction, so another day's events need a new adapter.
     */
    override fun getItemCount() = events.size

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) =
        Holder(ItemCalendarEventBinding.inflate(LayoutInflater.from(parent.context), parent, false))

    override fun onBindViewHolder(holder: Holder, position: Int) {
        val event = events[position]
        holder.binding.vm = CalendarEventViewModel(event)
        holder.binding.executePendingBindings()
        // Listeners are set again on each bind, so a recycled row reports its current event and
        // not the one it showed before.
        holder.binding.deleteIconImageView.setOnClickListener { onDelete(event) }
        holder.binding.eventContainer.setOnClickListener { onEdit(event) }
    }
}
