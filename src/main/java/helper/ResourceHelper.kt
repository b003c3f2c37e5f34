package helper

import android.widget.Toast
import androidx.fragment.app.FragmentManager
import app.resource.Resource
import com.app.tlbx.R
import com.app.tlbx.domain.model.resource.ResourceModel

/**
 * The AI box's error texts and short messages (its callers are the AI box's
 * screen and view model). An error with the server's text keeps it as it came (the view model
 * reads the draft the server sent back from it); the others name the app's own text.
 */
object ResourceHelper {
    fun getResourceModel(error: Resource.Error): ResourceModel = when (error) {
        is Resource.Error.WithMessage -> error.message?.let { ResourceModel.RawValue(it) } ?: ResourceModel.Id(R.string.unknown_error)
        Resource.Error.Unauthorized -> ResourceModel.Id(R.string.message_access_login_to_continue)
        else -> ResourceModel.Id(R.string.something_went_wrong)
    }

    /** Shows a short message over the screen that holds this fragment manager, for about the given time. */
    fun showMessage(message: String, fragmentManager: FragmentManager, duration: Long) {
        val context = fragmentManager.fragments.firstOrNull()?.context ?: return
        Toast.makeText(context, message, if (duration > 2000L) Toast.LENGTH_LONG else Toast.LENGTH_SHORT).show()
    }
}
