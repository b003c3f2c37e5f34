/*
 * Shows a one-off informational sheet whose title, message and image resource come from a single
 * model passed as a navigation argument. It opens fully expanded in the no-frame message style and
 * fills its views once the view exists. Tapping the close button navigates up. It holds no
 * ViewModel and reports no result back.
 */
package com.app.tlbx.ui.main.onetimemessage

import android.app.Dialog
import android.os.Bundle
import android.view.View
import androidx.core.content.ContextCompat
import androidx.navigation.fragment.navArgs
import com.bumptech.glide.Glide
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.app.tlbx.databinding.DialogBottomSheetOneTimeMessageBinding
import dagger.hilt.android.AndroidEntryPoint
import androidx.navigation.fragment.NavHostFragment
import com.app.tlbx.R
import com.bumptech.glide.load.resource.drawable.DrawableTransitionOptions

@AndroidEntryPoint
class OneTimeMessageBottomSheetDialog :
    Hilt_OneTimeMessageBottomSheetDialog<DialogBottomSheetOneTimeMessageBinding>(R.layout.dialog_bottom_sheet_one_time_message) {
    private val args: OneTimeMessageBottomSheetDialogArgs by navArgs()


    /**
     * Fitting to contents and starting expanded shows the whole message without the collapsed peek
     * step.
     */
    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val dialog = super.onCreateDialog(savedInstanceState)
        if (dialog is BottomSheetDialog) {
            dialog.behavior.isFitToContents = true
            dialog.behavior.state = BottomSheetBehavior.STATE_EXPANDED

        }
        return dialog
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setStyle(STYLE_NO_FRAME, R.style.GeneralMessageBottomSheetDialog)

    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.closeButton.setOnClickListener {
            NavHostFragment.findNavController(this).navigateUp()
        }
        val model = args.model
        binding.title.text = model.title
        binding.message.text = model.message

        // The image resource is resolved to a drawable first and handed to Glide, which fades it
        // into the view.
        Glide.with(requireContext()).load(ContextCompat.getDrawable(requireContext(), model.imageRes))

            .transition(DrawableTransitionOptions.withCrossFade())
            .into(binding.image)
    }
}
