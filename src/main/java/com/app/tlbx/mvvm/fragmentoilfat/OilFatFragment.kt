/*
 * Shows the oil-fat screen as a bottom sheet dialog, with its view model scoped to this fragment
 * by viewModels(). The same instance is returned by getViewModel and is given this fragment as its
 * view in onCreate, before onViewCreated runs. The layout and binding variable id come from the
 * overrides.
 */
package com.app.tlbx.mvvm.fragmentoilfat

import android.os.Bundle
import android.view.View
import androidx.fragment.app.viewModels
import oilfat.BaseBottomSheetDialog
import oilfat.OilFatViewModel
import ir.lansatia.SHZToolBox_demo.R

class OilFatFragment : BaseBottomSheetDialog() {

    private val oilFatViewModel: OilFatViewModel by viewModels()
    override fun getViewModel(): OilFatViewModel {
        return oilFatViewModel
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        getViewModel().attachView(this)
    }


    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
    }

    override fun getBindingVariableId(): Int {
        return 16
    }

    override fun getLayoutId(): Int {
        return R.layout.fragment_oil_fat
    }
}
