/*
 * Draws the prayer times for one day at the saved place, and routes the user to the city, date,
 * location, setting and azan sheets. Its view model is shared through the oghat_nav_graph scope,
 * so a city or location picked in a sheet changes the same day LiveData. That change yields new
 * PrayTimes, which showDay draws. One-shot events from the view model trigger the navigation
 * actions. The calendar dialog takes and returns a Julian day number, which is converted to and
 * from an epoch day with EPOCH_JDN.
 */
package com.app.tlbx.ui.tools.general.oghatsharee

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.core.os.bundleOf
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.setFragmentResultListener
import androidx.hilt.navigation.fragment.hiltNavGraphViewModels
import androidx.navigation.fragment.findNavController
import com.app.tlbx.R
import com.app.tlbx.core.extensions.EventObserver
import com.app.tlbx.core.extensions.navigateSafely
import com.app.tlbx.databinding.FragmentOghatBinding
import com.app.tlbx.mvvm.helpers.location.LocationHelper
import com.app.tlbx.ui.main.main.toolbaroptions.ToolbarOptionsSettingsHelper
import com.app.tlbx.ui.main.main.toolbaroptions.ToolbarOptionsViewModel
import io.github.persiancalendar.calendar.CivilDate
import io.github.persiancalendar.calendar.PersianDate
import io.github.persiancalendar.praytimes.PrayTimes
import java.time.LocalDate
import java.time.LocalTime
import java.time.chrono.HijrahDate
import java.time.temporal.ChronoField
import kotlin.math.roundToInt

/**
 * The prayer-times screen: the
 * shown day's date (Persian, or Gregorian in other languages) and Hijri date, the times of the saved place, the
 * sun's path and the moon, and the time left to the next prayer today.
 */
class OghatFragment : Hilt_OghatFragment() {
    private companion object {
        const val DATE_KEY = "showCalendarKey"
        const val EPOCH_JDN = 2440588L // the Julian day number of 1970-01-01
    }

    /**
     * The city sheet uses the same nav-graph scope, so it gets this same instance.
     */
    private val viewModel: OghatViewModel by hiltNavGraphViewModels(R.id.oghat_nav_graph)
    private val toolbarOptionsViewModel: ToolbarOptionsViewModel by activityViewModels()
    /**
     * Cleared in onDestroyView; showDay returns early while it is null.
     */
    private var binding: FragmentOghatBinding? = null

