package com.app.tlbx.ui.tools.general.flashlight

import android.hardware.Camera

/**
 * The torch through the old camera API (before API 23):
 * the camera is held open while the torch is on.
 */
@Suppress("DEPRECATION")
class FlashLightDeprecatedHandler {

    private var camera: Camera? = null

    fun turnOn() {
        val opened = camera ?: Camera.open() ?: return
        camera = opened
        opened.parameters = opened.parameters.apply { flashMode = Camera.Parameters.FLASH_MODE_TORCH }
        opened.startPreview()
    }

    fun turnOff() {
        camera?.run {
            stopPreview()
            release()
        }
        camera = null
    }
}
