/*
 * Shows the driving license negative point list with a search box, following the same flow as the
 * fine cost screen. The view model receives the fragment in onCreate. Each new view binds the view
 * model and starts the load. It then attaches the injected adapter and registers this fragment as
 * the SearchView listener, so both typed and submitted text reach filterItems.
 */
package com.app.tlbx.ui.tools.pishkhan.drivinglicensenegativepoint

import android.os.Bundle
import android.view.View
import androidx.appcompat.widget.SearchView
import androidx.fragment.app.viewModels
import com.app.tlbx.databinding.FragmentDrivingLicenseNegativePointBinding
import com.app.tlbx.ui.tools.pishkhan.drivinglicensenegativepoint.drivinglicensenegativepointadapter.DrivingLicenseNegativePointAdapter
import ir.lansatia.SHZToolBox_demo.R
import javax.inject.Inject

class DrivingLicenseNegativePointFragment :
    Hilt_DrivingLicenseNegativePointFragment<FragmentDrivingLicenseNegativePointBinding>(R.layout.fragment_driving_license_negative_point),
    SearchView.OnQueryTextListener {

    private val drivingLicenseNegativePointViewModel: DrivingLicenseNegativePointViewModel by viewModels()

    val viewModel: DrivingLicenseNegativePointViewModel
        get() = drivingLicenseNegativePointViewModel

    @Inject
    lateinit var adapter: DrivingLicenseNegativePointAdapter

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        viewModel.attachView(this)
    }

    override fun onDestroyView() {
        // The injected adapter outlives each view, so the RecyclerView lets go of it here, before
        // the rest of the view is destroyed.
        binding.drivingLicenseNegativePointRecyclerView.adapter = null
        super.onDestroyView()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.lifecycleOwner = viewLifecycleOwner
        binding.vm = viewModel
        viewModel.getDrivingLicenseNegativePointItems()
        setupRecyclerView()
        setupSearchView()
    }

    private fun setupRecyclerView() {
        binding.drivingLicenseNegativePointRecyclerView.adapter = adapter
    }

    override fun onQueryTextSubmit(query: String?): Boolean {
        viewModel.filterItems(query)
        // Returning true tells SearchView the submit was handled and its default action is not
        // needed.
        return true
    }

    override fun onQueryTextChange(newText: String?): Boolean {
        viewModel.filterItems(newText)
        // Returning false lets SearchView still perform its default behaviour of showing
        // suggestions, if any exist.
        return false
    }

    private fun setupSearchView() {
        binding.searchViewTools.setOnQueryTextListener(this)
    }

}