    private lateinit var locationHelper: LocationHelper

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Built in onCreate, before any view exists, because getLocation may run once the view is
        // created.
        locationHelper = LocationHelper(this)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        FragmentOghatBinding.inflate(inflater, container, false).also {
            binding = it
            it.vm = viewModel
            it.lifecycleOwner = viewLifecycleOwner
        }.root

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // shownDay starts at today and is only set to non-null dates, so the !! holds. prayTimes
        // is mapped from that same day.
        viewModel.prayTimes.observe(viewLifecycleOwner) { showDay(viewModel.shownDay.value!!, it) }
        // the first time, the place is chosen from the cities
        if (savedInstanceState == null && !viewModel.hasPlace()) {
            // A recreation carries saved state, so this skips it and the sheet is not pushed a
            // second time.
            findNavController().navigateSafely(R.id.action_oghatFragment_to_oghatCitiesDialogFragment)
        }
        // the calendar dialog takes and returns a Julian day number; Persian days, or Gregorian in other languages
        viewModel.openDatePicker.observe(viewLifecycleOwner, EventObserver { day ->
            findNavController().navigateSafely(R.id.action_oghatFragment_to_calendarDialogFragment, bundleOf(
                "selectedJdn" to day.toEpochDay() + EPOCH_JDN, "tag" to DATE_KEY, "type" to if (isPersian()) 0 else 2))
        })
        // "my location" on the city sheet: the wait sheet shows while the device's location is asked for
        viewModel.getNavigateEvent().observe(viewLifecycleOwner, EventObserver {
            findNavController().navigateSafely(R.id.action_oghatFragment_to_oghatLocationDialogFragment)
            // The wait sheet is opened before the request, so either callback's triggerShowEvent
            // has a sheet to close.
            getLocation()
        })
        // The result is read under the DATE_KEY that the request passed as its tag. For example,
        // 2440589 − EPOCH_JDN is epoch day 1, which is 1970-01-02.
        setFragmentResultListener("calendarTag") { _, bundle ->
            viewModel.showDay(LocalDate.ofEpochDay(bundle.getLong(DATE_KEY) - EPOCH_JDN))
        }
        // the toolbar's settings option opens the setting sheet
        ToolbarOptionsSettingsHelper(viewLifecycleOwner, toolbarOptionsViewModel) {
            findNavController().navigateSafely(R.id.action_oghatFragment_to_oghatSettingsDialogFragment)
        }
        viewModel.openAzanSettings.observe(viewLifecycleOwner, EventObserver { prayer ->
            findNavController().navigateSafely(R.id.action_oghatFragment_to_azanSettingsDialogFragment,
                bundleOf("tag" to prayer.name, "title" to getString(prayerName(prayer))))
        })
    }

    // on an answer the wait sheet closes; without a location the cities are offered again
    private fun getLocation() {
        // chooseLocation saves the place and re-sets the day, which recomputes prayTimes and
        // redraws the screen. On an error, the cities are offered instead.
        locationHelper.requestLocation(
            onSuccess = { location ->
                viewModel.triggerShowEvent()
                viewModel.chooseLocation(location.latitude, location.longitude, location.altitude,
                    getString(R.string.your_location_text))
            },
            onError = {
                viewModel.triggerShowEvent()
                findNavController().navigateSafely(R.id.action_oghatFragment_to_oghatCitiesDialogFragment)
            },
        )
    }

    override fun onResume() {
        super.onResume()
        // Rereads the azan flags, because an azan sheet may have changed the saved tags.
        viewModel.refreshTags()
    }

    override fun onDestroyView() {
        binding = null
        super.onDestroyView()
    }

    private fun showDay(day: LocalDate, times: PrayTimes) {
        val b = binding ?: return
        val civil = CivilDate(day.year, day.monthValue, day.dayOfMonth)
        b.mainCalendarText.text = if (isPersian()) {
            PersianDate(civil).let { "${it.year}/${it.month}/${it.dayOfMonth}" }
        } else {
            "${day.year}/${day.monthValue}/${day.dayOfMonth}"
        }
        val hijri = HijrahDate.from(day)
        val hijriDay = hijri.get(ChronoField.DAY_OF_MONTH)
        b.ghamariText.text = "${hijri.get(ChronoField.YEAR)}/${hijri.get(ChronoField.MONTH_OF_YEAR)}/$hijriDay"
        // The Hijri day of month gives the phase: day 1 gives 0.0, and day 15 gives 14/29.53 ≈
        // 0.474.
        b.moonView.setPhase((hijriDay - 1) / 29.53)

        listOf(
            b.fajrTime to times.fajr, b.sunriseTime to times.sunrise, b.dhuhrTime to times.dhuhr, b.asrTime to times.asr,
            b.sunsetTime to times.sunset, b.maghribTime to times.maghrib, b.ishaTime to times.isha,
            b.midnightTime to times.midnight,
        ).forEach { (view, hours) -> view.text = clock(hours) }

        // The current time in fractional hours, the same unit as PrayTimes. For example, 14:30
        // gives 14.5. Seconds are dropped.
        val now = LocalTime.now().let { it.hour + it.minute / 60.0 }
        // Any day other than today passes -1.0, so the sun view gets no current position.
        b.sunView.setSunTimes(times.sunrise, times.sunset, if (day == LocalDate.now()) now else -1.0)
        showRemaining(b.remainText, if (day == LocalDate.now()) now else null, times)
    }

    /** The time left to the first prayer still ahead today (after the last, the first of tomorrow), for today only. */
    private fun showRemaining(view: TextView, now: Double?, times: PrayTimes) {
        if (now == null) {
            view.text = ""
            return
        }
        // Midnight is left out, and prayers with NaN times are dropped before the search.
        val prayers = listOf(
            R.string.fajr to times.fajr, R.string.sunrise to times.sunrise, R.string.dhuhr to times.dhuhr,
            R.string.asr to times.asr, R.string.sunset to times.sunset, R.string.maghrib to times.maghrib,
            R.string.isha to times.isha,
        ).filter { !it.second.isNaN() }
        // If nothing is left today, the first prayer plus 24 h is used. For example, at 22.0 with
        // fajr at 4.5, the target is 28.5.
        val (name, at) = prayers.firstOrNull { it.second > now } ?: prayers.first().let { it.first to it.second + 24 }
        // 28.5 − 22.0 = 6.5 h, which is 390 min. That gives hours 6 and remainder 30, so the
        // hours-and-minutes text is used.
        val minutes = ((at - now) * 60).roundToInt()
        val hours = minutes / 60
        // For example, 45 min has hours 0, so only minutes are shown. 120 min has remainder 0, so
        // only hours are shown.
        val left = when {
            hours == 0 -> getString(R.string.n_minutes, minutes % 60)
            minutes % 60 == 0 -> getString(R.string.n_hours, hours)
            else -> getString(R.string.n_minutes_and_hours, hours, minutes % 60)
        }
        view.text = getString(R.string.remain_oghat_text, left, getString(name), viewModel.cityName)
    }

    private fun prayerName(prayer: OghatViewModel.Prayer) = when (prayer) {
        OghatViewModel.Prayer.FAJR -> R.string.fajr
        OghatViewModel.Prayer.SUNRISE -> R.string.sunrise
        OghatViewModel.Prayer.DHUHR -> R.string.dhuhr
        OghatViewModel.Prayer.ASR -> R.string.asr
        OghatViewModel.Prayer.SUNSET -> R.string.sunset
        // The enum's MAGHREB maps to the maghrib string.
        OghatViewModel.Prayer.MAGHREB -> R.string.maghrib
        OghatViewModel.Prayer.ISHA -> R.string.isha
        OghatViewModel.Prayer.MIDNIGHT -> R.string.midnight
    }

    /**
     * An empty language code counts as Persian.
     */
    private fun isPersian() = viewModel.languageCode().let { it.isEmpty() || it == "fa" }

    private fun clock(hours: Double): String {
        if (hours.isNaN()) return "--:--"
        // Rounding to minutes first means 5.999 h becomes 360 min, shown as 06:00. The % 24 wraps
        // times past midnight: 24.5 h gives 1470 min, shown as 00:30.
        val minutes = (hours * 60).roundToInt()
        return "%02d:%02d".format((minutes / 60) % 24, minutes % 60)
    }
}
