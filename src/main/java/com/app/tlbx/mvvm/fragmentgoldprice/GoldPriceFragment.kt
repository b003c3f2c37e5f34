package com.app.tlbx.mvvm.fragmentgoldprice

import android.os.Bundle
import android.view.View
import androidx.fragment.app.viewModels
import h8.BaseFragment
import com.app.tlbx.mvvm.base.BaseViewModel2
import ir.lansatia.SHZToolBox_demo.R

class GoldPriceFragment : BaseFragment() {

    override val viewModel by viewModels<BaseViewModel2>()

    override val layoutId: Int
        get() = R.layout.fragment_gold_price

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // Attaching in onCreate rather than onViewCreated ties the view model to the fragment
        // instance, so it happens once even when the view is recreated.
        viewModel.attachLifecycle(this)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
    }

    /**
     * Fixed navigation padding of 16 for this screen.
     */
    override fun getNavigationPadding(): Int {
        return 16
    }

}
