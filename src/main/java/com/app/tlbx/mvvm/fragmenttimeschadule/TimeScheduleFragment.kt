package com.app.tlbx.mvvm.fragmenttimeschadule

import android.graphics.RectF
import android.os.Bundle
import android.util.TypedValue
import android.view.View
import androidx.core.content.ContextCompat
import androidx.core.view.isVisible
import androidx.fragment.app.setFragmentResultListener
import androidx.fragment.app.viewModels
import androidx.hilt.navigation.fragment.hiltNavGraphViewModels
import androidx.lifecycle.lifecycleScope
import androidx.transition.Fade
import androidx.transition.TransitionManager
import calendar.CivilDate
import calendar.DateConverter
import com.app.tlbx.domain.model.calendar.CalendarEventsModel
import com.app.tlbx.domain.model.healthassistance.weightcontrol.KeyValueModel
import com.app.tlbx.mvvm.bottomsheetdialogs.calendarbottomsheetdialog.utils.CalendarHelper
import com.app.tlbx.mvvm.bottomsheetdialogs.calendarbottomsheetdialog.utils.CalendarSettings
import com.app.tlbx.mvvm.bottomsheetdialogs.generalmessagebottomsheetdialog.GeneralMessageBottomSheetDialogArgs
import com.app.tlbx.mvvm.bottomsheetdialogs.generalspinnerbottomsheetdialog.GeneralSpinnerBottomSheetDialog
import com.app.tlbx.mvvm.fragmentcalendar.CalendarViewModel
import com.app.tlbx.mvvm.fragmentcalendar.remind.ReminderHelper
import com.app.tlbx.mvvm.fragmentcalendar.utils.CalendarDateUtils
import com.app.tlbx.mvvm.fragmentcalendar.utils.CalendarType
import com.app.tlbx.mvvm.fragmentcalendar.utils.formatNumber
import com.app.tlbx.mvvm.fragmentcalendar.utils.getDateOfCalendar
import com.app.tlbx.mvvm.fragmentcalendar.utils.getMainCalendar
import com.app.tlbx.mvvm.fragmentcalendar.utils.initCalendar
import com.app.tlbx.mvvm.fragmentcalendar.utils.initCalendarEvents
import com.app.tlbx.mvvm.fragmentcalendar.utils.setDateProvider
import com.app.tlbx.mvvm.fragmentcalendar.utils.setMainCalendar
import com.app.tlbx.mvvm.fragmenttimeschadule.utils.DateTimeInterpreter
import com.app.tlbx.mvvm.fragmenttimeschadule.utils.MonthLoader
import com.app.tlbx.mvvm.fragmenttimeschadule.utils.WeekView
import com.app.tlbx.mvvm.fragmenttimeschadule.utils.WeekViewEvent
import com.app.tlbx.mvvm.util.DateProvider
import common.dpToPx
import common.findNavControllerSafely
import dagger.hilt.android.AndroidEntryPoint
import databinding.FragmentTimeScheduleBinding
import ir.lansatia.SHZToolBox_demo.R
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.withContext
import saman.zamani.persiandate.PersianDate
import schedule.ScheduleAdapter
import schedule.ScheduleHeaderDecoration
import java.util.Calendar
import kotlin.math.roundToInt

