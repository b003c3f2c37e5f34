package com.app.tlbx.mvvm.fragmentcampaigns

import adapter.CampaignsAdapter
import android.os.Bundle
import android.view.View
import androidx.fragment.app.viewModels
import campaign.CampaignItem
import com.app.tlbx.mvvm.fragmentclub.ClubFragmentDirections
import com.app.tlbx.mvvm.util.DialogUtils
import databinding.FragmentCampaignsBinding
import ir.lansatia.SHZToolBox_demo.R
import javax.inject.Inject
import navigation.NavigationHelper

/**
 * Lists campaigns, shows errors from the view model and navigates with club directions, so it
 * expects to sit inside the club navigation graph.
 */
class CampaignsFragment :
    BaseBindingFragment(),
    CampaignsView {

    private val viewModel: CampaignsViewModel by viewModels()
    override val viewModelId: Int get() = 16
    override val layoutId: Int get() = R.layout.fragment_campaigns

    @Inject
    lateinit var adapter: CampaignsAdapter

    override val model: CampaignsViewModel
        get() = viewModel

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        model.setInteraction(this)
        // Set in onCreate because the injected adapter lives as long as the fragment, not its
        // view.
        adapter.setOnItemClickListener(onItemClickListener)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setupRecyclerView()
        observeCampaigns()
        setupErrorView()
    }

    override fun onDestroyView() {
        (binding as FragmentCampaignsBinding).campaignsList.adapter = null
        super.onDestroyView()
    }

    private fun setupRecyclerView() {
        (binding as FragmentCampaignsBinding).campaignsList.adapter = adapter
    }

    private fun setupErrorView() = with((binding as FragmentCampaignsBinding).networkError) {
        messageText.text = getString(R.string.general_network_error_message)
        retryButton.text = getString(R.string.retry_message)
        retryButton.setOnClickListener { viewModel.refreshNetworkState() }
    }

    private fun observeCampaigns() {
        model.getResult().observe(viewLifecycleOwner) {
            // Only a non-null error opens a dialog; other updates are ignored here.
            when (val exception = it.peekContent()) {
                null -> Unit
                else -> DialogUtils.showError(
                    exception,
                    requireContext(),
                    childFragmentManager
                )
            }
        }
    }

    override fun navigateToInactive() {
        val action = ClubFragmentDirections.actionClubFragmentToInactiveCampaignsFragment(false)
        NavigationHelper.of(this).navigate(action)
    }

    private val onItemClickListener: (CampaignItem) -> Unit = { item: CampaignItem ->
        item.link?.let { link ->
            val direction =
                ClubFragmentDirections.actionClubFragmentToActiveCampaign(item.id, link)
            NavigationHelper.of(this).navigate(direction)
        }
    }
}
