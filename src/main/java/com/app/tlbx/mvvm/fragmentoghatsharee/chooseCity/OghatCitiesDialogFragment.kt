/*
 * Shows a full-height bottom sheet listing the view model's city locations, where the user can
 * either pick a city or ask for fine-location access. Search text is debounced by half a second
 * and written to the view model's notice, and the notice observer drives the adapter's filter, so
 * the list follows the view model rather than the text box. Picking a city copies its latitude,
 * longitude, altitude and name into the shared nav-graph view model and closes the sheet. A true
 * show event from that view model also closes it. The binding is created in onCreateView, and
 * onViewCreated and onStop depend on it existing.
 */
package com.app.tlbx.mvvm.fragmentoghatsharee.chooseCity

import android.Manifest
import android.app.Dialog
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.widget.SearchView
import androidx.hilt.navigation.fragment.hiltNavGraphViewModels
import androidx.lifecycle.lifecycleScope
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import c3.OghatCitiesBinding
import com.app.tlbx.mvvm.fragmentoghatsharee.OghatViewModel
import com.app.tlbx.mvvm.util.PermissionUtils
import ir.lansatia.SHZToolBox_demo.R
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import m4.CityLocation

class OghatCitiesDialogFragment : BottomSheetDialogFragment(), SearchView.OnQueryTextListener {

    private lateinit var mBinding: OghatCitiesBinding

    /**
     * Scoped to the oghat nav graph, so the coordinates written here stay shared with the other
     * destinations in that graph.
     */
    private val viewModel: OghatViewModel by hiltNavGraphViewModels(R.id.oghat_nav_graph)
    private lateinit var oghatCitiesAdapter: BaseBottomSheetDialog

    /**
     * All four fields are written before dismiss(), so the view model holds the complete location
     * by the time the sheet goes away.
     */
    private val onCityClicked: (CityLocation) -> Unit = { cityLocations ->

        val latitude = cityLocations.latitude
        val longitude = cityLocations.longitude
        val altitude = cityLocations.altitude
        viewModel.latitude = latitude
        viewModel.longitude = longitude
        viewModel.altitude = altitude
        viewModel.cityName = cityLocations.cityName
        dismiss()
    }

    /**
     * Holds the pending debounced search, so each new keystroke can cancel the previous one.
     */
    private var searchJob: Job? = null

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val dialog = super.onCreateDialog(savedInstanceState)
        if (dialog is BottomSheetDialog) {
            dialog.behavior.x0(true)
            dialog.behavior.state = BottomSheetBehavior.STATE_EXPANDED
        }
        // Neither back nor an outside touch closes the sheet; it closes through a city pick,
        // close(), or a true show event.
        dialog.setCancelable(false)
        dialog.setCanceledOnTouchOutside(false)


        return dialog
    }

    private fun checkLocationPermission() {
        val activity = requireActivity()
        PermissionUtils.requestPermission(
            activity = activity,
            permission = Manifest.permission.ACCESS_FINE_LOCATION,
            requestCode = 200,
            title = getString(R.string.general_permission_title_location),
            message = getString(R.string.general_location_oghat_req_reason),
            permanentlyDeniedMessage = getString(R.string.general_location_reject_message),
            fallbackButtonLabel = getString(R.string.choose_city_from_bigs_text),
            onPermissionResult = ::onResult,
        )

    }

    /**
     * A denial changes nothing, so the sheet stays open and the user can still pick a city from
     * the list.
     */
    fun onResult(isGranted: Boolean, requestCode: Int) {
        if (isGranted) {
            viewModel.triggerNavigateEvent()
        }
    }

    fun close() {
        dismiss()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setStyle(STYLE_NO_FRAME, R.style.GeneralMessageBottomSheetDialog)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View {
        // Inflate the layout for this fragment
        mBinding = OghatCitiesBinding.inflate(inflater, container, false)
        mBinding.viewModel = viewModel
        mBinding.eventHandler = this

        return mBinding.root
    }

    override fun onStop() {
        super.onStop()
        searchJob?.cancel()
        // Submitting an empty query fires onQueryTextChange with "", which clears the notice at
        // once, so the filter is reset when the sheet is shown again.
        mBinding.searchView.setQuery("", true)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {

        // The adapter receives the view model's city list once; later narrowing goes through its
        // filter, not through a new list.
        oghatCitiesAdapter = BaseBottomSheetDialog(viewModel.cityLocations)
        mBinding.recyclerView.adapter = oghatCitiesAdapter
        oghatCitiesAdapter.setOnCityClickListener(onCityClicked)
        mBinding.searchView.setOnQueryTextListener(this)
        viewModel.notice.observe(viewLifecycleOwner) {
            oghatCitiesAdapter.filter.filter(it)
        }
        mBinding.locationButton.setOnClickListener {
            checkLocationPermission()
        }
        viewModel.showEvent.observe(viewLifecycleOwner) {
            // The content is cast loosely, so a false or non-Boolean value leaves the sheet open.
            val bool = it.getContent() as? Boolean

            if (bool == true)
                dismiss()
        }

    }

    override fun onQueryTextChange(newText: String?): Boolean {
        // Drop any pending debounced search
        searchJob?.cancel()
        // Empty text resets the filter immediately, with no wait. Typing "teh" and pausing 500 ms
        // filters by "teh"; typing again within 500 ms cancels that search and restarts the wait.
        if (newText.isNullOrEmpty()) {
            viewModel.updateNotice("")
        } else {
            searchJob = lifecycleScope.launch {
                delay(500L)
                viewModel.updateNotice(newText)
            }
        }
        return true
    }

    /**
     * Returning false leaves submit to the SearchView's default handling; filtering comes only
     * from text changes.
     */
    override fun onQueryTextSubmit(query: String?): Boolean = false

}
