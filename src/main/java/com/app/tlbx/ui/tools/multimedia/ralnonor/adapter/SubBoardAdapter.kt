/*
 * Lists a fixed set of sub-boards as title rows and passes the tapped SubBoard to the callback
 * given at construction.
 */
package com.app.tlbx.ui.tools.multimedia.ralnonor.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.app.tlbx.R
import com.app.tlbx.domain.model.video.SubBoard

/**
 * VideoListAdapter's first row: a board's sub-boards, each with its title; a tap opens
 * the sub-board.
 */
class SubBoardAdapter(
    private val subBoards: List<SubBoard>,
    private val onSubBoardClick: (SubBoard) -> Unit
) : RecyclerView.Adapter<SubBoardAdapter.SubBoardViewHolder>() {

    class SubBoardViewHolder(view: View) : RecyclerView.ViewHolder(view) {
        val title: TextView = view.findViewById(R.id.sub_board_title_text_view)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) =
        SubBoardViewHolder(LayoutInflater.from(parent.context).inflate(R.layout.item_sub_board, parent, false))

    override fun onBindViewHolder(holder: SubBoardViewHolder, position: Int) {
        // Positions index the same list that getItemCount counts, and that list is fixed at
        // construction.
        val subBoard = subBoards[position]
        holder.title.text = subBoard.title
        // The listener captures the sub-board bound now, so a recycled holder reports its current
        // row, not an earlier one.
        holder.itemView.setOnClickListener { onSubBoardClick(subBoard) }
    }

    override fun getItemCount() = subBoards.size
}
