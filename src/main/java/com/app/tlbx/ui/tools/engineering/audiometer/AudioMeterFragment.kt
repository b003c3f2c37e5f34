/*
 * Measures microphone loudness. A button turns a MediaRecorder on and off, and while it runs a
 * coroutine reads the peak amplitude every 500 ms, converts it to decibels and feeds both a chart
 * and a needle gauge. The button's tag holds the recording state: "start_tag" means idle and
 * "stop_tag" means recording, and toggleRecording, onStop and stopRecording all read or reset it.
 * Starting needs the record-audio permission first, and startRecorder runs before the sampling
 * loop so readings exist. Stopping releases the recorder and cancels the loop together.
 */
package com.app.tlbx.ui.tools.engineering.audiometer

import android.media.MediaRecorder
import android.os.Build
import android.os.Bundle
import android.view.View
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import com.app.tlbx.mvvm.fragmentluxmeter.ChartHelper
import com.app.tlbx.mvvm.util.PermissionUtils
import com.app.tlbx.databinding.FragmentAudioMeterBinding
import ir.lansatia.SHZToolBox_demo.R
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import timber.log.Timber
import java.io.File
import kotlin.math.log10

class AudioMeterFragment : Hilt_AudioMeterFragment<FragmentAudioMeterBinding>(R.layout.fragment_audio_meter) {

    /**
     * Non-null only after a successful start and until releaseRecorder; calculateDecibels returns
     * null while it is null.
     */
    private var recorder: MediaRecorder? = null

    private val viewModelLazy = viewModels<AudioMeterViewModel>()
    val viewModel: AudioMeterViewModel
        get() = viewModelLazy.value

    /**
     * Assigned on each start and lateinit, so cancelUiJob checks that it is initialized before
     * cancelling it.
     */
    private lateinit var uiJob: Job

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        viewModel.attachFragment(this)
    }

    override fun onStop() {
        super.onStop()
        // Leaving the screen while recording frees the microphone and ends the sampling loop; when
        // idle there is nothing to undo.
        if (binding.startButton.tag == "stop_tag")
            stopRecording()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        ChartHelper(binding.audioChart, 140.0F).setupChart()
        setListeners()
    }

    private fun setListeners() {
        binding.startButton.setOnClickListener {
            // Recording toggles only when the permission callback reports a grant for request code
            // 205.
            PermissionUtils.requestRecordAudio(requireActivity()) { granted, requestCode ->
                if (granted && requestCode == 205) toggleRecording()
            }
        }
    }

    private fun toggleRecording() {
        // Any tag other than start_tag, including one never set, takes the stop path, which also
        // resets the tag to start_tag.
        if (binding.startButton.tag == "start_tag") {
            startRecorder()
            startDisplayingData()
            binding.startButton.text = getString(R.string.general_stop)
            binding.startButton.tag = "stop_tag"
        } else {
            stopRecording()
        }
    }

    // Samples the recorder level every 500 ms and shows it on the main thread
    private fun startDisplayingData() {
        uiJob = lifecycleScope.launch(Dispatchers.IO) {
            while (true) {
                // The loop runs on IO but switches to Main for each tick, because it reads the
                // recorder and touches views.
                withContext(Dispatchers.Main) {
                    binding.apply {
                        calculateDecibels()?.let {
                            // getMaxAmplitude gives 0 when no sound was seen since the last read,
                            // and log10(0) is -Infinity, which this check drops.
                            if (it >= 0) {
                                // A new ChartHelper is built on each tick around the same chart,
                                // with the same 140 value as in onViewCreated.
                                ChartHelper(audioChart, 140.0F).addEntry(it.toFloat())
                                audioPointer.speedTo(it.toFloat())
                            }
                        }
                    }
                }
                delay(500)
            }
        }
    }

    private fun calculateDecibels(): Double? {
        // The peak since the previous call becomes decibels relative to an amplitude of 1; for
        // example, a peak of 1000 gives 20 × 3 = 60 dB.
        recorder?.let { return 20.0 * log10(it.getMaxAmplitude().toDouble()) }
        return null
    }

    private fun startRecorder() {
        // An existing recorder is left as it is; a new one is built only when the field is null.
        if (recorder == null) {
            recorder = MediaRecorder().apply {
                reset()
                setAudioSource(MediaRecorder.AudioSource.MIC)
                setOutputFormat(MediaRecorder.OutputFormat.THREE_GPP)
                setAudioEncoder(MediaRecorder.AudioEncoder.AMR_NB)
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
                    // The output has to be set before prepare; on R and later it goes to a cache
                    // file, and on older versions it goes to /dev/null.
                    setOutputFile(File(requireContext().cacheDir, "recording.m4a"))
                } else {
                    setOutputFile("/dev/null")
                }
                // A failed prepare or start is logged and the recorder is released, not kept.
                try {
                    prepare()
                    start()
                } catch (e: Exception) {
                    Timber.e(e)
                    release()
                    // This return leaves startRecorder before the apply result is assigned, so the
                    // field stays null and the sampling loop draws nothing.
                    return
                }
            }
        }
    }

    private fun cancelUiJob() {
        // uiJob exists only after the first start, so stopping before that would otherwise throw.
        if (::uiJob.isInitialized) uiJob.cancel()
    }

    private fun stopRecording() {
        // releaseRecorder nulls the field, so the next start builds a fresh recorder.
        releaseRecorder()
        cancelUiJob()
        binding.startButton.text = getString(R.string.general_start)
        binding.startButton.tag = "start_tag"
    }

    private fun releaseRecorder() {
        recorder?.let {
            try {
                // stop can throw when no valid audio was captured; catching it lets release still
                // run, so the microphone is freed.
                it.stop()
            } catch (e: Exception) {
                Timber.e(e)
            }
            it.release()
        }
        recorder = null
    }

}
