/*
 * Maps calendar dates to fractional month indices for the week view loader. It turns a period
 * index back into a year and a one-based month, then asks the supplied listener for that month's
 * events.
 */
package com.app.tlbx.ui.tools.general.timeschedule.utils;

import com.alamkanak.weekview.WeekViewEvent;
import com.alamkanak.weekview.WeekViewLoader;

import java.util.Calendar;
import java.util.List;

public class CalendarMonthAdapter implements WeekViewLoader {
    private OnMonthChangeListener monthChangeListener;

    public interface OnMonthChangeListener {
        List<? extends WeekViewEvent> onMonthChange(int year, int month);
    }

    public CalendarMonthAdapter(OnMonthChangeListener monthChangeListener) {
        this.monthChangeListener = monthChangeListener;
    }

    @Override
    public double toWeekViewPeriodIndex(Calendar calendar) {
        // Calendar.MONTH is zero-based and the day adds a fraction of a month; e.g. 16 March 2024
        // gives 2024*12 + 2 + 15/30 = 24290.5.
        return (calendar.get(Calendar.YEAR) * 12) + calendar.get(Calendar.MONTH) + ((calendar.get(Calendar.DAY_OF_MONTH) - 1) / 30.);
    }

    @Override
    public List<? extends WeekViewEvent> onLoad(int position) {
        // Splits the index into year and one-based month; e.g. 24290 gives year 2024 and month 3,
        // since 24290 % 12 = 2.
        return monthChangeListener.onMonthChange(position / 12, (position % 12) + 1);
    }

    public OnMonthChangeListener getMonthChangeListener() {
        return monthChangeListener;
    }
}
