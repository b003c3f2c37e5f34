/*
 * Shows a searchable, paged list of medical groups and opens the drug list for a tapped one. Once
 * the view exists, the adapter observes the view model's paged data and the search box sends each
 * query to the view model. A first null query then starts the initial load. Every new query yields
 * a fresh paging stream for the adapter.
 */
package com.app.tlbx.ui.tools.health.drugstore.medicalgrouplist

import android.os.Bundle
import android.view.View
import androidx.appcompat.widget.SearchView
import androidx.core.os.bundleOf
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.findNavController
import com.app.tlbx.databinding.FragmentMedicalGroupListBinding
import com.app.tlbx.domain.model.drugstore.DrugMedicalGroupModel as MedicalGroupModel
import com.app.tlbx.ui.tools.health.drugstore.medicalgrouplist.medicalgroupadapter.MedicalGroupAdapter
import ir.lansatia.SHZToolBox_demo.R
import kotlinx.coroutines.launch

class MedicalGroupListFragment : Hilt_MedicalGroupListFragment<FragmentMedicalGroupListBinding>(R.layout.fragment_medical_group_list) {

    private val viewModel: MedicalGroupListViewModel by viewModels()

    /**
     * Items can be null because the paging config enables placeholders; a null item still
     * navigates, with both bundle values null.
     */
    private val itemClickListener: (MedicalGroupModel?) -> Unit = { item ->
        bundleOf(
            "medical_group_id" to item?.id,
            "title" to item?.nameFa
        ).also {
            findNavController().navigate(R.id.drugInfoListFragment, it)
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        viewModel.attachView(this)
    }

    override fun onDestroyView() {
        // Clears the adapter and the query listener before calling super, so the old views stop
        // holding them.
        binding.medicalGroupRecycleView.adapter = null
        binding.searchViewTools.setOnQueryTextListener(null)
        super.onDestroyView()
    }

    private fun initRecyclerView() {
        val medicalGroupAdapter =
            MedicalGroupAdapter().apply { setItemClickListener(itemClickListener) }
        // Observing with the view lifecycle stops updates once the view is destroyed. submitData
        // suspends, so each new PagingData is submitted from a coroutine in the view's scope.
        viewModel.medicalGroupPages.observe(this.viewLifecycleOwner) {
            viewLifecycleOwner.lifecycleScope.launch {
                medicalGroupAdapter.submitData(it)
            }
        }
        binding.medicalGroupRecycleView.adapter = medicalGroupAdapter
    }

    private fun setupSearch() {
        binding.searchViewTools.setOnQueryTextListener(object : SearchView.OnQueryTextListener {
            override fun onQueryTextSubmit(query: String?): Boolean {
                viewModel.setQuery(query)
                // Returning false lets the SearchView run its default submit handling after the
                // query is set. Every text change is sent too, so each keystroke restarts paging.
                return false
            }

            override fun onQueryTextChange(newText: String?): Boolean {
                viewModel.setQuery(newText)
                return true
            }

        })
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initRecyclerView()
        setupSearch()
        // The query LiveData starts with no value, so switchMap emits nothing until this call; the
        // null is passed on to the use case as the query.
        viewModel.setQuery(null)
    }
}