@AndroidEntryPoint
class TimeScheduleFragment :
    BaseFragment<FragmentTimeScheduleBinding>(R.layout.fragment_time_schedule),
    WeekView.OnEventClickListener,
    MonthLoader.MonthChangeListener,
    WeekView.EmptyViewClickListener,
    WeekView.OnEventLongPressListener,
    WeekView.EmptyViewLongPressListener {

    private val calendarViewModel: CalendarViewModel by hiltNavGraphViewModels(R.id.calendar_nav_graph)

    private val timeScheduleViewModel: TimeScheduleViewModel by viewModels()

    private var viewType: Int? = -1

    private var pendingEventId: Int? = null

    private var language: String = "fa"

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.also { b ->
            b.fragment = this
            b.timescheduleViewModel = timeScheduleViewModel
            b.lifecycleOwner = viewLifecycleOwner
            b.executePendingBindings()
        }
        if (timeScheduleViewModel.isMonthlyView()) {
            binding.calendarContainer.isVisible = false
            binding.monthlyConstraint.isVisible = true
            initialCalendar()
        } else if (timeScheduleViewModel.isEventListView()) {
            timeScheduleViewModel.loadAllEvents()
            binding.calendarContainer.isVisible = false
            binding.monthlyConstraint.isVisible = false
            binding.scheduleRecycler.isVisible = true
        } else {
            binding.calendarContainer.isVisible = true
            binding.monthlyConstraint.isVisible = false
        }
        setupWeekView()
        initCalendar(requireContext())
        initCalendarEvents(requireContext())
        observeViewModels()
    }

    /**
     * The week view asks for one civil month at a time, and that month spans two Persian months.
     * The first query runs from the Persian date of the civil 1st to the end of its Persian month.
     * The second runs from the 1st of the Persian month holding the civil month's last day up to
     * that day.
     */
    override fun onMonthChange(newYear: Int, newMonth: Int): List<WeekViewEvent> {
        // The shown civil month overlaps two Persian months; events are loaded for both parts.
        val civilDate = CivilDate(newYear, newMonth, 1)
        val startFrom = DateConverter.civilToPersian(civilDate)
        val startTo = DateConverter.civilToPersian(civilDate)
        // The end day is set from startFrom's month length, which is the same Persian month as
        // startTo.
        startTo.setDayOfMonth(startFrom.getMonthLength())
        civilDate.setDayOfMonth(civilDate.getMonthLength())
        val endTo = DateConverter.civilToPersian(civilDate)
        val endFrom = DateConverter.civilToPersian(civilDate)
        endFrom.setDayOfMonth(1)
        // runBlocking holds the calling thread until both IO queries return, because the week view
        // expects the list to be returned directly.
        return runBlocking {
            val startEvents = withContext(Dispatchers.IO) {
                calendarViewModel.getEventsBetween(
                    startFrom.getDayOfMonth(),
                    startFrom.getMonth(),
                    startFrom.getYear(),
                    startTo.getDayOfMonth(),
                    startTo.getMonth(),
                    startTo.getYear()
                )
            }
            val endEvents = withContext(Dispatchers.IO) {
                calendarViewModel.getEventsBetween(
                    endFrom.getDayOfMonth(),
                    endFrom.getMonth(),
                    endFrom.getYear(),
                    endTo.getDayOfMonth(),
                    endTo.getMonth(),
                    endTo.getYear()
                )
            }
            // distinct() drops events returned by both queries, which happens when both ranges
            // fall in one Persian month.
            val caList = (startEvents + endEvents).distinct().map { calEvent ->
                WeekViewEvent().apply {
                    name = calEvent?.title
                    val date = PersianDate()
                    // A missing day or month falls back to 1, and a missing year falls back to
                    // 1400.
                    date.N(calEvent?.day ?: 1)
                    date.O(calEvent?.month ?: 1)
                    date.P(calEvent?.year ?: 1400)
                    val startDate = CalendarHelper.dateToCalendar(date.toDate(), false)
                    // startTime is minutes from midnight. For example, 570 gives hour 9 and minute
                    // 30. A null startTime gives 01:00.
                    startDate.set(Calendar.HOUR_OF_DAY, calEvent?.startTime?.div(60) ?: 1)
                    startDate.set(Calendar.MINUTE, (calEvent?.startTime ?: 0) % 60)

                    val endDate = PersianDate()
                    endDate.N(calEvent?.day ?: 1)
                    endDate.O(calEvent?.month ?: 1)
                    endDate.P(calEvent?.year ?: 1400)
                    val finishDate = CalendarHelper.dateToCalendar(endDate.toDate(), false)
                    // endTime uses the same minutes-from-midnight split. The end date uses the
                    // event's own day, so every event starts and ends on one day.
                    finishDate.set(Calendar.HOUR_OF_DAY, calEvent?.endTime?.div(60) ?: 1)
                    finishDate.set(Calendar.MINUTE, (calEvent?.endTime ?: 0) % 60)

                    startTime = startDate
                    endTime = finishDate
                    this.id = calEvent?.id ?: 0
                    // A null color index, or one outside 0..9, is drawn with the first color.
                    color = getEventColorForIndex(calEvent?.color)
                }
            }
            return@runBlocking caList
        }
    }

    override fun onEmptyViewLongPress(time: Calendar?) {
    }

    /**
     * Resets the shared event form, then opens the add dialog prefilled with the tapped time. The
     * end time is one hour after the start, and the reminder defaults to 30 minutes.
     */
    override fun onEmptyViewClick(time: Calendar?) {
        calendarViewModel.setTitle("")
        calendarViewModel.setNote("")
        calendarViewModel.setDescription("")
        calendarViewModel.setAllDay(false)
        calendarViewModel.setReminderMinutes(30)
        // Minutes are stored as a 5-minute step index. For example, 47 minutes becomes 9.
        calendarViewModel.setStartMinute((time?.get(Calendar.MINUTE) ?: 0) / 5)
        calendarViewModel.setStartHour(time?.get(Calendar.HOUR_OF_DAY) ?: 0)
        calendarViewModel.setEndHour((time?.get(Calendar.HOUR_OF_DAY) ?: 0) + 1)
        calendarViewModel.setEndMinute((time?.get(Calendar.MINUTE) ?: 0) / 5)
        calendarViewModel.setSelectedDate(
            time?.let { CalendarHelper.calendarToCivilDate(it) }?.e() ?: CalendarSettings.getTodayJdn()
        )
        findNavControllerSafely(R.id.timeScheduleFragment)?.navigate(R.id.addEventsDialogFragment)
    }

    /**
     * The id is kept in a field because the delete result arrives later through the
     * "messageDialogTag" listener. If event is null, the id from an earlier request stays in
     * place.
     */
    override fun onEventLongPress(event: WeekViewEvent?, eventRect: RectF?) {
        event?.let {
            pendingEventId = it.id.toInt()
        }
        showDeleteConfirmation()
    }

    override fun onEventClick(event: WeekViewEvent?, eventRect: RectF?) {
        timeScheduleViewModel.openEvent(event?.id?.toInt() ?: 0)
    }

    /**
     * Same flow as tapping an empty slot at the current time.
     */
    fun addEventForNow() {
        onEmptyViewClick(Calendar.getInstance())
    }

    fun openDayEvents() {
        calendarViewModel.getSelectedDate()?.let { timestamp ->
            val action = TimeScheduleFragmentDirections.actionTimeScheduleFragmentToCalendarBottomSheetDialog(
                timestamp.toLong(),
                "showCalendarKey",
                getCalendarTypeIndex()
            )
            findNavControllerSafely(R.id.timeScheduleFragment)?.navigate(action)
        }
    }

    fun goToPreviousMonth() {
        binding.mvpMonth.previousMonth()
    }

    fun goToNextMonth() {
        binding.mvpMonth.nextMonth()
    }

    fun goToToday() {
        calendarViewModel.setSelectedDate(CalendarSettings.getTodayJdn())
        binding.mvpMonth.selectDate(CalendarSettings.getTodayJdn(), animate = true, forceRefresh = true)
    }

    fun refreshWeekView() {
        binding.wvEvents.goToToday()
    }

    fun showViewTypeSelector() {
        showViewTypeBottomSheet()
    }

    fun requestEventDelete(item: CalendarEventsModel?) {
        item?.let {
            pendingEventId = it.id
        }
        showDeleteConfirmation()
    }

    /**
     * Index passed to the calendar dialog: 0 for Shamsi (and any other type), 1 for Islamic, 2 for
     * Gregorian.
     */
    private fun getCalendarTypeIndex(): Int {
        return when (getMainCalendar()) {
            CalendarType.ISLAMIC -> 1
            CalendarType.GREGORIAN -> 2
            else -> 0
        }
    }

    private fun observeViewModels() {
        with(calendarViewModel) {
            getEditEvent().observe(viewLifecycleOwner) { event ->
                if (event != null) {
                    val action = TimeScheduleFragmentDirections.actionTimeScheduleFragmentToAddEventsDialogFragment()
                        .also { it.setEventModel(event) }
                    findNavControllerSafely(R.id.timeScheduleFragment)?.navigate(action)
                }
            }
        }
        with(timeScheduleViewModel) {
            // The content is read once per event, so rotation or re-observation does not rebuild
            // the list.
            getEventList().observe(viewLifecycleOwner) { it ->
                val calendarEvents = it.getContentIfNotHandled() as MutableList<CalendarEventsModel?>?
                if (calendarEvents != null) {
                    // A day marker item is placed before the first event of each day.
                    val eventList = mutableListOf<CalendarEventsModel>()
                    // The list is taken to be ordered by date. A marker goes before the first item
                    // and before each item whose day/month differs from the previous one. Null
                    // entries are skipped, and a null can make the next item's key differ from its
                    // predecessor.
                    calendarEvents.mapIndexed { index, it ->
                        if (index > 0) {
                            if ("${it?.day}/${it?.month}" != "${calendarEvents[index - 1]?.day}/${calendarEvents[index - 1]?.month}") {
                                it?.let { item ->
                                    eventList.add(createDayMarkerEvent(item))
                                    eventList.add(item)
                                }
                            } else {
                                it?.let { item ->
                                    eventList.add(item)
                                }
                            }
                        } else {
                            it?.let { item ->
                                eventList.add(createDayMarkerEvent(item))
                                eventList.add(item)
                            }
                        }
                    }

                    val adapter = ScheduleAdapter(
                        eventList,
                        { calEvent ->
                            timeScheduleViewModel.openEvent(calEvent.id)
                        },
                        { calEvent ->
                            requestEventDelete(calEvent)
                        }
                    )

                    // A header decoration is added on each emission, together with a new adapter.
                    binding.scheduleRecycler.h(
                        ScheduleHeaderDecoration(binding.scheduleRecycler, adapter)
                    )
                    binding.scheduleRecycler.adapter = adapter
                }
            }
            getOpenedEvent().observe(viewLifecycleOwner) { dateEvent ->
                val calendarEvent = dateEvent.getContentIfNotHandled() as? CalendarEventsModel
                if (calendarEvent != null) {
                    val persianDate = tn.g_2(
                        calendarEvent.year,
                        calendarEvent.month,
                        calendarEvent.day
                    )
                    // The opened event is reset before navigating, so the edit flow does not fire
                    // again for the same event.
                    resetOpenedEvent()
                    calendarViewModel.setSelectedDate(persianDate.e())
                    calendarViewModel.editEvent(calendarEvent)
                }
            }
        }
        with(calendarViewModel) {
            getSavedEvent().observe(viewLifecycleOwner) { dateEvent ->
                val calendarEvent = dateEvent.getContentIfNotHandled() as? CalendarEventsModel
                if (calendarEvent != null) {
                    // A saved event schedules its reminder, then both the week and month views
                    // reload.
                    ReminderHelper.setReminder(calendarEvent, requireContext())
                    binding.wvEvents.notifyDatasetChanged()
                    binding.mvpMonth.refresh()
                }
            }
        }
        setFragmentResultListener("calendarTag") { _, bundle ->
            val timeTap = bundle.getLong("showCalendarKey")
            calendarViewModel.setSelectedDate(timeTap)
            // The millisecond value chosen in the calendar dialog becomes the selected date and
            // moves the month view to it.
            binding.mvpMonth.selectDate(timeTap, animate = true, forceRefresh = true)
        }
        setFragmentResultListener("messageDialogTag") { _, bundle ->
            val delete = bundle.getBoolean("messagePositiveButton", false)
            if (delete) {
                // The id is copied to a local value so that the IO coroutine deletes the event
                // that was confirmed.
                val eventId = pendingEventId
                if (eventId != null) {
                    // Deletion runs on IO without being awaited. The reminder is cancelled and the
                    // week view reloaded straight away on the main thread.
                    lifecycleScope.launch(Dispatchers.IO) {
                        timeScheduleViewModel.deleteEvent(eventId)
                    }
                    ReminderHelper.cancelReminder(requireContext(), eventId)
                    binding.wvEvents.notifyDatasetChanged()
                }
            }
        }
    }

    private fun initialCalendar() {
        language = calendarViewModel.getLanguage()
        // An empty language is handled like "fa", with the Shamsi calendar and the Persian date
        // provider.
        if ((language.isNotEmpty()) && (language != "fa")) {
            setMainCalendar(CalendarType.GREGORIAN)
            setDateProvider(DateProvider.english())
        } else {
            setMainCalendar(CalendarType.SHAMSI)
            setDateProvider(DateProvider.persian())
        }

        // Tapping a day in the month grid switches to the one-day week view on that date. viewType
        // 0 is the spinner position of the one-day option.
        binding.mvpMonth.setOnDayClicked { time ->
            binding.calendarContainer.isVisible = true
            binding.monthlyConstraint.isVisible = false
            setDateTimeInterpreter(false)
            applyViewType(1)
            viewType = 0
            timeScheduleViewModel.setViewType(1)
            binding.wvEvents.goToDate(CalendarDateUtils.civilDateToCalendar(tn.c_2(time)))
        }

        binding.mvpMonth.setCViewModel(calendarViewModel)

        binding.mvpMonth.setOnMonthSelected {
            val calendarDate = binding.mvpMonth.getSelectedMonth()
            binding.txtSelectCalendarMonth.text =
                CalendarDateUtils.getMonthName(calendarDate) + " " + formatNumber(calendarDate.d())
            val today = getDateOfCalendar(getMainCalendar(), CalendarSettings.getTodayJdn())
            // The month-view today button shows only when the shown month differs from today's
            // month.
            binding.monthlyTodayButton.isVisible =
                !(calendarDate.c() == today.c() && calendarDate.d() == today.d())
        }

        binding.txtSelectCalendarMonth.text =
            CalendarDateUtils.getMonthName(
                getDateOfCalendar(getMainCalendar(), CalendarSettings.getTodayJdn())
            ) + " " + formatNumber(
                getDateOfCalendar(getMainCalendar(), CalendarSettings.getTodayJdn()).d()
            )
    }

    private fun setupWeekView() {
        binding.wvEvents.setOnEventClickListener(this@TimeScheduleFragment)
        binding.wvEvents.setEmptyViewClickListener(this@TimeScheduleFragment)
        binding.wvEvents.setMonthChangeListener(this@TimeScheduleFragment)
        binding.wvEvents.setEventLongPressListener(this@TimeScheduleFragment)
        binding.wvEvents.setEmptyViewLongPressListener(this@TimeScheduleFragment)
        binding.wvEvents.setEventCornerRadius(dpToPx(5).roundToInt())
        binding.wvEvents.setShowNowLine(true)
        binding.wvEvents.setScrollListener { oldFirstVisibleDay, newFirstVisibleDay ->
            TransitionManager.beginDelayedTransition(binding.calendarContainer, Fade(Fade.IN))

            // Dates are compared through their string form. The button states swap depending on
            // whether the previous first visible day is today.
            val isFirstVisibleDayCurrentTime = oldFirstVisibleDay?.time.toString() ==
                binding.wvEvents.getToday()?.time.toString()

            binding.todayButton.visibility =
                if (isFirstVisibleDayCurrentTime) View.GONE else View.VISIBLE
            binding.changeViewButton.visibility =
                if (isFirstVisibleDayCurrentTime) View.VISIBLE else View.GONE
        }
        binding.wvEvents.numberOfVisibleDays = timeScheduleViewModel.getVisibleDays()
        // More than five visible days uses tight columns, small text and short day names.
        if (timeScheduleViewModel.getVisibleDays() > 5) {
            applyTextSizes(2f, 10f)
            setDateTimeInterpreter(true)
        } else {
            setDateTimeInterpreter(false)
        }
        // Scrolling to today and the current hour waits 500 ms.
        lifecycleScope.launch {
            delay(500)
            binding.wvEvents.goToToday()
            binding.wvEvents.goToHour(Calendar.getInstance().get(Calendar.HOUR_OF_DAY))
        }
    }

    /**
     * Keys follow the spinner items: 1 is one day, 2 is three days, 3 is seven days. Other keys
     * leave the week view unchanged.
     */
    private fun applyViewType(viewType: Int) {
        when (viewType) {
            1 -> {
                binding.wvEvents.numberOfVisibleDays = 1
                applyTextSizes(8f, 12f)
            }
            2 -> {
                binding.wvEvents.numberOfVisibleDays = 3
                applyTextSizes(8f, 12f)
            }
            3 -> {
                binding.wvEvents.numberOfVisibleDays = 7
                applyTextSizes(2f, 10f)
            }
        }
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
        binding.wvEvents.setColumnGap(columnGapSize.roundToInt())
        binding.wvEvents.setTextSize(eventTextSize.roundToInt())
        binding.wvEvents.setEventTextSize(eventTextSize.roundToInt())
    }

    private fun setDateTimeInterpreter(shortDate: Boolean) {
        binding.wvEvents.setDateTimeInterpreter(WeekDateTimeInterpreter(shortDate, this))
    }

    /**
     * Marker rows have id 0 and a "month/day" title, with the last flag set to true. These rows
     * show dates in the schedule list and are not stored events.
     */
    private fun createDayMarkerEvent(calendarEvent: CalendarEventsModel): CalendarEventsModel {
        return CalendarEventsModel(
            0,
            "${calendarEvent.month}/${calendarEvent.day}",
            calendarEvent.day,
            calendarEvent.month,
            calendarEvent.year,
            0,
            0,
            0,
            0,
            0,
            false,
            "",
            0,
            true
        )
    }

    private fun showViewTypeBottomSheet() {
        val weightUnits = arrayListOf(
            KeyValueModel(1, resources.getString(R.string.calendar_one_day_view)),
            KeyValueModel(2, resources.getString(R.string.calendar_three_day_view)),
            KeyValueModel(3, resources.getString(R.string.calendar_weekly_day_view)),
            KeyValueModel(4, resources.getString(R.string.calendar_monthly_day_view)),
            KeyValueModel(5, resources.getString(R.string.calendar_event_day_view))
        )

        // The result key and the list position differ by one. Position 3 is the monthly view (key
        // 4) and position 4 is the event list (key 5).
        GeneralSpinnerBottomSheetDialog.Builder<KeyValueModel>()
            .setTitle(getString(R.string.calendar_choose_view))
            .setSelectedKey(viewType)
            .setSearchEnabled(false)
            .setOnItemSelected { result, listChanged ->
                timeScheduleViewModel.resetViewState()
                when (listChanged) {
                    3 -> {
                        initialCalendar()
                        binding.calendarContainer.isVisible = false
                        binding.monthlyConstraint.isVisible = true
                        binding.scheduleRecycler.isVisible = false
                    }
                    4 -> {
                        timeScheduleViewModel.loadAllEvents()
                        binding.calendarContainer.isVisible = false
                        binding.monthlyConstraint.isVisible = false
                        binding.scheduleRecycler.isVisible = true
                    }
                    else -> {
                        binding.calendarContainer.isVisible = true
                        binding.monthlyConstraint.isVisible = false
                        binding.scheduleRecycler.isVisible = false
                        // Short day names apply from position 2 on, which is the weekly view.
                        setDateTimeInterpreter(listChanged > 1)
                        applyViewType(result.key)
                        binding.wvEvents.goToHour(Calendar.getInstance().get(Calendar.HOUR_OF_DAY))
                    }
                }
                // The position is kept for preselecting the spinner, while the view model stores
                // the key.
                viewType = listChanged
                timeScheduleViewModel.setViewType(result.key)
            }
            .applyDefaults()
            .setItems(weightUnits)
            .build()
            .L2(requireActivity().supportFragmentManager, "")
    }

    /**
     * The dialog's answer returns through the "messageDialogTag" result handled in
     * observeViewModels.
     */
    private fun showDeleteConfirmation() {
        val args = GeneralMessageBottomSheetDialogArgs.Builder()
            .build()
            .toBundle()
            .apply {
                putString("title", getString(R.string.calendar_delete_event))
                putString("message", getString(R.string.calendar_delete_event_message))
                putString("positiveButton", getString(R.string.general_confirm))
                putString("negativeButton", getString(R.string.general_cancel))
                putString("type", "type_warning")
            }
        findNavControllerSafely(R.id.timeScheduleFragment)?.navigate(R.id.generalMessageDialogFragment, args)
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
        private val isShamsi: Boolean,
        private val fragment: TimeScheduleFragment
    ) : DateTimeInterpreter {
        /**
         * Dates are always shown in Persian day names. The flag only picks short or full names.
         * Any conversion error yields an empty label.
         */
        override fun interpretDate(date: Calendar): String {
            return try {
                val temp = DateConverter.civilToPersian(CivilDate(date))
                if (isShamsi) {
                    "${temp.getShortDayName()}\n${temp.getDayOfMonthText()}"
                } else {
                    "${temp.getDayName()}\n${temp.getDayOfMonthText()}"
                }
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

    companion object
}
