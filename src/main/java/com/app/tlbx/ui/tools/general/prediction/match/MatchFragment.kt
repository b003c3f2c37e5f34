/*
 * Shows one league page's matches as a paged list and switches between loading, error, empty and
 * list views from the adapter's load states. The view model's paging data flows into a
 * PagingDataAdapter whose rows pass predict clicks back to the view model. The view model answers
 * with one of two navigation events: the prediction sheet or the login graph. Before the sheet
 * opens, a result listener is set so that a submitted prediction reloads the list.
 */
package com.app.tlbx.ui.tools.general.prediction.match

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.os.bundleOf
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.findNavController
import androidx.paging.LoadState
import androidx.paging.PagingDataAdapter
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.RecyclerView
import com.app.tlbx.R
import com.app.tlbx.databinding.FragmentMatchBinding
import com.app.tlbx.databinding.ItemMatchBinding
import com.app.tlbx.domain.model.prediction.MatchDateRange
import com.app.tlbx.ui.tools.general.prediction.PredictionListItem
import com.app.tlbx.ui.tools.general.prediction.submitprediction.SubmitPredictionBottomSheetDialog
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch

/**
 * One page of a league: its matches in a date span, paged; no
 * match, a failed load (with retry) or the rows; "predict" opens the prediction sheet or, signed out, the login.
 */
class MatchFragment : Hilt_MatchFragment() {

    private val viewModel: MatchViewModel by viewModels()

    private var binding: FragmentMatchBinding? = null

    /**
     * The adapter is a fragment field and so outlives each view, which is why onDestroyView
     * detaches it from the RecyclerView.
     */
    private val adapter = object : PagingDataAdapter<PredictionListItem, MatchViewHolder>(DIFF) {
        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) =
            MatchViewHolder(ItemMatchBinding.inflate(LayoutInflater.from(parent.context), parent, false), viewModel::onPredictButtonClick)

        // Null placeholders and items other than MatchItem bind nothing.
        override fun onBindViewHolder(holder: MatchViewHolder, position: Int) {
            (getItem(position) as? PredictionListItem.MatchItem)?.let { holder.bind(it.match) }
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        FragmentMatchBinding.inflate(inflater, container, false).also { binding = it }.root

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val binding = binding!!
        binding.recyclerView.adapter = adapter
        binding.retryButton.setOnClickListener { adapter.retry() }
        // submitData suspends while its PagingData is current; collectLatest cancels that call
        // when the view model emits a new one.
        viewLifecycleOwner.lifecycleScope.launch { viewModel.dataFlow.collectLatest(adapter::submitData) }
        viewLifecycleOwner.lifecycleScope.launch {
            adapter.loadStateFlow.collectLatest { states ->
                val refresh = states.refresh
                binding.loadingLayout.setIsLoading(refresh is LoadState.Loading)
                binding.errorLayout.visibility = if (refresh is LoadState.Error) View.VISIBLE else View.GONE
                // The empty view needs all three conditions: the first load has finished, no page
                // is left to append and there are zero rows, so a list that is still appending or
                // a failed load never shows it.
                binding.noMatchLayout.visibility =
                    if (refresh is LoadState.NotLoading && states.append.endOfPaginationReached && adapter.itemCount == 0) View.VISIBLE else View.GONE
            }
        }
        // The controller is taken once from the parent fragment and used by both navigation
        // observers below.
        val navController = requireParentFragment().findNavController()
        viewModel.navigateToSubmitPredictionDialog.observe(viewLifecycleOwner) { event ->
            event.getContentIfNotHandled()?.let {
                // Registering again under the same key replaces the earlier listener, so repeated
                // predict clicks leave one; tied to viewLifecycleOwner, it goes away with the
                // view. The sheet's RESULT reloads every page so the new prediction shows.
                requireParentFragment().parentFragmentManager.setFragmentResultListener(SubmitPredictionBottomSheetDialog.RESULT, viewLifecycleOwner) { _, _ -> adapter.refresh() }
                navController.navigate(R.id.action_leagueFragment_to_submitPredictionBottomSheetDialog, SubmitPredictionBottomSheetDialog.arguments(it))
            }
        }
        viewModel.navigateToAuthentication.observe(viewLifecycleOwner) { event ->
            event.getContentIfNotHandled()?.let { navController.navigate(R.id.action_leagueFragment_to_authentication_nav_graph) }
        }
    }

    override fun onDestroyView() {
        // Detaching first drops the long-lived adapter's hold on this view's RecyclerView before
        // the binding is cleared.
        binding?.recyclerView?.adapter = null
        binding = null
        super.onDestroyView()
    }

    companion object {
        /**
         * The date range goes into a Bundle, so it must be a type bundleOf accepts; bundleOf
         * throws IllegalArgumentException otherwise.
         */
        fun newInstance(leagueId: Int, dateRange: MatchDateRange) =
            MatchFragment().apply { arguments = bundleOf("league_id" to leagueId, "date_range" to dateRange) }

        private val DIFF = object : DiffUtil.ItemCallback<PredictionListItem>() {
            override fun areItemsTheSame(oldItem: PredictionListItem, newItem: PredictionListItem) =
                (oldItem as? PredictionListItem.MatchItem)?.match?.matchId == (newItem as? PredictionListItem.MatchItem)?.match?.matchId

            // Content equality is the items' equals, so a changed state for the same match rebinds
            // its row.
            override fun areContentsTheSame(oldItem: PredictionListItem, newItem: PredictionListItem) = oldItem == newItem
        }
    }
}
