/*
 * Shows a bottom sheet that tells the user a login is required, and from it goes on to the login
 * sheet or reports that login did not happen. The navigation args and the "title" argument decide
 * the message text. If there is no text at all, it goes straight to login. The sheet cannot be
 * dismissed, so navigateToLogin and returnLoginFailure are its ways out. The failure path sends a
 * fragment result to whoever listens for it.
 */
package com.app.tlbx.ui.main.authentication.loginconfirmation

import android.app.Dialog
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.os.bundleOf
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.setFragmentResult
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.app.tlbx.R
import com.app.tlbx.databinding.DialogBottomSheetLoginToolsConfirmationBinding

class LoginToolsConfirmationBottomSheetDialog : Hilt_LoginToolsConfirmationBottomSheetDialog() {
    private val args: LoginToolsConfirmationBottomSheetDialogArgs by navArgs()

    private lateinit var viewDataBinding: DialogBottomSheetLoginToolsConfirmationBinding

    /**
     * Blocks back-press and outside-touch dismissal, so every exit goes through one of the two
     * public methods below.
     */
    init {
        isCancelable = false
    }

    /**
     * Forces the sheet open at full content height instead of a peek height, and repeats the
     * non-cancelable flags on the Dialog itself.
     */
    override fun onCreateDialog(savedInstanceState: Bundle?): android.app.Dialog {
        val dialog = super.onCreateDialog(savedInstanceState)

        if (dialog is BottomSheetDialog) {
            dialog.behavior.isFitToContents = true
            dialog.behavior.state = BottomSheetBehavior.STATE_EXPANDED
        }
        dialog.setCancelable(false)
        dialog.setCanceledOnTouchOutside(false)

        return dialog
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // Runs in onCreate, which comes before onCreateDialog, so the dialog is built with this
        // style.
        setStyle(STYLE_NO_FRAME, R.style.GeneralMessageBottomSheetDialog)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View {
        viewDataBinding = DataBindingUtil.inflate(
            inflater,
            R.layout.dialog_bottom_sheet_login_tools_confirmation,
            container,
            false
        )
        // Exposes this fragment to the layout's binding variable, so binding expressions can call
        // its public methods.
        viewDataBinding.setUi(this)
        viewDataBinding.executePendingBindings()
        return viewDataBinding.root
    }

    override fun onViewCreated(
        view: View,
        savedInstanceState: Bundle?,
    ) {
        super.onViewCreated(view, savedInstanceState)

        // The tool's message; the menu's login-required shortcuts pass the tool's title instead,
        // which the sheet names in its login-required text.
        val title = arguments?.getString("title")
        // A message argument takes priority over the title, for example message "M" with title "T"
        // gives "M".
        val toolName = args.message ?: title
        // With message null and title "T", showLink is true and the text becomes the
        // login_required_for_tools template filled with "T". With message "M" and isFromTools
        // false, the text is just "M".
        val showLink = args.isFromTools || args.message == null

        if (toolName == null){
            // go to login bottom sheet dialogue
            navigateToLogin()
        } else {
            if (showLink) {
                viewDataBinding.messageTextView.text =
                    String.format(getString(R.string.login_required_for_tools), toolName)
            } else {
                viewDataBinding.messageTextView.text = toolName
            }
        }
    }

    override fun onStart() {
        super.onStart()
        // The sheet's behavior belongs to the view's parent container. The state is set again on
        // every start, so the sheet is re-expanded whenever it becomes visible again.
        val dialog = BottomSheetBehavior.from(requireView().parent as View)
        dialog.state = BottomSheetBehavior.STATE_EXPANDED
    }

    fun navigateToLogin(){
        val action = LoginToolsConfirmationBottomSheetDialogDirections
            .actionToLoginBottomSheetDialog().setReturnDeepLink(args.returnDeepLink)
        findNavController().navigate(action)
    }

    fun returnLoginFailure() {
        // Listeners registered for the "loginTransactionType" key receive loginSuccess = false,
        // and then this sheet is popped.
        setFragmentResult("loginTransactionType", bundleOf("loginSuccess" to false))
        findNavController().navigateUp()
    }
}
