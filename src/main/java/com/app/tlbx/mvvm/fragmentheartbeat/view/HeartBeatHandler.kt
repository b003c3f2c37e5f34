/*
 * Runs a camera-based heart-rate measurement and shows its progress on screen. startMeasuring sets
 * the measuring flag and launches a coroutine that collects BPM readings from a HeartRateOmeter
 * bound to the camera surface, but only while the view lifecycle is at least STARTED. Each nonzero
 * reading passes through a Kalman filter before showHeartRate updates the text, the heart view and
 * the pulse animation. Finger-detection callbacks set or clear the shared startTime, and once it
 * is more than 25 seconds old the result is saved and a result dialog opens.
 */
package com.app.tlbx.mvvm.fragmentheartbeat.view

import android.content.Context
import android.view.WindowManager
import androidx.core.content.ContextCompat
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleCoroutineScope
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.repeatOnLifecycle
import androidx.navigation.NavController
import databinding.HeartBeatBinding
import com.app.tlbx.mvvm.fragmentheartbeat.HeartBeatViewModel
import com.app.tlbx.mvvm.fragmentheartbeat.utils.HeartRateOmeter
import kalman.KalmanFilter
import ir.lansatia.SHZToolBox_demo.R
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import net.kibotu.kalmanrx.jama.Matrix

class HeartBeatHandler(
    private val heartBeatViewModel: HeartBeatViewModel,
    private val binding: HeartBeatBinding,
    private val context: Context,
    private val navController: NavController,
    private val lifecycleScope: LifecycleCoroutineScope,
    private val viewLifecycleOwner: LifecycleOwner,
    private val activity: androidx.fragment.app.FragmentActivity?
) : DefaultLifecycleObserver {

    /**
     * Holds the collecting coroutine so that resetMeasurement can cancel it. It stays null until
     * start() runs.
     */
    private var measurementJob: Job? = null
    /**
     * Wall-clock milliseconds of the last finger detection. Zero means no timing is in progress,
     * and it turns off the 25-second finish check.
     */
    private var startTime: Long = 0

    private fun resetMeasurement() {
        measurementJob?.cancel()
        startTime = 0
    }

    private fun showHeartRate(bpm: HeartRateOmeter.Bpm) {
        // Only positive values update the display. Zero or negative values show "-" and stop the
        // animation.
        if (bpm.value > 0) {
            binding.heartRateText.text = bpm.value.toString()
            binding.heartView.setDurationBasedOnBPM(bpm.value)
            // The heart view restarts only when it is idle, so later readings only change its beat
            // duration.
            if (!binding.heartView.isRunning) {
                binding.heartView.reset()
                binding.heartView.invalidate()
                binding.heartView.start()
                heartBeatViewModel.setFingerDetected(true)
                binding.pulseAnimation.start()
            }

            // finish once the finger has been on the camera for more than 25 seconds
            if (startTime > 0 && System.currentTimeMillis() - startTime > 25000) {
                // For example, startTime 10000 and now 35001 gives 25001 > 25000, so the
                // measurement finishes. Cancelling the job and zeroing startTime first means no
                // later reading can navigate a second time.
                resetMeasurement()
                heartBeatViewModel.setFingerDetected(false)
                heartBeatViewModel.setMeasuring(false)
                binding.heartView.reset()
                binding.pulseAnimation.stop()
                heartBeatViewModel.setResult(bpm.value)
                navController.navigate(R.id.heartBeatPressureResultDialogFragment)
            }
        } else {
            binding.heartRateText.text = "-"
            binding.heartView.reset()
            binding.pulseAnimation.stop()
        }
    }

    /**
     * Called by HeartRateOmeter's finger listener. Losing the finger zeroes startTime, so the
     * 25-second countdown starts again at the next detection.
     */
    private fun onFingerChange(fingerDetected: Boolean) {
        if (!fingerDetected) {
            heartBeatViewModel.setFingerDetected(false)
            startTime = 0
            binding.card.strokeColor = ContextCompat.getColor(context, R.color.red_A200)
            binding.statusText.text =
                context.getString(R.string.heart_beat_camera_no_finger_detect)
            binding.heartView.reset()
            binding.heartView.invalidate()
            binding.pulseAnimation.stop()
        } else {
            heartBeatViewModel.setFingerDetected(true)
            startTime = System.currentTimeMillis()
            binding.card.strokeColor = ContextCompat.getColor(context, R.color.transparent)
            binding.statusText.text =
                context.getString(R.string.heart_beat_measure_camera)
            if (!binding.heartView.isRunning) {
                binding.heartView.start()
                binding.heartView.invalidate()
                binding.pulseAnimation.start()
            }
        }
    }

    private fun start() {
        heartBeatViewModel.setFingerDetected(true)
        startTime = System.currentTimeMillis()

        // Built once per start() with an identity transition, so the state is expected to stay
        // constant between readings. The filter and input matrix carry over through every reading
        // and every STARTED cycle.
        val kalmanFilter = KalmanFilter(2, 1)
        val inputMatrix = Matrix(1, 1)
        kalmanFilter.setTransitionMatrix(Matrix(arrayOf(doubleArrayOf(1.0, 0.0), doubleArrayOf(0.0, 1.0))))
        kalmanFilter.setErrorCovariance(kalmanFilter.getErrorCovariance().k())
        measurementJob = lifecycleScope.launch {
            // This block is cancelled when the lifecycle drops below STARTED and runs again on
            // return, each time with a new HeartRateOmeter.
            viewLifecycleOwner.repeatOnLifecycle(Lifecycle.State.STARTED) {
                val heartRateOmeter = HeartRateOmeter()
                    .withSmoothing(3)
                    .setFingerDetectionListener(::onFingerChange)

                val flow = heartRateOmeter.bpmUpdates(binding.cameraSurface)

                flow.collect { bpm ->
                    if (bpm.value != 0) {
                        inputMatrix.set(0, 0, bpm.value.toDouble())
                        // correct feeds in the measurement. The value actually shown is predict's
                        // first element, truncated to Int.
                        val filtered = kalmanFilter.correct(inputMatrix)
                        val predicted = bpm.copy(value = kalmanFilter.predict(inputMatrix).get(0, 0).toInt())
                        bpm.copy(value = filtered.get(0, 0).toInt())
                        showHeartRate(predicted)
                    }
                }
            }
        }
    }

    /**
     * The public entry point. Each call launches a new collecting job.
     */
    fun startMeasuring() {
        heartBeatViewModel.setMeasuring(true)
        start()
    }

    /**
     * Pausing cancels collection and clears the measuring flag, so startMeasuring must be called
     * again afterwards.
     */
    override fun onPause(owner: LifecycleOwner) {
        resetMeasurement()
        heartBeatViewModel.setMeasuring(false)
    }

    override fun onResume(owner: LifecycleOwner) {
        super.onResume(owner)
    }

    override fun onCreate(owner: LifecycleOwner) {
        super.onCreate(owner)
    }

    override fun onStart(owner: LifecycleOwner) {
        // Keeps the display awake from onStart until onDestroy clears the flag.
        activity?.window?.addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON)
    }

    override fun onStop(owner: LifecycleOwner) {
        super.onStop(owner)
    }

    override fun onDestroy(owner: LifecycleOwner) {
        activity?.window?.clearFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON)
    }
}
