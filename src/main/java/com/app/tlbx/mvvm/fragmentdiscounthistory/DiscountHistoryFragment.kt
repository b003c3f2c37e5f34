package com.app.tlbx.mvvm.fragmentdiscounthistory

import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context
import android.os.Bundle
import android.view.View
import androidx.fragment.app.setFragmentResultListener
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import androidx.paging.CombinedLoadStates
import androidx.paging.LoadState
import b7.Event
import c3.FragmentDiscountHistoryBinding
import com.app.tlbx.mvvm.bottomsheetdialogs.GeneralMessageDialog
import com.app.tlbx.mvvm.fragmentclub.ClubFragmentDirections
import com.app.tlbx.mvvm.util.DialogUtils
import com.app.tlbx.mvvm.util.SpaceItemDecoration
import e1.NavigationHelper
import i5.Resource
import ir.lansatia.SHZToolBox_demo.R
import javax.inject.Inject
import kotlinx.coroutines.launch
import u7.DiscountHistoryAdapter
import w3.DiscountModel

class DiscountHistoryFragment :
    BaseFragment(R.layout.fragment_discount_history) {
    private val viewModel: DiscountHistoryViewModel by viewModels()

    @Inject
    lateinit var discountHistoryAdapter: DiscountHistoryAdapter
    /**
     * Drives the empty and loading flags from the adapter's refresh state. The empty view shows
     * only while a refresh is loading with no items yet, and is cleared as soon as that refresh
     * ends.
     */
    private val loadStateListener: (CombinedLoadStates) -> Unit = { loadState ->
        val isRefreshLoading = loadState.refresh is LoadState.Loading
        if (isRefreshLoading) {
            // مدیریت حالت پایه لودینگ
            if (discountHistoryAdapter.itemCount == 0) {
                // اگر هیچ آیتمی وجود ندارد، حالت خالی را نمایش بده
                viewModel.setEmptyState(show = true)
            }
        } else {
            // وقتی لودینگ تمام شد
            viewModel.setEmptyState(show = false)
            // Once a refresh stops loading, the loading flag is true only when the adapter holds
            // at least one item; an empty result leaves it false.
            viewModel.setLoading(discountHistoryAdapter.itemCount > 0)
        }
    }

    /**
     * Assigned in onViewCreated, so a copy click must not arrive before the view exists.
     */
    private lateinit var clipBoard :ClipboardManager

    /**
     * Puts the clicked discount's code on the clipboard and shows a cancelable message with a 2000
     * ms duration.
     */
    private val onCopyClick :(DiscountModel)-> Unit ={
        val clipboard = ClipData.newPlainText("discount code",it.code)
        clipBoard.setPrimaryClip(clipboard)

        GeneralMessageDialog.Builder()
            .setCancelable(true)
            .setDurationMs(2000)
            .setMessage(getString(R.string.general_text_copied))
            .setIcon(3)
            .build()
            .show(parentFragmentManager,this::class.java.name)
    }









    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // این خطوط مسئول اتصال دیتابایندینگ هستند.
        t2<FragmentDiscountHistoryBinding>().apply {
            lifecycleOwner = viewLifecycleOwner
            vmodel = viewModel                   // اتصال ویومدل
            // فراگمنت را به binding پاس می‌دهیم
            fragment = this@DiscountHistoryFragment
        }.executePendingBindings() // اعمال فوری تغییرات binding

        // The listener reads clipBoard only when a click happens, so assigning the clipboard after
        // this call still works.
        discountHistoryAdapter.setOnCopyClickListener (onCopyClick)

        // کپی
        clipBoard = requireContext().getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager


        initRecyclerView()
        observeViewModel()
        initErrorView()
    }

    private fun initRecyclerView() {
        t2<FragmentDiscountHistoryBinding>().recyclerView.apply {
            adapter = discountHistoryAdapter
            addItemDecoration(SpaceItemDecoration(resources.getDimensionPixelSize(R.dimen.margin_normal)))
        }
        //observe paging data
        viewModel.pagingData.observe(viewLifecycleOwner) { pagingData ->
            lifecycleScope.launch {
                // submitData suspends for as long as this generation is collected, so it runs
                // inside a coroutine; a newer PagingData replaces the older one.
                discountHistoryAdapter.submitData(pagingData)
            }
        }



        //load state listener

        discountHistoryAdapter.addLoadStateListener(loadStateListener)
    }


    private fun initErrorView() {
        // دریافت ویوبایندینگ خطای نتورک که در XML اصلی include شده است.
        val errorLayout = t2<FragmentDiscountHistoryBinding>().networkError

        // تنظیم متن و رفتارهای پویا برای خطای نتورک
        errorLayout.errorMessage.text = getString(R.string.general_network_error_message)
        errorLayout.retryButton.text = getString(R.string.retry_message)

        // Retry checks the connection again and fetches only when the user is logged in.
        errorLayout.retryButton.setOnClickListener {
            viewModel.retry()
        }
    }


    private fun observeViewModel() {

        //message event
        viewModel.messageEvent.observe(viewLifecycleOwner) { event: Event<Resource.Error> ->
            event.getContentIfNotHandled()?.let { error ->
                DialogUtils.showError(error, requireContext(), childFragmentManager)
            }
        }

        // A logged-in user sees the empty-list image and text; otherwise the logo is shown and the
        // text is blank.
        viewModel.isLoggedIn.observe(viewLifecycleOwner) { isLogin ->
            this.t2<FragmentDiscountHistoryBinding>().emptyImage.setImageResource(
                if (isLogin) R.drawable.svg_ic_empty_list
                else R.drawable.svg_ic_new_logo
            )
            this.t2<FragmentDiscountHistoryBinding>().emptyText.text =
                if (isLogin) getString(R.string.there_is_no_discount)
                else ""
        }
    }

    /**
     * Registered only when login is opened from here, so reloading happens only after a login this
     * fragment started.
     */
    private fun subscribeLoginObserver() {
        setFragmentResultListener("loginTransactionType") { _, bundle ->
            if (bundle.getBoolean("loginSuccess")) {
                viewModel.reloadAfterLogin()
            }
        }
    }

    fun navigateToLogin() {
        subscribeLoginObserver()
        val directions = ClubFragmentDirections.actionClubFragmentToAuthenticationNavGraph()
        directions.loginMessage = resources.getString(R.string.login_for_show_discounts)
        // Navigates with the club screen's action, so the current destination must be one that
        // action is valid from.
        NavigationHelper.navController(this).navigate(directions)
    }

    /**
     * Detaching the adapter before the view is destroyed keeps the RecyclerView from holding the
     * adapter past the view's lifetime.
     */
    override fun onDestroyView() {
        // اول Adapter را خالی می‌کنیم
        t2<FragmentDiscountHistoryBinding>().recyclerView.adapter = null

        super.onDestroyView()
    }


}
