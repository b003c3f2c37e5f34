/*
 * Shows the stations of the found route in a list and opens a dialog for load errors. The view
 * model starts the search itself, so this fragment only binds, builds the adapter and observes.
 * The adapter is created before the observers because updateStations needs the lateinit adapter.
 */
package com.app.tlbx.ui.tools.map.urbantransport.routingresult

import android.os.Bundle
import android.view.View
import androidx.fragment.app.viewModels
import app.resource.Resource
import app.seldanex.RouteStationsResult
import com.app.tlbx.core.extensions.Event
import com.app.tlbx.databinding.FragmentSeldaNexRoutingResultBinding
import com.app.tlbx.mvvm.util.DialogUtils
import com.app.tlbx.R

class UrbanTransportRoutingResultFragment :
    Hilt_UrbanTransportRoutingResultFragment<FragmentSeldaNexRoutingResultBinding>(R.layout.fragment_urban_transport_routing_result) {

    private val viewModel by viewModels<UrbanTransportRoutingResultViewModel>()
    private lateinit var stationAdapter: StationAdapter

    private fun setupAdapter() {
        stationAdapter= StationAdapter(mutableListOf())
        binding.metroFullLineRecyclerView.adapter=stationAdapter
    }

    private fun observeData(){
        viewModel.getRoutes().observe(viewLifecycleOwner){
            updateStations(it)
        }
        viewModel.getErrorResult().observe(viewLifecycleOwner) {
            showErrorDialog(it)
        }
    }

    private fun updateStations(result:RouteStationsResult){
            // Empty results never arrive here, because the view model reports them through its
            // empty state instead, so the list keeps what it last showed.
            stationAdapter.updateItems(result.stations)
    }



    private fun showErrorDialog(event: Event<Resource.Error>) {
        event.getContentIfNotHandled()?.also {
            // The dialog goes through the child fragment manager, whereas the routing screen uses
            // the activity's.
            DialogUtils.showErrorDialog(
                it,
                requireContext(),
                childFragmentManager
            )
        }
    }



    override fun onDestroyView() {
        // Detached before the base teardown so the recycler drops the adapter.
        binding.metroFullLineRecyclerView.adapter=null
        super.onDestroyView()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.setVariable(16, viewModel)
        binding.lifecycleOwner = viewLifecycleOwner
        binding.executePendingBindings()
        setupAdapter()
        observeData()
    }
}
