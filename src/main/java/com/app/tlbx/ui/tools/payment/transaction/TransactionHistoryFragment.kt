/*
 * Shows the user's paged transaction history and drives its loading, empty, error and login
 * states. The injected adapter receives paging data from the view model's LiveData, and its
 * load-state listener reports loading and item presence back to the view model and shows error
 * dialogs. A login event from the view model registers a fragment-result listener and then
 * navigates to the authentication graph. A login result either tells the view model to reload or
 * pops this screen. An optional transaction number argument opens the detail screen once.
 */
package com.app.tlbx.ui.tools.payment.transaction

import android.os.Bundle
import android.view.View
import androidx.fragment.app.setFragmentResultListener
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.navArgs
import androidx.paging.CombinedLoadStates
import androidx.paging.LoadState
import com.app.tlbx.domain.model.transaction.TransactionHistoryModel
import com.app.tlbx.mvvm.bottomsheetdialogs.GeneralMessageDialog
import com.app.tlbx.core.extensions.findNavControllerSafely
import com.app.tlbx.databinding.FragmentTransactionHistoryBinding
import com.app.tlbx.ui.tools.payment.transaction.transactionhistoryadapter.TransactionHistoryAdapter
import com.app.tlbx.ui.tools.payment.transactionhistorydetail.TransactionHistoryDetailBottomSheetDialog
import ir.lansatia.SHZToolBox_demo.R
import javax.inject.Inject
import kotlinx.coroutines.launch
import androidx.navigation.fragment.findNavController

