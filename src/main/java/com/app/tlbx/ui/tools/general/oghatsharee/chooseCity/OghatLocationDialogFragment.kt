/*
 * Shows a bottom sheet with an endlessly spinning progress view and waits on the shared nav-graph
 * view model. The sheet observes the view model's show event through EventObserver and navigates
 * up when the value is true. The rotation is built in onViewCreated and cleared in onDestroyView,
 * behind a check that it was ever created.
 */
package com.app.tlbx.ui.tools.general.oghatsharee.chooseCity

import android.app.Dialog
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.animation.Animation
import android.view.animation.LinearInterpolator
import android.view.animation.RotateAnimation
import androidx.hilt.navigation.fragment.hiltNavGraphViewModels
import androidx.navigation.fragment.findNavController
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.app.tlbx.R
import com.app.tlbx.core.extensions.EventObserver
import com.app.tlbx.databinding.DialogBottomSheetOghatLocationBinding
import com.app.tlbx.ui.tools.general.oghatsharee.OghatViewModel

/** The wait for the device's location (the prayer-times screen asks for it): it closes when the screen has an answer. */
class OghatLocationDialogFragment : BottomSheetDialogFragment() {

    private lateinit var mBinding: DialogBottomSheetOghatLocationBinding

    private lateinit var rotate: Animation

    /**
     * Scoped to the oghat nav graph, so the show event it emits is shared with the other
     * destinations in that graph.
     */
    private val viewModel: OghatViewModel by hiltNavGraphViewModels(R.id.oghat_nav_graph)
    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val dialog = super.onCreateDialog(savedInstanceState)
        if (dialog is BottomSheetDialog) {
            dialog.behavior.isDraggable = true
            dialog.behavior.state = BottomSheetBehavior.STATE_EXPANDED
        }
        // Set on the fragment so back presses do not dismiss the sheet; outside touches are
        // blocked separately on the next line.
        isCancelable = false
        dialog.setCanceledOnTouchOutside(false)

        return dialog
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setStyle(STYLE_NO_FRAME, R.style.GeneralMessageBottomSheetDialog)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View {
        // Inflate the layout for this fragment
        mBinding = DialogBottomSheetOghatLocationBinding.inflate(inflater, container, false)

        return mBinding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // rotate is lateinit and assigned only in onViewCreated, so this check stops an
        // uninitialized access from throwing if the view is torn down before it is set.
        if (::rotate.isInitialized)
            mBinding.progress.clearAnimation()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // One full turn about the view's centre (0.5 of its width and height) every 1500 ms, at
        // constant speed and repeating without end, until onDestroyView clears it.
        rotate = RotateAnimation(
            0f, 360f,
            Animation.RELATIVE_TO_SELF, 0.5f,
            Animation.RELATIVE_TO_SELF, 0.5f
        ).apply {
            duration = 1500
            interpolator = LinearInterpolator()
            repeatCount = Animation.INFINITE
        }
        mBinding.progress.startAnimation(rotate)
        viewModel.getShowEvent().observe(viewLifecycleOwner, EventObserver { bool ->
            // Only an explicit true content triggers navigation; other values leave the sheet open.
            if (bool) {
                // navigateUp pops this dialog destination through the nav controller rather than
                // calling dismiss(), keeping the back stack in step.
                findNavController().navigateUp()
            }
        })

    }



}
