/*
 * Base for fragments that inflate layoutId and attach a data binding to it. The binding is valid
 * between onCreateView and onDestroyView.
 */
package com.app.tlbx.core.base

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.annotation.LayoutRes
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.fragment.app.Fragment

abstract class BaseFragmentViewBinding<VB : ViewDataBinding>(
    @LayoutRes val layoutId: Int
) : Fragment() {
    val binding: VB
        get() = _binding!!

    private var _binding: VB? = null
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        // The layout is inflated with the LayoutInflater first, then bound to an existing root
        // rather than inflated by DataBindingUtil.
        _binding = DataBindingUtil.bind(inflater.inflate(layoutId, container, false))

        return binding.root

    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Cleared after super here, the reverse of the order used by the dialog bases.
        _binding = null

    }
}
