package com.app.tlbx.ui.tools.general.systemmonitor

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.os.Bundle
import android.view.View
import androidx.fragment.app.viewModels
import com.app.tlbx.R
import com.app.tlbx.databinding.FragmentSystemMonitorBinding
import com.app.tlbx.ui.tools.general.systemmonitor.systemmonitoradapter.SystemMonitorAdapter

/**
 * The system monitor screen: the sections of
 * the view model in the injected adapter; the battery broadcasts go to the view model while the view lives.
 */
class SystemMonitorFragment : Hilt_SystemMonitorFragment<FragmentSystemMonitorBinding>(R.layout.fragment_system_monitor) {

    lateinit var adapter: SystemMonitorAdapter

    private val viewModel: SystemMonitorViewModel by viewModels()

    private val batteryReceiver = object : BroadcastReceiver() {
        override fun onReceive(context: Context, intent: Intent) {
            viewModel.onBatteryChanged(intent)
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.systemMonitorRecyclerView.adapter = adapter
        binding.setVm(viewModel)
        binding.lifecycleOwner = viewLifecycleOwner
        binding.executePendingBindings()
        // the battery state is a sticky broadcast: registering hands the current one at once
        requireContext().registerReceiver(batteryReceiver, IntentFilter(Intent.ACTION_BATTERY_CHANGED))
    }

    override fun onDestroyView() {
        requireContext().unregisterReceiver(batteryReceiver)
        binding.systemMonitorRecyclerView.adapter = null
        super.onDestroyView()
    }
}
