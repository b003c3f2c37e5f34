package com.app.tlbx.ui.tools.health

import androidx.work.impl.WorkManagerImpl

/**
 * For the tests of the synced health logs: WorkManager's singleton outlives a test class's Application (Robolectric
 * keeps the sandbox's statics), so a later class's sync work would go to the earlier Application's executors and
 * database (and the earlier component's backend address). Both of its instance fields cleared, WorkManager starts again
 * on demand for the current Application (ToolboxApp's configuration).
 */
fun newWorkManager() {
    WorkManagerImpl.setDelegate(null)
    WorkManagerImpl::class.java.getDeclaredField("sDefaultInstance").apply { isAccessible = true }.set(null, null)
}
