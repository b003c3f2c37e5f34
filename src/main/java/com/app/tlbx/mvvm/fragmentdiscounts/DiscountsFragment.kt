package com.app.tlbx.mvvm.fragmentdiscounts

import android.os.Bundle
import android.view.View
import androidx.fragment.app.setFragmentResultListener
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import androidx.paging.CombinedLoadStates
import androidx.paging.LoadState
import com.app.tlbx.mvvm.base.BaseFragment
import com.app.tlbx.mvvm.fragmentclub.ClubFragmentDirections
import com.app.tlbx.mvvm.util.DialogUtils
import com.app.tlbx.mvvm.util.SpaceItemDecoration
import utils.findNavController
import databinding.FragmentDiscountsBinding
import dagger.hilt.android.AndroidEntryPoint
import ir.lansatia.SHZToolBox_demo.R
import javax.inject.Inject
import kotlinx.coroutines.launch
import model.DiscountModel
import adapter.DiscountAdapter

@AndroidEntryPoint
class DiscountsFragment : BaseFragment<FragmentDiscountsBinding, DiscountsViewModel>(), DiscountsView {

    private val discountsViewModel: DiscountsViewModel by viewModels()
    override val viewModel: DiscountsViewModel
        get() = discountsViewModel

    @Inject
    lateinit var discountAdapter: DiscountAdapter

    /**
     * Paging reports refresh Loading again on every reload, so the spinner is shown only while the
     * list is still empty, not over rows already on screen.
     */
    private val loadStateListener: (CombinedLoadStates) -> Unit = { loadState ->
        if (loadState.refresh is LoadState.Loading) {
            if (discountAdapter.itemCount == 0) {
                viewModel.setLoading(true)
            }
        } else {
            viewModel.setLoading(false)
            // The flag passed is true when the adapter holds items, so the value stored as empty
            // is the inverse of its name.
            viewModel.setEmpty(discountAdapter.itemCount > 0)
        }
    }

    var selectedDiscount: DiscountModel? = null

    /**
     * The clicked discount is kept in a field so the purchase can resume after the login screen
     * returns a result.
     */
    private val purchaseClickListener: (DiscountModel) -> Unit = {
        selectedDiscount = it
        viewModel.checkLoginStatus()
        if (viewModel.isUserLoggedIn.value == false) {
            // The listener is registered before navigating so the login result is not missed when
            // this fragment resumes.
            subscribeLoginObserver()
            findNavController()?.navigate(
                ClubFragmentDirections.actionClubFragmentToAuthenticationNavGraph().apply {
                    setMessage(resources.getString(R.string.general_discount_login_confirmation_message))
                }
            )
        } else {
            submitBuyDiscount()
        }
    }

    /**
     * Fixed binding variable id handed to the base class for the layout's data binding.
     */
    override val bindingVariableId: Int
        get() = 16

    override val layoutId: Int
        get() = R.layout.fragment_discounts

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        viewModel.attachView(this)
        // The adapter is injected and outlives the view, so the click listener is set once per
        // fragment rather than per view.
        discountAdapter.setOnPurchaseClickListener(purchaseClickListener)
    }

    override fun onDestroyView() {
        // The adapter is detached before the view goes away so the injected adapter does not hold
        // the old RecyclerView.
        binding.recyclerView.adapter = null
        super.onDestroyView()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        observeViewModel()
        setupRecyclerView()
        setupNetworkError()
    }

    override fun navigateToBuyDiscount(
        discountId: Long,
        points: Int,
        providerImageUrl: String,
        title: String,
        description: String,
        provider: String,
        isPointsEnough: Boolean
    ) {
        findNavController()?.navigate(
            ClubFragmentDirections.actionClubFragmentToBuyDiscount(
                discountId,
                points,
                providerImageUrl,
                title,
                description,
                provider,
                isPointsEnough
            )
        )
    }

    private fun setupRecyclerView() {
        binding.recyclerView.apply {
            adapter = discountAdapter
            addItemDecoration(SpaceItemDecoration(resources.getDimensionPixelSize(R.dimen.margin_normal)))
            viewModel.pagingData.observe(viewLifecycleOwner) {
                // submitData suspends until the next page stream replaces this one, so it runs in
                // a coroutine rather than in the observer.
                lifecycleScope.launch {
                    discountAdapter.submitData(it)
                }
            }
            // The listener is added on every new view, so a recreated view registers the same
            // listener again.
            discountAdapter.addLoadStateListener(loadStateListener)
        }
    }

    private fun setupNetworkError() {
        binding.networkError.apply {
            messageText.text = getString(R.string.general_network_error_message)
            retryButton.text = getString(R.string.retry_message)
            retryButton.setOnClickListener {
                viewModel.retry()
            }
        }
    }

    private fun observeViewModel() {
        viewModel.purchaseErrors.observe(viewLifecycleOwner, { event ->
            event.contentIfNotHandled?.let {
                DialogUtils.showErrorDialog(it, requireContext(), childFragmentManager)
            }
        })
        viewModel.buyErrors.observe(viewLifecycleOwner, { event ->
            event.contentIfNotHandled?.let {
                DialogUtils.showErrorDialog(it, requireContext(), childFragmentManager)
            }
        })
    }

    private fun subscribeLoginObserver() {
        // Only a result that reports loginSuccess as true resumes the purchase, and a failed or
        // cancelled login leaves the discount unbought.
        setFragmentResultListener("loginTransactionType"
        ) { _, bundle ->
            if (bundle.getBoolean("loginSuccess"))
                submitBuyDiscount()
        }
    }

    private fun submitBuyDiscount() {
        // Nothing happens if no discount was selected.
        selectedDiscount?.let {
            viewModel.onBuyDiscountClick(
                it.id,
                it.points,
                it.imageUrl,
                it.title,
                it.description,
                it.provider
            )
        }
    }
}
