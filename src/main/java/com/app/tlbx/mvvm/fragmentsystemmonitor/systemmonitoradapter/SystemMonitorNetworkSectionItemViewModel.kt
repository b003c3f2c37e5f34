package com.app.tlbx.mvvm.fragmentsystemmonitor.systemmonitoradapter

import androidx.databinding.ObservableField
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.cancel
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.launch
import systemmonitor.MemoryState
import systemmonitor.MonitorEntry

/**
 * Binds one network section row, whose label and value follow the speed flow of the given memory
 * state.
 */
class SystemMonitorNetworkSectionItemViewModel(item: MemoryState, isForShowingInputField: Boolean) {

    /**
     * The row starts visible only when it is built to show the input field.
     */
    val visible: ObservableField<Boolean> = ObservableField(isForShowingInputField)

    val label: ObservableField<String> = ObservableField()

    val value: ObservableField<String> = ObservableField()

    /**
     * Entries are read once at construction, and later speed updates do not refresh this list.
     */
    val items: ObservableField<List<MonitorEntry>> = ObservableField(item.entries)

    private val scope = CoroutineScope(Dispatchers.Main)

    init {
        // A failing speed flow ends the collection, and so does stop
        scope.launch {
            // Collection runs on the main dispatcher, so observable updates reach bound views on
            // the UI thread.
            item.speedFlow.catch { cancel() }.collect(NetworkStateCollector(this@SystemMonitorNetworkSectionItemViewModel))
        }
    }

    /** Ends the speed collection, for when the row is bound again, recycled or its screen goes away. */
    fun stop() = scope.cancel()
}
