/*
 * Shows a speedometer screen whose gauge follows the view model's speed values and keeps the
 * display awake only between onResume and onPause. It hands start/stop and location handling to a
 * SpeedometerLocationHelper tied to the view's lifecycle.
 */
package com.app.tlbx.ui.tools.engineering.speedometer

import android.os.Bundle
import android.view.View
import android.view.WindowManager
import androidx.fragment.app.viewModels
import com.app.tlbx.databinding.FragmentSpeedometerBinding
import ir.lansatia.SHZToolBox_demo.R

class SpeedometerFragment :
    Hilt_SpeedometerFragment<FragmentSpeedometerBinding>(R.layout.fragment_speedometer) {

    private val viewModel: SpeedometerViewModel by viewModels()

    override fun onPause() {
        super.onPause()
        // Clearing the flag when leaving lets the screen sleep again, since the flag is set on the
        // activity's window, which outlives this fragment.
        setScreenOn(false)
    }

    override fun onResume() {
        super.onResume()
        setScreenOn(true)
    }

    private fun setScreenOn(enabled: Boolean) {
        val window = requireActivity().window ?: return
        if (enabled) {
            window.addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON)
        } else {
            window.clearFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON)
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // 16 is the generated binding variable id of the view model
        binding.vm = viewModel
        binding.lifecycleOwner = viewLifecycleOwner
        binding.executePendingBindings()

        // Because it observes the view lifecycle, the helper's onStart and onPause follow the
        // view, not the fragment.
        val locationHelper = SpeedometerLocationHelper(this, viewModel, binding)
        viewLifecycleOwner.lifecycle.addObserver(locationHelper)

        observeSpeed()
    }

    private fun observeSpeed() {
        viewModel.speedValue.observe(viewLifecycleOwner, ::updateSpeedometer)
    }

    private fun updateSpeedometer(speed: Double) {
        // The LiveData carries a Double, which is narrowed to Float for the gauge.
        binding.pointerSpeedometer.speedTo(speed.toFloat())
    }
}
