/*
 * Lets the user type a query and pick a nearby place from the results. Each text change restarts a
 * one-second wait in the fragment. After the wait, the search view model runs the query around the
 * location passed in the navigation arguments. Clicking a result hands it to a view model shared
 * across the around-me navigation graph and returns to the previous screen. Going back without a
 * pick asks that shared view model to refresh instead. The search view model is attached to this
 * fragment in onCreate, before any view exists.
 */
package com.app.tlbx.ui.tools.map.aroundme.aroundmesearchlocation

import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.View
import androidx.fragment.app.viewModels
import androidx.hilt.navigation.fragment.hiltNavGraphViewModels
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import com.app.tlbx.databinding.FragmentAroundMeSearchLocationBinding
import com.app.tlbx.domain.model.aroundme.AroundMeLocationDomainModel
import com.app.tlbx.ui.tools.map.aroundme.aroundmesearchlocation.adapteraroundmelocation.AroundMeLocationAdapter
import com.app.tlbx.ui.tools.map.aroundme.aroundmesubcategory.AroundMeLocationViewModel
import com.app.tlbx.mvvm.util.SpaceItemDecoration
import com.app.tlbx.R
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class AroundMeSearchLocationFragment : Hilt_AroundMeSearchLocationFragment(),
    SearchLocationContract {

    private val navArgs by navArgs<SearchLocationFragmentArgs>()
    private val searchViewModel: AroundMeSearchLocationViewModel by viewModels()
    /**
     * Scoped to the around_me_nav_graph back stack entry, so the screen that opened this one works
     * with the same instance and sees the selection made here.
     */
    private val locationViewModel: AroundMeLocationViewModel by hiltNavGraphViewModels(R.id.around_me_nav_graph)

    /**
     * Holds the pending wait for the latest text change; it is replaced on every change so only
     * the last keystroke in a burst reaches the search.
     */
    private var searchJob: Job? = null

    lateinit var aroundMeLocationAdapter: AroundMeLocationAdapter

    override fun getViewModel(): AroundMeSearchLocationViewModel = searchViewModel

    override fun getVariableId() = 16

    override fun getLayoutId() = R.layout.fragment_around_me_search_location


    override fun onCreate(savedInstanceState: Bundle?)
    {
        super.onCreate(savedInstanceState)
        // Registers this fragment as the contract the view model calls back through, for example
        // goBack forwarding to onBackPressed.
        searchViewModel.attachView(this)
    }


    override fun onDestroyView() {
        (viewDataBinding as FragmentAroundMeSearchLocationBinding).recyclerView.adapter = null
        super.onDestroyView()
    }


    override fun onViewCreated(view: View, savedInstanceState: Bundle?)
    {
        super.onViewCreated(view, savedInstanceState)
        initRecyclerViews()
        setupEditTexts()
    }

    private fun initRecyclerViews() {
        val binding = viewDataBinding as FragmentAroundMeSearchLocationBinding
        binding.also { binding ->
            aroundMeLocationAdapter.onItemClick = { onItemClick(it) }
            binding.recyclerView.apply {
                isNestedScrollingEnabled = false
                adapter = aroundMeLocationAdapter
                addItemDecoration(SpaceItemDecoration(resources.getDimensionPixelSize(R.dimen.margin_normal)))
            }
        }
    }

    private fun onItemClick(model: AroundMeLocationDomainModel) {
        // The selection is stored in the shared view model before navigating up, so it is already
        // set when the previous screen shows again.
        locationViewModel.selectLocation(model)
        findNavController().navigateUp()
    }

    private fun setupEditTexts() {
        (viewDataBinding as FragmentAroundMeSearchLocationBinding).searchLocationEditText.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}

            override fun onTextChanged(query: CharSequence?, start: Int, before: Int, count: Int) {
                query?.let {
                    // Cancelling the pending job means typing "caf" then "cafe" within one second
                    // searches only "cafe".
                    searchJob?.cancel()
                    searchJob = lifecycleScope.launch {
                        // Wait a second after the last keystroke before searching
                        withContext(Dispatchers.IO) { delay(1000) }

                        getViewModel().search(navArgs.location, query.toString())
                    }
                }
            }

            override fun afterTextChanged(s: Editable?) {}
        })
    }

    override fun onBackPressed() {
        locationViewModel.refresh()
        findNavController().navigateUp()
    }
}
