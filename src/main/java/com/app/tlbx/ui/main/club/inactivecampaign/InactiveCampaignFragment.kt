/*
 * Shows one ended campaign, with its title taken from the navigation arguments and its description
 * and winners taken from the view model. onViewCreated starts the load for the campaign id,
 * attaches the adapter and subscribes to the campaign, winner-list and error LiveData. The
 * subscriptions are bound to the view's lifecycle, so they stop when the view is destroyed.
 */
package com.app.tlbx.ui.main.club.inactivecampaign

import android.os.Bundle
import android.view.View
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.navArgs
import com.app.tlbx.databinding.FragmentInactiveCampaignBinding
import com.app.tlbx.mvvm.util.DialogUtils
import com.app.tlbx.ui.main.club.inactivecampaign.campaignwinneradapter.CampaignWinnerAdapter
import ir.lansatia.SHZToolBox_demo.R

/**
 * An ended campaign with its winners.
 */
class InactiveCampaignFragment : Hilt_InactiveCampaignFragment<FragmentInactiveCampaignBinding>(R.layout.fragment_inactive_campaign) {
    private val viewModel: InactiveCampaignViewModel by viewModels()
    private val args: InactiveCampaignFragmentArgs by navArgs()
    /**
     * Must be assigned before onViewCreated runs, or reading it there throws
     * UninitializedPropertyAccessException.
     */
    lateinit var adapter: CampaignWinnerAdapter

    override fun onDestroyView() {
        // The adapter field outlives the view, so it is detached here to keep the destroyed
        // RecyclerView from staying referenced through it.
        binding.winnersRecyclerView.adapter = null
        super.onDestroyView()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        viewModel.getCampaign(args.campaignId)
        binding.titleTextView.text = args.title
        binding.winnersRecyclerView.adapter = adapter
        observeCampaign()
    }

    private fun observeCampaign() {
        viewModel.getCampaign().observe(viewLifecycleOwner) { binding.descriptionTextView.text = it.description }
        viewModel.getCampaignList().observe(viewLifecycleOwner) { adapter.submitList(it) }
        viewModel.getError().observe(viewLifecycleOwner) { event ->
            event.getContentIfNotHandled()?.let { DialogUtils.showErrorDialog(it, requireContext(), childFragmentManager) }
        }
    }
}
