/*
 * Base for plain dialog fragments that inflate layoutId with data binding. The binding is held
 * from onCreateView until onDestroyView.
 */
package com.app.tlbx.core.base

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.annotation.LayoutRes
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.fragment.app.DialogFragment

abstract class BaseDialogFragmentViewBinding<VB : ViewDataBinding>(
    @LayoutRes val layoutId: Int
) : DialogFragment() {
    /**
     * Null whenever no view exists; binding's !! turns any read in that state into a
     * NullPointerException.
     */
    private var _binding: VB? = null
    /**
     * Reads the current binding, so a later onCreateView's newly inflated binding is the one
     * in use.
     */
    protected val binding: VB get() = _binding!!

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // Not attached to container; the dialog fragment places the returned root itself.
        _binding = DataBindingUtil.inflate<VB>(inflater, layoutId, container, false)
        return binding.root
    }

    override fun onDestroyView() {
        // Cleared on each view teardown, so a recreated view gets a fresh binding.
        _binding = null
        super.onDestroyView()
    }
}
