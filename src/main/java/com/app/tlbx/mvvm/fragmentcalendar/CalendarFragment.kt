package com.app.tlbx.mvvm.fragmentcalendar

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.fragment.app.setFragmentResultListener
import androidx.hilt.navigation.fragment.hiltNavGraphViewModels
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.findNavController
import com.app.tlbx.domain.model.calendar.CalendarEventsModel
import com.app.tlbx.mvvm.fragmentcalendar.remind.ReminderHelper
import com.app.tlbx.mvvm.fragmentcalendar.tabs.CalendarTabsAdapter
import com.app.tlbx.mvvm.fragmentcalendar.utils.CalendarType
import com.app.tlbx.mvvm.fragmentcalendar.utils.formatNumber
import com.app.tlbx.mvvm.fragmentcalendar.utils.getCalendarType
import com.app.tlbx.mvvm.fragmentcalendar.utils.getMonthName
import com.app.tlbx.mvvm.fragmentcalendar.utils.getTodayJdn
import com.app.tlbx.mvvm.fragmentcalendar.utils.jdnToDate
import com.app.tlbx.mvvm.fragmentcalendar.utils.setCalendarConfig
import com.app.tlbx.mvvm.fragmentcalendar.utils.setCalendarType
import com.app.tlbx.mvvm.fragmentcalendar.utils.setupZmanim
import com.app.tlbx.mvvm.fragmentcalendar.utils.setupZmanimName
import com.app.tlbx.mvvm.fragmentoghatsharee.utils.ContentUriResolver
import com.app.tlbx.mvvm.fragmentoghatsharee.utils.MetadataReader
import com.app.tlbx.mvvm.util.CalendarConfigs
import com.app.tlbx.mvvm.util.PermissionUtils
import com.google.android.material.tabs.TabLayout
import com.google.android.material.tabs.TabLayoutMediator
import common.Event
import common.findNavControllerSafely
import dagger.hilt.android.AndroidEntryPoint
import databinding.FragmentCalendarBinding
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import ir.lansatia.SHZToolBox_demo.R

@AndroidEntryPoint
class CalendarFragment : BaseBindingFragment<FragmentCalendarBinding>(R.layout.fragment_calendar), CalendarListener {

    /**
     * The ViewModel is scoped to calendar_nav_graph, so the add-event dialog in the same graph
     * shares this state.
     */
    private val viewModel: CalendarViewModel by hiltNavGraphViewModels(R.id.calendar_nav_graph)

    private var language: String = "fa"

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.lifecycleOwner = viewLifecycleOwner
        binding.listener = this
        binding.viewModel = viewModel

        binding.executePendingBindings()

        // The fragment registers itself as listener on every view creation.
        viewModel.addListener(this)

        initialCalendar()

        setupZmanim(requireContext())
        setupZmanimName(requireContext())

        observeItems()

