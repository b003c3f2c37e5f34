/*
 * Shows a camera preview with zoom controls once camera permission is granted. The view model's
 * progress, from 0 to 100, sets the camera zoom. A camera listener disables the zoom controls when
 * the opened camera cannot zoom and reports camera errors in a dialog. The listener is added in
 * onViewCreated and removed in onDestroyView.
 */
package com.app.tlbx.ui.tools.general.mirror

import android.os.Bundle
import android.view.View
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.findNavController
import com.app.tlbx.mvvm.util.DialogUtils
import com.app.tlbx.mvvm.util.PermissionUtils
import com.otaliastudios.cameraview.CameraException
import com.otaliastudios.cameraview.CameraListener
import com.otaliastudios.cameraview.CameraOptions
import dagger.hilt.android.AndroidEntryPoint
import com.app.tlbx.databinding.FragmentMirrorBinding
import ir.lansatia.SHZToolBox_demo.R
import timber.log.Timber

@AndroidEntryPoint
class MirrorFragment :
    Hilt_MirrorFragment<FragmentMirrorBinding>(R.layout.fragment_mirror) {

    private val viewModel by viewModels<MirrorViewModel>()

    private inner class CameraEventListener : CameraListener() {
        override fun onCameraOpened(options: CameraOptions) {
            super.onCameraOpened(options)
            // Cameras that support zoom keep the controls enabled. Only unsupported ones get the
            // whole zoom area disabled and dimmed to half opacity.
            if (options.isZoomSupported) {
                return
            }
            binding.zoomControlConstraintLayout.apply {
                isEnabled = false
                alpha = 0.5f
            }
            binding.zoomSeekBar.isEnabled = false
            binding.zoomInButton.isEnabled = false
            binding.zoomOutButton.isEnabled = false
        }

        override fun onCameraError(exception: CameraException) {
            super.onCameraError(exception)
            Timber.e(exception)
            DialogUtils.showErrorDialog(requireContext(), fragmentManager = requireActivity().supportFragmentManager)
        }
    }

    private lateinit var cameraListener: CameraListener

    private fun attachCameraListener() {
        binding.cameraView.addCameraListener(cameraListener)
    }

    private fun observeZoom() {
        viewModel.zoomSeekBarProgress.observe(viewLifecycleOwner) {
            // Maps seek bar progress onto the camera's 0..1 zoom range, so progress 35 becomes
            // zoom 0.35.
            binding.cameraView.zoom = (it.toFloat() / 100F)
        }
    }

    override fun onDestroyView() {
        // Removed before super.onDestroyView so the camera view keeps no listener from a destroyed
        // view.
        binding.cameraView.removeCameraListener(cameraListener)
        super.onDestroyView()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.setVm(viewModel)
        binding.lifecycleOwner = viewLifecycleOwner
        binding.executePendingBindings()
        // The callback binds the camera view to the view lifecycle only when permission is granted
        // and the request code is 201. The labeled return then skips navigateUp, and any other
        // result leaves the screen.
        PermissionUtils.requestCamera(requireActivity()) { isGranted, requestCode ->
            if (isGranted && requestCode == 201) {
                binding.cameraView.let {
                    it.setLifecycleOwner(viewLifecycleOwner)
                    return@requestCamera
                }
            }
            findNavController().navigateUp()
        }
        cameraListener = CameraEventListener()
        observeZoom()
        attachCameraListener()
    }

}
