/*
 * Shows a live camera preview and drives its zoom, exposure correction, torch, white balance and a
 * freeze mode from two view models' LiveData. Each observer in setupObservers pushes a value onto
 * the CameraView, and one-shot events start a full picture or a snapshot. Two CameraListener
 * fields are swapped by applyFreeze. While not frozen, pictures are saved to storage; while
 * frozen, their bytes go to the view model, which then drives showPhoto. The listeners must exist
 * before setupObservers runs, because applyFreeze reads both fields.
 */
package com.app.tlbx.ui.tools.general.magnifier

import android.annotation.SuppressLint
import android.os.Bundle
import android.view.MotionEvent
import android.view.View
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import com.app.tlbx.mvvm.util.DialogUtils
import com.app.tlbx.mvvm.util.PermissionUtils
import com.bumptech.glide.Glide
import com.otaliastudios.cameraview.CameraException
import com.otaliastudios.cameraview.CameraListener
import com.otaliastudios.cameraview.CameraOptions
import com.otaliastudios.cameraview.PictureResult
import com.otaliastudios.cameraview.controls.Flash
import com.otaliastudios.cameraview.controls.WhiteBalance
import dagger.hilt.android.AndroidEntryPoint
import com.app.tlbx.databinding.FragmentMagnifierBinding
import com.app.tlbx.core.extensions.EventObserver
import com.app.tlbx.R
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.ensureActive
import kotlinx.coroutines.launch
import app.resource.Resource
import androidx.navigation.fragment.findNavController
import com.bumptech.glide.load.resource.drawable.DrawableTransitionOptions
import timber.log.Timber

@AndroidEntryPoint
class MagnifierFragment : Hilt_MagnifierFragment<FragmentMagnifierBinding>(R.layout.fragment_magnifier) {

