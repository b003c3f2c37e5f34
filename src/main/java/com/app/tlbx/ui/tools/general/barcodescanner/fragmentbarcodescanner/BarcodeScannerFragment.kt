/*
 * Turns the live camera preview into barcode scanning by passing every camera frame to the view
 * model once the camera permission is granted. The view model answers through five LiveData
 * streams, and each observer turns its payload into navigation directions for a matching result
 * dialog. Before navigating, the fragment takes a preview snapshot, shows it frozen in the image
 * view, and navigates only once that picture arrives. When a dialog reports dismissal, the
 * snapshot is hidden again. Camera errors are logged and shown as an error dialog.
 */
package com.app.tlbx.ui.tools.general.barcodescanner.fragmentbarcodescanner

import android.os.Bundle
import android.view.View

import androidx.core.view.isVisible
import androidx.fragment.app.setFragmentResultListener
import androidx.fragment.app.viewModels
import androidx.navigation.NavDirections

import com.google.mlkit.vision.barcode.BarcodeScanner

import com.otaliastudios.cameraview.CameraListener

import com.app.tlbx.mvvm.util.DialogUtils
import com.app.tlbx.mvvm.util.PermissionUtils
import com.bumptech.glide.Glide
import com.otaliastudios.cameraview.CameraException
import com.otaliastudios.cameraview.PictureResult

import com.app.tlbx.core.extensions.EventObserver
import com.app.tlbx.core.extensions.findNavControllerSafely

import com.app.tlbx.databinding.FragmentBarcodeScannerBinding

import androidx.navigation.fragment.findNavController

import com.app.tlbx.R


import timber.log.Timber

class BarcodeScannerFragment : Hilt_BarcodeScannerFragment<FragmentBarcodeScannerBinding>(R.layout.fragment_barcode_scanner) {

    lateinit var barcodeScanner: BarcodeScanner

    private val viewModel: BarcodeScannerViewModel by viewModels()

    /**
     * Holds at most one snapshot listener at a time: each new result replaces it, and
     * onDestroyView removes it.
     */
    private var barcodeResultListener: CameraListener? = null

    /**
     * Assigned in onViewCreated; onDestroyView reads it, so it must be set before the view is
     * destroyed or the lateinit access throws.
     */
    private lateinit var cameraListener: CameraListener

    /**
     * Does nothing unless findNavControllerSafely returns a controller for this fragment's id.
     * This keeps a later result from starting a second snapshot and navigation.
     */
    private fun showBarcodeResult(directions: NavDirections) {
        if (findNavControllerSafely(R.id.barcodeScannerFragment) != null) {
            // Removes the previous listener first; otherwise its onPictureTaken would also run on
            // this snapshot and navigate with the old directions.
            barcodeResultListener?.let { binding.cameraView.removeCameraListener(it) }
            barcodeResultListener = object : CameraListener() {
                override fun onPictureTaken(result: PictureResult) {
                    super.onPictureTaken(result)
                    Glide.with(requireContext())
                        .load(result.data)
                        .into(binding.barcodeImageView)

                    binding.barcodeImageView.isVisible = true

                    // Checked again because the snapshot arrives asynchronously, and by then the
                    // fragment may no longer be the current destination.
                    findNavControllerSafely(R.id.barcodeScannerFragment)
                        ?.navigate(directions)
                }
            }
            binding.cameraView.addCameraListener(barcodeResultListener!!)
            // Only starts the capture; the image and the navigation both come later, in
            // onPictureTaken.
            binding.cameraView.takePictureSnapshot()
        }
    }

    /**
     * Each stream carries one kind of result. Its fields are force-unwrapped with !!, relying on
     * the view model posting to that stream only for the matching barcode value type.
     */
    private fun setupObservers() {
        viewModel.getSecondaryBarcodeLiveData().observe(viewLifecycleOwner, EventObserver {
            val action = BarcodeScannerFragmentDirections
                .actionBarcodeScannerFragmentToBarcodeScannerWifiResultDialog(
                    it.rawValue!!,
                    it.wifi!!.ssid,
                    it.wifi!!.password,
                    it.wifi!!.encryptionType,
                )
            showBarcodeResult(action)
        })
        viewModel.getPrimaryBarcodeLiveData().observe(viewLifecycleOwner, EventObserver {
            val action = BarcodeScannerFragmentDirections
                .actionBarcodeScannerFragmentToBarcodeScannerContactInfoResultDialog(
                    it.rawValue!!,
                    it.contactInfo!!.name?.formattedName,
                    it.contactInfo!!.phones.map { phone -> phone.number }.toTypedArray(),
                )
            showBarcodeResult(action)
        })
        viewModel.getTertiaryBarcodeLiveData().observe(viewLifecycleOwner, EventObserver {
            val action = BarcodeScannerFragmentDirections
                .actionBarcodeScannerFragmentToBarcodeScannerWebsiteResultDialog(
                    it.rawValue!!
                )
            showBarcodeResult(action)
        })
        viewModel.getTextBarcodeLiveData().observe(viewLifecycleOwner, EventObserver {
            val action = BarcodeScannerFragmentDirections
                .actionBarcodeScannerFragmentToBarcodeScannerTextResultDialog(it)
            showBarcodeResult(action)
        })
        // The pair's first value is the scanned raw string and its second is the Bill found for
        // it.
        viewModel.getBillLiveData().observe(viewLifecycleOwner, EventObserver {
            val action = BarcodeScannerFragmentDirections
                .actionBarcodeScannerFragmentToBarcodeScannerBillResultDialog(
                    it.first,
                    it.second
                )
            showBarcodeResult(action)
        })
        // Result dialogs send this key when they close; hiding the frozen snapshot lets the live
        // preview show again.
        setFragmentResultListener("barcodeScannerDismiss") { _, bundle ->
            if (bundle.getBoolean("barcodeScannerDismissKey")) {
                binding.barcodeImageView.isVisible = false
            }
        }
    }

    /**
     * The camera view calls this for each preview frame, and the view model processes the frame
     * synchronously inside the callback.
     */
    private fun attachFrameListener() {
        binding.cameraView.addFrameProcessor { cameraFrame ->
            viewModel.submitFrame(cameraFrame)
        }
    }

    override fun onDestroyView() {
        binding.cameraView.removeCameraListener(cameraListener)
        barcodeResultListener?.let { binding.cameraView.removeCameraListener(it) }
        super.onDestroyView()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The camera starts only when the permission is granted and the request code is 201;
        // otherwise the fragment navigates back. Binding to viewLifecycleOwner ties opening and
        // closing the camera to this view.
        PermissionUtils.requestCamera(requireActivity()) { isPermissionGranted, requestCode ->
            if (!isPermissionGranted || requestCode != 201) {
                findNavController().navigateUp()
                return@requestCamera
            }
            binding.cameraView.setLifecycleOwner(viewLifecycleOwner)
            attachFrameListener()
        }
        // Registered at once, whatever the permission result, so onDestroyView always has a
        // listener to remove.
        cameraListener = CameraErrorListener()
        binding.cameraView.addCameraListener(cameraListener)
        setupObservers()
    }

    /**
     * Shows the dialog through the activity's fragment manager and needs a context, so it relies
     * on the fragment still being attached.
     */
    private inner class CameraErrorListener : CameraListener() {
        override fun onCameraError(exception: CameraException) {
            super.onCameraError(exception)
            Timber.e(exception)
            DialogUtils.showErrorDialog(requireContext(), fragmentManager = requireActivity().supportFragmentManager)
        }
    }
}
