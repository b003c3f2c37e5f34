/*
 * Lets the user edit their profile in a Compose screen hosted by a fragment, including replacing
 * the profile picture with an oval, square-ratio crop taken from the camera or the gallery. The
 * screen's edit callback opens the cropper, and the crop result goes through a size check before
 * the file is handed to the view model for upload and decoded into a local preview bitmap. Screen
 * state comes from the view model's state flow and is written back through setState, which drives
 * both the bottom sheet and navigating away once the profile is saved. A back-press callback
 * closes an open sheet first and only leaves the screen on a later press.
 */
package com.app.tlbx.ui.main.profile.profile.update

import android.content.pm.PackageManager
import android.graphics.Bitmap
import android.os.Build
import android.provider.MediaStore
import android.graphics.ImageDecoder
import androidx.activity.OnBackPressedCallback
import androidx.activity.compose.rememberLauncherForActivityResult
import androidx.compose.material.ModalBottomSheetState
import androidx.compose.material.ModalBottomSheetValue
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.unit.Density
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.findNavController
import com.app.tlbx.R
import com.app.tlbx.core.ui.theme.AppTheme
import com.app.tlbx.core.util.PermissionUtils
import com.canhub.cropper.CropImageContract
import com.canhub.cropper.CropImageContractOptions
import com.canhub.cropper.CropImageOptions
import com.canhub.cropper.CropImageView
import utils.ResourceHelper
import base.BaseComposeFragment
import java.io.File

class UpdateProfileFragment : BaseComposeFragment() {

    /**
     * Scoped to this fragment, so the state survives recompositions and is shared by the screen,
     * the crop callback and the back-press callback.
     */
    private val viewModel: UpdateProfileViewModel by viewModels()

    private val cropLauncher = registerForActivityResult(CropImageContract()) { result ->
        if (result.isSuccessful) {
            result.uriContent
            result.getUriFilePath(requireActivity())
        } else {
            result.error
        }
    }

