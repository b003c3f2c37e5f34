package com.app.tlbx.ui.tools.general.timeschedule

import android.graphics.RectF
import android.os.Bundle
import android.util.TypedValue
import android.view.View
import androidx.core.content.ContextCompat
import androidx.core.view.isVisible
import androidx.fragment.app.setFragmentResultListener
import androidx.fragment.app.viewModels
import androidx.hilt.navigation.fragment.hiltNavGraphViewModels
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.LinearLayoutManager
import com.alamkanak.weekview.DateTimeInterpreter
import com.alamkanak.weekview.WeekViewEvent
import com.alamkanak.weekview.WeekView as WeekViewLibrary
import com.app.tlbx.R
import com.app.tlbx.core.extensions.EventObserver
import com.app.tlbx.core.extensions.navigateSafely
import com.app.tlbx.databinding.FragmentTimeScheduleBinding
import com.app.tlbx.domain.model.calendar.CalendarEventsModel
import com.app.tlbx.domain.model.healthassistance.weightcontrol.KeyValueModel
import com.app.tlbx.mvvm.bottomsheetdialogs.GeneralMessageDialog
import com.app.tlbx.mvvm.bottomsheetdialogs.calendarbottomsheetdialog.utils.CalendarConverter
import com.app.tlbx.mvvm.bottomsheetdialogs.calendarbottomsheetdialog.utils.CalendarHelper
import com.app.tlbx.mvvm.bottomsheetdialogs.calendarbottomsheetdialog.utils.CalendarSettings
import com.app.tlbx.mvvm.bottomsheetdialogs.calendarbottomsheetdialog.utils.CalendarType
import com.app.tlbx.mvvm.bottomsheetdialogs.generalspinnerbottomsheetdialog.GeneralSpinnerBottomSheetDialog
import com.app.tlbx.ui.tools.general.calendar.CalendarViewModel
import com.app.tlbx.ui.tools.general.calendar.remind.ReminderHelper
import com.app.tlbx.ui.tools.general.calendar.utils.calendarTypeId
import com.app.tlbx.ui.tools.general.calendar.utils.calendarTypeOf
import com.app.tlbx.ui.tools.general.timeschedule.utils.CalendarMonthAdapter
import io.github.persiancalendar.calendar.CivilDate
import schedule.ScheduleAdapter
import java.text.SimpleDateFormat
import java.util.Calendar
import kotlin.math.roundToInt

/**
 * The weekly time schedule (tlbx://timeSchedule): the calendar's events on a one-, three- or seven-day grid, a
 * month, or a list; tapping an empty hour or the add button opens the calendar's add-event sheet, tapping an event
 * edits it, a long press deletes it.
 */
