package com.app.tlbx.mvvm.fragmenttransaction

import adapter.TransactionHistoryAdapter
import android.os.Bundle
import android.view.View
import androidx.fragment.app.setFragmentResultListener
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.navArgs
import androidx.paging.LoadState
import com.app.tlbx.domain.model.transaction.TransactionHistoryModel
import com.app.tlbx.mvvm.bottomsheetdialogs.GeneralMessageDialog
import com.app.tlbx.mvvm.bottomsheetdialogs.transactionhistorydetailbottomsheet.TransactionHistoryDetailBottomSheetDialog
import common.NavControllerUtils
import common.NavigationHelper
import databinding.FragmentTransactionHistoryBinding
import ir.lansatia.SHZToolBox_demo.R
import javax.inject.Inject
import kotlinx.coroutines.launch
import navigation.FragmentNavigation

class TransactionHistoryFragment :
    BaseFragment<FragmentTransactionHistoryBinding>(R.layout.fragment_transaction_history) {
    private val viewModel: TransactionHistoryViewModel by viewModels()
    private val navArgs: TransactionHistoryFragmentArgs by navArgs()

    @Inject
    lateinit var transactionHistoryAdapter: TransactionHistoryAdapter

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
        // The adapter is injected into the fragment and outlives the view, so it is detached here
        // to keep the RecyclerView from being held past onDestroyView.
        binding.recyclerView.adapter = null
        super.onDestroyView()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        binding.apply {
            lifecycleOwner = viewLifecycleOwner
            // The binding variable id is passed as a raw number; it must match the id generated
            // for the layout's view model variable.
            setVariable(16, this@TransactionHistoryFragment.viewModel)
            executePendingBindings()
        }

        transactionHistoryAdapter.setOnItemClickListener(onTransactionItemClicked)
        initRecyclerViews()
        initErrorView()

        subscribeLoginEvent()

        // When a transaction number is passed in, the screen opens straight onto that
        // transaction's detail after setting up the list.
        navArgs.transactionNumber?.let {
            FragmentNavigation.findNavController(this)
                .navigate(TransactionHistoryFragmentDirections.actionTransactionHistoryToDetail(it))
        }

    }

    private fun initRecyclerViews() {
        binding.recyclerView.adapter = transactionHistoryAdapter

        viewModel.getPagingData().observe(viewLifecycleOwner) { pagingData ->
            lifecycleScope.launch {
                transactionHistoryAdapter.submitData(pagingData)
            }
        }

        transactionHistoryAdapter.addLoadStateListener { loadState ->
            when {
                loadState.refresh is LoadState.Loading -> {
                    // The loading state is shown only on the first load; a refresh with rows
                    // already listed keeps them visible instead of blanking the list.
                    if (transactionHistoryAdapter.itemCount == 0) {
                        viewModel.setLoading(true)
                    }
                }

                else -> {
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
                        // An error with no message shows no dialog.
                        it.error.message?.let { errorMessage ->
                            showErrorMessage(errorMessage)
                        }
                    }
                }
            }
        }
    }

    private fun initErrorView() {
        binding.networkError.apply {
            errorMessage.text = getString(R.string.general_network_error_message)
            retryButton.text = getString(R.string.retry_message)
            retryButton.setOnClickListener {
                viewModel.refresh()
            }
        }
    }

    private fun subscribeLoginEvent() {
        viewModel.getLoginEvent().observe(viewLifecycleOwner) {
            // The event content is consumed but its value is not checked; any emission starts the
            // login flow.
            it.getContentIfNotHandled()
            // The result listener is registered before navigating so the login outcome is caught
            // when this fragment resumes.
            subscribeLoginResult()
            val action = TransactionHistoryFragmentDirections.actionTransactionHistoryToAuthenticationNavGraph().apply {
                setMessage(resources.getString(R.string.general_transaction_history_login_confirmation_message))
            }

            NavControllerUtils.findNavController(this@TransactionHistoryFragment)?.let {
                NavigationHelper.navigate(it, action)
            }
        }
    }

    private fun subscribeLoginResult() {
        setFragmentResultListener("loginTransactionType") { _, result->
            if (result.getBoolean("loginSuccess")) {
                viewModel.onLoginSuccess()

            } else {
                FragmentNavigation.findNavController(this).popBackStack()
            }
        }
    }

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
