/*
 * Shows the barcode for the text passed in through navigation arguments. It binds the view model
 * to the layout, registers observers, then asks for a bitmap once the image view has a measured
 * size. After that the view model drives the screen through event LiveData: it can navigate back,
 * open a share chooser, or show error and missing-barcode dialogs. Each observer reads its event
 * with getContentIfNotHandled and acts only when that returns non-null.
 */
package com.app.tlbx.ui.tools.general.barcodegenerator.fragmentbarcodegeneratorresult

import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.navArgs
import com.app.tlbx.mvvm.util.DialogUtils
import com.app.tlbx.databinding.FragmentBarcodeGeneratorResultBinding
import com.app.tlbx.R
import androidx.navigation.fragment.findNavController

class BarcodeGeneratorResultFragment : Hilt_BarcodeGeneratorResultFragment<FragmentBarcodeGeneratorResultBinding>(R.layout.fragment_barcode_generator_result) {

    private val args by navArgs<BarcodeGeneratorResultFragmentArgs>()
    private val viewModel by viewModels<BarcodeGeneratorResultViewModel>()

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The binding is given the view model and the view lifecycle owner so its LiveData
        // expressions update while the view is alive. The pending bindings are then run at once.
        binding.setVm(viewModel)
        binding.lifecycleOwner = viewLifecycleOwner
        binding.executePendingBindings()

        observeViewModel()

        setupBarcodeBitmap()
    }

    private fun setupBarcodeBitmap() {
        // The request is posted so it runs after layout. Read earlier, width and height can both
        // still be 0.
        binding.barcodeImageView.post {
            viewModel.onBitmapDimensionsIsReady(
                args.text,
                binding.barcodeImageView.width,
                binding.barcodeImageView.height
            )
        }
    }

    private fun observeViewModel() {
        // Any non-null content on this event closes the screen by navigating up; the payload
        // itself is ignored.
        viewModel.dimensionsRequestEvent.observe(viewLifecycleOwner) { event ->
            if (event.getContentIfNotHandled() != null) {
                findNavController().navigateUp()
            }
        }
        viewModel.shareIntent.observe(viewLifecycleOwner) { event ->
            event.getContentIfNotHandled()?.let {
                // The view model builds the share intent, and here it is wrapped in a system
                // chooser titled with the general share message.
                startActivity(
                    Intent.createChooser(it, getString(R.string.general_share_message))
                )
            }
        }
        viewModel.bitmapErrorEvent.observe(viewLifecycleOwner) { event ->
            event.getContentIfNotHandled()?.let {
                DialogUtils.showGeneralErrorMessageDialog(it, requireContext(), childFragmentManager)
            }
        }
        // Bitmap failures and share failures go to the same general error dialog, which receives
        // the error content from the event.
        viewModel.shareError.observe(viewLifecycleOwner) { event ->
            event.getContentIfNotHandled()?.let {
                DialogUtils.showGeneralErrorMessageDialog(it, requireContext(), childFragmentManager)
            }
        }
        viewModel.bitmapMissingEvent.observe(viewLifecycleOwner) { event ->
            if (event.getContentIfNotHandled() != null) {
                DialogUtils.showMessageDialog(requireContext(), getString(R.string.barcode_generator_no_barcode), childFragmentManager)
            }
        }
    }


}
