package com.app.tlbx.mvvm.seldanex.fragmenturbantransportrouting

import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.View
import android.widget.ArrayAdapter
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.navArgs
import com.app.tlbx.mvvm.util.DialogUtils
import databinding.FragmentUrbanTransportRoutingBinding
import ir.lansatia.SHZToolBox_demo.R
import model.Station
import navigation.NavigationHelper

/**
 * Bottom sheet that picks an origin and destination from the loaded stations and navigates to
 * route results.
 */
class SeldaNexRoutingFragment :
    BaseBottomSheetDialog<FragmentUrbanTransportRoutingBinding>(R.layout.fragment_urban_transport_routing) {

    private val args by navArgs<SeldaNexRoutingFragmentArgs>()
    private val viewModel by viewModels<SeldaNexRoutingViewModel>()
    private lateinit var stationArrayAdapter: ArrayAdapter<String>

    override fun onDestroyView() {
        // Detaching the adapters here drops the view's hold on the adapter, which was built with
        // this fragment's context.
        binding.originTextInputEditText.setAdapter(null)
        binding.destinationTextInputEditText.setAdapter(null)
        super.onDestroyView()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // data-binding variable id of the view model
        binding.setVariable(16, viewModel)
        binding.lifecycleOwner = viewLifecycleOwner
        // binding.r() is called before observers are attached; its effect is not shown here.
        binding.r()

        observeViewModel()
    }

    private fun populateStationAdapters(stations: List<Station>) {
        // Duplicate names are shown once; typed text later resolves to the first station with that
        // name.
        val stationNames = stations.distinctBy { it.name }.map { it.name }
        val stationArrayAdapter = ArrayAdapter(
            requireContext(),
            R.layout.item_simple_drop_down,
            stationNames,
        )
        // Each new station list replaces the adapter, so both fields always share the latest one.
        this.stationArrayAdapter = stationArrayAdapter
        binding.originTextInputEditText.setAdapter(stationArrayAdapter)
        binding.destinationTextInputEditText.setAdapter(stationArrayAdapter)
    }

    /**
     * Called on every stations emission, so each new list adds another pair of watchers on top of
     * the earlier ones.
     */
    private fun attachTextWatchers(stations: List<Station>) {
        binding.originTextInputEditText.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(text: CharSequence?, start: Int, count: Int, after: Int) = Unit
            override fun onTextChanged(text: CharSequence?, start: Int, before: Int, count: Int) = Unit
            override fun afterTextChanged(editable: Editable?) {
                // Text that matches no station name, including empty text, sets the origin to
                // null, which then fails validation.
                viewModel.setOrigin(stations.firstOrNull { it.name == editable.toString() })
                viewModel.validateOrigin()
            }
        })
        binding.destinationTextInputEditText.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(text: CharSequence?, start: Int, count: Int, after: Int) = Unit
            override fun onTextChanged(text: CharSequence?, start: Int, before: Int, count: Int) = Unit
            override fun afterTextChanged(editable: Editable?) {
                viewModel.setDestination(stations.firstOrNull { it.name == editable.toString() })
                viewModel.validateDestination()
            }
        })
    }

    private fun observeViewModel() {
        viewModel.getStations().observe(viewLifecycleOwner) {
            populateStationAdapters(it)
            attachTextWatchers(it)
        }

        viewModel.getOriginError().observe(viewLifecycleOwner) {
            // A consumed event yields null, which also clears the error, so a redelivered event on
            // resubscribe removes a shown error.
            val originError = it.getContentIfNotHandled()
            if (originError == null)
                binding.tilOrigin.isErrorEnabled = false
            else
                binding.tilOrigin.error = getString(originError)
        }

        viewModel.getDestinationError().observe(viewLifecycleOwner) {
            val destinationError = it.getContentIfNotHandled()
            if (destinationError == null)
                binding.tilDestination.isErrorEnabled = false
            else
                binding.tilDestination.error = getString(destinationError)
        }

        viewModel.getRouteNames().observe(viewLifecycleOwner) {
            // Handled or absent events stop here, so returning to this screen does not navigate
            // again.
            val (origin, destination) = it.getContentIfNotHandled() ?: return@observe
            NavigationHelper
                .findNavController(this)
                .navigate(
                    SeldaNexRoutingFragmentDirections.actionSeldaNexRoutingToResults(
                        args.type,
                        args.origin,
                        origin,
                        destination,
                    )
                )
        }

        viewModel.getErrors().observe(viewLifecycleOwner) {
            // Each repository error shows one dialog; redelivery after rotation is skipped.
            it.getContentIfNotHandled()?.let { error ->
                DialogUtils.showError(
                    error,
                    requireContext(),
                    requireActivity().supportFragmentManager,
                )
            }
        }
    }
}
