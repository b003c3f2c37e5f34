/*
 * Shows a searchable list of emergency numbers and opens the phone dialer for a tapped entry. The
 * injected adapter gets its click handler in onCreate. onViewCreated binds the view model,
 * requests the list, attaches the adapter and registers this fragment as the search listener. Both
 * query callbacks forward the text to the view model's filter.
 */
package com.app.tlbx.ui.tools.pishkhan.emergencycalls

import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.View
import androidx.appcompat.widget.SearchView
import androidx.fragment.app.viewModels
import com.app.tlbx.databinding.FragmentEmergencyCallsBinding
import com.app.tlbx.domain.model.governmentservices.emergencycalls.EmergencyCallItemModel
import com.app.tlbx.ui.tools.pishkhan.emergencycalls.emergencycalladapter.EmergencyCallAdapter
import ir.lansatia.SHZToolBox_demo.R
import javax.inject.Inject

class EmergencyCallsFragment : Hilt_EmergencyCallsFragment<FragmentEmergencyCallsBinding>(R.layout.fragment_emergency_calls),
    SearchView.OnQueryTextListener {

    private val viewModelLazy: EmergencyCallsViewModel by viewModels()

    val viewModel: EmergencyCallsViewModel
        get() = viewModelLazy

    @Inject
    lateinit var adapter: EmergencyCallAdapter

    /**
     * ACTION_DIAL only opens the dialer with the tel: number filled in; the user still has to
     * place the call.
     */
    private val onItemClicked = { item: EmergencyCallItemModel ->
        val callIntent = Intent(Intent.ACTION_DIAL)
        callIntent.data = Uri.parse("tel:${item.code}")
        startActivity(callIntent)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        viewModel.attachView(this)
        // The listener is set once per fragment instance, because the injected adapter is a field
        // that outlives each view.
        adapter.setOnItemClickListener(onItemClicked)
    }

    override fun onDestroyView() {
        binding.apply {
            // The adapter is detached before super so the destroyed RecyclerView releases the
            // adapter, which the fragment keeps holding.
            emergencyCallRecyclerView.adapter = null
        }
        super.onDestroyView()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.lifecycleOwner = viewLifecycleOwner
        binding.vm = viewModel
        // The list is requested again every time the view is created, for example after returning
        // from the back stack.
        viewModel.getEmergencyCalls()
        bindAdapter()
        bindSearchListener()
    }

    private fun bindAdapter() {
        binding.emergencyCallRecyclerView.adapter = adapter
    }

    private fun bindSearchListener() {
        binding.searchViewTools.setOnQueryTextListener(this)
    }

    override fun onQueryTextSubmit(query: String?): Boolean {
        viewModel.filterCalls(query)
        // Returning true marks submit as handled; the filtering is the same as on each text
        // change.
        return true
    }

    override fun onQueryTextChange(newText: String?): Boolean {
        viewModel.filterCalls(newText)
        return false
    }

}
