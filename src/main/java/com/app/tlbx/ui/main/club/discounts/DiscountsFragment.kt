/*
 * Shows the club's paged coupons and lets the user start buying one. The view model's pagingData
 * is fed into discountAdapter, whose load-state listener reports loading and empty states back to
 * the view model, and the observers turn those into visibility changes. A purchase click stores
 * the coupon, checks sign-in, and either buys at once or first opens sign-in through the parent
 * club screen's navigation and resumes on a successful login result. The view model calls back
 * through DiscountsView to open the buy sheet.
 */
package com.app.tlbx.ui.main.club.discounts

import android.os.Bundle
import android.view.View
import androidx.core.os.bundleOf
import androidx.core.view.isVisible
import androidx.fragment.app.setFragmentResultListener
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import androidx.paging.CombinedLoadStates
import androidx.paging.LoadState
import com.app.tlbx.core.extensions.findNavControllerSafely
import com.app.tlbx.databinding.FragmentDiscountsBinding
import com.app.tlbx.domain.model.club.discounts.DiscountModel
import com.app.tlbx.mvvm.util.DialogUtils
import com.app.tlbx.ui.main.club.buydiscount.BuyDiscountBottomSheetDialogArgs
import com.app.tlbx.ui.main.club.discounts.discountadapter.DiscountAdapter
import ir.lansatia.SHZToolBox_demo.R
import kotlinx.coroutines.launch

/**
 * The club's discounts page: the coupons on sale; "view" on one buys it with points (signing in
 * first).
 */
class DiscountsFragment : Hilt_DiscountsFragment<FragmentDiscountsBinding>(R.layout.fragment_discounts), DiscountsView {

    private val viewModel: DiscountsViewModel by viewModels()

    /**
     * Must be assigned before onCreate runs, since onCreate wires the purchase callback onto it;
     * it outlives each view, which is why onDestroyView detaches it.
     */
    lateinit var discountAdapter: DiscountAdapter

    /**
     * The spinner only appears for a refresh while the list is still empty, so a reload keeps
     * existing coupons on screen; once refresh stops loading, for example with 0 items, the empty
     * group is shown instead of the list.
     */
    private val loadStateListener: (CombinedLoadStates) -> Unit = { loadState ->
        if (loadState.refresh is LoadState.Loading) {
            if (discountAdapter.itemCount == 0) {
                viewModel.setLoading(true)
            }
        } else {
            viewModel.setLoading(false)
            viewModel.setEmpty(discountAdapter.itemCount == 0)
        }
    }

    /**
     * Kept across the sign-in round trip so the login result listener can still buy the coupon
     * that was tapped.
     */
    var selectedDiscount: DiscountModel? = null

    private val purchaseClickListener: (DiscountModel) -> Unit = {
        selectedDiscount = it
        viewModel.checkLoginStatus()
        if (viewModel.isUserLoggedIn.value == false) {
            // checkLoginStatus sets the LiveData synchronously, so this branch means sign-in is
            // needed now; the result listener is registered before navigating so a successful
            // login comes back to submitBuyDiscount.
            subscribeLoginObserver()
            club()?.navigate(
                R.id.action_discountsFragment_to_authentication_nav_graph,
                bundleOf("message" to getString(R.string.general_discount_login_confirmation_message))
            )
        } else {
            submitBuyDiscount()
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        viewModel.view = this
        discountAdapter.onPurchaseClick = purchaseClickListener
    }

    /** The club screen's navigation (this page sits in its pager). */
    private fun club() = requireParentFragment().findNavControllerSafely(R.id.clubFragment)

    override fun onDestroyView() {
        // onViewCreated adds the listener again for every new view, so it is removed here to keep
        // listeners from stacking up.
        discountAdapter.removeLoadStateListener(loadStateListener)
        binding.discountsRecyclerView.adapter = null
        super.onDestroyView()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.vm = viewModel
        observeViewModel()
        setupRecyclerView()
        setupNetworkError()
    }

    /**
     * Called by the view model once the balance is read; the image URL is passed only as whether
     * it is non-empty.
     */
    override fun navigateToBuyDiscount(
        discountId: Long,
        points: Int,
        providerImageUrl: String,
        title: String,
        description: String,
        provider: String,
        isPointsEnough: Boolean
    ) {
        club()?.navigate(
            R.id.action_clubFragment_to_buyDiscountBottomSheetDialog,
            BuyDiscountBottomSheetDialogArgs.of(discountId, points, title, provider, null, providerImageUrl.isNotEmpty(), description).toBundle()
        )
    }

    private fun subscribeLoginObserver() {
        // A missing loginSuccess reads as false, so nothing is bought then.
        requireParentFragment().setFragmentResultListener("loginTransactionType") { _, bundle ->
            if (bundle.getBoolean("loginSuccess"))
                submitBuyDiscount()
        }
    }

    private fun submitBuyDiscount() {
        selectedDiscount?.let { viewModel.onBuyDiscountClick(it) }
    }

    private fun setupRecyclerView() {
        binding.discountsRecyclerView.adapter = discountAdapter
        viewModel.pagingData.observe(viewLifecycleOwner) {
            // submitData suspends while this PagingData is collected, so it runs in the view
            // lifecycle scope and is cancelled with the view.
            viewLifecycleOwner.lifecycleScope.launch {
                discountAdapter.submitData(it)
            }
        }
        discountAdapter.addLoadStateListener(loadStateListener)
    }

    private fun setupNetworkError() {
        binding.messageLayout.apply {
            message.text = getString(R.string.general_network_error_message)
            button.text = getString(R.string.retry_message)
            button.setOnClickListener {
                viewModel.retry()
            }
        }
    }

    private fun observeViewModel() {
        viewModel.isNetworkConnected.observe(viewLifecycleOwner) { binding.messageLayout.root.isVisible = !it }
        viewModel.isLoading.observe(viewLifecycleOwner) { binding.include2.setIsLoading(it) }
        viewModel.isEmpty.observe(viewLifecycleOwner) {
            binding.noFavoriteToolsGroup.isVisible = it
            binding.favoriteToolsGroup.isVisible = !it
        }
        viewModel.purchaseErrors.observe(viewLifecycleOwner) { event ->
            event.getContentIfNotHandled()?.let {
                // A null from getContentIfNotHandled shows no dialog.
                DialogUtils.showErrorDialog(it, requireContext(), childFragmentManager)
            }
        }
    }
}
