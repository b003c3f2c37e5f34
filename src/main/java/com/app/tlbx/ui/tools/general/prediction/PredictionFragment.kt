/*
 * Binds PredictionViewModel to the leagues list. Rows, loading state and error toasts come from
 * LiveData observed with the view's lifecycle, and one-shot Event values drive navigation to the
 * prediction sheet or the sign-in graph. The adapter's show-all callback passes league_id and
 * title to the league page. The predict callback goes to the view model, which decides between the
 * two destinations.
 */
package com.app.tlbx.ui.tools.general.prediction

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast
import androidx.core.os.bundleOf
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.findNavController
import com.app.tlbx.R
import com.app.tlbx.databinding.FragmentPredictionBinding
import com.app.tlbx.ui.tools.general.prediction.match.MatchState
import com.app.tlbx.ui.tools.general.prediction.submitprediction.SubmitPredictionBottomSheetDialog

/**
 * The prediction tool's first page: the leagues with their next matches;
 * "show all" opens the league, "predict" the prediction sheet or, signed out, the login.
 */
class PredictionFragment : Hilt_PredictionFragment() {

    private val viewModel: PredictionViewModel by viewModels()

    private var binding: FragmentPredictionBinding? = null

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        FragmentPredictionBinding.inflate(inflater, container, false).also { binding = it }.root

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The binding is set in onCreateView and cleared in onDestroyView, so it is non-null
        // between them.
        val binding = binding!!
        binding.lifecycleOwner = viewLifecycleOwner
        val adapter = PredictionAdapter(
            onShowAll = { league ->
                findNavController().navigate(R.id.action_predictionFragment_to_leagueFragment,
                    bundleOf("league_id" to league.id, "title" to league.title))
            },
            onPredict = viewModel::onPredictButtonClick,
        )
        binding.leaguesRecyclerView.adapter = adapter
        viewModel.items.observe(viewLifecycleOwner) { adapter.submitList(it) }
        viewModel.isLoading.observe(viewLifecycleOwner) { binding.loadingLayout.setIsLoading(it) }
        // LiveData redelivers its stored value to a new observer, so after the view is recreated
        // an old error would show its toast again. This flag swallows that first replay.
        var skipStoredError = viewModel.error.value != null
        viewModel.error.observe(viewLifecycleOwner) { message ->
            if (skipStoredError) { skipStoredError = false; return@observe }
            // Null, which is set on success, shows nothing; an empty message falls back to the
            // generic load-failure text.
            if (message != null) Toast.makeText(requireContext(), message.ifEmpty { getString(R.string.prediction_load_failed) }, Toast.LENGTH_SHORT).show()
        }
        viewModel.navigateToSubmitPredictionDialog.observe(viewLifecycleOwner) { event ->
            event.getContentIfNotHandled()?.let { openSubmitPrediction(it, R.id.action_predictionFragment_to_submitPredictionBottomSheetDialog) }
        }
        viewModel.navigateToAuthentication.observe(viewLifecycleOwner) { event ->
            event.getContentIfNotHandled()?.let { findNavController().navigate(R.id.action_predictionFragment_to_authentication_nav_graph) }
        }
    }

    /** A sent prediction reloads the list so that the match shows it. */
    private fun openSubmitPrediction(match: MatchState, action: Int) {
        // Bound to the view's lifecycle, the listener goes away with the view. Any result under
        // RESULT reloads all leagues.
        parentFragmentManager.setFragmentResultListener(SubmitPredictionBottomSheetDialog.RESULT, viewLifecycleOwner) { _, _ -> viewModel.loadLeagues() }
        findNavController().navigate(action, SubmitPredictionBottomSheetDialog.arguments(match))
    }

    override fun onDestroyView() {
        // The adapter is detached before the binding is dropped, so the RecyclerView releases it.
        binding?.leaguesRecyclerView?.adapter = null
        binding = null
        super.onDestroyView()
    }
}
