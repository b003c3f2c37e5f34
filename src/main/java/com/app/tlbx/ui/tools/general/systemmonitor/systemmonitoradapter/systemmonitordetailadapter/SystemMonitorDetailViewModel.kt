/*
 * Wraps one SystemMonitorDetailModel's key and value in observable fields for a data-bound row;
 * both are taken once at construction, so later model changes do not reach the row.
 */
package com.app.tlbx.ui.tools.general.systemmonitor.systemmonitoradapter.systemmonitordetailadapter

import androidx.databinding.ObservableField
import app.systemmonitor.SystemMonitorDetailModel

/**
 * One labelled row of a system monitor section.
 */
class SystemMonitorDetailViewModel(item: SystemMonitorDetailModel) {
    private val key = ObservableField(item.key)
    private val value = ObservableField(item.value)

    fun getKey(): ObservableField<String> = key

    fun getValue(): ObservableField<String> = value
}
