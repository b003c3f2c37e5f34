package com.app.tlbx.ui.tools.general.colordetector

import androidx.compose.ui.platform.ComposeView
import androidx.navigation.fragment.findNavController
import com.app.tlbx.mvvm.util.PermissionUtils

/**
 * The colour detector screen: with the camera allowed it shows
 * colorDetectorContent (the camera and the saved colours); without it, it leaves.
 */
class ColorDetectorFragment : Hilt_ColorDetectorFragment() {

    override fun ComposeView.onViewCreated() {
        PermissionUtils.requestCamera(requireActivity()) { isGranted, requestCode ->
            if (isGranted && requestCode == 201) {
                setContent(colorDetectorContent)
            } else {
                findNavController().navigateUp()
            }
        }
    }
}
