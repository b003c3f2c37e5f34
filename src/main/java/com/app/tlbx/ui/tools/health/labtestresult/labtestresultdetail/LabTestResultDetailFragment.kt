/*
 * Shows a lab test group's items in a list. When the view is created, the fragment builds its list
 * adapter and asks the view model for the items, passing two localized header titles. It then
 * observes the returned LiveData for as long as the view lives. Each emitted list goes to the
 * adapter from a coroutine on the fragment's lifecycle scope. In onCreate, before any view exists,
 * the view model is given the fragment as its navigator.
 */
package com.app.tlbx.ui.tools.health.labtestresult.labtestresultdetail

import android.os.Bundle
import android.view.View
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.navArgs
import com.app.tlbx.databinding.FragmentLabTestResultDetailBinding
import com.app.tlbx.ui.tools.health.labtestresult.labtestresultdetail.adapter.LabTestItem
import com.app.tlbx.ui.tools.health.labtestresult.labtestresultdetail.adapter.LabTestItemsAdapter
import ir.lansatia.SHZToolBox_demo.R
import kotlinx.coroutines.launch

class LabTestResultDetailFragment :
    Hilt_LabTestResultDetailFragment<FragmentLabTestResultDetailBinding>(R.layout.fragment_lab_test_result_detail) {

    private val args: LabTestResultDetailFragmentArgs by navArgs()
    
    val viewModel: LabTestResultDetailViewModel by viewModels()

    private lateinit var adapter: LabTestItemsAdapter

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        viewModel.setNavigator(this)
    }

    private fun initRecyclerView() {
        adapter = LabTestItemsAdapter()
        adapter.setOnItemClickListener(onItemClick)

        with(viewModel) {
            // Each call makes a new LiveData and starts a new collection in the view model, so a
            // recreated view gets its own stream.
            testItemsList(
                groupTestItemTitle = getString(R.string.lab_test_test_group),
                detailTestItemTitle = getString(R.string.lab_test_test_detail)
            ).observe(viewLifecycleOwner) {
                submitItems(it)
            }
        }
        binding.recyclerView.adapter = adapter
    }

    private fun submitItems(items: List<LabTestItem>) = lifecycleScope.launch {
        adapter.submitList(items)
    }

    private val onItemClick: (LabTestItem) -> Unit = {

    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initRecyclerView()
    }

}
