/*
 * Lets the user type a score for each team of one match and shows the outcome. The match id and
 * team names come from the bundle built by arguments. Submit hands the raw texts to the view
 * model, and every state it emits redraws the sheet: sending, an invalid score, a failure or the
 * kept scores. On success the sheet posts RESULT with the match id so the list that opened it can
 * reload, and confirm then closes it.
 */
package com.app.tlbx.ui.tools.general.prediction.submitprediction

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.os.bundleOf
import androidx.fragment.app.setFragmentResult
import androidx.fragment.app.viewModels
import com.app.tlbx.R
import com.app.tlbx.databinding.DialogBottomSheetSubmitPredictionBinding
import com.app.tlbx.ui.tools.general.prediction.match.MatchState

/**
 * The prediction sheet: the two teams and a score for each; "submit"
 * sends them, then the sheet shows the kept prediction or the failure, and "confirm" closes it.
 */
class SubmitPredictionBottomSheetDialog : Hilt_SubmitPredictionBottomSheetDialog() {

    private val viewModel: SubmitPredictionViewModel by viewModels()

    private var binding: DialogBottomSheetSubmitPredictionBinding? = null

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        DialogBottomSheetSubmitPredictionBinding.inflate(inflater, container, false).also { binding = it }.root

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val binding = binding!!
        // requireArguments throws if the sheet was opened without its bundle; a missing match id
        // reads as 0 from getInt.
        val args = requireArguments()
        binding.homeTeamTextView.text = args.getString(HOME_TEAM)
        binding.awayTeamTextView.text = args.getString(AWAY_TEAM)
        binding.submitButton.setOnClickListener {
            // The texts go over unparsed; the view model decides whether they are valid scores.
            viewModel.submit(args.getInt(MATCH_ID), binding.homeEditText.text.toString(), binding.awayEditText.text.toString())
        }
        binding.confirmButton.setOnClickListener { dismiss() }
        viewModel.state.observe(viewLifecycleOwner) { state ->
            binding.submitButton.isLoading = state is SubmitPredictionViewModel.State.Sending
            // The invalid-score error shows on the home field alone, whichever score was wrong,
            // and any other state clears it.
            binding.homeEditText.error = if (state is SubmitPredictionViewModel.State.InvalidScore) getString(R.string.prediction_score_invalid) else null
            val done = state is SubmitPredictionViewModel.State.Submitted
            // Editing and done are exclusive: once submitted, the inputs and submit button hide,
            // and the scores, success card and confirm button show.
            binding.editTextsLayout.visibility = if (done) View.GONE else View.VISIBLE
            binding.submitButton.visibility = if (done) View.GONE else View.VISIBLE
            binding.scoresLayout.visibility = if (done) View.VISIBLE else View.GONE
            binding.successfulResultCardView.visibility = if (done) View.VISIBLE else View.GONE
            binding.confirmButton.visibility = if (done) View.VISIBLE else View.GONE
            // A failure keeps the inputs visible, so the user can change the scores and submit
            // again.
            binding.failureResultCardView.visibility = if (state is SubmitPredictionViewModel.State.Failed) View.VISIBLE else View.GONE
            if (state is SubmitPredictionViewModel.State.Submitted) {
                // The shown scores come from the state, which holds what the server sent back
                // rather than the typed texts.
                binding.homeScoreTextView.text = state.homeScore.toString()
                binding.awayScoreTextView.text = state.awayScore.toString()
                // The result is posted each time a Submitted state is observed; the match list
                // listens for RESULT and refreshes.
                setFragmentResult(RESULT, bundleOf(MATCH_ID to args.getInt(MATCH_ID)))
            }
        }
    }

    override fun onDestroyView() {
        // The observers are tied to viewLifecycleOwner, so none touches the binding after it is
        // cleared.
        binding = null
        super.onDestroyView()
    }

    companion object {
        const val RESULT = "submitPredictionResult"
        private const val MATCH_ID = "match_id"
        private const val HOME_TEAM = "home_team"
        private const val AWAY_TEAM = "away_team"

        /**
         * Builds the bundle that onViewCreated reads; the keys are private, so callers must go
         * through this function.
         */
        fun arguments(match: MatchState) = bundleOf(MATCH_ID to match.matchId, HOME_TEAM to match.homeTeamName, AWAY_TEAM to match.awayTeamName)
    }
}
