/*
 * Runs a camera-based heart-rate measurement and keeps its screen state in step with it. As a
 * lifecycle observer, it keeps the screen on from start until destroy and cancels measurement on
 * pause. restartMeasurement starts a coroutine that collects HeartRateOmeter readings while the
 * view is at least STARTED, smooths each nonzero reading with a Kalman filter and passes it to
 * updateHeartRateUi. startTimeMillis is shared by the finger callback and the UI update: finger
 * loss zeroes it, finger contact resets it to now, and once more than 25 seconds have passed the
 * run ends, saves the BPM to the view model and opens the result dialog.
 */
package com.app.tlbx.ui.tools.health.heartbeat.view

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
import com.app.tlbx.ui.tools.health.heartbeat.HeartBeatViewModel
import com.app.tlbx.ui.tools.health.heartbeat.utils.HeartRateOmeter
import com.app.tlbx.databinding.HeartBeatBinding
import ir.lansatia.SHZToolBox_demo.R
import kalman.KalmanFilter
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
    private val activity: FragmentActivity?
) : DefaultLifecycleObserver {

    /**
     * Zero means no timing window is running; the 25-second finish check only applies while this
     * is positive.
     */
    private var startTimeMillis: Long = 0
    /**
     * Held so stopMeasurement can cancel the reading collection later.
     */
    private var measureJob: Job? = null

    /**
     * Each call builds a fresh filter and launches a new collecting coroutine.
     */
    fun restartMeasurement() {
        heartBeatViewModel.setCameraRunning(true)
        start()
    }

    /**
     * Cancelling here stops camera readings while the screen is not visible.
     */
    override fun onPause(owner: LifecycleOwner) {
        stopMeasurement()
        heartBeatViewModel.setCameraRunning(false)
    }

    /**
     * Clears the keep-screen-on flag that onStart adds.
     */
    override fun onDestroy(owner: LifecycleOwner) {
        activity?.window?.clearFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON)
    }

    override fun onStart(owner: LifecycleOwner) {
        activity?.window?.addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON)
    }

    private fun start() {
        heartBeatViewModel.setMeasuring(true)
        startTimeMillis = System.currentTimeMillis()

        // A new filter per run means smoothing never carries estimates from an earlier session; s
        // is reused as the single-value measurement for every reading.
        val filter = KalmanFilter(2, 1)
        val s = Matrix(1, 1)
        val I = arrayOf(
            doubleArrayOf(1.0, 0.0),
            doubleArrayOf(0.0, 1.0))
        filter.setTransitionMatrix(
            Matrix(I)
        )
        filter.setErrorCovPost(filter.getErrorCovPost().j())


        measureJob = lifecycleScope.launch {
            // The block is cancelled when the view drops below STARTED and runs again on return,
            // creating a new HeartRateOmeter each time.
            viewLifecycleOwner.repeatOnLifecycle(Lifecycle.State.STARTED) {
                HeartRateOmeter()
                    .withAverageAfterSeconds(3)
                    .setFingerDetectionListener { hasFinger -> onFingerChange(hasFinger) }
                    .bpmUpdates(binding.cameraSurface)
                    .collect { reading ->
                        // smooth the raw reading with the Kalman filter
                        if (reading.bpm != 0){
                            // Example: a raw 72 goes into s, and the corrected estimate, say 71.8,
                            // is truncated by toInt to 71 before display.
                            s.set(0, 0, reading.bpm.toDouble())
                            val predicted = filter.predict(s)
                            val corrected = filter.correct(s)

                            val result = reading.copy(
                                bpm = corrected.get(0,0).toInt()
                            )

                            reading.copy(
                                bpm = predicted.get(0,0).toInt()
                            )

                            updateHeartRateUi(result)
                        }
                    }
            }
        }
    }

    private fun updateHeartRateUi(reading: HeartRateOmeter.Reading) {
        // Non-positive smoothed values fall to the else branch and show "-".
        if (reading.bpm > 0) {
            binding.bpmText.setText("${reading.bpm}")
            binding.heartBeatView.setDurationBasedOnBPM(reading.bpm)
            // The animation, progress and measuring flag start only if the heart view is not
            // already running, so later readings just update text and speed.
            if (!binding.heartBeatView.isStarted()) {
                binding.heartBeatView.stop()
                binding.heartBeatView.invalidate()
                binding.heartBeatView.start()
                heartBeatViewModel.setMeasuring(true)
                binding.progressView.start()
            }
            // finish once the finger has been on the camera for 25 seconds
            if (startTimeMillis > 0 && (System.currentTimeMillis() - startTimeMillis) > 25000L) {
                // Cancelling the job first stops further readings from reaching the UI after the
                // result is saved and navigation starts.
                stopMeasurement()
                heartBeatViewModel.setMeasuring(false)
                heartBeatViewModel.setCameraRunning(false)
                binding.heartBeatView.stop()
                binding.progressView.stop()
                heartBeatViewModel.setBpmResult(reading.bpm)
                navController.navigate(R.id.heartBeatPressureResultDialogFragment)
            }
        } else {
            binding.bpmText.setText("-")
            binding.heartBeatView.stop()
            binding.progressView.stop()
        }
    }

    private fun onFingerChange(hasFinger: Boolean) {
        // Losing the finger zeroes the timer, so the 25-second window starts again from the moment
        // the finger returns.
        if (!hasFinger) {
            heartBeatViewModel.setMeasuring(false)
            startTimeMillis = 0
            binding.cameraCard.setStrokeColor(ContextCompat.getColor(context, R.color.red_A200))
            binding.statusText.setText(context.getString(R.string.heart_beat_camera_no_finger_detect))
            binding.heartBeatView.stop()
            binding.heartBeatView.invalidate()
            binding.progressView.stop()

        } else {
            heartBeatViewModel.setMeasuring(true)
            startTimeMillis = System.currentTimeMillis()
            binding.cameraCard.setStrokeColor(ContextCompat.getColor(context, R.color.transparent))
            binding.statusText.setText(context.getString(R.string.heart_beat_measure_camera))
            if (!binding.heartBeatView.isStarted()) {
                binding.heartBeatView.start()
                binding.heartBeatView.invalidate()
                binding.progressView.start()
            }
        }
    }

    private fun stopMeasurement() {
        // Does nothing if no measurement has been started yet.
        measureJob?.cancel()
        startTimeMillis = 0
    }
}
