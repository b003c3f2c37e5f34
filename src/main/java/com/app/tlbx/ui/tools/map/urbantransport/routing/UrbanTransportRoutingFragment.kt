/*
 * Shows the routing form: two autocomplete fields for origin and destination, fed by the station
 * list the view model loads. When the stations arrive, they fill a shared drop-down adapter, and
 * each field gets a watcher that turns its text into a station, or null, and asks the view model
 * to validate it. Error events from the view model set or clear each field's error. A route event
 * carries two station ids to the results screen, together with the type and title from this
 * screen's arguments, and load errors open an error dialog.
 */
package com.app.tlbx.ui.tools.map.urbantransport.routing

import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.View
import android.widget.ArrayAdapter
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.navArgs
import com.app.tlbx.mvvm.util.DialogUtils
import androidx.navigation.fragment.findNavController
import app.seldanex.SeldaNexStationLocalizedModel
import com.app.tlbx.R
import com.app.tlbx.databinding.FragmentSeldaNexRoutingBinding

class UrbanTransportRoutingFragment :
    Hilt_UrbanTransportRoutingFragment<FragmentSeldaNexRoutingBinding>(R.layout.fragment_urban_transport_routing) {

    private val args by navArgs<SeldaNexRoutingFragmentArgs>()
    private val viewModel by viewModels<UrbanTransportRoutingViewModel>()
    private lateinit var stationArrayAdapter: ArrayAdapter<String>

    override fun onDestroyView() {
        // Clears both fields' adapters before the base teardown, so the views being discarded no
        // longer point at the adapter built for them.
        binding.originTextInputEditText.setAdapter(null)
        binding.destinationTextInputEditText.setAdapter(null)
        super.onDestroyView()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // data-binding variable id of the view model
        binding.setVariable(16, viewModel)
        binding.lifecycleOwner = viewLifecycleOwner
        // binding.executePendingBindings() is called before observers are attached; its effect is not shown here.
        binding.executePendingBindings()

        // The observers are bound to the view lifecycle, so they stop with the view and are
        // attached again when it is recreated.
        observeViewModel()
    }

    private fun populateStationAdapters(stations: List<SeldaNexStationLocalizedModel>) {
        // Names are deduplicated by value: stations named A, B, A give the list A, B.
        val stationNames = stations.distinctBy { it.name }.map { it.name }
        val stationArrayAdapter = ArrayAdapter(
            requireContext(),
            R.layout.item_simple_drop_down,
            stationNames,
        )
        this.stationArrayAdapter = stationArrayAdapter
        // One adapter instance serves both fields.
        binding.originTextInputEditText.setAdapter(stationArrayAdapter)
        binding.destinationTextInputEditText.setAdapter(stationArrayAdapter)
    }

    private fun attachTextWatchers(stations: List<SeldaNexStationLocalizedModel>) {
        binding.originTextInputEditText.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(text: CharSequence?, start: Int, count: Int, after: Int) = Unit
            override fun onTextChanged(text: CharSequence?, start: Int, before: Int, count: Int) = Unit
            override fun afterTextChanged(editable: Editable?) {
                // The match is exact and case-sensitive on the full text. With duplicate names the
                // first station in the list wins, and partial or empty text gives null, which
                // validateOrigin flags once the view model holds a station list.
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
            val originError = it.getContentIfNotHandled()
            // A null result clears the error by turning the error display off; otherwise the
            // result is a string resource id.
            if (originError == null)
                binding.originTextInputLayout.isErrorEnabled = false
            else
                binding.originTextInputLayout.error = getString(originError)
        }

        viewModel.getDestinationError().observe(viewLifecycleOwner) {
            val destinationError = it.getContentIfNotHandled()
            if (destinationError == null)
                binding.destinationTextInputLayout.isErrorEnabled = false
            else
                binding.destinationTextInputLayout.error = getString(destinationError)
        }

        viewModel.getRouteNames().observe(viewLifecycleOwner) {
            // The pair holds the origin and destination unique ids, not names. A null content ends
            // the callback without navigating.
            val (origin, destination) = it.getContentIfNotHandled() ?: return@observe
            findNavController()
                .navigate(
                    SeldaNexRoutingFragmentDirections.actionSeldaNexRoutingToResults(
                        args.type,
                        args.title,
                        origin,
                        destination,
                    )
                )
        }

        viewModel.getErrors().observe(viewLifecycleOwner) {
            it.getContentIfNotHandled()?.let { error ->
                DialogUtils.showErrorDialog(
                    error,
                    requireContext(),
                    requireActivity().supportFragmentManager,
                )
            }
        }
    }
}