class TimeScheduleFragment :
    Hilt_TimeScheduleFragment<FragmentTimeScheduleBinding>(R.layout.fragment_time_schedule),
    CalendarMonthAdapter.OnMonthChangeListener,
    WeekViewLibrary.EventClickListener,
    WeekViewLibrary.EmptyViewClickListener,
    WeekViewLibrary.EventLongPressListener {

    private val calendarViewModel: CalendarViewModel by hiltNavGraphViewModels(R.id.calendar_nav_graph)

    private val timeScheduleViewModel: TimeScheduleViewModel by viewModels()

    private var events: List<CalendarEventsModel> = emptyList()

    private val scheduleAdapter = ScheduleAdapter({ openEvent(it) }, { requestEventDelete(it) })

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.also { b ->
            b.ui = this
            b.vm = timeScheduleViewModel
            b.lifecycleOwner = viewLifecycleOwner
            b.executePendingBindings()
        }
        CalendarSettings.setCalendarType(calendarViewModel.calendarType)
        binding.scheduleRecycler.layoutManager = LinearLayoutManager(requireContext())
        binding.scheduleRecycler.adapter = scheduleAdapter
        binding.calendarPager.onDayClicked = { jdn ->
            // Tapping a day in the month grid switches to the one-day view on that date.
            timeScheduleViewModel.setViewType(1)
            binding.weekView.goToDate(calendarOf(jdn, 0))
        }
        setupWeekView()
        observeViewModels()
    }

    /**
     * The week view asks for one civil month at a time; the events are kept in their own calendar's day, month
     * and year, so each is placed on its civil day and the ones of the asked month are returned.
     */
    override fun onMonthChange(year: Int, month: Int): List<WeekViewEvent> =
        events.mapNotNull { calEvent ->
            val startDate = calendarOf(jdnOf(calEvent), calEvent.startTime)
            if (startDate.get(Calendar.YEAR) != year || startDate.get(Calendar.MONTH) + 1 != month) return@mapNotNull null
            WeekViewEvent().apply {
                name = calEvent.title
                // startTime and endTime are minutes from midnight, so every event starts and ends on one day.
                startTime = startDate
                endTime = calendarOf(jdnOf(calEvent), calEvent.endTime)
                id = calEvent.id.toLong()
                // A color index outside 0..9 is drawn with the first color.
                color = getEventColorForIndex(calEvent.colorId)
            }
        }

    /**
     * A new event on the tapped day, in the calendar's add-event sheet.
     */
    override fun onEmptyViewClicked(time: Calendar) {
        calendarViewModel.setSelectedJdn(jdnOf(time))
        calendarViewModel.openAddEvent()
    }

    override fun onEventLongPress(event: WeekViewEvent, eventRect: RectF) {
        events.firstOrNull { it.id.toLong() == event.id }?.let { requestEventDelete(it) }
    }

    override fun onEventClick(event: WeekViewEvent, eventRect: RectF) {
        events.firstOrNull { it.id.toLong() == event.id }?.let { openEvent(it) }
    }

    /**
     * Same flow as tapping an empty slot today.
     */
    fun onAddEventClick() {
        onEmptyViewClicked(Calendar.getInstance())
    }

    /** The calendar dialog, to go to another day. */
    fun onCalendarClick() {
        val selected = calendarViewModel.getSelectedJdnValue() ?: CalendarConverter.today.value
        findNavController().navigateSafely(
            TimeScheduleFragmentDirections.toCalendarDialog(selected, "showCalendarKey", calendarTypeId(calendarViewModel.calendarType))
        )
    }

    fun onTodayClick() {
        calendarViewModel.setSelectedJdn(CalendarConverter.today.value)
        binding.weekView.goToToday()
        binding.weekView.goToHour(Calendar.getInstance().get(Calendar.HOUR_OF_DAY).toDouble())
        showMonth()
    }

    fun onChangeViewClick() {
        showViewTypeBottomSheet()
    }

    private fun openEvent(event: CalendarEventsModel) {
        calendarViewModel.setSelectedJdn(jdnOf(event))
        calendarViewModel.edit(event)
    }

    /**
     * The event, its reminder with it, is deleted at once (the message sheet the first version asked with is in
     * the notepad's graph, out of this screen's reach); a message tells it was.
     */
    private fun requestEventDelete(item: CalendarEventsModel) {
        timeScheduleViewModel.deleteEvent(item.id)
        ReminderHelper.cancelReminder(requireContext(), item.id)
        showEventDeletedDialog()
    }

    private fun observeViewModels() {
        with(calendarViewModel) {
            navigateToAddEvent.observe(viewLifecycleOwner, EventObserver { edited ->
                findNavController().navigateSafely(TimeScheduleFragmentDirections.toAddEventsDialog().setEvent(edited.firstOrNull()))
            })
            // A saved event schedules its reminder.
            reminderEvent.observe(viewLifecycleOwner, EventObserver { event ->
                ReminderHelper.scheduleReminder(event, requireContext())
            })
        }
        with(timeScheduleViewModel) {
            eventList.observe(viewLifecycleOwner) { list ->
                // The list is ordered by day and start time; the week and month views reload from it.
                events = list.sortedWith(compareBy({ jdnOf(it) }, { it.startTime }))
                scheduleAdapter.submit(events)
                binding.weekView.notifyDatasetChanged()
                showViewType()
            }
            viewType.observe(viewLifecycleOwner) { showViewType() }
        }
        setFragmentResultListener("calendarTag") { _, bundle ->
            // The day chosen in the calendar dialog becomes the selected date and moves the views to it.
            val jdn = bundle.getLong("showCalendarKey")
            calendarViewModel.setSelectedJdn(jdn)
            binding.weekView.goToDate(calendarOf(jdn, 0))
            showMonth()
        }
    }

    /** The grid, the month or the list, as the chosen view type says. */
    private fun showViewType() {
        val monthly = timeScheduleViewModel.isMonthlyView()
        val list = timeScheduleViewModel.isEventListView()
        binding.calendarContainer.isVisible = !monthly && !list
        binding.monthlyConstraint.isVisible = monthly
        binding.scheduleRecycler.isVisible = list && events.isNotEmpty()
        // The empty state is only shown in the list view.
        binding.eventNotExistContainer.isVisible = list && events.isEmpty()
        if (monthly) showMonth()
        else if (!list) applyViewType(timeScheduleViewModel.getVisibleDays())
    }

    private fun showMonth() {
        val type = calendarViewModel.calendarType
        val selected = calendarViewModel.getSelectedJdnValue() ?: CalendarConverter.today.value
        val date = CalendarConverter(selected).toCalendarDate(type)
        binding.monthName.text = "${CalendarHelper.getMonthNames()[date.month - 1]} ${CalendarSettings.formatNumber(date.year)}"
        if (timeScheduleViewModel.isMonthlyView()) {
            binding.calendarPager.show(type, CalendarConverter.jdnOf(type, date.year, date.month, 1), selected,
                events.map { jdnOf(it) }.toSet())
        }
    }

    private fun setupWeekView() {
        binding.weekView.setWeekViewLoader(CalendarMonthAdapter(this))
        binding.weekView.setOnEventClickListener(this@TimeScheduleFragment)
        binding.weekView.setEmptyViewClickListener(this@TimeScheduleFragment)
        binding.weekView.setEventLongPressListener(this@TimeScheduleFragment)
        binding.weekView.setEventCornerRadius(TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 5f, resources.displayMetrics).roundToInt())
        binding.weekView.setShowNowLine(true)
        binding.weekView.setScrollListener { newFirstVisibleDay, _ ->
            // The today button shows only while the first visible day is not today.
            val isFirstVisibleDayToday = jdnOf(newFirstVisibleDay) == CalendarConverter.today.value
            binding.todayButton.visibility = if (isFirstVisibleDayToday) View.GONE else View.VISIBLE
            calendarViewModel.setSelectedJdn(jdnOf(newFirstVisibleDay))
            showMonth()
        }
        showMonth()
        binding.weekView.goToHour(Calendar.getInstance().get(Calendar.HOUR_OF_DAY).toDouble())
    }

    /**
     * One and three days use wide columns and large text; seven days use tight columns, small text and short day
     * names. The week view goes back to today when its number of days is set, so it is set only when it changes.
     */
    private fun applyViewType(visibleDays: Int) {
        if (binding.weekView.numberOfVisibleDays != visibleDays) binding.weekView.numberOfVisibleDays = visibleDays
        if (visibleDays > 5) applyTextSizes(2f, 10f) else applyTextSizes(8f, 12f)
        binding.weekView.setDateTimeInterpreter(WeekDateTimeInterpreter(visibleDays > 5, this))
    }

    /**
     * The column gap is given in dp and the text size in sp. Both are converted to pixels for this
     * screen before rounding.
     */
    private fun applyTextSizes(columnGap: Float, eventSize: Float) {
        val columnGapSize = TypedValue.applyDimension(
            TypedValue.COMPLEX_UNIT_DIP,
            columnGap,
            resources.displayMetrics
        )
        val eventTextSize = TypedValue.applyDimension(
            TypedValue.COMPLEX_UNIT_SP,
            eventSize,
            resources.displayMetrics
        )
        binding.weekView.setColumnGap(columnGapSize.roundToInt())
        binding.weekView.setTextSize(eventTextSize.roundToInt())
        binding.weekView.setEventTextSize(eventTextSize.roundToInt())
    }

    private fun showViewTypeBottomSheet() {
        val viewTypes = arrayListOf(
            KeyValueModel(1, resources.getString(R.string.calendar_one_day_view)),
            KeyValueModel(2, resources.getString(R.string.calendar_three_day_view)),
            KeyValueModel(3, resources.getString(R.string.calendar_weekly_day_view)),
            KeyValueModel(4, resources.getString(R.string.calendar_monthly_day_view)),
            KeyValueModel(5, resources.getString(R.string.calendar_event_day_view))
        )

        // The result key and the list position differ by one; the view model stores the key.
        GeneralSpinnerBottomSheetDialog.Builder<KeyValueModel>()
            .setTitle(getString(R.string.calendar_choose_view))
            .setPosition((timeScheduleViewModel.viewType.value ?: 2) - 1)
            .setShowEditText(false)
            .setOnClick { result, _ -> timeScheduleViewModel.setViewType(result.id) }
            .enableDismiss()
            .setList(viewTypes)
            .build()
            .show(requireActivity().supportFragmentManager, "")
    }

    // Tells that the event was deleted, as the calendar's events tab does
    private fun showEventDeletedDialog() {
        GeneralMessageDialog.Builder()
            .setTitle(getString(R.string.calendar_delete_event))
            .setMessage(getString(R.string.calendar_delete_event_message))
            .setType(1)
            .setCancelable(true)
            .setDuration(2000L)
            .build().show(childFragmentManager, "")
    }

    private fun getEventColorForIndex(index: Int?): Int {
        return when (index) {
            0 -> ContextCompat.getColor(requireContext(), R.color.material_red_200)
            1 -> ContextCompat.getColor(requireContext(), R.color.material_pink_200)
            2 -> ContextCompat.getColor(requireContext(), R.color.material_purple_200)
            3 -> ContextCompat.getColor(requireContext(), R.color.material_blue_200)
            4 -> ContextCompat.getColor(requireContext(), R.color.material_green_200)
            5 -> ContextCompat.getColor(requireContext(), R.color.material_yellow_200)
            6 -> ContextCompat.getColor(requireContext(), R.color.material_orange_200)
            7 -> ContextCompat.getColor(requireContext(), R.color.material_brown_200)
            8 -> ContextCompat.getColor(requireContext(), R.color.material_blue_grey_200)
            9 -> ContextCompat.getColor(requireContext(), R.color.material_grey_200)
            else -> ContextCompat.getColor(requireContext(), R.color.material_red_200)
        }
    }

    class WeekDateTimeInterpreter(
        private val shortDayName: Boolean,
        private val fragment: TimeScheduleFragment
    ) : DateTimeInterpreter {
        /**
         * The day's name (short on the seven-day grid) over its day of the month in the calendar's own type.
         * Any conversion error yields an empty label.
         */
        override fun interpretDate(date: Calendar): String {
            return try {
                val day = CalendarConverter(jdnOf(date)).toCalendarDate(CalendarSettings.currentCalendarType()).day
                val name = SimpleDateFormat(if (shortDayName) "EEE" else "EEEE", fragment.resources.configuration.locales[0]).format(date.time)
                "$name\n${CalendarSettings.formatNumber(day)}"
            } catch (e: Exception) {
                ""
            }
        }

        /**
         * 12 and 0 have their own labels. Other afternoon hours subtract 12, so 13 gives "1" plus
         * the pm suffix.
         */
        override fun interpretTime(hour: Int): String {
            return when {
                hour == 12 -> "12${fragment.getString(R.string.middaySunView)}"
                hour == 0 -> fragment.getString(R.string.general_midnight)
                hour > 11 -> "${hour - 12}${fragment.getString(R.string.general_pm)}"
                else -> "$hour${fragment.getString(R.string.general_am)}"
            }
        }
    }

    companion object {
        /** The event's day as a Julian day number, from its own calendar's day, month and year. */
        fun jdnOf(event: CalendarEventsModel): Long =
            CalendarConverter.jdnOf(calendarTypeOf(event.calendarType), event.year, event.month, event.day)

        fun jdnOf(time: Calendar): Long =
            CalendarConverter.jdnOf(CalendarType.GREGORIAN, time.get(Calendar.YEAR), time.get(Calendar.MONTH) + 1, time.get(Calendar.DAY_OF_MONTH))

        /** The day at the given minute from midnight, in this device's time zone. */
        fun calendarOf(jdn: Long, minuteOfDay: Int): Calendar = CivilDate(jdn).let { civil ->
            Calendar.getInstance().apply {
                clear()
                set(civil.year, civil.month - 1, civil.dayOfMonth, minuteOfDay / 60, minuteOfDay % 60)
            }
        }
    }
}
