/*
 * Shows one flat list of rows in two layouts: league rows bind a title and a "show all" tap, and
 * match rows are bound by MatchViewHolder with the predict callback. The view type, chosen from
 * the row's class, picks the holder in onCreateViewHolder and makes the casts in onBindViewHolder
 * hold. Diffing matches rows by league id or match id, and it redraws a row when its data-class
 * value changes.
 */
package com.app.tlbx.ui.tools.general.prediction

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import com.app.tlbx.databinding.ItemLeagueBinding
import com.app.tlbx.databinding.ItemMatchBinding
import com.app.tlbx.domain.model.prediction.LeagueModel
import com.app.tlbx.ui.tools.general.prediction.match.MatchState
import com.app.tlbx.ui.tools.general.prediction.match.MatchViewHolder

/** The leagues page: each league's title (with "show all") followed by its next matches. */
class PredictionAdapter(
    private val onShowAll: (LeagueModel) -> Unit,
    private val onPredict: (MatchState) -> Unit,
) : ListAdapter<PredictionListItem, RecyclerView.ViewHolder>(DIFF) {

    override fun getItemViewType(position: Int) = if (getItem(position) is PredictionListItem.LeagueItem) LEAGUE else MATCH

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val inflater = LayoutInflater.from(parent.context)
        // Any type other than LEAGUE gets a match holder; both callbacks are fixed at
        // construction.
        return if (viewType == LEAGUE) LeagueViewHolder(ItemLeagueBinding.inflate(inflater, parent, false))
        else MatchViewHolder(ItemMatchBinding.inflate(inflater, parent, false), onPredict)
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        when (val item = getItem(position)) {
            is PredictionListItem.LeagueItem -> (holder as LeagueViewHolder).bind(item.league)
            is PredictionListItem.MatchItem -> (holder as MatchViewHolder).bind(item.match)
        }
    }

    /**
     * Inner so that it can reach onShowAll. Each bind replaces the click listener, so a recycled
     * row opens its current league.
     */
    private inner class LeagueViewHolder(private val binding: ItemLeagueBinding) : RecyclerView.ViewHolder(binding.root) {
        fun bind(league: LeagueModel) {
            binding.titleTextView.text = league.title
            binding.allLayout.setOnClickListener { onShowAll(league) }
        }
    }

    companion object {
        private const val LEAGUE = 0
        private const val MATCH = 1

        private val DIFF = object : DiffUtil.ItemCallback<PredictionListItem>() {
            // A league row and a match row are never the same item, even if their ids coincide.
            override fun areItemsTheSame(oldItem: PredictionListItem, newItem: PredictionListItem) = when {
                oldItem is PredictionListItem.LeagueItem && newItem is PredictionListItem.LeagueItem -> oldItem.league.id == newItem.league.id
                oldItem is PredictionListItem.MatchItem && newItem is PredictionListItem.MatchItem -> oldItem.match.matchId == newItem.match.matchId
                else -> false
            }

            // Data-class equality compares the wrapped league or match by their own equals.
            override fun areContentsTheSame(oldItem: PredictionListItem, newItem: PredictionListItem) = oldItem == newItem
        }
    }
}
