package com.app.tlbx.ui.tools.map.aroundme.aroundmesearchlocation

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.activity.OnBackPressedCallback
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.fragment.app.Fragment
import com.app.tlbx.mvvm.base.BaseViewModel

/**
 * The base of the location search screen (its one subclass is AroundMeSearchLocationFragment):
 * inflates getLayoutId() as a data-binding layout, binds getViewModel() under getVariableId() with the
 * view's lifecycle, and hands the back button to onBackPressed().
 */
abstract class BaseLocationFragment : Fragment() {

    var viewDataBinding: ViewDataBinding? = null
        private set

    abstract fun getViewModel(): BaseViewModel<*>

    abstract fun getVariableId(): Int

    abstract fun getLayoutId(): Int

    abstract fun onBackPressed()

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        viewDataBinding = DataBindingUtil.inflate(inflater, getLayoutId(), container, false)
        return viewDataBinding!!.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        viewDataBinding!!.setVariable(getVariableId(), getViewModel())
        viewDataBinding!!.lifecycleOwner = viewLifecycleOwner
        viewDataBinding!!.executePendingBindings()
        requireActivity().onBackPressedDispatcher.addCallback(viewLifecycleOwner, object : OnBackPressedCallback(true) {
            override fun handleOnBackPressed() = onBackPressed()
        })
    }

    override fun onDestroyView() {
        super.onDestroyView()
        viewDataBinding = null
    }
}
