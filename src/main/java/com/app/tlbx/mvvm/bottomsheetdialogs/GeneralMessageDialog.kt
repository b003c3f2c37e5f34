/*
 * Shows a message dialog whose title, message, type, duration and auto-dismiss flag travel in its
 * arguments bundle, filled by Builder.build, so the values come back when the fragment is
 * recreated. onCreateView reads the bundle to fill the layout and picks the icon through iconFor.
 * onStart and onStop schedule and cancel the timed close on a main-thread handler.
 */
package com.app.tlbx.mvvm.bottomsheetdialogs

import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.os.bundleOf
import androidx.fragment.app.DialogFragment
import com.app.tlbx.R
import com.app.tlbx.databinding.DialogMessageGeneralBinding

/**
 * Short message dialog (layout dialog_message_general) with a title, a message and an icon picked
 * by type: 1 success, 2 error, 3 info, 4 warning. With auto dismiss it closes itself after the
 * duration.
 */
class GeneralMessageDialog : DialogFragment() {

    private val handler = Handler(Looper.getMainLooper())
    /**
     * The isAdded check skips the close once the fragment is no longer attached.
     * dismissAllowingStateLoss lets the close run even after the state has been saved.
     */
    private val dismissTask = Runnable { if (isAdded) dismissAllowingStateLoss() }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val binding = DialogMessageGeneralBinding.inflate(inflater, container, false)
        val args = requireArguments()
        binding.dialogTextViewTitle.text = args.getString(KEY_TITLE)
        // The Builder's default title is empty, so a dialog built without setTitle shows no title
        // row.
        binding.dialogTextViewTitle.visibility = if (args.getString(KEY_TITLE).isNullOrEmpty()) View.GONE else View.VISIBLE
        binding.dialogTextViewDescription.text = args.getString(KEY_MESSAGE)
        binding.imageStatus.setImageResource(iconFor(args.getInt(KEY_TYPE)))
        return binding.root
    }

    override fun onStart() {
        super.onStart()
        if (requireArguments().getBoolean(KEY_AUTO_DISMISS)) {
            // Each onStart schedules the whole duration afresh. With the default 2000 ms, a dialog
            // stopped after 1500 ms and started again waits another full 2000 ms.
            handler.postDelayed(dismissTask, requireArguments().getLong(KEY_DURATION))
        }
    }

    override fun onStop() {
        // Removing the pending close keeps it from firing while the dialog is stopped.
        handler.removeCallbacks(dismissTask)
        super.onStop()
    }

    class Builder {
        private var title: String = ""
        private var message: String = ""
        private var type: Int = 3
        private var duration: Long = 2000L
        private var autoDismiss: Boolean = true
        private var cancelable: Boolean = true

        fun setTitle(title: String) = apply { this.title = title }
        fun setMessage(message: String) = apply { this.message = message }
        fun setType(messageType: Int) = apply { this.type = messageType }
        fun setDuration(timeInMillis: Long) = apply { this.duration = timeInMillis }
        fun setAutoDismiss(autoDismiss: Boolean) = apply { this.autoDismiss = autoDismiss }
        fun setCancelable(state: Boolean) = apply { this.cancelable = state }

        fun build(): GeneralMessageDialog = GeneralMessageDialog().also {
            it.arguments = bundleOf(
                KEY_TITLE to title, KEY_MESSAGE to message, KEY_TYPE to type,
                KEY_DURATION to duration, KEY_AUTO_DISMISS to autoDismiss
            )
            // Cancelable is set on the fragment itself rather than stored in the bundle.
            it.isCancelable = cancelable
        }
    }

    companion object {
        const val KEY_TITLE = "title"
        const val KEY_MESSAGE = "message"
        const val KEY_TYPE = "type"
        const val KEY_DURATION = "duration"
        const val KEY_AUTO_DISMISS = "autoDismiss"

        /**
         * Any type other than 1, 2 or 4 gets the chat icon, including the Builder's default of 3.
         */
        fun iconFor(type: Int): Int = when (type) {
            1 -> R.drawable.svg_ic_success_circle
            2 -> R.drawable.svg_ic_error_circle
            4 -> R.drawable.svg_ic_permission
            else -> R.drawable.svg_ic_chat
        }
    }
}
