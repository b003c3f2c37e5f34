/*
 * Shows the driving fine cost list with a search box. The view model receives the fragment in
 * onCreate. Each new view then gets the view model bound, starts the load, attaches the injected
 * adapter and registers this fragment as the query listener. From then on, every typed or
 * submitted text goes to filterItems.
 */
package com.app.tlbx.ui.tools.pishkhan.drivingfinecost

import android.os.Bundle
import android.view.View
import androidx.appcompat.widget.SearchView
import androidx.fragment.app.viewModels
import com.app.tlbx.databinding.FragmentDrivingFineCostBinding
import com.app.tlbx.ui.tools.pishkhan.drivingfinecost.drivingfinecostadapter.DrivingFineCostAdapter
import ir.lansatia.SHZToolBox_demo.R
import javax.inject.Inject

class DrivingFineCostFragment : Hilt_DrivingFineCostFragment<FragmentDrivingFineCostBinding>(R.layout.fragment_driving_fine_cost),
    SearchView.OnQueryTextListener {

    private val drivingFineCostViewModel: DrivingFineCostViewModel by viewModels()

    val viewModel: DrivingFineCostViewModel
        get() = drivingFineCostViewModel

    @Inject
    lateinit var adapter: DrivingFineCostAdapter

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        viewModel.attachView(this)
    }

    override fun onDestroyView() {
        // The injected adapter lives as long as the fragment, longer than each view, so it is
        // detached before teardown to stop it from holding on to the old RecyclerView.
        binding.drivingFineCostRecyclerView.adapter = null
        super.onDestroyView()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.lifecycleOwner = viewLifecycleOwner
        binding.vm = viewModel
        viewModel.getDrivingFineCostItems()
        setupRecyclerView()
        setupSearchView()
    }

    private fun setupRecyclerView() {
        binding.drivingFineCostRecyclerView.adapter = adapter
    }

    override fun onQueryTextSubmit(query: String?): Boolean {
        viewModel.filterItems(query)
        // True marks the submit as handled, so SearchView skips its own default submit action.
        return true
    }

    override fun onQueryTextChange(newText: String?): Boolean {
        viewModel.filterItems(newText)
        return false
    }

    private fun setupSearchView() {
        binding.searchViewTools.setOnQueryTextListener(this)
    }

}
