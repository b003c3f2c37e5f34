/*
 * Hosts the heart beat measurement screen through data binding, using a HeartBeatViewModel shared
 * across hr_bp_nav_graph. On view creation it binds the layout, builds a HeartBeatHandler that
 * follows the view lifecycle, and may open a one-time explanation sheet. Each onStart leaves the
 * screen with an error dialog when the device reports no camera flash. onStartClick requests
 * camera permission, and onResult restarts measurement through the handler only when permission is
 * granted with request code 201.
 */
package com.app.tlbx.ui.tools.health.heartbeatmeasure

import android.content.pm.PackageManager
import android.os.Bundle
import android.view.View
import androidx.fragment.app.viewModels
import androidx.hilt.navigation.fragment.hiltNavGraphViewModels
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.findNavController
import com.app.tlbx.core.extensions.EventObserver
import com.app.tlbx.core.extensions.findNavControllerSafely
import com.app.tlbx.databinding.HeartBeatBinding
import com.app.tlbx.domain.model.onetimemessage.OneTimeMessageFragmentModel
import com.app.tlbx.domain.model.onetimemessage.OneTimeMessageKey
import com.app.tlbx.mvvm.bottomsheetdialogs.GeneralMessageDialog
import com.app.tlbx.ui.main.onetimemessage.OneTimeMessageBottomSheetDialogArgs as OneTimeMessageBottomSheetDialog2
import com.app.tlbx.ui.main.onetimemessage.OneTimeMessageViewModel
import com.app.tlbx.ui.tools.health.heartbeat.HeartBeatViewModel
import com.app.tlbx.ui.tools.health.heartbeat.view.HeartBeatHandler
import com.app.tlbx.mvvm.util.PermissionUtils
import ir.lansatia.SHZToolBox_demo.R

class HeartBeatMeasureFragment : Hilt_HeartBeatMeasureFragment<HeartBeatBinding>(R.layout.heart_beat) {

    /**
     * Shared with the other destinations of hr_bp_nav_graph and kept while that graph is on the
     * back stack.
     */
    private val navGraphViewModel by hiltNavGraphViewModels<HeartBeatViewModel>(R.id.hr_bp_nav_graph)

    private val oneTimeMessageViewModel by viewModels<OneTimeMessageViewModel>()

    /**
     * Assigned in onViewCreated, so onResult must not run before then or the lateinit access
     * throws.
     */
    private lateinit var heartBeatHandler: HeartBeatHandler

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Binding to the view lifecycle lets layout expressions observe LiveData and stop when the
        // view is destroyed.
        binding.setLifecycleOwner(viewLifecycleOwner)
        binding.setFragment(this)
        binding.setViewModel(navGraphViewModel)

        // Applies the bindings now instead of on the next frame, so the views hold bound values
        // before the handler receives the binding.
        binding.executePendingBindings()
        // Starts the heart view at a rate of 100, passed as BPM, before any measurement exists.
        binding.heartBeatView.setDurationBasedOnBPM(100)

        // The handler gets the fragment's lifecycleScope, not the view's, alongside the view
        // lifecycle owner and the nav controller.
        heartBeatHandler = HeartBeatHandler(
            navGraphViewModel,
            binding,
            requireContext(),
            findNavController(),
            lifecycleScope,
            viewLifecycleOwner,
            activity
        )

        // The handler follows the fragment view's lifecycle
        viewLifecycleOwner.lifecycle.addObserver(heartBeatHandler)

        // The sheet opens only when this LiveData emits for the HEART_BEAT key, through the
        // EventObserver callback.
        val result =
            oneTimeMessageViewModel.checkIfMessageShouldBeDisplayed(OneTimeMessageKey.HEART_BEAT)
        result.observe(
            viewLifecycleOwner,
            EventObserver {
                // The arguments class, imported under an alias, packs the title, message and
                // drawable into a bundle for navigation by destination id.
                val bundle = OneTimeMessageBottomSheetDialog2.Builder(
                    OneTimeMessageFragmentModel(
                        getString(R.string.heart_beat_one_time_message_title),
                        getString(R.string.heart_beat_one_time_message),
                        R.drawable.svg_ic_heart_beat_one_time_message
                    )
                )
                    .build()
                    .toBundle()

                findNavControllerSafely(
                    R.id.heartBeatMeasureFragment
                )?.navigate(
                    R.id.oneTimeMessageBottomSheetDialog,
                    bundle
                )
            }
        )
    }

    /**
     * The dialog is shown on the activity's fragment manager, so it can still be displayed after
     * navigateUp has left this fragment.
     */
    private fun showErrorDialog() {
        GeneralMessageDialog.Builder()
            .setCancelable(true)
            .setDuration(5000)
            .setTitle(getString(R.string.general_error))
            .setType(2)
            .setMessage(getString(R.string.heart_beat_feature_not_supported))
            .build()
            .show(requireActivity().supportFragmentManager, null)
    }

    /**
     * Queried afresh from the package manager on each read.
     */
    private val hasCameraFlash get() = requireContext().packageManager.hasSystemFeature(PackageManager.FEATURE_CAMERA_FLASH)

    private fun navigateBackIfNoFlash() {
        if (!hasCameraFlash) {
            // Navigates up first, then shows the dialog through requireActivity.
            findNavController().navigateUp()
            showErrorDialog()
        }
    }

    override fun onStart() {
        super.onStart()
        // Checked in onStart, so the check repeats each time the screen becomes visible, not only
        // on creation.
        navigateBackIfNoFlash()
    }

    fun onStartClick() {
        val activity = requireActivity()
        // The method reference receives the permission outcome and its request code.
        PermissionUtils.requestCamera(activity, this::onResult)
    }

    fun onResult(isGranted: Boolean, requestCode: Int) {
        if (isGranted) {
            // Only request code 201 acts, and denials and any other codes are ignored.
            when (requestCode) {
                201 -> heartBeatHandler.restartMeasurement()
            }
        }
    }

}
