/*
 * Turns the screen into a light: one switch drives the camera flash through a handler chosen by
 * API level, another pins the window at full brightness and recolours the layout, and a power
 * button sets both switches together. Listeners are attached in onViewCreated, so the switch
 * changes made in onResume and onStop act through those listeners. The light is therefore switched
 * on each time the screen resumes and off when it stops.
 */
package com.app.tlbx.ui.tools.general.flashlight

import android.content.Context
import android.content.pm.PackageManager
import android.hardware.camera2.CameraManager
import android.os.Bundle
import android.provider.Settings
import android.view.View
import android.widget.CompoundButton
import androidx.fragment.app.viewModels
import com.app.tlbx.databinding.FragmentFlashLightBinding
import ir.lansatia.SHZToolBox_demo.R

/**
 * The flash switch drives the torch, the screen (LCD) switch drives the screen at full brightness, and
 * the power button sets both at once.
 */
class FlashLightFragment : Hilt_FlashLightFragment<FragmentFlashLightBinding>(R.layout.fragment_flash_light) {
    /**
     * Set only on API 23 and above when the device reports a flash; otherwise it stays
     * uninitialized and nothing reaches it.
     */
    private lateinit var flashLightHandler: FlashLightHandler
    /**
     * Set only below API 23 when a flash exists, which is why onDestroyView checks isInitialized
     * before using it.
     */
    private lateinit var flashLightDeprecatedHandler: FlashLightDeprecatedHandler
    private val viewModel: FlashLightViewModel by viewModels()

    /**
     * A false result disables the flash switch and leaves it without a listener.
     */
    private fun isFlashAvailable(): Boolean {
        return requireContext().packageManager.hasSystemFeature(
                PackageManager.FEATURE_CAMERA_FLASH
        )
    }

    /**
     * Setting isChecked fires the attached listeners only when the state actually changes, so this
     * turns the torch off and restores brightness.
     */
    private fun turnOffSwitches() {
        binding.flashSwitchCompat.isChecked = false
        binding.lcdSwitchCompat.isChecked = false
    }

    private fun turnOnSwitches() {
        binding.flashSwitchCompat.isChecked = true
        binding.lcdSwitchCompat.isChecked = true
    }

    /**
     * Without a flash the switch gets no listener, so later programmatic checks from the power
     * button or the lifecycle leave the hardware untouched.
     */
    private fun setupFlashControl() {
        if (!isFlashAvailable()) {
            binding.flashSwitchCompat.isEnabled = false
            return
        }

        if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.M) {
            val cameraManager = requireContext().getSystemService(Context.CAMERA_SERVICE) as CameraManager
            flashLightHandler = FlashLightHandler(cameraManager)
            setupCamera2Listener()

        } else {
            flashLightDeprecatedHandler = FlashLightDeprecatedHandler()
            setupLegacyListener()
        }
    }

    /**
     * The button argument is unused; the checked state goes straight to the torch.
     */
    private fun handleCamera2Toggle(button: CompoundButton, isChecked: Boolean) {
        flashLightHandler.setTorch(isChecked)
    }

    private fun setupCamera2Listener() {
        binding.flashSwitchCompat.setOnCheckedChangeListener { button, isChecked ->
            handleCamera2Toggle(button, isChecked)
        }
    }

    private fun handleLegacyToggle(button: CompoundButton, isChecked: Boolean) {
        if (isChecked) {
            flashLightDeprecatedHandler.turnOn()
        } else {
            flashLightDeprecatedHandler.turnOff()
        }

    }

    private fun setupLegacyListener() {
        binding.flashSwitchCompat.setOnCheckedChangeListener { button, isChecked ->
            handleLegacyToggle(button, isChecked)
        }
    }

    /**
     * Reapplies the user's system brightness as a window override; for example, a setting of 128
     * gives 128 / 255 ≈ 0.50.
     */
    private fun restoreBrightness() {
        val prevScreenBrightness = Settings.System.getFloat(requireContext().contentResolver, Settings.System.SCREEN_BRIGHTNESS)
        val lp = requireActivity().window?.attributes
        // The system setting is 0..255, the window expects 0..1
        lp?.screenBrightness = prevScreenBrightness / 255f
        requireActivity().window?.attributes = lp
    }

    private fun setMaxBrightness() {
        // The attributes are assigned back to the window, because editing the object alone does
        // not apply the new brightness.
        val lp = requireActivity().window?.attributes
        lp?.screenBrightness = 1f
        requireActivity().window?.attributes = lp
    }

    private fun setupBrightnessListener() {
        binding.lcdSwitchCompat.setOnCheckedChangeListener { button, isChecked ->
            handleBrightnessToggle(button, isChecked)
        }
    }

    private fun handleBrightnessToggle(button: CompoundButton, isChecked: Boolean) {
        if (isChecked) {
            setMaxBrightness()
            // White background and dark text are applied only when the view model's flag, which
            // holds the dark-theme result, is true; unchecking always restores the themed colours.
            if (viewModel.isFlashOn()) {
                binding.container.setBackgroundColor(resources.getColor(R.color.white))
                binding.flashTextView.setTextColor(resources.getColor(R.color.dark_blue_800))
                binding.lcdTextView.setTextColor(resources.getColor(R.color.dark_blue_800))
            }
        } else {
            restoreBrightness()
            binding.container.setBackgroundColor(resources.getColor(R.color.background_light_grey_blue_grey))
            binding.flashTextView.setTextColor(resources.getColor(R.color.text_color_dark_blue_white))
            binding.lcdTextView.setTextColor(resources.getColor(R.color.text_color_dark_blue_white))

        }
    }

    private fun setupModeListener() {
        binding.powerButton.setOnCheckedChangeListener { button, isChecked ->
            handleModeToggle(button, isChecked)
        }
    }

    /**
     * Only sets both switches; their listeners do the actual work.
     */
    private fun handleModeToggle(button: CompoundButton, isChecked: Boolean) {
        if (isChecked) {
            turnOnSwitches()
        } else {
            turnOffSwitches()
        }
    }


    override fun onDestroyView() {
        // Only the legacy handler is shut off here; the Camera2 torch goes off through the switch
        // change in onStop.
        if (this::flashLightDeprecatedHandler.isInitialized) {
            flashLightDeprecatedHandler.turnOff()
        }
        super.onDestroyView()
    }

    override fun onResume() {
        super.onResume()
        // The listeners are already attached by now, so this switches on both the torch and full
        // brightness.
        turnOnSwitches()
    }

    override fun onStop() {
        // Runs before the superclass call, so the torch and brightness are reset while the binding
        // still exists.
        turnOffSwitches()
        super.onStop()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setupFlashControl()
        setupBrightnessListener()
        setupModeListener()
    }
}