class TransactionHistoryFragment :
    Hilt_TransactionHistoryFragment<FragmentTransactionHistoryBinding>(R.layout.fragment_transaction_history) {
    private val viewModel: TransactionHistoryViewModel by viewModels()
    private val navArgs: TransactionHistoryFragmentArgs by navArgs()
    /**
     * Guards the navigation-argument jump to the detail screen. If the view is rebuilt from the
     * back stack, savedInstanceState is null but this field is still true, so the detail screen
     * does not open again.
     */
    private var transactionDetailOpened = false
    /**
     * Holds the exact lambda instance passed to the adapter so that onDestroyView can remove that
     * same instance.
     */
    private var loadStateListener: ((CombinedLoadStates) -> Unit)? = null

    @Inject
    lateinit var transactionHistoryAdapter: TransactionHistoryAdapter

    /**
     * Passes the clicked model as a Parcelable argument under this exact key string. The dialog is
     * shown on the activity's fragment manager with an empty tag, so it is not tied to this
     * fragment's view.
     */
    private val onTransactionItemClicked: (TransactionHistoryModel) -> Unit =
        { transactionHistoryModel ->
            val dialog = TransactionHistoryDetailBottomSheetDialog()
            val bundle = Bundle()
            bundle.putParcelable(
                "reansaction_history_model",
                transactionHistoryModel
            )
            dialog.arguments = bundle
            dialog.show(requireActivity().supportFragmentManager, "")
        }

    override fun onDestroyView() {
        // The injected adapter lives as long as the fragment, which outlives its view, so it is
        // detached here from the RecyclerView that is being destroyed.
        binding.transactionHistoryRecyclerView.adapter = null
        // Without this removal, each new view would add one more listener, and old listeners would
        // keep updating the view model.
        loadStateListener?.let { transactionHistoryAdapter.removeLoadStateListener(it) }
        loadStateListener = null
        super.onDestroyView()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Binding to viewLifecycleOwner stops LiveData-driven bindings when the view is destroyed.
        // executePendingBindings applies the view model values immediately.
        binding.apply {
            lifecycleOwner = viewLifecycleOwner
            setVm(this@TransactionHistoryFragment.viewModel)
            executePendingBindings()
        }

        transactionHistoryAdapter.setOnItemClickListener(onTransactionItemClicked)
        initRecyclerViews()
        initErrorView()

        subscribeLoginEvent()

        // The detail screen opens only on a fresh start (no saved state) that has not already
        // opened it.
        navArgs.transactionNumber?.takeIf { savedInstanceState == null && !transactionDetailOpened }?.let {
            transactionDetailOpened = true
            findNavControllerSafely(R.id.transactionHistoryFragment)
                ?.navigate(TransactionHistoryFragmentDirections.actionTransactionHistoryToDetail(it))
        }

    }

    private fun initRecyclerViews() {
        binding.transactionHistoryRecyclerView.adapter = transactionHistoryAdapter

        // Paging's submitData suspends while a generation is collected, and a newer submitData
        // replaces the previous one. It runs in the fragment's lifecycleScope, not the view's.
        viewModel.getPagingData().observe(viewLifecycleOwner) { pagingData ->
            lifecycleScope.launch {
                transactionHistoryAdapter.submitData(pagingData)
            }
        }

        val listener: (CombinedLoadStates) -> Unit = { loadState ->
            when {
                loadState.refresh is LoadState.Loading -> {
                    // A refresh over a list that already shows items keeps that list visible
                    // instead of turning on the loading state.
                    if (transactionHistoryAdapter.itemCount == 0) {
                        viewModel.setLoading(true)
                    }
                }

                else -> {
                    // Any state other than refresh-Loading clears loading and records whether rows
                    // exist, for example false with zero items after a completed refresh.
                    viewModel.setLoading(false)
                    viewModel.setHasItems(transactionHistoryAdapter.itemCount > 0)

                    // Handle errors
                    val error = when {
                        loadState.append is LoadState.Error -> loadState.append as LoadState.Error
                        loadState.prepend is LoadState.Error -> loadState.prepend as LoadState.Error
                        loadState.refresh is LoadState.Error -> loadState.refresh as LoadState.Error
                        else -> null
                    }

                    error?.let {
                        // An error without a message shows no dialog.
                        it.error.message?.let { errorMessage ->
                            showErrorMessage(errorMessage)
                        }
                    }
                }
            }
        }
        loadStateListener = listener
        transactionHistoryAdapter.addLoadStateListener(listener)
    }

    private fun initErrorView() {
        binding.messageLayout.apply {
            message.text = getString(R.string.general_network_error_message)
            button.text = getString(R.string.retry_message)
            button.setOnClickListener {
                // Retry re-runs the view model's network and login checks rather than only
                // retrying the adapter.
                viewModel.refresh()
            }
        }
    }

    private fun subscribeLoginEvent() {
        viewModel.getLoginEvent().observe(viewLifecycleOwner) {
            // An already handled event is skipped; its value is not checked, and any new emission
            // starts the login flow.
            it.getContentIfNotHandled() ?: return@observe
            // The result listener is registered before navigating so it is in place when the
            // authentication flow returns its result.
            subscribeLoginResult()
            val action = TransactionHistoryFragmentDirections.actionTransactionHistoryToAuthenticationNavGraph().apply {
                setMessage(resources.getString(R.string.general_transaction_history_login_confirmation_message))
            }

            findNavControllerSafely(R.id.transactionHistoryFragment)?.navigate(action)
        }
    }

    private fun subscribeLoginResult() {
        setFragmentResultListener("loginTransactionType") { _, result->
            if (result.getBoolean("loginSuccess")) {
                viewModel.onLoginSuccess()

            } else {
                findNavController().popBackStack()
            }
        }
    }

    /**
     * Shows a cancelable error dialog on the activity's fragment manager, tagged with this class
     * name.
     */
    fun showErrorMessage(message: String) {
        val title: String = getResources().getString(R.string.general_error)
        val dialog: GeneralMessageDialog =
            GeneralMessageDialog.Builder().setTitle(title).setMessage(message).setDuration(2000)
                .setType(2).setCancelable(true).build()
        dialog.show(
            requireActivity().supportFragmentManager,
            TransactionHistoryFragment::class.java.getName()
        )
    }


}
