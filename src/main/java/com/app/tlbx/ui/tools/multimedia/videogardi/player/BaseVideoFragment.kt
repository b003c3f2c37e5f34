package com.app.tlbx.ui.tools.multimedia.videogardi.player

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.fragment.app.Fragment

/**
 * PlayerFragment's base: inflates the screen's binding from layoutId, owned by the
 * view's lifecycle, and keeps it in viewBinding.
 */
abstract class BaseVideoFragment<VB : ViewDataBinding> : Fragment() {
    abstract val layoutId: Int
    abstract val playerViewModel: PlayerViewModel
    abstract val playerBottomOffset: Int

    lateinit var viewBinding: VB

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        viewBinding = DataBindingUtil.inflate(inflater, layoutId, container, false)
        viewBinding.lifecycleOwner = viewLifecycleOwner
        return viewBinding.root
    }
}
