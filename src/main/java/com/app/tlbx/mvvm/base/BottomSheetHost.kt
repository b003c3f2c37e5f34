package com.app.tlbx.mvvm.base

/**
 * An activity that wants to know when a BaseFragment or BaseBottomSheetDialog attaches to it.
 */
interface BottomSheetHost {
    fun onFragmentAttached()
}
