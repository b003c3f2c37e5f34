/*
 * Turns one mission into observable display fields for a list row. Every value is fixed in the
 * constructor. The reward text depends on the reward type, and the situation sets at most one
 * status flag. The remaining time is split into two-digit parts once and is not refreshed here.
 * onClick hands the mission to the adapter's callback.
 */
package com.app.tlbx.ui.main.club.missions.missionadapter

import androidx.databinding.ObservableField

import com.app.tlbx.core.extensions.orZero
import com.app.tlbx.domain.model.club.missions.MissionModel
import com.app.tlbx.domain.model.club.missions.MissionSituation

import java.text.DecimalFormat
import java.text.NumberFormat
import java.util.Calendar

/**
 * (Its fields named as ItemMissionBindingImpl reads them: iconUrl, linkTitle, reward, desc.)
 * item is null for placeholder rows; text then falls back to null or "0".
 */
class MissionItemViewModel(private val item: MissionModel?, private val onItemClick: ((MissionModel) -> Unit)?) {

    val title = ObservableField<String>(item?.title)
    val iconUrl = ObservableField<String>(item?.iconUrl)
    val linkTitle = ObservableField<String>(item?.linkTitle)
    /**
     * init always replaces this with the reward text, so this point-based value never reaches the
     * view.
     */
    val reward = ObservableField<String>(item?.point.orZero().toString())
    val isPoint = ObservableField<Boolean>(item?.rewardType?.let { it == "point" }) /* TODO const type */
    val isDoing = ObservableField<Boolean>(false)
    val isDone = ObservableField<Boolean>(false)
    val isExpired = ObservableField<Boolean>(false)
    val amount = ObservableField<String>(item?.count.orZero().toString())
    val seconds = ObservableField<String>()
    val minutes = ObservableField<String>()
    val hours = ObservableField<String>()
    val desc = ObservableField<String?>(item?.desc)
    private val hasMultiple = ObservableField<Boolean?>(item?.count.orZero() > 1)

    init {
        // Example: type "point" with a null reward shows "0", while any other type with a null
        // reward shows null.
        if (item?.rewardType.equals("point")){
            reward.set(item?.reward ?: "0")
        }
        else reward.set(item?.reward)

        when (item?.situation) {
            MissionSituation.DOING -> isDoing.set(true)
            MissionSituation.DONE -> isDone.set(true)
            // Done and rewarded missions set the same flag.
            MissionSituation.REWARDED -> isDone.set(true)
            MissionSituation.EXPIRED -> isExpired.set(true)
            else -> isDoing.set(false)
        }
        getRemainTimestamp()
    }

    private fun getRemainTimestamp() {
        val cur = System.currentTimeMillis() / 1000
        val calendar = Calendar.getInstance()
        // With no end date the calendar keeps the current time, so the countdown is about zero.
        item?.endDate?.let {
            calendar.time = it
        }
        val left = (calendar.timeInMillis / 1000) - cur
        // Example: 90061 seconds left (one day, one hour, one minute, one second) gives hours
        // "01", minutes "01" and seconds "01"; an end date in the past clamps to zero and gives
        // "00" in all three.
        val end = if (left < 0) 0L else left
        val formatter: NumberFormat = DecimalFormat("00")
        // hours, minutes and seconds receive the days, hours and minutes left
        val min = (end / 60) % 60
        val hour = (end / 60 / 60) % 24
        hours.set(formatter.format(end / 60 / 60 / 24))
        minutes.set(formatter.format(hour))
        seconds.set(formatter.format(min))
    }

    fun onClick() {
        // Placeholder rows, whose item is null, ignore clicks.
        item?.let { onItemClick?.invoke(it) }
    }
}
