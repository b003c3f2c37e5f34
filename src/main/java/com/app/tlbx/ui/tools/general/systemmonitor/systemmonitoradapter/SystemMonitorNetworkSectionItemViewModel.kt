package com.app.tlbx.ui.tools.general.systemmonitor.systemmonitoradapter

import androidx.compose.runtime.internal.StabilityInferred
import androidx.databinding.ObservableField
import app.systemmonitor.SystemMonitorDetailModel
import app.systemmonitor.SystemMonitorNetworkSectionModel
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.cancel
import kotlinx.coroutines.flow.onCompletion
import kotlinx.coroutines.launch

/**
 * Holds the network section for binding. Its title and subtitle follow a live speed flow, and its
 * details are fixed when it is built.
 */
@StabilityInferred(parameters = 0)
class SystemMonitorNetworkSectionItemViewModel constructor(
    item: SystemMonitorNetworkSectionModel,
    isExpanded: Boolean
) {

    private val expanded = ObservableField<Boolean>(isExpanded)
    private val title = ObservableField<String>()
    private val subtitle = ObservableField<String>()
    private val details = ObservableField<List<SystemMonitorDetailModel>>(item.networkDetailList)
    private val scope = CoroutineScope(Dispatchers.Main)

    init {
        // Values are collected on the main thread until stop. The title gets the download speed and
        // the subtitle gets the upload speed.
        scope.launch {
            // When the speed flow completes, the launched coroutine is cancelled too.
            item.networkSpeedModel.onCompletion {
                cancel()
            }.collect {
                title.set(it.downloadSpeed)
                subtitle.set(it.uploadSpeed)
            }
        }
    }

    /** Ends the speed collection; the adapter calls it when the row is bound again or recycled. */
    fun stop() = scope.cancel()

    fun getTitle(): ObservableField<String> {
        return title
    }

    fun getDetails(): ObservableField<List<SystemMonitorDetailModel>> {
        return details
    }

    fun getSubtitle(): ObservableField<String> {
        return subtitle
    }

    fun getExpanded(): ObservableField<Boolean> {
        return expanded
    }
}
