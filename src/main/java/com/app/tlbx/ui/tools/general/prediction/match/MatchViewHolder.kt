/*
 * Fills a recycled match row from a MatchState that already decides every visibility, text and
 * colour, and passes predict clicks up with the row's match.
 */
package com.app.tlbx.ui.tools.general.prediction.match

import android.view.View
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import com.app.tlbx.R
import com.app.tlbx.databinding.ItemMatchBinding

/** A match row (item_match): the teams, then the result, the user's prediction, the date and the predict button. */
class MatchViewHolder(private val binding: ItemMatchBinding, private val onPredict: (MatchState) -> Unit) :
    RecyclerView.ViewHolder(binding.root) {

    /**
     * Every view is set on every bind, so no value from a row this holder showed earlier can
     * remain.
     */
    fun bind(match: MatchState) = with(binding) {
        val context = root.context
        homeTextView.text = match.homeTeamName
        awayTextView.text = match.awayTeamName
        predictButton.visibility = visible(match.isPredictable)
        // The listener captures this bind's match, so a recycled holder reports the match it now
        // shows.
        predictButton.setOnClickListener { onPredict(match) }
        resultLayout.visibility = visible(match.resultLayoutState.isVisible)
        resultTextView.text = match.resultLayoutState.result
        resultDescriptionTextView.visibility = visible(match.isDataFetchError)
        // One text view serves two cases and "in progress" wins: with isInProgress false and
        // isEndedAndNoPredictionResult true, it shows prediction_match_ended.
        predictionNotStartedDescriptionTextView.visibility = visible(match.isInProgress || match.isEndedAndNoPredictionResult)
        predictionNotStartedDescriptionTextView.setText(
            if (match.isInProgress) R.string.prediction_match_in_progress else R.string.prediction_match_ended
        )
        predictionLayout.visibility = visible(match.userPredictionLayoutState.isVisible)
        predictionTextView.text = match.userPredictionLayoutState.result
        // The states carry colour resource ids, resolved here against the row's context; the
        // prediction result text below is likewise a string resource id.
        predictionTextView.setTextColor(ContextCompat.getColor(context, match.userPredictionLayoutState.color))
        dateTextView.visibility = visible(match.dateState.isDateVisible)
        dateTextView.text = match.dateState.dateText
        predictionResultLayout.visibility = visible(match.predictionResultState.isVisible)
        predictionResultTextView.setText(match.predictionResultState.resultTextId)
        predictionResultTextView.setTextColor(ContextCompat.getColor(context, match.predictionResultState.resultTextColor))
        pointTextView.text = context.getString(R.string.prediction_point, match.predictionResultState.point)
    }

    /**
     * GONE rather than INVISIBLE, so hidden parts take no space in the row.
     */
    private fun visible(shown: Boolean) = if (shown) View.VISIBLE else View.GONE
}