        viewModel.reminderEvent.observe(viewLifecycleOwner) { event -> scheduleReminder(event) }
    }

    private fun observeItems() {
        //////////...Events dialog opener...//////////
        viewModel.navigateToAddEvent.observe(
            viewLifecycleOwner,
        ) { model ->
            navigateToAddEvents(model)
        }

        setFragmentResultListener(
            "calendarTag",
        ) { _, result ->
            val index = result.getLong("showCalendarKey")
            viewModel.setSelectedJdn(index)
            binding.calendarPager.scrollTo(index, true, true)
        }

        setFragmentResultListener(
            "messageDialogTag",
        ) { _, result ->

            val isPositive = result.getBoolean("messagePositiveButton", false)
            // The selected event is read again inside the branch; the let guard skips deletion if
            // it became null in between.
            if (isPositive && viewModel.getSelectedEvent() != null) {
                val event = viewModel.getSelectedEvent()
                event?.let {
                    viewModel.deleteCalendarEvent(it)
                    // The pager is refreshed and the reminder cancelled right after deleting,
                    // using the id of the event just removed.
                    binding.calendarPager.refresh()
                    ReminderHelper.cancelReminder(
                        requireContext(),
                        it.id,
                    )
                }
            }
        }
    }

    private fun initialCalendar() {
        language = viewModel.language
        var isPersian = false

        // An empty language falls back to the Persian calendar
        if (language.isNotEmpty() && language != "fa") {
            setCalendarType(CalendarType.GREGORIAN)
            setCalendarConfig(CalendarConfigs.gregorian())
        } else {
            setCalendarType(CalendarType.SHAMSI)
            setCalendarConfig(CalendarConfigs.shamsi())
            isPersian = true
        }

        // isPersian decides the tab count the adapter builds and must agree with setTabTitle,
        // which titles three tabs for Persian and two otherwise.
        val tabAdapter = CalendarTabsAdapter(this, isPersian)
        binding.viewPager.adapter = tabAdapter
        binding.tabLayout.tabMode = TabLayout.MODE_FIXED
        TabLayoutMediator(binding.tabLayout, binding.viewPager, true) { tab, position ->
            setTabTitle(isPersian, tab, position)
        }.attach()

        /******************* Calendar part ************************/
        binding.calendarPager.apply {
            onDayClicked = { jdn -> setSelectedDate(jdn) }
            setCViewModel(viewModel)
            setOnMonthSelected {
                val dateSelected = selectedMonth
                val title = "${getMonthName(dateSelected)} ${formatNumber(dateSelected.year)}"
                binding.titleText.text = title
            }
        }

        // The title is set once from today's date so it is filled before the pager reports any
        // month selection; later changes come through setOnMonthSelected.
        val dateSelected = jdnToDate(getCalendarType(), getTodayJdn())
        val title = "${getMonthName(dateSelected)} ${formatNumber(dateSelected.year)}"
        binding.titleText.text = title
    }

    private fun setTabTitle(
        isPersian: Boolean,
        tab: TabLayout.Tab,
        position: Int,
    ) {
        if (isPersian) {
            when (position) {
                0 -> {
                    tab.text = getString(R.string.calendar)
                }
                1 -> {
                    tab.text = getString(R.string.occasions)
                }
                2 -> {
                    tab.text = getString(R.string.events)
                }
            }
        } else {
            // In the non-Persian layout the second tab is events, because the occasions tab exists
            // only in the Persian layout.
            if (position == 0) {
                tab.text = getString(R.string.calendar)
            } else if (position == 1) {
                tab.text = getString(R.string.events)
            }
        }
    }

    private fun setSelectedDate(jdn: Long) {
        viewModel.setSelectedJdn(jdn)
    }

    /**
     * Type ids passed to the day screen: Islamic is 1, Gregorian is 2, and every other type,
     * Shamsi included, is 0.
     */
    private fun getCalendarTypeId() =
        when (getCalendarType()) {
            CalendarType.ISLAMIC -> 1
            CalendarType.GREGORIAN -> 2
            else -> 0
        }

    fun navigateToDay() {
        // Nothing happens when no day is selected; findNavControllerSafely may return null, and
        // navigation is then skipped.
        viewModel.getSelectedJdnValue()?.let { jdnLong ->
            val calendarNavDirections =
                CalendarFragmentDirections.showCalendarAction(
                    jdnLong.toLong(),
                    "showCalendarKey",
                    getCalendarTypeId(),
                )

            val navController =
                findNavControllerSafely(
                    this@CalendarFragment,
                    R.id.calendarFragment,
                )

            navController?.navigate(calendarNavDirections)
        }
    }

    override fun onActivityResult(
        requestCode: Int,
        resultCode: Int,
        data: Intent?,
    ) {
        super.onActivityResult(requestCode, resultCode, data)
        // 33 is the request code of the audio picker
        if (requestCode == 33) {
            if (resultCode == Activity.RESULT_OK) {
                val uri = data?.data
                lifecycleScope.launch(Dispatchers.IO) {
                    // Path resolution and metadata reading run on the IO dispatcher; a null uri
                    // gives a null path, which is still passed to MetadataReader and
                    // setDescription.
                    val path = if (uri == null) null else ContentUriResolver.getPath(requireActivity(), uri)

                    val metadataReader = MetadataReader(requireActivity(), path)
                    // ViewModel setters and navigation must run on the main thread, so the results
                    // are handed back there before opening the add-event dialog.
                    withContext(Dispatchers.Main) {
                        viewModel.setDescription(path)
                        // The metadata title is stored through setFilePath while the resolved path
                        // goes to setDescription, so the two fields hold the reverse of what their
                        // names suggest.
                        viewModel.setFilePath(metadataReader.mTitle)
                        findNavController().navigate(
                            R.id.addEventsDialogFragment,
                        )
                    }
                }
            }
        }
    }

    fun onResult(
        isGranted: Boolean,
        deniedCount: Int,
    ) {
        // The picker opens only when permission is granted and deniedCount equals 202; any other
        // count, even when granted, does nothing.
        if (deniedCount == 202 && isGranted) {
            val audioIntent = createAudioPickerIntent()
            startActivityForResult(audioIntent, 33)
        }
    }

    private fun createAudioPickerIntent(): Intent {
        val intent = Intent(Intent.ACTION_GET_CONTENT, null)
        intent.type = "audio/*"
        intent.addCategory(Intent.CATEGORY_OPENABLE)
        intent.putExtra(Intent.EXTRA_LOCAL_ONLY, true)
        return intent
    }

    override fun chooseRemindSoundClick() {
        PermissionUtils.requestStoragePermission(
            requireActivity(),
            ::onResult,
        )
    }

    /**
     * Clears the shared form state before opening the dialog, so values from an earlier edit don't
     * carry over; the column, row and label sizes reset to 30, 15 and 16.
     */
    override fun openAddEventDialog() {
        viewModel.setTitle("")
        viewModel.setDescription("")
        viewModel.setFilePath("")
        viewModel.setIsAllDay(false)
        viewModel.setColumnWidth(30)
        viewModel.setScrollOffset(0)
        viewModel.setRowHeight(15)
        viewModel.setHourLabelWidth(16)
        viewModel.setSelectionOffset(0)
        findNavController()
            .navigate(
                R.id.addEventsDialogFragment,
            )
    }

    override fun onNextMonth(): Unit = binding.calendarPager.next()

    override fun onPreviousMonth(): Unit = binding.calendarPager.previous()

    fun goToToday() {
        viewModel.setSelectedJdn(getTodayJdn())
        binding.calendarPager.scrollTo(getTodayJdn(), true, true)
    }

    private fun scheduleReminder(event: Event<CalendarEventsModel?>) {
        // getContentIfNotHandled returns the model only once, so a reobserved LiveData, for
        // example after the view is recreated, does not schedule the reminder twice.
        event.getContentIfNotHandled()?.let { model ->
            binding.calendarPager.refresh()
            ReminderHelper.scheduleReminder(model, requireContext())
        }
    }

    private fun navigateToAddEvents(model: CalendarEventsModel?) {
        if (model != null) {
            val action =
                CalendarFragmentDirections.actionCalendarFragmentToAddEventsDialogFragment()
            action.setModel(model)
            findNavController().navigate(action)
        }
    }

    companion object
}
