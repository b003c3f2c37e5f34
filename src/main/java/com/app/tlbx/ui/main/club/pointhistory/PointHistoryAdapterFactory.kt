/*
 * Supplies a new PointHistoryAdapter on each call, with no state shared between callers.
 */
package com.app.tlbx.ui.main.club.pointhistory

import com.app.tlbx.ui.main.club.pointhistory.pointhistoryadapter.PointHistoryAdapter

object PointHistoryAdapterFactory {
    fun createAdapter(): PointHistoryAdapter {
        return PointHistoryAdapter()
    }
}
