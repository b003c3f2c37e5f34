package com.app.tlbx.mvvm.fragmentinactivecampaign

import android.os.Bundle
import android.view.View
import androidx.fragment.app.viewModels
import androidx.navigation.navArgs
import databinding.FragmentInactiveCampaignBinding
import com.app.tlbx.mvvm.fragmentactivecampaign.ActiveCampaignFragmentArgs
import com.app.tlbx.mvvm.util.DialogUtils
import campaignitemadapter.InactiveCampaignAdapter
import ir.lansatia.SHZToolBox_demo.R

/**
 * Screen for a single campaign, loaded by the id passed in navigation arguments; errors are shown
 * as dialogs.
 */
class InactiveCampaignFragment : BaseFragment<InactiveCampaignViewModel, FragmentInactiveCampaignBinding>() {

    override val viewModel: InactiveCampaignViewModel by viewModels()
    private val args: ActiveCampaignFragmentArgs by navArgs()

    lateinit var adapter: InactiveCampaignAdapter

    override fun getLayoutId(): Int {
        return R.layout.fragment_inactive_campaign
    }

    override fun getBindingVariable(): Int {
        // data binding variable id
        return 16
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        viewModel.attachFragment(this)
    }

    override fun onDestroyView() {
        // Detaching the adapter before the view goes away keeps the RecyclerView from holding the
        // adapter past the view's life.
        binding.recyclerView.adapter = null
        super.onDestroyView()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The load is started from onViewCreated, so it is requested again each time the view is
        // recreated.
        viewModel.getCampaign(args.campaignId)
        setupAdapter()
        observeCampaign()
    }

    private fun setupAdapter() {
        binding.recyclerView.adapter = adapter
    }

    private fun observeCampaign() {
        // Observing with viewLifecycleOwner stops delivery once the view is destroyed;
        // contentIfNotHandled gives each error to only one dialog.
        viewModel.getError().observe(viewLifecycleOwner) { event ->
            val error = event.contentIfNotHandled
            if (error != null) {
                DialogUtils.showError(error, requireContext(), childFragmentManager)
            }
        }
    }
}
