/*
 * Binds the chronometer's records into RecyclerView rows. ListAdapter compares each submitted list
 * with the old one through RecordDiff, then calls onBindViewHolder, which wraps the item, the list
 * size and the row position in a new ChronometerRecordViewModel.
 */
package com.app.tlbx.ui.tools.engineering.chronometer.chronometerrecordAdapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import com.app.tlbx.databinding.ItemChronometerRecordBinding
import com.app.tlbx.domain.model.chronometer.ChronometerRecordItem

/**
 * The chronometer's laps, newest first; each row shows its number, the elapsed time and the
 * lap time through ChronometerRecordViewModel.
 */
class ChronometerRecordAdapter :
    ListAdapter<ChronometerRecordItem, ChronometerRecordAdapter.RecordViewHolder>(RecordDiff) {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) =
        RecordViewHolder(ItemChronometerRecordBinding.inflate(LayoutInflater.from(parent.context), parent, false))

    override fun onBindViewHolder(holder: RecordViewHolder, position: Int) {
        holder.binding.vm = ChronometerRecordViewModel(getItem(position), itemCount, position)
        // Runs the binding now instead of on the next frame, so a recycled row never shows the
        // previous record's values for a frame.
        holder.binding.executePendingBindings()
    }

    class RecordViewHolder(val binding: ItemChronometerRecordBinding) : RecyclerView.ViewHolder(binding.root)

    private object RecordDiff : DiffUtil.ItemCallback<ChronometerRecordItem>() {
        /**
         * Compares identity, not equality. An equal record held in a new object counts as a
         * different item, so it is removed and inserted rather than updated in place.
         */
        override fun areItemsTheSame(oldItem: ChronometerRecordItem, newItem: ChronometerRecordItem) = oldItem === newItem
        override fun areContentsTheSame(oldItem: ChronometerRecordItem, newItem: ChronometerRecordItem) = oldItem == newItem
    }
}
