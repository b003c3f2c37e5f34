/*
 * Lets the user pick a duration and hands it to TimerService as a foreground-service start intent.
 * The fragment also binds to the service to observe its state and event streams and to call pause,
 * resume and reset on it. Binding starts in onViewCreated and ends in onDestroyView, and observers
 * use viewLifecycleOwner, so the link follows the view's lifetime rather than the fragment's. Each
 * state switches between the picker view and the countdown view, and between pause and resume
 * controls.
 */
package com.app.tlbx.ui.tools.engineering.timer

import android.app.Activity
import android.content.ComponentName
import android.content.Context
import android.content.Intent
import android.content.ServiceConnection
import android.os.Build
import android.os.Bundle
import android.os.IBinder
import android.view.View
import android.widget.NumberPicker
import androidx.activity.result.contract.ActivityResultContracts
import androidx.core.content.ContextCompat
import app.resource.Resource
import com.app.tlbx.databinding.FragmentTimerBinding
import com.app.tlbx.mvvm.util.DialogUtils
import ir.lansatia.SHZToolBox_demo.R

class TimerFragment : Hilt_TimerFragment<FragmentTimerBinding>(R.layout.fragment_timer) {

    /**
     * Set when the connection arrives and cleared only by onServiceDisconnected; the button
     * handlers check it before calling the service.
     */
    private var serviceBound = false
    private var timerService: TimerService? = null

    /**
     * Recomputed on every picker change, so the start button is disabled exactly while all three
     * pickers read 0.
     */
    private val valueChangeListener = NumberPicker.OnValueChangeListener { _, _, _ ->
        binding.startButton.isEnabled =
            binding.hourNumberPicker.value != 0 || binding.minuteNumberPicker.value != 0 || binding.secondNumberPicker.value != 0
    }

    private val serviceConnection = object : ServiceConnection {
        override fun onServiceConnected(className: ComponentName, service: IBinder) {
            serviceBound = true
            // The cast works because a bound service in the same process hands back its own binder
            // object.
            val binder = service as TimerService.LocalBinder
            timerService = binder.getService()
            // Observation waits for the connection because timerService is null until this point.
            observeTimer()
        }

        override fun onServiceDisconnected(className: ComponentName) {
            serviceBound = false
        }
    }

    private fun setupPickers() {
        binding.run {
            hourNumberPicker.apply {
                // Ranges match the service's arithmetic, so the longest duration is 23:59:59, or
                // 86,399 s.
                maxValue = 23
                minValue = 0
                setOnValueChangedListener(valueChangeListener)
            }

            minuteNumberPicker.apply {
                maxValue = 59
                minValue = 0
                setOnValueChangedListener(valueChangeListener)
            }

            secondNumberPicker.apply {
                maxValue = 59
                minValue = 0
                setOnValueChangedListener(valueChangeListener)
            }
        }
    }

    private fun observeTimer() {
        timerService?.getState()?.observe(viewLifecycleOwner) { state ->
            when (state) {
                is TimerState.Running -> {
                    postProgress(state.time)
                    binding.run {
                        // viewSwitcher child 1 is the countdown view and child 0 the pickers;
                        // stopResumeViewSwitcher child 0 shows the pause control and child 1 the resume
                        // control.
                        viewSwitcher.displayedChild = 1
                        stopResumeViewSwitcher.displayedChild = 0
                    }
                }

                is TimerState.Paused -> {
                    postProgress(state.time)
                    binding.run {
                        viewSwitcher.displayedChild = 1
                        stopResumeViewSwitcher.displayedChild = 1
                    }
                }

                // Only swaps back to the pickers; the pause/resume switcher keeps whichever child
                // it last showed.
                TimerState.Idle -> {
                    binding.run {
                        viewSwitcher.displayedChild = 0
                    }
                }

                TimerState.Finished -> {
                    // Asks the service to reset to idle and stop itself; the pickers come back
                    // right away.
                    timerService?.stop()
                    binding.run {
                        viewSwitcher.displayedChild = 0
                    }
                }
            }
        }

        timerService?.getEvents()?.observe(viewLifecycleOwner) { event ->
            event.getContentIfNotHandled()?.let {
                DialogUtils.showGeneralErrorMessageDialog(Resource.Error.Message(it.message), requireContext(), childFragmentManager)
            }
        }
    }

    private val getFile = registerForActivityResult(ActivityResultContracts.StartActivityForResult()) {
        if (it.resultCode == Activity.RESULT_OK) {
            it.data
        }
    }

    private fun bindTimerService() {
        // The local name shadows the view binding property inside this method only.
        // BIND_AUTO_CREATE creates the service if needed without starting a countdown.
        val binding = Intent(requireContext(), TimerService::class.java)
        requireActivity().bindService(binding, serviceConnection, Context.BIND_AUTO_CREATE)
    }

    private fun unbindTimerService() {
        requireActivity().unbindService(serviceConnection)
    }

    override fun onDestroyView() {
        super.onDestroyView()
        unbindTimerService()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.executePendingBindings()
        setupPickers()
        setupClickListeners()
        bindTimerService()
    }

    private fun postProgress(timeData: TimeSnapshot) {
        // Posting defers the update to the progress bar's message queue, so it runs on the UI
        // thread after any pending layout.
        binding.remainedTimeProgressBar.post {
            applyProgress(timeData)
        }
    }

    private fun applyProgress(timeData: TimeSnapshot) {
        binding.run {
            // The bar's max is the total and its progress the remaining seconds, so it empties as
            // time runs; with 3725 total and 3724 left it is almost full.
            remainedTimeProgressBar.max = timeData.totalSeconds.toInt()
            remainedTimeProgressBar.progress = timeData.remainingSeconds.toInt()
            remainedTimeTextView.text = timeData.remaining
        }
    }

    private fun setupClickListeners() {
        binding.startButton.setOnClickListener {
            val startIntent = Intent(requireContext(), TimerService::class.java)
            // These keys are the ones onStartCommand reads with getInt.
            startIntent.putExtra("hours", binding.hourNumberPicker.value)
            startIntent.putExtra("minutes", binding.minuteNumberPicker.value)
            startIntent.putExtra("seconds", binding.secondNumberPicker.value)
            // Either path starts a foreground service; the service then has to call
            // startForeground soon, which its onStartCommand does.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                requireActivity().startForegroundService(startIntent)
            } else {
                ContextCompat.startForegroundService(requireActivity(), startIntent)
            }
        }

        binding.resumeButton.setOnClickListener {
            // Clicks before the connection exists are ignored rather than queued.
            if (serviceBound) {
                timerService?.resume()
            }
        }
        binding.stopButton.setOnClickListener {
            if (serviceBound) {
                timerService?.pause()
            }
        }

        binding.resetButton.setOnClickListener {
            if (serviceBound) {
                timerService?.reset()
            }
        }
    }
}
