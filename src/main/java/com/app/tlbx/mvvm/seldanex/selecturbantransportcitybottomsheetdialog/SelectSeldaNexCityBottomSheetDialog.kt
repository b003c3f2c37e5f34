package com.app.tlbx.mvvm.seldanex.selecturbantransportcitybottomsheetdialog

import android.app.Dialog
import android.os.Bundle
import android.view.View
import androidx.hilt.navigation.fragment.hiltNavGraphViewModels
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import com.app.tlbx.mvvm.seldanex.selecturbantransportcitybottomsheetdialog.adapterurbantransportcity.SeldaNexCityAdapter
import com.app.tlbx.mvvm.util.DialogUtils
import com.app.tlbx.mvvm.util.SpaceItemDecoration
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog
import dagger.hilt.android.AndroidEntryPoint
import databinding.DialogBottomSheetSelectUrbanTransportCityBinding
import event.Event
import ir.lansatia.SHZToolBox_demo.R
import javax.inject.Inject
import model.CityItem
import resource.Resource

/**
 * Bottom sheet for picking a city. It can only be left through the view model's navigate or
 * dismiss events.
 */
@AndroidEntryPoint
class SelectSeldaNexCityBottomSheetDialog :
    BaseBottomSheetDialog<DialogBottomSheetSelectUrbanTransportCityBinding>(R.layout.dialog_bottom_sheet_select_urban_transport_city) {

    private val navArgsLazy by navArgs<SelectSeldaNexCityFragmentArgs>()
    /**
     * Scoped to urban_transport_nav_graph, so every destination in that graph shares this view
     * model and its selected city.
     */
    private val viewModelLazy by hiltNavGraphViewModels<SelectSeldaNexCityViewModel>(R.id.urban_transport_nav_graph)

    @Inject
    lateinit var cityAdapter: SeldaNexCityAdapter

    init {
        H2(false)
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        // The sheet opens fully expanded instead of at its peek height.
        return super.onCreateDialog(savedInstanceState).also { dialog ->
            if (dialog is BottomSheetDialog) dialog.behavior.apply {
                isHideable = true
                state = BottomSheetBehavior.STATE_EXPANDED
            }
            // Back press and outside touches do not close the sheet; requestDismiss or a confirmed
            // selection must be used.
            dialog.setCancelable(false)
            dialog.setCanceledOnTouchOutside(false)
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // setStyle has to run before the dialog is built in onCreateDialog, so it lives in
        // onCreate.
        setStyle(
            STYLE_NO_FRAME, R.style.GeneralMessageBottomSheetDialog
        )
    }

    override fun onDestroyView() {
        // The injected adapter outlives the view, so it is detached here to drop its hold on the
        // destroyed RecyclerView.
        binding.recyclerView.adapter = null
        super.onDestroyView()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        with(binding) {
            // Needed so LiveData used in the layout updates with the view's lifecycle.
            lifecycleOwner = viewLifecycleOwner
            // 16 is the binding variable id of the view model
            setVariable(16, viewModelLazy)
            executePendingBindings()
        }

        setupAdapter()

        observeViewModel()
    }

    private fun navigateToNextStep() {
        // Both nav args are passed on unchanged to the next destination.
        val action =
            SelectSeldaNexCityFragmentDirections.actionSelectSeldaNexCity(
                navArgsLazy.transportType,
                navArgsLazy.type
            )
        findNavController().navigate(action)
    }

    private fun setupAdapter() {
        binding.recyclerView.also { recyclerView ->
            cityAdapter.setCityClickListener {
                onCityClick(it)
            }
            recyclerView.adapter = cityAdapter
            // Safe to add on each onViewCreated because every call gets a new RecyclerView.
            recyclerView.addItemDecoration(SpaceItemDecoration(recyclerView.resources.getDimensionPixelSize(R.dimen.margin_normal)))
        }
    }


    private fun observeViewModel() {
        viewModelLazy.navigateEvent.observe(viewLifecycleOwner, ::handleNavigateEvent)
        viewModelLazy.dismissEvent.observe(viewLifecycleOwner, ::handleDismissEvent)
        viewModelLazy.errorEvent.observe(viewLifecycleOwner, ::handleMessageEvent)
    }

    private fun onCityClick(createCityItemModel: CityItem) {
        viewModelLazy.selectCity(createCityItemModel)
    }

    // Event handlers
    private fun handleNavigateEvent(event: Event<Unit>) {
        // Acts only when getContentIfNotHandled returns non-null.
        event.getContentIfNotHandled()?.let {
            navigateToNextStep()
        }
    }

    private fun handleDismissEvent(event: Event<Unit>) {
        event.getContentIfNotHandled()?.let {
            findNavController().popBackStack()
        }
    }

    private fun handleMessageEvent(event: Event<Resource.Error>) {
        event.getContentIfNotHandled()?.let {
            DialogUtils.showError(it, requireContext(), childFragmentManager)
        }
    }
}
