package com.app.tlbx.mvvm.fragmentinactivecampaigns

import android.os.Bundle
import android.view.View
import androidx.fragment.app.viewModels
import androidx.navigation.navArgs
import databinding.FragmentInactiveCampaignsBinding
import com.app.tlbx.mvvm.util.DialogUtils
import navigation.NavigationHelper
import ir.lansatia.SHZToolBox_demo.R
import campaignadapter.InactiveCampaignsAdapter
import model.Campaign

/**
 * Lists campaigns and opens the single-campaign screen when an item is tapped.
 */
class InactiveCampaignsFragment : BaseFragment<InactiveCampaignsViewModel, FragmentInactiveCampaignsBinding>() {

    override val viewModel: InactiveCampaignsViewModel by viewModels()
    private val args: InactiveCampaignsFragmentArgs by navArgs()

    lateinit var adapter: InactiveCampaignsAdapter

    /**
     * Items without a link are ignored on tap, since navigation needs both the id and the link.
     */
    private val onItemClick: (Campaign) -> Unit = { model ->
        model.link?.let {
            val action = InactiveCampaignsFragmentDirections.actionInactiveCampaignsFragmentToInactiveCampaignFragment(model.id , it)
            NavigationHelper.navController(this).navigate(action)
        }
    }

    override fun getLayoutId(): Int {
        return R.layout.fragment_inactive_campaigns
    }

    override fun getBindingVariable(): Int {
        // data binding variable id
        return 16
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        viewModel.attachFragment(this)
        // This runs in onCreate, before any view exists, so the adapter must already be assigned
        // by then.
        adapter.setOnItemClickListener(onItemClick)
    }

    override fun onDestroyView() {
        // The adapter outlives the view, so it is detached here to avoid keeping the old
        // RecyclerView alive.
        binding.recyclerView.adapter = null
        super.onDestroyView()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // The refresh flag comes from navigation arguments and is passed unchanged to the use
        // case.
        viewModel.getCampaigns(args.refresh)
        setupAdapter()
        observeCampaigns()
    }

    private fun setupAdapter() {
        binding.recyclerView.adapter = adapter
    }

    private fun observeCampaigns() {
        // contentIfNotHandled returns null once consumed, so an error dialog appears only once.
        viewModel.getError().observe(viewLifecycleOwner) { event ->
            val error = event.contentIfNotHandled
            if (error != null) {
                DialogUtils.showError(error, requireContext(), childFragmentManager)
            }
        }
    }
}
