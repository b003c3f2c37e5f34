package com.app.tlbx.ui.tools.multimedia.volumesetting

import androidx.databinding.ObservableBoolean
import androidx.databinding.ObservableField
import androidx.databinding.ObservableInt

import com.app.tlbx.core.base.ToolBoxViewModel

/**
 * The volume screen's state as its layout shows it: each stream's maximum and current level, whether the
 * ringer, notification and system bars can be moved (not while muted or vibrating), and the sound mode's
 * label and key (0 un-mute, 1 mute, 2 vibration). The screen reads the levels from AudioManager and pushes
 * them here.
 */
class VolumeSettingViewModel : ToolBoxViewModel() {

    val ringerMax = ObservableInt()
    val noticeMax = ObservableInt()
    val musicMax = ObservableInt()
    val alarmMax = ObservableInt()
    val voiceCallMax = ObservableInt()
    val systemMax = ObservableInt()

    val ringerCurrent = ObservableInt()
    val noticeCurrent = ObservableInt()
    val musicCurrent = ObservableInt()
    val alarmCurrent = ObservableInt()
    val voiceCallCurrent = ObservableInt()
    val systemCurrent = ObservableInt()

    val ringerSeekbar = ObservableBoolean(true)
    val noticeSeekbar = ObservableBoolean(true)
    val systemSeekbar = ObservableBoolean(true)

    val soundModeValue = ObservableField("")
    val soundModeKey = ObservableInt()

    fun ringerMax(value: Int) = ringerMax.set(value)
    fun noticeMax(value: Int) = noticeMax.set(value)
    fun musicMax(value: Int) = musicMax.set(value)
    fun alarmMax(value: Int) = alarmMax.set(value)
    fun voiceCallMax(value: Int) = voiceCallMax.set(value)
    fun systemMax(value: Int) = systemMax.set(value)

    fun ringerCurrent(value: Int) = ringerCurrent.set(value)
    fun noticeCurrent(value: Int) = noticeCurrent.set(value)
    fun musicCurrent(value: Int) = musicCurrent.set(value)
    fun alarmCurrent(value: Int) = alarmCurrent.set(value)
    fun voiceCallCurrent(value: Int) = voiceCallCurrent.set(value)
    fun systemCurrent(value: Int) = systemCurrent.set(value)

    fun ringerSeekbar(enabled: Boolean) = ringerSeekbar.set(enabled)
    fun noticeSeekbar(enabled: Boolean) = noticeSeekbar.set(enabled)
    fun systemSeekbar(enabled: Boolean) = systemSeekbar.set(enabled)

    fun soundModeValue(value: String) = soundModeValue.set(value)
    fun soundModeKey(key: Int) = soundModeKey.set(key)
}
