/*
 * Lists the ended campaigns and opens one when it is tapped. The click lambda is handed to the
 * adapter in onCreate. Each time the view is created, the list is loaded for the isUserSpecific
 * argument, the adapter is attached, and the list, empty-flag and error LiveData are observed
 * against the view lifecycle. The empty flag shows or hides a no-campaigns message.
 */
package com.app.tlbx.ui.main.club.inactivecampaigns

import android.os.Bundle
import android.view.View
import androidx.core.view.isVisible
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import com.app.tlbx.databinding.FragmentInactiveCampaignsBinding
import com.app.tlbx.domain.model.club.campaigns.CampaignModel
import com.app.tlbx.mvvm.util.DialogUtils
import com.app.tlbx.ui.main.club.inactivecampaigns.inactivecampaignadapter.InactiveCampaignAdapter
import ir.lansatia.SHZToolBox_demo.R

/**
 * The campaigns that have ended (the campaigns page's card); a tap opens one with its winners.
 */
class InactiveCampaignsFragment : Hilt_InactiveCampaignsFragment<FragmentInactiveCampaignsBinding>(R.layout.fragment_inactive_campaigns) {
    private val viewModel: InactiveCampaignsViewModel by viewModels()
    private val args: InactiveCampaignsFragmentArgs by navArgs()
    lateinit var adapter: InactiveCampaignAdapter

    /**
     * Navigates with the tapped campaign's id and title, passing a null title as an empty string.
     */
    private val onItemClick: (CampaignModel) -> Unit = { model ->
        findNavController().navigate(
            InactiveCampaignsFragmentDirections.actionToInactiveCampaignFragment(model.id, model.title.orEmpty())
        )
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // This runs before onViewCreated, so the adapter must already be assigned here. Setting
        // the click handler once survives view recreation, because the adapter is a fragment
        // field.
        adapter.onItemClick = onItemClick
    }

    override fun onDestroyView() {
        // Detaching the adapter lets the destroyed RecyclerView be released while the adapter
        // lives on with the fragment.
        binding.inactiveCampaignsRecyclerView.adapter = null
        super.onDestroyView()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        viewModel.getCampaigns(args.isUserSpecific)
        binding.inactiveCampaignsRecyclerView.adapter = adapter
        observeCampaigns()
    }

    private fun observeCampaigns() {
        viewModel.getCampaigns().observe(viewLifecycleOwner) { adapter.submitList(it) }
        viewModel.getHasCampaigns().observe(viewLifecycleOwner) { binding.noCampaignsTextView.isVisible = !it }
        viewModel.getError().observe(viewLifecycleOwner) { event ->
            event.getContentIfNotHandled()?.let { DialogUtils.showErrorDialog(it, requireContext(), childFragmentManager) }
        }
    }
}
