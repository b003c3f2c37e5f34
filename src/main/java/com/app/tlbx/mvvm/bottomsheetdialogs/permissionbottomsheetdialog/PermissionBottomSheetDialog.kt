/*
 * Shows a permission prompt as a fully expanded bottom sheet whose text comes from fragment
 * arguments and whose buttons run lambdas supplied by the caller. The fragment registers itself as
 * the PermissionNavigator of a PermissionViewModel and binds that view model into the inflated
 * layout. Once the view exists, it copies the argument strings into the view model's observable
 * fields. Clicks in the layout reach the view model, which calls back into onPositiveClick,
 * onItemClick or cancel here, and each of these runs its lambda and then dismisses.
 */
package com.app.tlbx.mvvm.bottomsheetdialogs.permissionbottomsheetdialog

import android.app.Dialog
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.viewModels
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog
import ir.lansatia.SHZToolBox_demo.R
import com.app.tlbx.databinding.DialogBottomSheetPermissionBinding

/**
 * The callbacks live in constructor parameters, so a sheet the system recreates (rotation, process
 * restart) has only the empty defaults and closes itself rather than show buttons that do nothing.
 */
class PermissionBottomSheetDialog(
    private val positiveButton: () -> Unit = {},
    private val negativeButton: () -> Unit = {},
    private val itemButton: () -> Unit = {}
) : BasePermissionBottomSheetDialog(), PermissionNavigator {

    // Scoped to this fragment, so onCreate, onCreateView and onViewCreated all work on the same
    // instance.
    private val viewModel by viewModels<PermissionViewModel>()

    private lateinit var viewDataBinding: DialogBottomSheetPermissionBinding

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val dialog: Dialog = super.onCreateDialog(savedInstanceState)
        // With collapsed skipped, a drag down hides the sheet instead of leaving it half open, and
        // the sheet starts fully expanded.
        if (dialog is BottomSheetDialog) {
            dialog.behavior.skipCollapsed = true
            dialog.behavior.state = BottomSheetBehavior.STATE_EXPANDED
        }
        return dialog
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // dismiss does not return early, so the rest of onCreate still sets the navigator and
        // style on the closing instance.
        if (savedInstanceState != null) dismiss()
        viewModel.setNavigator(this)
        // Must run here, before DialogFragment builds the dialog in onCreateDialog, or the theme
        // is not applied to it.
        setStyle(DialogFragment.STYLE_NO_FRAME, R.style.GeneralMessageBottomSheetDialog)
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        viewModel.setNavigator(this)
        viewDataBinding = DataBindingUtil.inflate<DialogBottomSheetPermissionBinding>(
            inflater,
            R.layout.dialog_bottom_sheet_permission,
            container,
            false
        ).apply {
            // 16 is the binding variable id of the view model
            setVariable(16, this@PermissionBottomSheetDialog.viewModel)
            executePendingBindings()
        }
        return viewDataBinding.root
    }

    override fun onStart() {
        super.onStart()
        // The content view sits inside the sheet container that holds the BottomSheetBehavior, and
        // from() throws if that parent has none. Expanding again here acts once the view is
        // attached, after the state set in onCreateDialog.
        val parentView = requireView().parent as View
        val bottomSheetBehavior = BottomSheetBehavior.from(parentView)
        bottomSheetBehavior.state = BottomSheetBehavior.STATE_EXPANDED

    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Every key is optional. With no arguments at all, each value is null, nothing is set, and
        // the view model keeps its empty-string defaults.
        val title = arguments?.getString("title")
        val message = arguments?.getString("message")
        val itemMessage = arguments?.getString("item_message")
        val positiveButton = arguments?.getString("positive_button")
        val negativeButton = arguments?.getString("negative_button")
        // A missing title is skipped like the other fields.
        title?.let { viewModel.setTitle(it) }

        message?.let { viewModel.setMessage(it) }
        positiveButton?.let { viewModel.setPositiveButtonText(it) }
        negativeButton?.let { viewModel.setNegativeButtonText(it) }
        itemMessage?.let { viewModel.setItemMessage(it) }

    }

    // Each click handler runs its lambda before dismissing, so the callback executes while the
    // fragment is still attached.
    override fun onPositiveClick() {
        positiveButton.invoke()
        dismiss()
    }

    override fun onItemClick() {
        itemButton.invoke()
        dismiss()
    }

    // Reached from the view model's onNegativeClick, so the negative button ends up here.
    override fun cancel() {
        negativeButton.invoke()
        dismiss()
    }

}
