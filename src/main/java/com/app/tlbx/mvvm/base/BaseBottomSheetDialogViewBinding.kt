package com.app.tlbx.mvvm.base

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import com.google.android.material.bottomsheet.BottomSheetDialogFragment

/**
 * Base BottomSheet with ViewBinding lifecycle handled internally.
 */
abstract class BaseBottomSheetDialogViewBinding<VB : ViewDataBinding>(
    private val layoutId: Int
) : BottomSheetDialogFragment() {
    private var binding: VB? = null
    /**
     * Returns the current binding on every read. Reading it before onCreateView has set the binding
     * throws.
     */
    protected val requireBinding: VB get() = binding!!

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = DataBindingUtil.inflate(inflater, layoutId, container, false)
        return requireBinding.root
    }

    override fun onDestroyView() {
        // Cleared before super so the field stops referring to the view hierarchy being torn down.
        binding = null
        super.onDestroyView()
    }
}