    /**
     * All UI is built here inside AppTheme; the fragment keeps no views of its own.
     */
    override fun ComposeView.onViewCreated() {
        setContent {
            AppTheme {
                // Local preview of the newly cropped picture, null until a crop decodes. It lives
                // only in composition, so it is gone whenever this content is recreated.
                var imageBitmap by remember { mutableStateOf<Bitmap?>(null) }
                val state by viewModel.state.collectAsState()

                // Registered through Compose so the launcher is tied to this composition; both the
                // camera and the gallery paths below launch it.
                val cropImageLauncher = rememberLauncherForActivityResult(CropImageContract()) { result ->
                    if (result.isSuccessful) {
                        // Before any checks, the state is marked as uploading and the sheet is
                        // replaced with a new Hidden sheet state, so the sheet closes whatever the
                        // size check decides.
                        result.uriContent?.let { uri ->
                            viewModel.setState(
                                state.copy(
                                    isUploadingImage = true,
                                    sheetState = ModalBottomSheetState(
                                        ModalBottomSheetValue.Hidden,
                                        Density(1.0f)
                                    )
                                )
                            )
                            // The cropper's output file path is used to build a File whose byte
                            // length can be compared against the limit.
                            val path = result.getUriFilePath(requireActivity())
                            val file = File(path.toString())
                            // The limit is 200 * 1024 = 204800 bytes. A 150 KB crop (153600 bytes)
                            // is uploaded, while a 250 KB crop (256000 bytes) is rejected with a
                            // toast.
                            if (file.length() <= 200 * 1024) {
                                // The upload starts before the preview is decoded, so a preview
                                // that fails to decode does not stop the upload.
                                viewModel.uploadImage(file)
                                // Decoding failures are ignored; the preview simply stays unchanged
                                runCatching {
                                    // ImageDecoder exists only from API 28, so older devices fall
                                    // back to MediaStore's getBitmap; both read the cropped image
                                    // through its content URI.
                                    imageBitmap = if (Build.VERSION.SDK_INT < 28) {
                                        MediaStore.Images.Media.getBitmap(this@onViewCreated.context.contentResolver, uri)
                                    } else {
                                        val source = ImageDecoder.createSource(this@onViewCreated.context.contentResolver, uri)
                                        ImageDecoder.decodeBitmap(source)
                                    }
                                }
                            } else {
                                // Copies the current state value rather than the captured
                                // snapshot, so the Hidden sheet set just above is kept while the
                                // uploading flag is cleared.
                                viewModel.setState(viewModel.state.value.copy(isUploadingImage = false))
                                ResourceHelper.showToast(this@onViewCreated.context, getString(R.string.err_pp_size))
                            }
                        }
                    } else {
                        // A failed or cancelled crop is only logged; the state and the preview
                        // stay as they were.
                        println("ImageCropping error: ${result.error}")
                    }
                }

                // Keyed on isSaved, so the effect runs again each time the flag changes and
                // navigates back only once it turns true.
                LaunchedEffect(state.isSaved) {
                    if (state.isSaved) {
                        findNavController().navigateUp()
                    }
                }
                // Keyed on Unit, so the callback is added once for this composition. Binding it to
                // viewLifecycleOwner removes it when the fragment's view is destroyed.
                LaunchedEffect(Unit) {
                requireActivity().onBackPressedDispatcher.addCallback(viewLifecycleOwner, object : OnBackPressedCallback(true) {
                    override fun handleOnBackPressed() {
                        // Reads the state value at the moment of the press, not the snapshot from
                        // composition, so a sheet opened later is still seen as open.
                        if (viewModel.state.value.sheetState.currentValue != ModalBottomSheetValue.Hidden) {
                            viewModel.setState(
                                viewModel.state.value.copy(
                                    sheetState = ModalBottomSheetState(
                                        ModalBottomSheetValue.Hidden,
                                        Density(1.0f)
                                    )
                                )
                            )
                        } else {
                            // The callback removes itself before passing the press back to the
                            // activity. Without this, the re-dispatched press would reach this
                            // same callback again instead of leaving the screen.
                            remove()
                            requireActivity().onBackPressed()
                        }
                    }
                })
                }
                // Only the camera source sits behind the camera-feature check; the gallery picker
                // is offered on any device.
                UpdateProfileScreen(
                    imageBitmap = imageBitmap,
                    state = state,
                    onIntent = viewModel::handleIntent,
                    onProfileEditClicked = { checkCam ->
                        if (!checkCam || this@onViewCreated.context.packageManager.hasSystemFeature(PackageManager.FEATURE_CAMERA_ANY)) {
                            // The camera path asks for permission first and opens a camera-only
                            // cropper. The launch happens only when the permission is granted and
                            // the callback's code equals 201.
                            if (checkCam) {
                                // The gallery path below this branch launches directly without a
                                // permission request. Both paths use the same oval 1:1 crop with
                                // WEBP output at quality 50.
                                PermissionUtils.requestPermission(requireActivity()) { isPermissionGranted, requestedCode ->
                                    if (isPermissionGranted && requestedCode == 201) {
                                        // Camera only
                                        cropImageLauncher.launch(
                                            CropImageContractOptions(
                                                null,
                                                CropImageOptions(
                                                    imageSourceIncludeGallery = false,
                                                    cropShape = CropImageView.CropShape.OVAL,
                                                    cornerShape = CropImageView.CropCornerShape.OVAL,
                                                    fixAspectRatio = true,
                                                    aspectRatioX = 1,
                                                    aspectRatioY = 1,
                                                    outputCompressFormat = Bitmap.CompressFormat.WEBP,
                                                    outputCompressQuality = 50,
                                                    cropMenuCropButtonTitle = getString(R.string.crop_title),
                                                    cropperLabelText = getString(R.string.crop_title)
                                                )
                                            )
                                        )
                                    }
                                }
                            } else {
                                // Gallery only
                                cropImageLauncher.launch(
                                    CropImageContractOptions(
                                        null,
                                        CropImageOptions(
                                            imageSourceIncludeCamera = false,
                                            cropShape = CropImageView.CropShape.OVAL,
                                            cornerShape = CropImageView.CropCornerShape.OVAL,
                                            fixAspectRatio = true,
                                            aspectRatioX = 1,
                                            aspectRatioY = 1,
                                            outputCompressFormat = Bitmap.CompressFormat.WEBP,
                                            outputCompressQuality = 50,
                                            cropMenuCropButtonTitle = getString(R.string.crop_title),
                                            cropperLabelText = getString(R.string.crop_title)
                                        )
                                    )
                                )
                            }
                        } else {
                            // Reached only when the camera was requested and the device reports no
                            // camera of any kind.
                            ResourceHelper.showToast(this@onViewCreated.context, getString(R.string.err_cam_missing))
                        }
                    },
                    onProfileExit = {
                        findNavController().navigateUp()
                    }
                )
            }
        }
    }
}
