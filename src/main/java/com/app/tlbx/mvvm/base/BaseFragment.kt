/*
 * This is the fragment counterpart of the bottom sheet base: subclasses supply a data-binding
 * layout, the variable id and a view model. The base inflates the layout, binds the model to it
 * and turns the model's error and info messages into GeneralMessageDialog sheets. The calls run in
 * lifecycle order: onAttach tells a BottomSheetHost activity, onCreate builds a loading dialog,
 * onCreateView creates the binding, and onViewCreated binds the model and subscribes. The binding
 * lives only as long as the view, from onCreateView to onDestroyView.
 */
package com.app.tlbx.mvvm.base

import android.app.AlertDialog
import android.app.Dialog
import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.fragment.app.Fragment
import com.app.tlbx.infrastructure.util.LiveDataBinder
import com.app.tlbx.mvvm.bottomsheetdialogs.GeneralMessageDialog
import ir.lansatia.SHZToolBox_demo.R

abstract class BaseFragment<T : ViewDataBinding, V : BaseViewModel<*>> : Fragment() {

    private var binding: T? = null
    private var loadingDialog: Dialog? = null

    abstract fun getLayoutResId(): Int
    abstract fun getVariableId(): Int
    abstract fun getViewModel(): V

    override fun onAttach(context: Context) {
        super.onAttach(context)

        // Only activities that implement BottomSheetHost get the callback.
        if(context is BottomSheetHost)
            context.onFragmentAttached()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // The model is fetched once here for the call's effect, and the result is discarded.
        getViewModel()
        createLoadingDialog()

        setHasOptionsMenu(false)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        // The view is not attached to the container here; the fragment manager adds the returned
        // root itself.
        binding = DataBindingUtil.inflate(inflater, getLayoutResId(), container, false)
        return binding!!.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding!!.setVariable(getVariableId(), getViewModel())
        // With viewLifecycleOwner, LiveData bound in the layout stops updating when the view is
        // torn down, even though the fragment may live on.
        binding!!.lifecycleOwner = viewLifecycleOwner
        binding!!.executePendingBindings()

        LiveDataBinder.observe(this, getViewModel().errorMessage, ::observeErrorMessage)

        LiveDataBinder.observe(this, getViewModel().infoMessage, ::observeInfoMessage)
    }

    /**
     * Valid only between onCreateView and onDestroyView; outside that window the non-null
     * assertion throws.
     */
    fun getBinding(): T {
        return binding!!
    }

    private fun createLoadingDialog() {
        if (loadingDialog == null) {
            val inflater = requireActivity().getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater
            val dialogView = inflater.inflate(R.layout.dialog_loading, null)
            loadingDialog = AlertDialog.Builder(requireActivity())
                    .setView(dialogView)
                    .setCancelable(false)
                    .create()
            loadingDialog!!.window?.setBackgroundDrawableResource(R.color.transparent)
        }
    }

    override fun onResume() {
        super.onResume()
        setHasOptionsMenu(false)
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Clearing the binding here drops its view references once the view is gone, while the
        // fragment instance itself may be kept.
        binding = null
    }

    override fun onDetach() {
        super.onDetach()
    }

    /**
     * Every error emission shows a fresh auto-dismissing sheet on parentFragmentManager, and a
     * null error uses the generic error string.
     */
    private fun observeErrorMessage(error: String?) {
        val dialog = GeneralMessageDialog.Builder()
                .setAutoDismiss(true)
                .setDuration(2000)
                .setTitle(getString(R.string.general_error))
                .setType(2)
                .setMessage(error ?: getString(R.string.general_error_message))
                .build()

        dialog.show(parentFragmentManager, "ERROR_MESSAGE")
    }

    /**
     * A null info message falls back to the generic info string; the title is left empty.
     */
    private fun observeInfoMessage(info: String?) {
        val dialog = GeneralMessageDialog.Builder()
                .setAutoDismiss(true)
                .setDuration(2000)
                .setTitle("")
                .setType(3)
                .setMessage(info ?: getString(R.string.general_info_message))
                .build()

        dialog.show(parentFragmentManager, "INFO_MESSAGE")
    }
}