    /**
     * Listener used while the view is not frozen. It logs errors and shows an error dialog, sends
     * taken pictures to savePhoto, and adjusts the controls once the camera opens.
     */
    private lateinit var cameraListener: CameraListener
    /**
     * Listener used while frozen. It hands captured bytes to the view model instead of saving
     * them.
     */
    private lateinit var cameraFreezeListener: CameraListener
    private val viewModel: MagnifierViewModel by viewModels()
    private val exposureViewModel: MagnifierExposureViewModel by viewModels()

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Data binding variable ids of the layout
        this.binding.setVm(viewModel)
        this.binding.setVmExposure(exposureViewModel)
        // Lets the LiveData bound in the layout update only while the fragment's view is alive.
        this.binding.lifecycleOwner = viewLifecycleOwner
        this.binding.executePendingBindings()
        // The preview is tied to the view lifecycle only when permission is granted with code 201.
        // Any other result leaves the screen through navigateUp.
        PermissionUtils.requestCamera(requireActivity()) { isGranted, code ->
            if (isGranted && code == 201) {
                this.binding.cameraView.setLifecycleOwner(viewLifecycleOwner)
            } else {
                findNavController().navigateUp()
            }
        }
        // Both lateinit fields are assigned before setupObservers, because the frozen-state
        // observer passes them to add and remove calls on the camera view.
        cameraListener = ViewCameraListener()
        cameraFreezeListener = MagnifierFreezeCameraListener()
        setupObservers()
        setupListeners()
    }

    override fun onDestroyView() {
        // Both listeners are removed, whichever one is attached, so no camera callback reaches the
        // binding after the view is torn down.
        this.binding.cameraView.removeCameraListener(cameraListener)
        this.binding.cameraView.removeCameraListener(cameraFreezeListener)
        super.onDestroyView()
    }

    /**
     * Asks for write permission first. With a grant and code 202 it observes saveImage: Success
     * shows a success dialog, Error shows an error dialog and Loading is ignored. A denial also
     * shows the error dialog.
     */
    private fun savePhoto(c: ByteArray) {
        PermissionUtils.requestStorageWrite(requireActivity()) { isGranted, code ->
            if (isGranted && code == 202) {
                viewModel.saveImage(c)
                    .observe(viewLifecycleOwner) {
                        when (it) {
                            is Resource.Success -> {
                                val message =
                                    getString(R.string.general_image_successfully_saved_in_pictures_folder)
                                DialogUtils.showSuccessDialog(message, requireActivity().supportFragmentManager)
                            }
                            Resource.Loading -> {} // Do Nothing
                            is Resource.Error -> DialogUtils.showErrorDialog(
                                requireContext(),
                                fragmentManager = requireActivity().supportFragmentManager
                            )
                        }
                    }
            } else {
                DialogUtils.showErrorDialog(requireContext(), fragmentManager = requireActivity().supportFragmentManager)
            }

        }
    }

    private inner class ViewCameraListener : CameraListener() {

        override fun onCameraError(exception: CameraException) {
            super.onCameraError(exception)
            Timber.e(exception)
            DialogUtils.showErrorDialog(requireContext(), fragmentManager = requireActivity().supportFragmentManager)
        }

        override fun onPictureTaken(result: PictureResult) {
            super.onPictureTaken(result)
            savePhoto(result.data)
        }

        /**
         * Runs when the camera opens and reads what it supports. Zoom controls are disabled and
         * dimmed to half alpha when zoom is unsupported, and the flash button when no flash mode
         * is listed. The exposure range is passed to the exposure view model only when correction
         * is supported.
         */
        override fun onCameraOpened(options: CameraOptions) {
            super.onCameraOpened(options)
            if (options.isZoomSupported.not()) {
                binding.zoomControlConstraintLayout.apply {
                    isEnabled = false
                    alpha = 0.5f
                }
                binding.zoomSeekBar.isEnabled = false
            }
            if (options.supportedFlash.isEmpty()) {
                binding.flashButton.apply {
                    isEnabled = false
                    alpha = 0.5f
                }
            }

            if (options.isExposureCorrectionSupported) {
                val min = options.exposureCorrectionMinValue
                val max = options.exposureCorrectionMaxValue
                exposureViewModel.setRange(min, max)
            }
        }
    }

    inner class MagnifierFreezeCameraListener : CameraListener() {

        override fun onCameraError(exception: CameraException) {
            super.onCameraError(exception)
            Timber.e(exception)
            // The error dialog is shown from a coroutine in the fragment's lifecycle scope rather
            // than straight from the callback.
            lifecycleScope.launch {
                DialogUtils.showErrorDialog(requireContext(), fragmentManager = requireActivity().supportFragmentManager)
            }
        }

        override fun onPictureTaken(result: PictureResult) {
            super.onPictureTaken(result)
            viewModel.onImageCaptured(result.data)
        }

    }

    // While pressed, the zoom seek bar runs down to zero; on release it runs back up
    @SuppressLint("ClickableViewAccessibility")
    private fun setupListeners() {
        // These locals are captured by the touch listener, so they carry state from the DOWN event
        // to the following UP event.
        var temporaryZoomJob: Job? = null
        var initialZoomSeekBarProgress = binding.zoomSeekBar.progress
        // On press, the current progress is remembered, any running ramp is cancelled and a new
        // one steps down by one every 3 ms. For example, from 40 it sets 40, 39, … 0, which is 41
        // steps.
        binding.temporaryZoomOutButton.setOnTouchListener { _, event ->
            if (event.action == MotionEvent.ACTION_DOWN) {
                initialZoomSeekBarProgress = binding.zoomSeekBar.progress
                temporaryZoomJob?.cancel()
                temporaryZoomJob = lifecycleScope.launch {
                    val max = 0
                    val progressList = initialZoomSeekBarProgress downTo max
                    for (progress in progressList) {
                        ensureActive()
                        delay(3)
                        binding.zoomSeekBar.progress = progress
                    }
                }
            } else if (event.action == MotionEvent.ACTION_UP) {
                // The ramp back up starts only after the press ramp has finished or been
                // cancelled, so the two loops never write the seek bar at the same time. It counts
                // from the current progress up to and including initialZoomSeekBarProgress.
                // For example, from 0 with an initial value of 40 it sets 0 through 40, one step
                // every 7 ms.
                temporaryZoomJob?.invokeOnCompletion {
                    temporaryZoomJob = lifecycleScope.launch {
                        val max = initialZoomSeekBarProgress
                        // If the user has moved the seek bar above the remembered value, the range
                        // is empty and nothing is set.
                        val progressList = binding.zoomSeekBar.progress..max
                        for (progress in progressList) {
                            ensureActive()
                            delay(7)
                            binding.zoomSeekBar.progress = progress
                        }
                    }
                }
            }
            // Returning false lets the view's own touch handling run after this listener.
            return@setOnTouchListener false
        }
    }

    private fun setupObservers() {
        viewModel.getExposureProgressLiveData().observe(viewLifecycleOwner) {
            // Zoom is applied from getExposureProgressLiveData, taken as a percentage by
            // applyZoom.
            binding.applyZoom(it)
        }
        exposureViewModel.getExposureValue().observe(viewLifecycleOwner) {
            binding.applyExposure(it)
        }
        viewModel.isStreamingLiveData().observe(viewLifecycleOwner) {
            binding.applyTorch(it)
        }
        viewModel.getCapturedImage().observe(viewLifecycleOwner) {
            binding.showPhoto(it)
        }
        viewModel.getFrozen().observe(viewLifecycleOwner) {
            binding.applyFreeze(it)
        }
        viewModel.getWhiteBalance().observe(viewLifecycleOwner) {
            binding.applyWhiteBalance(it)
        }
        // EventObserver wraps the one-shot events below so each is handled once. Bytes from this
        // event are saved directly.
        viewModel.getPhotoEvent().observe(viewLifecycleOwner, EventObserver {
            savePhoto(it)
        })
        viewModel.getErrorEvent().observe(viewLifecycleOwner, EventObserver {
            // The full picture is delivered to whichever listener is attached at that moment, so
            // it is either saved or stored as the captured image.
            binding.cameraView.takePicture()
        })
        viewModel.getFrozenEvent().observe(viewLifecycleOwner, EventObserver {
            // A snapshot goes through the same listener routing as a full picture.
            binding.cameraView.takePictureSnapshot()
        })
    }

    private fun FragmentMagnifierBinding.applyZoom(zoom: Int) {
        // Progress is scaled to a fraction, so 40 becomes 0.4f and 100 becomes 1f.
        cameraView.setZoom(zoom.toFloat() / 100f)
    }

    private fun FragmentMagnifierBinding.applyExposure(it: Float) {
        cameraView.setExposureCorrection(it)
    }

    private fun FragmentMagnifierBinding.applyTorch(it: Boolean) {
        // True keeps the flash on as a torch; false turns it off.
        cameraView.setFlash(if (it) Flash.TORCH else Flash.OFF)
    }

    private fun FragmentMagnifierBinding.showPhoto(bs: ByteArray) {
        // Glide loads the raw bytes with a cross-fade into frozenPhotoView, tied to this
        // fragment's lifecycle.
        Glide.with(this@MagnifierFragment)
            .load(bs)
            .transition(DrawableTransitionOptions.withCrossFade())
            .into(frozenPhotoView)
    }

    private fun FragmentMagnifierBinding.applyFreeze(it: Boolean) {
        // Exactly one of the two listeners stays attached after each call, so picture results
        // never reach both the save path and the freeze path.
        if (it) {
            cameraView.addCameraListener(cameraFreezeListener)
            cameraView.removeCameraListener(cameraListener)
        } else {
            cameraView.removeCameraListener(cameraFreezeListener)
            cameraView.addCameraListener(cameraListener)
        }
    }

    private fun FragmentMagnifierBinding.applyWhiteBalance(it: WhiteBalance) {
        // The enum value is passed straight to the camera.
        cameraView.setWhiteBalance(it)
    }
}
