/*
 * Shows the urban transport city list as a bottom sheet that the back press and outside taps
 * cannot cancel. Its view model is scoped to the urban transport navigation graph and drives the
 * sheet through three events. The navigate event moves on with this destination's transportType
 * and type arguments. The dismiss event pops the back stack, and the error event opens an error
 * dialog. A tap on a row of the injected adapter passes that city to the view model.
 */
package com.app.tlbx.ui.tools.map.urbantransport.selectcity

import android.app.Dialog
import android.os.Bundle
import android.view.View
import androidx.hilt.navigation.fragment.hiltNavGraphViewModels
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import com.app.tlbx.ui.tools.map.urbantransport.selectcity.adapterurbantransportcity.UrbanTransportCityAdapter
import com.app.tlbx.mvvm.util.DialogUtils
import com.app.tlbx.mvvm.util.SpaceItemDecoration
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog
import app.resource.Resource
import app.seldanex.SeldaNexCityLocalizedModel
import com.app.tlbx.R
import com.app.tlbx.core.extensions.Event
import com.app.tlbx.databinding.DialogBottomSheetSelectSeldaNexCityBinding
import javax.inject.Inject

class SelectUrbanTransportCityBottomSheetDialog :
    Hilt_SelectUrbanTransportCityBottomSheetDialog<DialogBottomSheetSelectSeldaNexCityBinding>(R.layout.dialog_bottom_sheet_select_urban_transport_city) {

    private val navArgsLazy by navArgs<SelectSeldaNexCityFragmentArgs>()
    /**
     * Scoped to urban_transport_nav_graph, so destinations of that graph that ask for this view
     * model share one instance, and it outlives this sheet.
     */
    private val viewModelLazy by hiltNavGraphViewModels<SelectUrbanTransportCityViewModel>(R.id.urban_transport_nav_graph)

    @Inject
    lateinit var cityAdapter: UrbanTransportCityAdapter

    init {
        // Set here on the fragment and again on the dialog in onCreateDialog, so neither the
        // fragment nor the dialog can be cancelled.
        isCancelable = false
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        return super.onCreateDialog(savedInstanceState).also { dialog ->
            if (dialog is BottomSheetDialog) dialog.behavior.apply {
                isHideable = true
                state = BottomSheetBehavior.STATE_EXPANDED
            }
            dialog.setCancelable(false)
            dialog.setCanceledOnTouchOutside(false)
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Called in onCreate because the style has to be set before onCreateDialog builds the
        // dialog.
        setStyle(
            STYLE_NO_FRAME, R.style.GeneralMessageBottomSheetDialog
        )
    }

    override fun onDestroyView() {
        // The injected adapter lives longer than the view. Detaching it here lets the old
        // RecyclerView and its holders be released.
        binding.cityRecyclerView.adapter = null
        super.onDestroyView()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        with(binding) {
            lifecycleOwner = viewLifecycleOwner
            // 16 is the binding variable id of the view model
            setVariable(16, viewModelLazy)
            executePendingBindings()
        }

        setupAdapter()

        // The view model may already have posted a navigate event in its init because a city was
        // saved. LiveData delivers that pending value once this observer attaches, so the sheet
        // moves on without showing a choice.
        observeViewModel()
    }

    private fun navigateToNextStep() {
        // Forwards this sheet's own transportType and type arguments unchanged to the next
        // destination.
        val action =
            SelectSeldaNexCityFragmentDirections.actionSelectSeldaNexCity(
                navArgsLazy.transportType,
                navArgsLazy.type
            )
        findNavController().navigate(action)
    }

    private fun setupAdapter() {
        // The click callback replaces the adapter's default no-op before the adapter is attached.
        binding.cityRecyclerView.also { recyclerView ->
            cityAdapter.onCityClick = {
                onCityClick(it)
            }
            recyclerView.adapter = cityAdapter
            recyclerView.addItemDecoration(SpaceItemDecoration(recyclerView.resources.getDimensionPixelSize(R.dimen.margin_normal)))
        }
    }


    private fun observeViewModel() {
        viewModelLazy.navigateEvent.observe(viewLifecycleOwner, ::handleNavigateEvent)
        viewModelLazy.dismissEvent.observe(viewLifecycleOwner, ::handleDismissEvent)
        viewModelLazy.errorEvent.observe(viewLifecycleOwner, ::handleMessageEvent)
    }

    private fun onCityClick(createCityItemModel: SeldaNexCityLocalizedModel) {
        viewModelLazy.selectCity(createCityItemModel)
    }

    // Event handlers
    private fun handleNavigateEvent(event: Event<Unit>) {
        event.getContentIfNotHandled()?.let {
            navigateToNextStep()
        }
    }

    private fun handleDismissEvent(event: Event<Unit>) {
        event.getContentIfNotHandled()?.let {
            // Cancelling is turned off, so popping the back stack here is how the sheet closes on
            // request.
            findNavController().popBackStack()
        }
    }

    private fun handleMessageEvent(event: Event<Resource.Error>) {
        event.getContentIfNotHandled()?.let {
            // Shown through the child fragment manager, so the error dialog belongs to this sheet.
            DialogUtils.showErrorDialog(it, requireContext(), childFragmentManager)
        }
    }
}
