package com.app.tlbx.ui.tools.general.timeschedule.utils

import android.content.Context
import android.util.AttributeSet

/**
 * The time schedule's day and week grid, the type its binding names: the served week view
 * (com.github.alamkanak:android-week-view), which draws the hours, the days and the events and loads them a
 * month at a time through CalendarMonthAdapter.
 */
class WeekView(context: Context, attrs: AttributeSet?) : com.alamkanak.weekview.WeekView(context, attrs)
