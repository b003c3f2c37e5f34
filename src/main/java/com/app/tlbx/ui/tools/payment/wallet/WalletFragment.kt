/*
 * Shows the wallet screen: a Compose banner fed by this fragment's WalletViewModel and the
 * activity's AuthenticationViewModel, above a paged list of transactions. The view model's
 * transactions are submitted to the adapter, and a load-state listener on that adapter switches
 * the empty-state views. Tapping a transaction that has an id opens its result sheet. The charge
 * amount sheet is a child of this fragment, so it shares this WalletViewModel; a charge there
 * posts either a gateway url, which starts PaymentActivity, or a too-small event, which shows an
 * error dialog.
 */
package com.app.tlbx.ui.tools.payment.wallet

import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.compose.ui.Modifier
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.navArgs
import androidx.paging.CombinedLoadStates
import com.app.tlbx.core.extensions.findNavControllerSafely
import com.app.tlbx.core.ui.theme.AppTheme
import com.app.tlbx.databinding.FragmentWalletBinding
import com.app.tlbx.mvvm.activitypayment.PaymentActivity
import com.app.tlbx.mvvm.bottomsheetdialogs.GeneralMessageDialog
import com.app.tlbx.mvvm.util.CurrencyFormatter
import com.app.tlbx.ui.main.authentication.AuthenticationViewModel
import com.app.tlbx.ui.tools.payment.transaction.TransactionHistoryFragmentDirections
import com.app.tlbx.ui.tools.payment.transaction.transactionhistoryadapter.TransactionHistoryAdapter
import ir.lansatia.SHZToolBox_demo.R
import kotlinx.coroutines.launch

/**
 * The wallet screen (tlbx://wallet): the wallet banner with its balance and charge action, and the wallet's
 * transactions, each opening its receipt; the charge amount sheet charges through the gateway.
 */
class WalletFragment : Hilt_WalletFragment<FragmentWalletBinding>(R.layout.fragment_wallet) {

    /**
     * Must be set before onViewCreated reads it; it is a fragment field, so it outlives each view.
     */
    lateinit var transactionHistoryAdapter: TransactionHistoryAdapter
    /**
     * Kept so that onDestroyView can remove the same listener that onViewCreated added.
     */
    private var loadStateListener: ((CombinedLoadStates) -> Unit)? = null

    private val viewModel: WalletViewModel by viewModels()
    private val authenticationViewModel: AuthenticationViewModel by activityViewModels()
    private val args: WalletFragmentArgs by navArgs()

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.setUi(this)
        binding.setVm(viewModel)
        binding.lifecycleOwner = viewLifecycleOwner
        binding.executePendingBindings()
        // The banner's charge callback opens the same sheet as the openCharge argument.
        binding.composeView.setContent {
            AppTheme {
                WalletBannerComponent(Modifier, viewModel, authenticationViewModel) { openChargeSheet() }
            }
        }

        binding.transactionHistoryRecyclerView.adapter = transactionHistoryAdapter
        // A transaction with a null id is ignored; otherwise its id goes to the result sheet as a
        // string argument, and a null nav controller skips the navigation.
        transactionHistoryAdapter.setOnItemClickListener { transaction ->
            transaction.id?.let {
                findNavControllerSafely(R.id.walletFragment)
                    ?.navigate(R.id.generalPaymentResultBottomSheetDialog, TransactionHistoryFragmentDirections.actionTransactionHistoryToDetail(it.toString()).arguments)
            }
        }
        // Runs on every load-state change, so the empty views follow the current item count; the
        // two views copy the group's visibility.
        val listener: (CombinedLoadStates) -> Unit = {
            val empty = transactionHistoryAdapter.itemCount == 0
            binding.noTransactionGroup.visibility = if (empty) View.VISIBLE else View.GONE
            binding.noTransactionImageView.visibility = binding.noTransactionGroup.visibility
            binding.noTransactionTextView.visibility = binding.noTransactionGroup.visibility
        }
        loadStateListener = listener
        transactionHistoryAdapter.addLoadStateListener(listener)
        // submitData suspends, so it runs in the view's lifecycle scope and is cancelled when the
        // view is destroyed.
        viewModel.transactions.observe(viewLifecycleOwner) { pages ->
            viewLifecycleOwner.lifecycleScope.launch { transactionHistoryAdapter.submitData(pages) }
        }
        // A handled event yields null, so reobserving it does not open the gateway again.
        viewModel.chargeUrl.observe(viewLifecycleOwner) { event ->
            event.getContentIfNotHandled()?.let { url ->
                startActivity(Intent(requireActivity(), PaymentActivity::class.java).putExtra("payment_url", url))
            }
        }
        viewModel.chargeTooSmall.observe(viewLifecycleOwner) { event ->
            event.getContentIfNotHandled()?.let { minimum ->
                GeneralMessageDialog.Builder().setTitle(getString(R.string.general_error))
                    .setMessage(getString(R.string.wallet_minimum_charge, CurrencyFormatter.format(minimum)))
                    .setType(2).build().show(childFragmentManager, null)
            }
        }
        // Only on first creation; after recreation the fragment manager restores a sheet that is
        // already open.
        if (savedInstanceState == null && args.openCharge) openChargeSheet()
    }

    /**
     * Detaches the adapter and removes its listener before super, so the longer-lived adapter
     * holds neither the old RecyclerView nor a listener that writes to the old binding.
     */
    override fun onDestroyView() {
        binding.transactionHistoryRecyclerView.adapter = null
        loadStateListener?.let { transactionHistoryAdapter.removeLoadStateListener(it) }
        loadStateListener = null
        super.onDestroyView()
    }

    /**
     * Shown on childFragmentManager so that the sheet's requireParentFragment() is this fragment
     * and its viewModels call finds this WalletViewModel.
     */
    fun openChargeSheet() {
        WalletChargeAmountBottomSheetDialog().show(childFragmentManager, WalletChargeAmountBottomSheetDialog::class.java.name)
    }
}
