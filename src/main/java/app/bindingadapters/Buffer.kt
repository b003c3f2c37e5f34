package app.bindingadapters

import android.content.Context
import androidx.fragment.app.FragmentManager
import app.resource.Resource
import com.app.tlbx.R
import com.app.tlbx.mvvm.bottomsheetdialogs.GeneralMessageDialog

/**
 * Shows a failed request to the user (the club products screen calls it): the server's message, or the
 * general error, in the general message dialog.
 */
object Buffer {
    fun show(content: Resource.Error, context: Context, fragmentManager: FragmentManager) {
        val message = (content as? Resource.Error.WithMessage)?.message ?: context.getString(R.string.general_error)
        GeneralMessageDialog.Builder()
            .setTitle(context.getString(R.string.general_error)).setMessage(message)
            .setType(2).setCancelable(true).setDuration(2000L)
            .build().show(fragmentManager, "")
    }
}
