package com.app.tlbx.mvvm.fragmentdrivingfinecost

import android.os.Bundle
import android.view.View
import androidx.appcompat.widget.SearchView
import androidx.fragment.app.viewModels
import com.app.tlbx.mvvm.base.BaseFragment
import dagger.hilt.android.AndroidEntryPoint
import databinding.FragmentDrivingFineCostBinding
import drivingfinecostadapter.DrivingFineCostAdapter
import ir.lansatia.SHZToolBox_demo.R
import javax.inject.Inject

@AndroidEntryPoint
class DrivingFineCostFragment : BaseFragment<FragmentDrivingFineCostBinding, DrivingFineCostViewModel>(),
    SearchView.OnQueryTextListener {

    override val layoutId: Int
        get() = R.layout.fragment_driving_fine_cost

    override val variableId: Int
        get() = 16

    private val drivingFineCostViewModel: DrivingFineCostViewModel by viewModels()

    override val viewModel: DrivingFineCostViewModel
        get() = drivingFineCostViewModel

    @Inject
    lateinit var adapter: DrivingFineCostAdapter

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        viewModel.attach(this)
    }

    override fun onDestroyView() {
        // The adapter is injected and may outlive this view, so it is detached before the view
        // goes; otherwise the adapter would keep a reference to a destroyed RecyclerView.
        viewBinding.recyclerView.adapter = null
        super.onDestroyView()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Loading starts on every view creation, so returning from the back stack fetches again;
        // results reach the screen through the view model's filtered list.
        viewModel.getDrivingFineCostItems()
        setupRecyclerView()
        setupSearchView()
    }

    private fun setupRecyclerView() {
        viewBinding.recyclerView.adapter = adapter
    }

    override fun onQueryTextSubmit(query: String?): Boolean {
        viewModel.filterItems(query)
        // Returning true tells the SearchView the submit was handled, so it skips its default
        // search action.
        return true
    }

    override fun onQueryTextChange(newText: String?): Boolean {
        viewModel.filterItems(newText)
        // Returning false on text change leaves the SearchView's default behavior in place; the
        // filter still runs on each keystroke.
        return false
    }

    private fun setupSearchView() {
        viewBinding.searchView.setOnQueryTextListener(this)
    }

}
