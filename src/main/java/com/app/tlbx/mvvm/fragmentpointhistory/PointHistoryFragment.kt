package com.app.tlbx.mvvm.fragmentpointhistory

import android.os.Bundle
import android.view.View
import androidx.fragment.app.setFragmentResultListener
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import androidx.paging.LoadState
import androidx.paging.PagingData
import common.Event
import common.NavControllerUtils
import databinding.FragmentPointHistoryBinding
import com.app.tlbx.mvvm.bottomsheetdialogs.GeneralMessageDialog
import dagger.hilt.android.AndroidEntryPoint
import navigation.NavigationHelper
import adapters.PointHistoryAdapter
import ir.lansatia.SHZToolBox_demo.R
import javax.inject.Inject
import kotlinx.coroutines.launch
import model.PointHistoryItem

@AndroidEntryPoint
class PointHistoryFragment :
    BaseBottomSheetDialog<FragmentPointHistoryBinding>(R.layout.fragment_point_history) {

    private val viewModel: PointHistoryViewModel by viewModels()

    @Inject
    lateinit var pointHistoryAdapter: PointHistoryAdapter

    /**
     * Binds the injected adapter and drives loading, empty and error state from the adapter's load
     * states.
     */
    private fun initRecyclerViews() {
        binding.recyclerView.apply {
            isNestedScrollingEnabled = true
            adapter = pointHistoryAdapter
        }

        accessViewModel(this).getPagingData().observe(viewLifecycleOwner) { pagingData ->
            collectPagingData(this, pagingData)
        }

        // The loading flag is raised only for a refresh with an empty list, so a reload over
        // existing rows keeps them visible instead of showing a spinner.
        pointHistoryAdapter.addLoadStateListener { loadState ->
            if (loadState.refresh is LoadState.Loading) {
                if (pointHistoryAdapter.itemCount == 0) {
                    accessViewModel(this).setLoading(true)
                }
            } else {
                accessViewModel(this).setLoading(false)
                accessViewModel(this).setHasItems(pointHistoryAdapter.itemCount > 0)

                // Append errors take precedence over prepend, then refresh, and only the first
                // error found has its message shown.
                val error = loadState.append as? LoadState.Error ?: loadState.prepend as? LoadState.Error ?: loadState.refresh as? LoadState.Error
                error?.error?.message?.let {
                    showErrorMessage(it)
                }
            }
        }
    }

    private fun showErrorState() {
        binding.networkError.let {
            it.errorMessage.text = getString(R.string.general_network_error_message)
            it.retryButton.text = getString(R.string.retry_message)
            it.retryButton.setOnClickListener {
                onRetryClicked(this, it)
            }
        }
    }

    fun showErrorMessage(message: String) {
        GeneralMessageDialog.Builder().apply {
            setTitle(resources.getString(R.string.general_error))
            setMessage(message)
            // Type 2 is passed as shown; the dialog is dismissed automatically after 2000 ms.
            setDuration(2000L)
            setType(2)
            setCancelable(true)
        }
            .build()
            .show(requireActivity().supportFragmentManager, PointHistoryFragment::class.java.name)
    }


    override fun onDestroyView() {
        // Clearing the adapter keeps the injected adapter, which outlives the view, from holding
        // on to the destroyed RecyclerView.
        binding.recyclerView.adapter = null
        super.onDestroyView()
    }

    private fun observeLoginRequired() {
        accessViewModel(this).getLoginRequiredEvent().observe(viewLifecycleOwner) { event ->
            handleLoginRequired(this, event)
        }
    }

    private fun subscribeLoginResult() {
        // A successful login reloads the history; any other result leaves this screen, since it
        // cannot be shown without a login.
        setFragmentResultListener("loginTransactionType") { _, bundle ->
            if (bundle.getBoolean("loginSuccess")) {
                accessViewModel(this).onLoginSuccess()
            } else {
                NavigationHelper.findNavController(this).popBackStack()
            }
        }
    }
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.apply {
            lifecycleOwner = viewLifecycleOwner
            // binds the view model to its data-binding variable
            setVariable(16, accessViewModel(this@PointHistoryFragment))
            executePendingBindings()
        }

        initRecyclerViews()
        showErrorState()
        observeLoginRequired()
    }
    companion object {
        private fun accessViewModel(pointHistoryFragment: PointHistoryFragment): PointHistoryViewModel =
            pointHistoryFragment.viewModel

        private fun onRetryClicked(pointHistoryFragment: PointHistoryFragment, v: View) {
            accessViewModel(pointHistoryFragment).retry()
        }

        private fun collectPagingData(
            pointHistoryFragment: PointHistoryFragment,
            pagingData: PagingData<PointHistoryItem>,
        ) {
            // Paging submission suspends, so it runs in the fragment's lifecycle scope; each new
            // PagingData replaces the previous one in the adapter.
            pointHistoryFragment.lifecycleScope.launch {
                pointHistoryFragment.pointHistoryAdapter.submitData(pagingData)
            }
        }

        private fun handleLoginRequired(fragment: PointHistoryFragment, event: Event<Boolean>) {
            // The event is marked handled but its value is not checked, so navigation to login
            // happens on every observed emission, including redelivery after view recreation.
            event.getContentIfNotHandled()
            // The result listener is registered before navigating so the login outcome is not
            // missed when this fragment resumes.
            fragment.subscribeLoginResult()
            val action = PointHistoryFragmentDirections
                .actionPointHistoryFragmentToAuthenticationNavGraph()
            action.setMessage(
                fragment.resources.getString(
                    R.string.general_transaction_history_login_confirmation_message
                )
            )
            NavControllerUtils.findNavController(fragment)?.navigate(action)
        }
    }
}
