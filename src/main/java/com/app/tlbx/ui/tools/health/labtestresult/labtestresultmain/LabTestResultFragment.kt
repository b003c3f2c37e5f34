/*
 * Shows a searchable, paged list of lab test groups and opens a group's detail screen when an item
 * is tapped. The fragment attaches itself to its view model, builds the adapter and observes the
 * paged data, then sends search text to the view model, which swaps the paging source for each
 * query. On view creation it also asks a second view model whether the one-time lab test message
 * is due, and if so it shows that message in a bottom sheet.
 */
package com.app.tlbx.ui.tools.health.labtestresult.labtestresultmain

import android.os.Bundle
import android.view.View
import androidx.appcompat.widget.SearchView
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.findNavController
import com.app.tlbx.core.extensions.EventObserver
import com.app.tlbx.core.extensions.findNavControllerSafely
import com.app.tlbx.databinding.FragmentLabTestResultBinding
import com.app.tlbx.domain.model.labtests.TestGroupModel
import com.app.tlbx.domain.model.onetimemessage.OneTimeMessageFragmentModel
import com.app.tlbx.domain.model.onetimemessage.OneTimeMessageKey
import com.app.tlbx.ui.main.onetimemessage.OneTimeMessageBottomSheetDialogArgs
import com.app.tlbx.ui.main.onetimemessage.OneTimeMessageViewModel
import ir.lansatia.SHZToolBox_demo.R
import kotlinx.coroutines.launch
import com.app.tlbx.ui.tools.health.labtestresult.labtestresultmain.adapter.TestGroupAdapter

class LabTestResultFragment : Hilt_LabTestResultFragment<FragmentLabTestResultBinding>(R.layout.fragment_lab_test_result),
    SearchView.OnQueryTextListener {
    val viewModel: LabTestResultViewModel by viewModels()

    private lateinit var adapter: TestGroupAdapter
    private val oneTimeMessageViewModel: OneTimeMessageViewModel by viewModels()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The view is attached before any observer is registered.
        viewModel.attachView(this)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        initRecyclerView()

        initSearchView()

        // This call must come after initRecyclerView subscribes: the query LiveData starts with no
        // value, so nothing loads until this first query is set.
        viewModel.setSearchQuery(null)

        oneTimeMessageViewModel
            .checkIfMessageShouldBeDisplayed(OneTimeMessageKey.LAB_TEST_RESULT)
            .observe(viewLifecycleOwner, EventObserver {
                val messageModel = OneTimeMessageFragmentModel(
                    title = getString(R.string.lab_test_one_time_message_title),
                    message = getString(R.string.lab_test_one_time_message),
                    imageRes = R.drawable.svg_ic_lab_test_one_time_message
                )
                val bundle = OneTimeMessageBottomSheetDialogArgs.Builder(messageModel)
                    .build()
                    .toBundle()
                // The bottom sheet opens only when the helper returns a controller; a null result
                // skips it without any message.
                findNavControllerSafely(R.id.testResultFragment)
                    ?.navigate(R.id.oneTimeMessageBottomSheetDialog, bundle)

            })
    }

    private fun initRecyclerView() {
        adapter = TestGroupAdapter().apply {
            setOnItemClickListener(::onItemClick)
        }
        viewModel.getPagedTestGroups().observe(viewLifecycleOwner) {
            // submitData suspends, so it runs in the view lifecycle scope, which is cancelled
            // along with the view.
            viewLifecycleOwner.lifecycleScope.launch {
                adapter.submitData(it)
            }
        }
        binding.recyclerView.adapter = adapter
    }

    private fun initSearchView() {
        binding.searchView.setOnQueryTextListener(this)
    }

    private fun onItemClick(model: TestGroupModel?) {
        // Null items and items without persianTitle are ignored; the title and the model are
        // passed together to the destination.
        val testGroupModel = model ?: return
        val testGroupTitle = testGroupModel.persianTitle ?: return
        findNavController()
            .navigate(
                LabTestResultFragmentDirections.actionTestResultFragment(
                    testGroupTitle,
                    testGroupModel
                )
            )
    }

    override fun onQueryTextSubmit(query: String?): Boolean {
        viewModel.setSearchQuery(query)
        // Returning true tells the SearchView the submit is handled, so it takes no default
        // action.
        return true
    }

    override fun onQueryTextChange(newText: String?): Boolean {
        viewModel.setSearchQuery(newText)
        // Each keystroke updates the query and reloads the list; returning false keeps the
        // SearchView's default handling of text changes.
        return false
    }

}
