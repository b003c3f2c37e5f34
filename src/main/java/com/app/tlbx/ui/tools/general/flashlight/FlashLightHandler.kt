package com.app.tlbx.ui.tools.general.flashlight

import android.hardware.camera2.CameraCharacteristics
import android.hardware.camera2.CameraManager

/**
 * The torch through camera2 (API 23+): the first camera that
 * has a flash unit is switched on or off.
 */
class FlashLightHandler(private val cameraManager: CameraManager) {

    private val cameraId: String? by lazy {
        cameraManager.cameraIdList.firstOrNull {
            cameraManager.getCameraCharacteristics(it).get(CameraCharacteristics.FLASH_INFO_AVAILABLE) == true
        }
    }

    fun setTorch(on: Boolean) {
        cameraId?.let { cameraManager.setTorchMode(it, on) }
    }
}
