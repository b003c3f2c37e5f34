/*
 * Shows the user's points as a paged list and keeps the loading, empty and offline views in step
 * with it. The view model's list LiveData is fed into the adapter, and the adapter's load-state
 * listener reports back through setLoading and isPointExist. Errors in any load state open a short
 * dialog. A login event from the view model opens the authentication graph, and its fragment
 * result is passed back to the view model. onViewCreated wires these in order, and onDestroyView
 * undoes the adapter wiring.
 */
package com.app.tlbx.ui.main.club.pointhistory

import android.os.Bundle
import android.view.View
import androidx.core.os.bundleOf
import androidx.core.view.isVisible
import androidx.fragment.app.setFragmentResultListener
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.findNavController
import androidx.paging.CombinedLoadStates
import androidx.paging.LoadState
import com.app.tlbx.databinding.FragmentPointHistoryBinding
import com.app.tlbx.mvvm.bottomsheetdialogs.GeneralMessageDialog
import com.app.tlbx.ui.main.club.pointhistory.pointhistoryadapter.PointHistoryAdapter
import ir.lansatia.SHZToolBox_demo.R
import kotlinx.coroutines.launch

/**
 * The user's point history (my club's card), paged: what each change was, when, and how many points
 * were earned or spent; a signed-out user is asked to sign in first.
 */
class PointHistoryFragment :
    Hilt_PointHistoryFragment<FragmentPointHistoryBinding>(R.layout.fragment_point_history) {

    private val viewModel: PointHistoryViewModel by viewModels()

    /**
     * Must be set before onViewCreated, because initRecyclerViews reads it; it is a fragment
     * field, so it outlives each view.
     */
    lateinit var pointHistoryAdapter: PointHistoryAdapter

    /**
     * The same lambda instance is kept so onDestroyView can remove exactly the listener that was
     * added.
     */
    private var loadStateListener: ((CombinedLoadStates) -> Unit)? = null

    private fun initRecyclerViews() {
        binding.pointHistoryRecyclerView.apply {
            isNestedScrollingEnabled = true
            adapter = pointHistoryAdapter
        }
        // submitData suspends, so each new PagingData is handed over in a coroutine tied to the
        // view's lifecycle.
        viewModel.getPointHistoryList().observe(viewLifecycleOwner) { pagingData ->
            viewLifecycleOwner.lifecycleScope.launch {
                pointHistoryAdapter.submitData(pagingData)
            }
        }
        val listener: (CombinedLoadStates) -> Unit = { loadState ->
            if (loadState.refresh is LoadState.Loading) {
                // The loading flag is raised only for an empty list, so a refresh over items
                // already shown leaves the flag unchanged.
                if (pointHistoryAdapter.itemCount == 0) {
                    viewModel.setLoading(true)
                }
            } else {
                viewModel.setLoading(false)
                viewModel.isPointExist(pointHistoryAdapter.itemCount > 0)
                // The first error wins in the order append, prepend, refresh. For example, a
                // failed next page while refresh is NotLoading shows the append error's message,
                // and an error with a null message shows nothing.
                val error = loadState.append as? LoadState.Error ?: loadState.prepend as? LoadState.Error ?: loadState.refresh as? LoadState.Error
                error?.error?.message?.let {
                    showErrorMessage(it)
                }
            }
        }
        loadStateListener = listener
        pointHistoryAdapter.addLoadStateListener(listener)
    }

    private fun showErrorState() {
        binding.messageLayout.let {
            it.message.text = getString(R.string.general_network_error_message)
            it.button.text = getString(R.string.retry_message)
            it.button.setOnClickListener { viewModel.onRetryClick() }
        }
        // The retry message layout is visible exactly while the view model reports the user as
        // offline.
        viewModel.isUserOnline.observe(viewLifecycleOwner) { binding.messageLayout.root.isVisible = !it }
        viewModel.isThereAnyPoint().observe(viewLifecycleOwner) {
            binding.pointGroup.isVisible = it
            // The empty view needs the loading value to be exactly false, so a null value hides it
            // too.
            binding.noPointGroup.isVisible = !it && viewModel.isLoading.value == false
        }
    }

    /**
     * The dialog goes on the activity's fragment manager, tagged with this class name, and has a
     * 2000 ms duration.
     */
    fun showErrorMessage(message: String) {
        GeneralMessageDialog.Builder().apply {
            setTitle(resources.getString(R.string.general_error))
            setMessage(message)
            setDuration(2000L)
            setType(2)
            setCancelable(true)
        }
            .build()
            .show(requireActivity().supportFragmentManager, PointHistoryFragment::class.java.name)
    }

    override fun onDestroyView() {
        // The adapter survives the view, so without this each recreated view would stack another
        // listener on it.
        loadStateListener?.let { pointHistoryAdapter.removeLoadStateListener(it) }
        loadStateListener = null
        binding.pointHistoryRecyclerView.adapter = null
        super.onDestroyView()
    }

    private fun observeLoginRequired() {
        // When the event gives no content, nothing happens. Otherwise the result listener is
        // registered before navigating, so the login graph's answer is caught.
        viewModel.getShowLoginDialogEvent().observe(viewLifecycleOwner) { event ->
            if (event.getContentIfNotHandled() == null) return@observe
            subscribeLoginResult()
            findNavController().navigate(
                R.id.action_pointHistoryFragment_to_authentication_nav_graph,
                bundleOf("message" to getString(R.string.general_point_history_login_confirmation_message))
            )
        }
    }

    private fun subscribeLoginResult() {
        // A missing "loginSuccess" reads as false, so any result without it pops this screen.
        setFragmentResultListener("loginTransactionType") { _, bundle ->
            if (bundle.getBoolean("loginSuccess")) {
                viewModel.onUserLogin()
            } else {
                findNavController().popBackStack()
            }
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.lifecycleOwner = viewLifecycleOwner
        binding.vm = viewModel
        initRecyclerViews()
        showErrorState()
        observeLoginRequired()
    }
}
