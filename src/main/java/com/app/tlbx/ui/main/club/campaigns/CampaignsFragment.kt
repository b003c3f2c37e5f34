/*
 * Shows the club's running campaigns in a list fed by CampaignsViewModel, and sends every
 * navigation through the parent club screen's controller rather than this fragment's own.
 * onViewCreated wires the binding, adapter and click handlers, then starts the LiveData observers.
 * Those observers switch between the list, the empty state and the offline message, and show each
 * error once in a dialog. Retrying from the offline message goes back to the view model, which
 * reloads only when the device is online.
 */
package com.app.tlbx.ui.main.club.campaigns

import android.os.Bundle
import android.view.View
import androidx.core.os.bundleOf
import androidx.core.view.isVisible
import androidx.fragment.app.viewModels
import com.app.tlbx.core.extensions.findNavControllerSafely
import com.app.tlbx.databinding.FragmentCampaignsBinding
import com.app.tlbx.mvvm.util.DialogUtils
import com.app.tlbx.ui.main.club.campaigns.activecampaignadpater.ActiveCampaignAdapter
import ir.lansatia.SHZToolBox_demo.R

/**
 * The club's campaigns page: lists the running campaigns, shows errors from the view model and offers
 * the inactive ones.
 */
class CampaignsFragment : Hilt_CampaignsFragment<FragmentCampaignsBinding>(R.layout.fragment_campaigns) {

    private val viewModel: CampaignsViewModel by viewModels()

    lateinit var adapter: ActiveCampaignAdapter

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.vm = viewModel
        binding.activeCampaignsRecyclerView.adapter = adapter
        // A tapped row opens that campaign by its id, the same path the view model's campaignId
        // takes below.
        adapter.onItemClick = { openCampaign(it.id) }
        binding.inactiveCampaignsCardView.setOnClickListener { navigateToInactive() }
        observeCampaigns()
        setupErrorView()
        // A club link naming a campaign (tlbx://club/campaigns?campaign_id=) opens it once.
        if (savedInstanceState == null) viewModel.campaignId?.let { openCampaign(it) }
    }

    /** The club screen's navigation (this page sits in its pager). */
    private fun club() = requireParentFragment().findNavControllerSafely(R.id.clubFragment)

    /**
     * If the club screen's controller can't be found, the safe call skips navigation without any
     * error.
     */
    private fun openCampaign(id: Long) {
        club()?.navigate(R.id.action_clubFragment_to_activeCampaignFragment, bundleOf("campaignId" to id))
    }

    /**
     * This page always opens the inactive list with isUserSpecific set to false.
     */
    fun navigateToInactive() {
        club()?.navigate(R.id.action_clubFragment_to_inactiveCampaignsFragment, bundleOf("isUserSpecific" to false))
    }

    override fun onDestroyView() {
        // The adapter lives as long as the fragment, so detaching it here keeps it from holding
        // the destroyed RecyclerView after the view goes away.
        binding.activeCampaignsRecyclerView.adapter = null
        super.onDestroyView()
    }

    private fun setupErrorView() = with(binding.messageLayout) {
        message.text = getString(R.string.general_network_error_message)
        button.text = getString(R.string.retry_message)
        button.setOnClickListener { viewModel.refreshNetworkState() }
    }

    private fun observeCampaigns() {
        // The offline message is visible exactly while the network flag is false.
        viewModel.getNetworkEnabled().observe(viewLifecycleOwner) { binding.messageLayout.root.isVisible = !it }
        viewModel.getCampaignList().observe(viewLifecycleOwner) {
            adapter.submitList(it)
            // An empty list hides the campaign group and shows the no-campaigns group instead.
            binding.campaignsGroup.isVisible = it.isNotEmpty()
            binding.noCampaignsGroup.isVisible = it.isEmpty()
        }
        viewModel.getHiddenCount().observe(viewLifecycleOwner) {
            binding.numberOfInactiveCampaignsTextView.text = it.toString()
        }
        viewModel.getResult().observe(viewLifecycleOwner) { event ->
            // Only a not yet handled error opens a dialog.
            event.getContentIfNotHandled()?.let {
                DialogUtils.showErrorDialog(it, requireContext(), childFragmentManager)
            }
        }
    }
}
