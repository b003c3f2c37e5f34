/*
 * Pushes each network speed reading from the flow into the row's observable label and value
 * fields, so data binding redraws the row as readings arrive.
 */
package com.app.tlbx.mvvm.fragmentsystemmonitor.systemmonitoradapter

import kotlinx.coroutines.flow.FlowCollector
import systemmonitor.NetworkSpeed

class NetworkStateCollector(private val systemMonitorNetworkSectionItemViewModel: SystemMonitorNetworkSectionItemViewModel) :
        FlowCollector<NetworkSpeed> {

    override suspend fun emit(networkSpeed: NetworkSpeed) {
        systemMonitorNetworkSectionItemViewModel.label.set(networkSpeed.label)
        systemMonitorNetworkSectionItemViewModel.value.set(networkSpeed.value)
    }
}
