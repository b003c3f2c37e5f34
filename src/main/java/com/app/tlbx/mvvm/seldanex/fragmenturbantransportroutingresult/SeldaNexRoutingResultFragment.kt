package com.app.tlbx.mvvm.seldanex.fragmenturbantransportroutingresult

import android.os.Bundle
import android.view.View
import androidx.fragment.app.viewModels
import model.RouteStationsResult
import event.Event
import databinding.FragmentRoutingResultBinding
import com.app.tlbx.mvvm.util.DialogUtils
import resource.Resource
import ir.lansatia.SHZToolBox_demo.R
import adapter.StationAdapter

class SeldaNexRoutingResultFragment :
    BaseBottomSheetDialog(R.layout.fragment_urban_transport_routing_result) {

    private val viewModel by viewModels<SeldaNexRoutingResultViewModel>()
    private lateinit var stationAdapter: StationAdapter

    private fun setupAdapter() {
        stationAdapter= StationAdapter(mutableListOf())
        binding.recyclerView.adapter=stationAdapter
    }

    private fun observeData(){
        // Observing with viewLifecycleOwner stops updates once the view is destroyed, so callbacks
        // never touch a released binding.
        viewModel.getRoutes().observe(viewLifecycleOwner){
            updateStations(it)
        }
        viewModel.getErrorResult().observe(viewLifecycleOwner) {
            showErrorDialog(it)
        }
    }

    private fun updateStations(result:RouteStationsResult){
            stationAdapter.updateItems(result.stations)
    }



    /**
     * The ?. skips the dialog when getContentIfNotHandled returns null, so an error already
     * handled is not shown again when observers re-attach.
     */
    private fun showErrorDialog(event: Event<Resource.Error>) {
        event.getContentIfNotHandled()?.also {
            DialogUtils.showError(
                it,
                requireContext(),
                childFragmentManager
            )
        }
    }



    override fun onDestroyView() {
        // Detach the adapter before super so the RecyclerView does not keep the adapter referenced
        // past the view's lifetime.
        binding.recyclerView.adapter=null
        super.onDestroyView()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.setVariable(16, viewModel)
        binding.lifecycleOwner = viewLifecycleOwner
        binding.executePendingBindings()
        // Must run before observeData: LiveData can deliver a stored value as soon as it is
        // observed, and updateStations needs the lateinit adapter.
        setupAdapter()
        observeData()
    }
}
