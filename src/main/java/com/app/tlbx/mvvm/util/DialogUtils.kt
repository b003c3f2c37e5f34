package com.app.tlbx.mvvm.util

import android.content.Context
import androidx.fragment.app.FragmentManager
import app.resource.Resource
import com.app.tlbx.R
import com.app.tlbx.mvvm.bottomsheetdialogs.GeneralMessageDialog

/**
 * Messages in the shared GeneralMessageDialog. An error is shown
 * with type 2 (the error icon), with the error's own text where it carries one.
 */
object DialogUtils {

    fun showGeneralErrorMessageDialog(error: Resource.Error, context: Context, fragmentManager: FragmentManager) {
        val message = (error as? Resource.Error.WithMessage)?.message ?: context.getString(R.string.general_error_message)
        GeneralMessageDialog.Builder()
            .setTitle(context.getString(R.string.general_error))
            .setMessage(message)
            .setType(2)
            .build()
            .show(fragmentManager, null)
    }

    /** A plain message (the settings screen's debug text) in the shared GeneralMessageDialog. */
    fun showMessage(message: String, fragmentManager: FragmentManager) {
        GeneralMessageDialog.Builder()
            .setMessage(message)
            .build()
            .show(fragmentManager, null)
    }

    /** The general error sheet without a message of its own (the camera screens' failures). */
    fun showErrorDialog(context: Context, fragmentManager: FragmentManager) {
        GeneralMessageDialog.Builder()
            .setTitle(context.getString(R.string.general_error))
            .setMessage(context.getString(R.string.general_error_message))
            .setType(2)
            .build()
            .show(fragmentManager, null)
    }

    /** A message sheet, such as the forms' "fill in all the fields" (the barcode generator's forms call it). */
    fun showMessageDialog(context: Context, description: String, fragmentManager: FragmentManager) {
        GeneralMessageDialog.Builder()
            .setTitle(context.getString(R.string.general_error))
            .setMessage(description)
            .setType(2)
            .build()
            .show(fragmentManager, null)
    }

    // the map tools' error sheets (roads traffic, urban transport): the same sheet
    fun showErrorDialog(error: Resource.Error, context: Context, fragmentManager: FragmentManager) =
        showGeneralErrorMessageDialog(error, context, fragmentManager)

    /** A success sheet (the magnifier's saved photo). */
    fun showSuccessDialog(message: String, fragmentManager: FragmentManager) {
        GeneralMessageDialog.Builder()
            .setMessage(message)
            .setType(1)
            .build()
            .show(fragmentManager, null)
    }
}
