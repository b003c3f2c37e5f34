package com.app.tlbx.mvvm.fragmentmedicalgrouplist

import adapters.MedicalGroupAdapter
import android.os.Bundle
import android.view.View
import androidx.appcompat.widget.SearchView
import androidx.core.os.bundleOf
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.findNavController
import com.app.tlbx.mvvm.fragmentmedicalgrouplist.BaseFragment
import ir.lansatia.SHZToolBox_demo.R
import kotlinx.coroutines.launch
import models.MedicalGroupModel

class MedicalGroupListFragment : BaseFragment() {

    private val viewModel: MedicalGroupListViewModel by viewModels()

    override fun getBindingVariable(): Int {
        // data binding variable id of the view model
        return 16
    }

    override fun getViewModel(): MedicalGroupListViewModel {
        return viewModel
    }

    override fun getLayoutId(): Int {
        return R.layout.fragment_medical_group_list
    }

    /**
     * Both id and title may be null when the clicked item is null, such as a placeholder row.
     */
    private val itemClickListener: (MedicalGroupModel?) -> Unit = { item ->
        bundleOf(
            "medical_group_id" to item?.id,
            "title" to item?.title
        ).also {
            findNavController().navigate(R.id.drugInfoListFragment, it)
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        viewModel.attach(this)
    }

    override fun onDestroyView() {
        // Drops the adapter and listener before the view goes away so they do not keep the
        // destroyed view alive.
        binding.recyclerView.adapter = null
        binding.searchView.setOnQueryTextListener(null)
        super.onDestroyView()
    }

    private fun initRecyclerView() {
        val medicalGroupAdapter =
            MedicalGroupAdapter().apply { setItemClickListener(itemClickListener) }
        // Observed with the view lifecycle so a recreated view does not get a second active
        // observer.
        viewModel.medicalGroupPages.observe(this.viewLifecycleOwner) {
            // submitData suspends while this paging stream is live, so it runs in a coroutine
            // rather than blocking the observer.
            lifecycleScope.launch {
                medicalGroupAdapter.submitData(it)
            }
        }
        binding.recyclerView.adapter = medicalGroupAdapter
    }

    private fun setupSearch() {
        binding.searchView.setOnQueryTextListener(object : SearchView.OnQueryTextListener {
            override fun onQueryTextSubmit(query: String?): Boolean {
                viewModel.setQuery(query)
                // Returning false leaves the search view's default submit handling in place; the
                // query was already set on every text change.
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
        // Sets a null query once so the unfiltered list loads before the user types anything.
        viewModel.setQuery(null)
    }
}
