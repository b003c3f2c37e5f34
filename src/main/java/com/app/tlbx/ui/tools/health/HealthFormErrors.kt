package com.app.tlbx.ui.tools.health

import androidx.fragment.app.Fragment
import com.app.tlbx.mvvm.base.BaseViewModel
import com.app.tlbx.mvvm.bottomsheetdialogs.GeneralMessageDialog
import ir.lansatia.SHZToolBox_demo.R

/**
 * The error sheet that the mvvm BaseFragment showed for its view model's errorMessage, for the body calculators
 * that now stand on their Hilt bases (BaseFragmentViewBinding shows none).
 */
fun Fragment.showHealthFormErrors(viewModel: BaseViewModel<*>) {
    viewModel.errorMessage.observe(viewLifecycleOwner) { error ->
        GeneralMessageDialog.Builder()
            .setAutoDismiss(true)
            .setDuration(2000)
            .setTitle(getString(R.string.general_error))
            .setType(2)
            .setMessage(error ?: getString(R.string.general_error_message))
            .build()
            .show(parentFragmentManager, "ERROR_MESSAGE")
    }
}
