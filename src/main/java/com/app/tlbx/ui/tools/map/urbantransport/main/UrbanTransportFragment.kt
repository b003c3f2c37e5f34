/*
 * Shows the list of urban transport features, map and routing, for the transport type in the
 * navigation arguments. A tap in the injected adapter runs that feature's own action, which in
 * UrbanTransportViewModel raises a map or routing event. The observers here turn those events into
 * navigation that passes on the same title and type. The toolbar's settings option, shared through
 * the activity-scoped ToolbarOptionsViewModel, opens the city picker, and errors from the view
 * model appear as dialogs.
 */
package com.app.tlbx.ui.tools.map.urbantransport.main

import android.os.Bundle
import android.view.View
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.navArgs
import com.app.tlbx.ui.main.main.toolbaroptions.ToolbarOptionsSettingsHelper
import androidx.navigation.fragment.findNavController
import app.resource.Resource
import app.seldanex.SeldaNexFeatureModel
import com.app.tlbx.R
import com.app.tlbx.core.extensions.Event
import com.app.tlbx.databinding.FragmentSeldaNexBinding
import com.app.tlbx.ui.main.main.toolbaroptions.ToolbarOptionsViewModel
import com.app.tlbx.ui.tools.map.urbantransport.main.adapterurbantransportfeature.UrbanTransportFeatureAdapter
import com.app.tlbx.mvvm.util.DialogUtils
import com.app.tlbx.mvvm.util.SpaceItemDecoration
import javax.inject.Inject

class UrbanTransportFragment :
    Hilt_UrbanTransportFragment<FragmentSeldaNexBinding>(R.layout.fragment_urban_transport) {

    private val args by navArgs<SeldaNexFragmentArgs>()

    private val seldaNexViewModel by viewModels<UrbanTransportViewModel>()
    private val toolbarOptionsViewModel by activityViewModels<ToolbarOptionsViewModel>()

    @Inject
    lateinit var featureAdapter: UrbanTransportFeatureAdapter

    /**
     * The binding and its lifecycle owner are set before the observers are registered, so the
     * bound views and the observed events both follow the view's lifecycle.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // 16 is the binding variable id of the view model
        binding.setVariable(16, seldaNexViewModel)
        binding.lifecycleOwner = viewLifecycleOwner
        binding.executePendingBindings()
        setupAdapter()
        observeViewModel()
        setupToolbarSettingsOption()
    }

    private fun setupAdapter() {
        binding.featureList.apply {
            featureAdapter.apply {
                onFeatureClick = this@UrbanTransportFragment::onFeatureClick
                adapter = this
            }
            // Keeps a single spacing decoration if setupAdapter runs again on the same list.
            if (itemDecorationCount == 0) {
                addItemDecoration(
                    SpaceItemDecoration(
                        resources.getDimensionPixelSize(R.dimen.margin_very_large)
                    )
                )
            }
        }
    }

    private fun onFeatureClick(feature: SeldaNexFeatureModel) {
        // Each feature carries its own action, so this fragment never needs to know which feature
        // was tapped.
        feature.action()
    }

    private fun observeViewModel() {
        seldaNexViewModel.mapEvent.observe(viewLifecycleOwner, ::onNavigateToMap)
        seldaNexViewModel.routingEvent.observe(viewLifecycleOwner, ::onNavigateToRouting)
        seldaNexViewModel.error.observe(viewLifecycleOwner, ::onShowError)
    }

    private fun setupToolbarSettingsOption() {
        ToolbarOptionsSettingsHelper(viewLifecycleOwner, toolbarOptionsViewModel) {
            showChangeCityDialog()
        }
    }

    private fun showChangeCityDialog() {
        // The current arguments are copied and flagged with userWantsToChangeCity, so the city
        // sheet opens with the same title and type.
        findNavController().navigate(
            R.id.selectSeldaNexCityBottomSheetDialog,
            args.toBundle().apply {
                putBoolean("userWantsToChangeCity", true)
            }
        )
    }

    private fun onNavigateToMap(event: Event<Unit>) {
        // Navigation runs only when the event yields content, and the map destination receives
        // this screen's title and type unchanged.
        event.getContentIfNotHandled()?.let {
            findNavController().navigate(
                SeldaNexFragmentDirections.actionSeldaNexFragmentToMap(
                    args.title,
                    args.type
                )
            )
        }
    }

    private fun onNavigateToRouting(event: Event<Unit>) {
        // Same as the map case, but the routing destination receives the title and type.
        event.getContentIfNotHandled()?.let {
            findNavController().navigate(
                SeldaNexFragmentDirections.actionSeldaNexFragmentToRouting(
                    args.title,
                    args.type
                )
            )
        }
    }

    private fun onShowError(event: Event<Resource.Error>) {
        event.getContentIfNotHandled()?.let { error ->
            DialogUtils.showErrorDialog(error, requireContext(), childFragmentManager)
        }
    }

    override fun onDestroyView() {
        // The adapter is a fragment field that outlives the view, so it is unhooked from the list
        // before the view is torn down.
        binding.featureList.adapter = null
        super.onDestroyView()
    }
}
