/*
 * Shows a paged list of discount entries, copies an entry's coupon to the clipboard on tap, and
 * sends a signed-out user to sign in. Paging data from the view model goes into the adapter, and
 * the adapter's load states go back to the view model as loading and empty flags that the bound
 * layout reads. Network, sign-in and empty flags toggle view groups, and the retry button re-runs
 * the view model's load. A fragment-result listener is registered before navigating to sign-in, so
 * a successful sign-in reloads the list.
 */
package com.app.tlbx.ui.main.club.discounthistory

import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context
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
import com.app.tlbx.databinding.FragmentDiscountHistoryBinding
import com.app.tlbx.domain.model.discounthistory.DiscountHistoryModel
import com.app.tlbx.mvvm.bottomsheetdialogs.GeneralMessageDialog
import com.app.tlbx.mvvm.util.DialogUtils
import com.app.tlbx.ui.main.club.discounthistory.discounthistoryadapter.DiscountHistoryAdapter
import ir.lansatia.SHZToolBox_demo.R
import kotlinx.coroutines.launch

/**
 * The user's bought coupons (my club's "my discounts"): each with its code, copied on a tap; a
 * signed-out user is asked to sign in first.
 */
class DiscountHistoryFragment :
    Hilt_DiscountHistoryFragment<FragmentDiscountHistoryBinding>(R.layout.fragment_discount_history) {
    private val viewModel: DiscountHistoryViewModel by viewModels()

    /**
     * Must be assigned before onViewCreated, which reads it, as does the load-state listener.
     */
    lateinit var discountHistoryAdapter: DiscountHistoryAdapter

    /**
     * During a refresh the spinner shows only when no rows are on screen (itemCount 0), so
     * refreshing over existing rows stays quiet; after the refresh, loading clears and the list
     * counts as empty if no rows arrived.
     */
    private val loadStateListener: (CombinedLoadStates) -> Unit = { loadState ->
        if (loadState.refresh is LoadState.Loading) {
            viewModel.setLoading(discountHistoryAdapter.itemCount == 0)
        } else {
            viewModel.setLoading(false)
            viewModel.setEmptyState(discountHistoryAdapter.itemCount == 0)
        }
    }

    private lateinit var clipBoard: ClipboardManager

    /**
     * Reads clipBoard only when a tap happens, which is after onViewCreated has set it.
     */
    private val onCopyClick: (DiscountHistoryModel) -> Unit = {
        clipBoard.setPrimaryClip(ClipData.newPlainText("discount code", it.coupon))
        GeneralMessageDialog.Builder()
            .setCancelable(true)
            .setMessage(getString(R.string.general_text_copied))
            .setType(3)
            .build()
            .show(parentFragmentManager, this::class.java.name)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.vm = viewModel
        binding.ui = this
        discountHistoryAdapter.onCopyClick = onCopyClick
        clipBoard = requireContext().getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
        binding.loginButton.setOnClickListener { navigateToLogin() }
        initRecyclerView()
        observeViewModel()
        initErrorView()
    }

    private fun initRecyclerView() {
        binding.discountHistoryRecyclerView.adapter = discountHistoryAdapter
        // submitData suspends while that paging data is being collected, so each emission gets its
        // own coroutine in the view's lifecycle scope.
        viewModel.pagingData.observe(viewLifecycleOwner) { pagingData ->
            viewLifecycleOwner.lifecycleScope.launch {
                discountHistoryAdapter.submitData(pagingData)
            }
        }
        discountHistoryAdapter.addLoadStateListener(loadStateListener)
    }

    private fun initErrorView() {
        val errorLayout = binding.messageLayout
        errorLayout.message.text = getString(R.string.general_network_error_message)
        errorLayout.button.text = getString(R.string.retry_message)
        errorLayout.button.setOnClickListener {
            viewModel.retry()
        }
    }

    private fun observeViewModel() {
        // Each error is shown once, even when the view is recreated.
        viewModel.messageEvent.observe(viewLifecycleOwner) { event ->
            event.getContentIfNotHandled()?.let { error ->
                DialogUtils.showErrorDialog(error, requireContext(), childFragmentManager)
            }
        }
        viewModel.networkConnected.observe(viewLifecycleOwner) { binding.messageLayout.root.isVisible = !it }
        viewModel.isLoggedIn.observe(viewLifecycleOwner) { isLogin ->
            binding.loginRequiredToolsGroup.isVisible = !isLogin
            binding.favoriteToolsGroup.isVisible = isLogin
        }
        // Only a signed-in user sees the empty group; a signed-out user sees the login group
        // instead.
        viewModel.emptyState.observe(viewLifecycleOwner) { empty ->
            binding.noFavoriteToolsGroup.isVisible = empty && viewModel.isLoggedIn.value == true
        }
    }

    private fun subscribeLoginObserver() {
        // Registering again with the same key replaces this listener, so repeated login taps leave
        // one listener.
        setFragmentResultListener("loginTransactionType") { _, bundle ->
            if (bundle.getBoolean("loginSuccess")) {
                viewModel.reloadAfterLogin()
            }
        }
    }

    fun navigateToLogin() {
        subscribeLoginObserver()
        findNavController().navigate(
            R.id.action_discountHistoryFragment_to_authentication_nav_graph,
            bundleOf("message" to getString(R.string.login_for_show_discounts))
        )
    }

    override fun onDestroyView() {
        // The adapter field outlives the view, so the listener and the RecyclerView link are
        // dropped here; otherwise a recreated view would add a second listener.
        discountHistoryAdapter.removeLoadStateListener(loadStateListener)
        binding.discountHistoryRecyclerView.adapter = null
        super.onDestroyView()
    }
}
