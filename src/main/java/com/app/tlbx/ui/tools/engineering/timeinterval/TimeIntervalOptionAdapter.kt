/*
 * Keeps the list of labels and the index of the chosen one. Binding makes a row bold when its
 * position equals that index, and a tap moves the index, redraws the old and new rows, then calls
 * onSelected.
 */
package com.app.tlbx.ui.tools.engineering.timeinterval

import android.graphics.Typeface
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView

/**
 * The tabs' option rows: one label
 * each, the chosen one in bold; a tap chooses it and reports its position.
 */
class TimeIntervalOptionAdapter(
    private val titles: List<String>,
    private var selected: Int,
    private val onSelected: (Int) -> Unit
) : RecyclerView.Adapter<TimeIntervalOptionAdapter.OptionViewHolder>() {

    class OptionViewHolder(val label: TextView) : RecyclerView.ViewHolder(label)

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) = OptionViewHolder(TextView(parent.context).apply {
        setPadding(32, 24, 32, 24)
    })

    override fun getItemCount() = titles.size

    override fun onBindViewHolder(holder: OptionViewHolder, position: Int) {
        holder.label.text = titles[position]
        holder.label.setTypeface(null, if (position == selected) Typeface.BOLD else Typeface.NORMAL)
        holder.label.setOnClickListener {
            // The position is read when the tap happens, so a row that has moved reports where it
            // is now. NO_POSITION means the row is leaving the list, so the tap is ignored.
            val chosen = holder.bindingAdapterPosition
            if (chosen == RecyclerView.NO_POSITION) return@setOnClickListener
            val previous = selected
            selected = chosen
            // Both rows are rebound so the bold moves. Tapping the row that is already chosen
            // notifies it twice and still calls onSelected.
            notifyItemChanged(previous)
            notifyItemChanged(chosen)
            onSelected(chosen)
        }
    }
}
