/*
 * Shows a searchable, paged list of drugs and opens a drug's detail screen on tap. The view
 * model's paging LiveData is observed with the view lifecycle, and each PagingData it emits is
 * submitted to a DrugInfoAdapter. Each query change or submit goes to updateSearch together with
 * the medical_group_id argument. One extra call with a null query, made when the view is created,
 * starts the first load. Taps navigate with the model's nameFa and id, and the route depends on
 * whether a group id is present.
 */
package com.app.tlbx.ui.tools.health.drugstore.druginfolist

import android.os.Bundle
import android.view.View
import androidx.appcompat.widget.SearchView
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.findNavController
import androidx.paging.PagingData
import com.app.tlbx.databinding.FragmentDrugInfoListBinding
import com.app.tlbx.domain.model.drugstore.DrugInfoModel as ActiveCampaignFragmentArgs
import com.app.tlbx.ui.tools.health.drugstore.druginfolist.druginfoadapter.DrugInfoAdapter
import com.app.tlbx.ui.tools.health.drugstore.drugstore.DrugStoreFragmentDirections
import ir.lansatia.SHZToolBox_demo.R
import kotlinx.coroutines.launch

class DrugInfoListFragment : Hilt_DrugInfoListFragment<FragmentDrugInfoListBinding>(R.layout.fragment_drug_info_list) {

    private val viewModelLazy: DrugInfoListViewModel by viewModels()

    fun getViewModel() = viewModelLazy

    private fun initRecyclerView() {
        val drugInfoAdapter = DrugInfoAdapter()
        drugInfoAdapter.setOnItemClickListener(itemClickListener)
        // The observer is bound to viewLifecycleOwner, so a recreated view gets a new observer and
        // a new adapter instead of reusing the old ones.
        getViewModel().getPagingData().observe(viewLifecycleOwner) { pagingData ->
            collectPagingData(drugInfoAdapter, pagingData)
        }
        binding.drugInfoRecycleView.adapter = drugInfoAdapter
    }

    private fun collectPagingData(
        drugInfoAdapter: DrugInfoAdapter,
        pagingData: PagingData<ActiveCampaignFragmentArgs>
    ) {
        // The launch is tied to the view lifecycle, so a submit is cancelled when the view is
        // destroyed.
        viewLifecycleOwner.lifecycleScope.launch {
            drugInfoAdapter.submitData(pagingData)
        }
    }

    private fun initSearchView() {
        binding.searchViewTools.setOnQueryTextListener(object : SearchView.OnQueryTextListener {
            override fun onQueryTextSubmit(query: String?): Boolean {
                // Returning false lets the SearchView also run its default submit handling; the
                // query has already been sent to the view model.
                getViewModel().updateSearch(arguments?.getInt("medical_group_id"), query)
                return false
            }

            // Every keystroke rebuilds the paging stream, because the view model switchMaps on the
            // query value.
            override fun onQueryTextChange(newText: String?): Boolean {
                getViewModel().updateSearch(arguments?.getInt("medical_group_id"), newText)
                return true
            }

        })
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Attaching here rather than in onViewCreated happens once per fragment instance, not once
        // per view.
        getViewModel().attachView(this)
    }

    override fun onDestroyView() {
        // Detaches the listener and the adapter from the views being torn down, before the base
        // class does its own teardown.
        binding.searchViewTools.setOnQueryTextListener(null)
        binding.drugInfoRecycleView.adapter = null
        super.onDestroyView()

    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        initRecyclerView()
        initSearchView()

        // The null query gives the view model's search LiveData its first value; until then the
        // switchMap in getPagingData emits nothing and the list stays empty.
        getViewModel().updateSearch(arguments?.getInt("medical_group_id"), null)
    }

    // Without a medical group the list is shown inside the drug store tabs,
    // so navigation starts from the drug store destination.
    private val itemClickListener: (ActiveCampaignFragmentArgs?) -> Unit =
        { model ->
            val medicalGroupId = arguments?.getInt("medical_group_id")
            val àrgs = model?.nameFa.orEmpty()
            if (medicalGroupId == null) {
                // Bundle.getInt yields 0 for a missing key, so this branch runs only when the
                // fragment has no arguments bundle at all.
                DrugStoreFragmentDirections.actionDrugStoreFragmentToDrugInfoFragment(àrgs)
                    .apply { model?.let { setDrugId(it.id) } }
            } else {
                // A null model still navigates, with an empty name and no drug id set.
                DrugInfoListFragmentDirections.actionDrugInfoListFragmentToDrugInfoFragment(àrgs)
                    .apply { model?.let { setDrugId(it.id) } }
            }.let {
                findNavController()
                    .navigate(it)
            }
        }

}
