/*
 * Draws one month of a chosen calendar as a seven-column grid and reports taps on its days. show
 * turns a month's first Julian day number into a list of cells (seven header cells, then blanks,
 * then the days) and hands it to the inner adapter with the selected day, event days and
 * occasions. The adapter colours and marks each cell as it is bound, and taps go out through
 * onDayClicked with the day's Julian day number.
 */
package com.app.tlbx.ui.tools.general.calendar.month

import android.content.Context
import android.graphics.Color
import android.util.AttributeSet
import android.view.Gravity
import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.app.tlbx.R
import com.app.tlbx.databinding.FragmentPersianCalendarMonthBinding
import com.app.tlbx.domain.model.calendar.CalendarOccasionModel
import com.app.tlbx.mvvm.bottomsheetdialogs.calendarbottomsheetdialog.utils.CalendarConverter
import com.app.tlbx.mvvm.bottomsheetdialogs.calendarbottomsheetdialog.utils.CalendarSettings
import com.app.tlbx.mvvm.bottomsheetdialogs.calendarbottomsheetdialog.utils.CalendarType
import com.app.tlbx.ui.tools.general.calendar.utils.OccasionUtils
import com.app.tlbx.ui.tools.general.calendar.utils.monthCells

/**
 * The calendar screen's month: the month page
 * (fragment_persian_calendar_month) with the week days' initials, then the days a week a row from Saturday; holidays
 * in red, the selected day marked, a dot under the days that hold events. A tap selects the day.
 */
class CalendarPager(context: Context, attrs: AttributeSet?) : FrameLayout(context, attrs) {
    /**
     * Gets the tapped day's Julian day number; header and blank cells call nothing.
     */
    var onDayClicked: (Long) -> Unit = {}

    private val page = FragmentPersianCalendarMonthBinding.inflate(LayoutInflater.from(context), this, true)
    private val adapter = DaysAdapter()

    init {
        // Seven columns: the seven WEEK_DAYS cells fill the first row, and monthCells pads each
        // month so its first day lands in its weekday's column.
        page.monthDays.layoutManager = GridLayoutManager(context, 7)
        page.monthDays.adapter = adapter
    }

    /** The month that begins on firstJdn, in the calendar of type. */
    fun show(type: CalendarType, firstJdn: Long, selected: Long?, eventDays: Set<Long>, occasions: List<CalendarOccasionModel>) {
        // Header and blank cells carry a null day number, and blank cells carry empty text. For
        // example, a month whose first day has weekColumn 3 gets three blanks, so its day 1 sits
        // at position 10, the fourth cell of the second row.
        adapter.cells = WEEK_DAYS.map { Cell(it, null) } + monthCells(type, firstJdn).map { jdn ->
            Cell(jdn?.let { CalendarSettings.formatNumber(CalendarConverter(it).toCalendarDate(type).day) } ?: "", jdn)
        }
        adapter.selected = selected
        adapter.eventDays = eventDays
        adapter.occasions = occasions
        // The whole list is replaced, so every cell is redrawn.
        adapter.notifyDataSetChanged()
    }

    private class Cell(val text: String, val jdn: Long?)

    private inner class DaysAdapter : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
        var cells: List<Cell> = emptyList()
        var selected: Long? = null
        var eventDays: Set<Long> = emptySet()
        var occasions: List<CalendarOccasionModel> = emptyList()

        override fun getItemCount() = cells.size

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) = object : RecyclerView.ViewHolder(
            TextView(parent.context).apply {
                gravity = Gravity.CENTER
                minHeight = resources.getDimensionPixelSize(R.dimen.calendar_day_height)
                layoutParams = RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
            }) {}

        override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
            val cell = cells[position]
            val view = holder.itemView as TextView
            val jdn = cell.jdn
            view.text = if (jdn != null && jdn in eventDays) "${cell.text}\n•" else cell.text
            view.setTextColor(ContextCompat.getColor(context,
                if (jdn != null && OccasionUtils.isHoliday(jdn, occasions)) R.color.calendar_holiday_day else R.color.calendar_day_text))
            // Background, text and listener are all set on every bind, because a recycled view
            // still holds the previous cell's state.
            view.setBackgroundColor(if (jdn != null && jdn == selected) ContextCompat.getColor(context, R.color.calendar_selected_day) else Color.TRANSPARENT)
            view.setOnClickListener { if (jdn != null) onDayClicked(jdn) }
        }
    }

    private companion object {
        val WEEK_DAYS = listOf("ش", "ی", "د", "س", "چ", "پ", "ج")
    }
}
