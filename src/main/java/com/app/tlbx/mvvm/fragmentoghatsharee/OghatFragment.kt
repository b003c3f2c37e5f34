/*
 * Shows the prayer times, dates and sun position for one day and place, and sends the user to the
 * city, location, settings, azan and calendar screens. The view model's timestamp drives the
 * screen. Each new value from timeStampLive recomputes the times with the Tehran method from the
 * stored coordinates, then fills the time and date texts, the sun view and the remaining-time
 * line. Picking a location or a city sets the coordinates and then a city name; that name's
 * observer saves them and resets the timestamp to now, which redraws the day. Permission answers
 * all arrive in onResult, keyed by request code, and a picked sound returns through
 * onActivityResult.
 */
package com.app.tlbx.mvvm.fragmentoghatsharee

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.setFragmentResultListener
import androidx.hilt.navigation.fragment.hiltNavGraphViewModels
import androidx.lifecycle.lifecycleScope
import astronomy.SunPositionCalculator
import calendar.CalendarDate
import calendar.GregorianDate
import calendar.HijriDate
import calendar.ShamsiDate
import com.app.tlbx.ui.main.main.toolbaroptions.ToolbarOptionsSettingsHelper
import com.app.tlbx.mvvm.activitymain.toolbaroptions.ToolbarOptionsViewModel
import com.app.tlbx.mvvm.fragmentoghatsharee.utils.CalendarType
import com.app.tlbx.mvvm.fragmentoghatsharee.utils.ContentUriResolver
import com.app.tlbx.mvvm.fragmentoghatsharee.utils.DateUtils
import com.app.tlbx.mvvm.fragmentoghatsharee.utils.MetadataReader
import com.app.tlbx.mvvm.fragmentoghatsharee.utils.OghatType
import com.app.tlbx.mvvm.fragmentoghatsharee.utils.clockOf
import com.app.tlbx.mvvm.fragmentoghatsharee.utils.currentCalendarType
import com.app.tlbx.mvvm.fragmentoghatsharee.utils.nextPrayerNameRes
import com.app.tlbx.mvvm.fragmentoghatsharee.utils.nowTimeStamp
import com.app.tlbx.mvvm.fragmentoghatsharee.utils.openAppSettings
import com.app.tlbx.mvvm.fragmentoghatsharee.utils.parseErrorLogger
import com.app.tlbx.mvvm.fragmentoghatsharee.utils.readRawResource
import com.app.tlbx.mvvm.fragmentoghatsharee.utils.registerContext
import com.app.tlbx.mvvm.fragmentoghatsharee.utils.setCalendarLanguage
import com.app.tlbx.mvvm.fragmentoghatsharee.utils.setCalendarType
import com.app.tlbx.mvvm.fragmentoghatsharee.utils.toLocalizedNumber
import com.app.tlbx.mvvm.helpers.location.LocationHelper
import com.app.tlbx.mvvm.util.LanguageUtils
import com.app.tlbx.mvvm.util.PermissionUtils
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import common.NavControllerUtils
import databinding.FragmentOghatBinding
import geo.Coordinates
import io.github.persiancalendar.praytimes.CalculationMethod
import io.github.persiancalendar.praytimes.a_2
import io.github.persiancalendar.praytimes.c_2
import io.github.persiancalendar.praytimes.d_2
import ir.lansatia.SHZToolBox_demo.R
import java.util.Calendar
import java.util.Date
import java.util.concurrent.TimeUnit
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import model.CityLocation
import model.CityLocationResponse
import navigator.OghatNavigator

/**
 * Serves as the view model's navigator, so view-model actions such as tapping a prayer row or
 * stepping a day land in the overrides below.
 */
class OghatFragment : BaseOghatFragment<FragmentOghatBinding>(R.layout.fragment_oghat),
    OghatNavigator {

    private val toolbarViewModel: ToolbarOptionsViewModel by activityViewModels()
    /**
     * Scoped to the oghat navigation graph, so any destination in that graph that obtains it the
     * same way gets this same instance, with its city, coordinates and timestamp.
     */
    private val oghatViewModel: OghatViewModel by hiltNavGraphViewModels(R.id.oghat_nav_graph)
    /**
     * Refreshed from the view model on each timestamp. Any value other than empty or "fa" switches
     * the dates to Gregorian.
     */
    private var languageCode: String = "fa"

    /**
     * Assigned in onViewCreated, so getLocation must not run before that.
     */
    private lateinit var locationHelper: LocationHelper

    /**
     * Asks for fine location with request code 200. The answer reaches onResult, where 200 falls
     * into the default branch.
     */
    private fun checkLocationPermission() {
        PermissionUtils.checkPermission(
            requireActivity(),
            android.Manifest.permission.ACCESS_FINE_LOCATION,
            200,
            getString(R.string.general_permission_title_location),
            getString(R.string.general_location_oghat_req_reason),
            getString(R.string.general_location_reject_message),
            getString(R.string.choose_city_from_bigs_text)
        ) { isGranted, requestCode ->
            onResult(isGranted, requestCode)
        }
    }

    /**
     * Parses the bundled city list with Gson. A read or parse failure is logged and gives an empty
     * list. A response with no cities array gives null, which onViewCreated skips. Every city gets
     * 0.0 as its last constructor argument.
     */
    private fun loadCities(context: Context): List<CityLocation>? =
        runCatching {
            val cityType = object : TypeToken<CityLocationResponse>() {}.type
            val response: CityLocationResponse =
                Gson().fromJson(context.readRawResource(R.raw.iran_cities), cityType)
            response.cities?.map { cityData ->
                CityLocation(
                    cityData.id,
                    cityData.name,
                    cityData.province,
                    cityData.latitude,
                    cityData.longitude,
                    cityData.altitude,
                    cityData.nameEn,
                    cityData.provinceEn,
                    0.0
                )
            }?.toMutableList()
        }
            .onFailure(parseErrorLogger())
            .getOrDefault(emptyList())

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Initialize LocationHelper
        locationHelper = LocationHelper(this)

        binding.apply {
            viewModel = oghatViewModel
            lifecycleOwner = viewLifecycleOwner
            executePendingBindings()
        }

        // Registered before the observers are attached, so view-model actions can already reach
        // the navigator overrides.
        oghatViewModel.setNavigator(this)

        // کنترل مجوز موقعیت
        val locationName = oghatViewModel.loadCityName().toString()
        // Asks for location only when the stored city name is empty.
        if (locationName.isEmpty()) {
            checkLocationPermission()
        }

        // بارگذاری شهرها از فایل raw
        val cityLocations = loadCities(requireContext())
        if (cityLocations != null) {
            oghatViewModel.setCityLocations(cityLocations)
        }

        registerContext(requireContext())

        // مشاهده داده‌ها و تنظیم رویدادها
        observeApis()
        setupToolbarSettingsOption()
    }

    /**
     * Both outcomes call triggerShowEvent first. On success the coordinates are set before the
     * city name, because the cityName observer reads and saves cityLat, cityLong and cityAlt and
     * then resets the timestamp, so the day is computed for the new place. On failure the city
     * picker opens instead.
     */
    private fun getLocation() {
        locationHelper.requestLocation(
            onSuccess = { location ->
                oghatViewModel.triggerShowEvent()
                oghatViewModel.setLatitude(location.latitude)
                oghatViewModel.setLongitude(location.longitude)
                oghatViewModel.setAltitude(location.altitude)
                oghatViewModel.setCityName(getString(R.string.your_location_text))
            },
            onFailure = {
                oghatViewModel.triggerShowEvent()
                val navController =
                    NavControllerUtils.findNavController(this, R.id.oghatFragment)
                navController?.navigate(R.id.action_oghatFragment_to_oghatCitiesDialogFragment)
            }
        )
    }

    /**
     * Maps the current calendar type to the id sent to the calendar screen: ISLAMIC gives 1,
     * GREGORIAN gives 2, and SHAMSI or any other type gives 0. The timestamp observer sets the
     * type, so this follows the language of the last rendered day.
     */
    private fun getCalendarTypeId(): Int = when (currentCalendarType()) {
        CalendarType.ISLAMIC  -> 1
        CalendarType.GREGORIAN -> 2
        else -> 0
    }


    /**
     * Asks for any openable local audio file. It is launched with request code 33, which
     * onActivityResult matches.
     */
    private fun createAudioPickIntent(): Intent {
        return Intent(Intent.ACTION_GET_CONTENT, null).apply {
            type = "audio/*"
            addCategory(Intent.CATEGORY_OPENABLE)
            putExtra(Intent.EXTRA_LOCAL_ONLY, true)
        }
    }

    /**
     * Returns early when nextPrayerNameRes gives 0, and the previous text then stays on screen.
     * The e() values of the next time and of now are subtracted as minute counts. A negative gap
     * means the next time falls after midnight, so a day of 1440 is added. Example: next 300 and
     * now 1380 give -1080; adding 1440 gives 360, which is 6 hours and 0 minutes and picks the
     * hours-only text.
     */
    private fun showRemainingTime(prayTimes: c_2) {
        val now = a_2(DateUtils.toCalendarNow(Date(), true))
        val nextAzan = nextPrayerNameRes(now, prayTimes).takeIf { it != 0 } ?: return

        val nextTotalMin = clockOf(nextAzan, prayTimes).e()
        val nowTotalMin = now.e()
        val adaptedNextTotalMin = if (nextTotalMin - nowTotalMin < 0)
            nextTotalMin - nowTotalMin + 24 * 60 else nextTotalMin - nowTotalMin

        // Hours are kept below 24 by the modulo.
        val remainingHours =
            (TimeUnit.MINUTES.toHours(adaptedNextTotalMin.toLong()) % 24).toInt()
        // toMinutes on a minute count returns it unchanged, so the modulo 60 alone yields the
        // minute part. Example: 135 gives 2 hours and 15 minutes.
        val remainingMinutes =
            (TimeUnit.MINUTES.toMinutes(adaptedNextTotalMin.toLong()) % 60).toInt()

        // Zero hours shows minutes only, so a gap of 0 reads as zero minutes. Zero minutes shows
        // hours only, and any other gap shows both.
        val remainingText = when {
            remainingHours == 0 -> String.format(
                getString(R.string.n_minutes),
                remainingMinutes.toLocalizedNumber()
            )
            remainingMinutes == 0 -> String.format(
                getString(R.string.n_hours),
                remainingHours.toLocalizedNumber()
            )
            else -> String.format(
                getString(R.string.n_minutes_and_hours),
                remainingHours.toLocalizedNumber(),
                remainingMinutes.toLocalizedNumber()
            )
        }

        // Combines the gap, the next prayer's name from its string resource and the current city
        // name.
        val remainOghat = getString(
            R.string.remain_oghat_text,
            remainingText,
            getString(nextAzan),
            oghatViewModel.cityName.value
        )

        binding.remainingTimeText.text = remainOghat
    }

    /**
     * Writes eight times, each formatted from its c() and d() values as two zero-padded numbers.
     * It then gives the same times, plus the sun position for the current timestamp and
     * coordinates, to the sun view. timeStamp, cityLat and cityLong must be non-null here.
     */
    private fun showPrayTimes(prayTimes: c_2) {
        // نسبت دادن زمان‌های نماز به TextViewهای مربوطه
        listOf(
            binding.fajrText to prayTimes.c(),
            binding.sunriseText to prayTimes.h(),
            binding.dhuhrText to prayTimes.b(),
            binding.asrText to prayTimes.a(),
            binding.maghribText to prayTimes.i(),
            binding.ishaText to prayTimes.f(),
            binding.midnightText to prayTimes.e(),
            binding.sunsetText to prayTimes.g()
        ).forEach { (view, time) ->
            view.text = String.format("%02d:%02d", time.c(), time.d())
        }

        // نمایش موقعیت خورشید
        binding.sunView.apply {
            val sunPositionCalculator = SunPositionCalculator(
                oghatViewModel.timeStamp!!.toDouble(),
                oghatViewModel.cityLat.value!!,
                oghatViewModel.cityLong.value!!,
                0.0,
                0.0
            )
            setPrayTimes(prayTimes, sunPositionCalculator.calculate())
            startAnimation()
        }
    }

    private fun observeApis() {
        // Each timestamp is turned into a calendar date for the prayer computation. Latitude,
        // longitude and altitude must all be set before the first timestamp is emitted, or the !!
        // throws.
        oghatViewModel.timeStampLive.observe(viewLifecycleOwner) { timeStamp ->
            val prayTimes = d_2.e(
                CalculationMethod.Tehran,
                DateUtils.toCalendar(GregorianDate(timeStamp)).time,
                Coordinates(
                    oghatViewModel.cityLat.value!!,
                    oghatViewModel.cityLong.value!!,
                    oghatViewModel.cityAlt.value!!
                )
            )
            showPrayTimes(prayTimes)

            val hijriDate: CalendarDate = HijriDate(timeStamp)
            languageCode = oghatViewModel.languageCode()
            // An empty code or "fa" shows the Shamsi date in Persian; any other code shows the
            // Gregorian date in English. The type set here also decides the id that
            // getCalendarTypeId sends to the calendar screen.
            if (languageCode.isNotEmpty() && languageCode != "fa") {
                val gregorianDate: CalendarDate = GregorianDate(timeStamp)
                binding.dateText.text =
                    "${gregorianDate.dayOfMonth} ${DateUtils.monthName(gregorianDate)} ${gregorianDate.year}"
                setCalendarType(CalendarType.GREGORIAN)
                setCalendarLanguage(LanguageUtils.english)
            } else {
                val shamsiDate: CalendarDate = ShamsiDate(timeStamp)
                binding.dateText.text =
                    "${shamsiDate.dayOfMonth} ${DateUtils.monthName(shamsiDate)} ${shamsiDate.year}"
                setCalendarType(CalendarType.SHAMSI)
                setCalendarLanguage(LanguageUtils.persian)
            }

            // The Hijri date is shown in both branches.
            binding.hijriDateText.text =
                "${hijriDate.dayOfMonth} ${DateUtils.monthName(hijriDate)} ${hijriDate.year}"

            // Runs after showPrayTimes, on the same times object.
            showRemainingTime(prayTimes)
        }

        // The calendar screen's chosen day comes back under this tag and key, and
        // navigateToCalendar passes that same key string in its arguments.
        setFragmentResultListener("calendarTag") { _, bundle ->
            oghatViewModel.setTimeStamp(bundle.getLong("showCalendarKey"))
        }

        // Each city change stores the coordinates and name, then jumps back to today. That fires
        // timeStampLive and recomputes everything for the new place. Null coordinates are passed
        // on as null floats.
        oghatViewModel.cityName.observe(viewLifecycleOwner) {
            oghatViewModel.apply {
                saveFloatSetting("Latitude", cityLat.value?.toFloat())
                saveFloatSetting("Longitude", cityLong.value?.toFloat())
                saveFloatSetting("Altitude", cityAlt.value?.toFloat())
                saveCityName(cityName.value)
                setTimeStamp(nowTimeStamp())
            }
        }
        // Only a value of true that has not yet been handled starts a location request.
        oghatViewModel.navigateEvent.observe(viewLifecycleOwner) { event ->
            if (event.getContentIfNotHandled() == true) getLocation()
        }
    }

    /**
     * Sends the toolbar's settings action to openSettingsDialog for the life of this view.
     */
    private fun setupToolbarSettingsOption() {
        ToolbarOptionsSettingsHelper(
            viewLifecycleOwner,
            toolbarViewModel
        ) { openSettingsDialog() }
    }

    // ---- ناوبری‌ به فرگمان‌های دیگر ----
    override fun navigateToFajr() {
        // Each azan navigation passes the OghatType name and the localized title to the azan
        // settings screen. When findNavController returns null, nothing happens.
        NavControllerUtils.findNavController(this, R.id.oghatFragment)?.navigate(
            OghatFragmentDirections.actionOghatFragmentToAzanSettings(
                OghatType.FAJR.name, getString(R.string.fajr)
            )
        )
    }

    override fun navigateToSunrise() {
        NavControllerUtils.findNavController(this, R.id.oghatFragment)?.navigate(
            OghatFragmentDirections.actionOghatFragmentToAzanSettings(
                OghatType.SUNRISE.name, getString(R.string.sunrise)
            )
        )
    }

    override fun navigateToDhuhr() {
        NavControllerUtils.findNavController(this, R.id.oghatFragment)?.navigate(
            OghatFragmentDirections.actionOghatFragmentToAzanSettings(
                OghatType.DHUHR.name, getString(R.string.dhuhr)
            )
        )
    }

    override fun navigateToAsr() {
        NavControllerUtils.findNavController(this, R.id.oghatFragment)?.navigate(
            OghatFragmentDirections.actionOghatFragmentToAzanSettings(
                OghatType.ASR.name, getString(R.string.asr)
            )
        )
    }

    override fun navigateToSunset() {
        NavControllerUtils.findNavController(this, R.id.oghatFragment)?.navigate(
            OghatFragmentDirections.actionOghatFragmentToAzanSettings(
                OghatType.SUNSET.name, getString(R.string.sunset)
            )
        )
    }

    override fun navigateToMaghrib() {
        NavControllerUtils.findNavController(this, R.id.oghatFragment)?.navigate(
            OghatFragmentDirections.actionOghatFragmentToAzanSettings(
                OghatType.MAGHREB.name, getString(R.string.maghrib)
            )
        )
    }

    override fun navigateToIsha() {
        NavControllerUtils.findNavController(this, R.id.oghatFragment)?.navigate(
            OghatFragmentDirections.actionOghatFragmentToAzanSettings(
                OghatType.ISHA.name, getString(R.string.isha)
            )
        )
    }

    override fun navigateToMidnight() {
        NavControllerUtils.findNavController(this, R.id.oghatFragment)?.navigate(
            OghatFragmentDirections.actionOghatFragmentToAzanSettings(
                OghatType.MIDNIGHT.name, getString(R.string.midnight)
            )
        )
    }

    /**
     * Does nothing while the timestamp is null. Otherwise it opens the calendar at that day, with
     * the return key and the calendar type id.
     */
    override fun navigateToCalendar() {
        oghatViewModel.timeStamp?.let { timestamp ->
            val directions = OghatFragmentDirections.actionOghatFragmentToCalendar(
                timestamp, "showCalendarKey", getCalendarTypeId()
            )
            NavControllerUtils.findNavController(this, R.id.oghatFragment)?.navigate(directions)
        }
    }

    /**
     * The permission answer comes back through onResult.
     */
    override fun chooseRemindSoundClick() {
        PermissionUtils.checkAudioPermission(requireActivity()) { isGranted, requestCode ->
            onResult(isGranted, requestCode)
        }
    }

    fun openSettingsDialog() {
        NavControllerUtils.findNavController(this, R.id.oghatFragment)
            ?.navigate(R.id.action_oghatFragment_to_oghatSettingsDialogFragment)
    }

    override fun openSystemSettings() {
        requireActivity().openAppSettings()
    }

    /**
     * Converts the timestamp to a Calendar and adds one day, so month and year roll over, as from
     * the last day of a year to the first of the next. The result is stored back through toJdn,
     * the form GregorianDate is built from. The new value triggers timeStampLive.
     */
    override fun goToNextDay() {
        val calendar = DateUtils.toCalendar(GregorianDate(oghatViewModel.timeStamp!!))
        calendar.add(Calendar.DATE, 1)
        oghatViewModel.setTimeStamp(DateUtils.toGregorianDate(calendar).toJdn())
    }

    /**
     * Works like goToNextDay, but moves one day back.
     */
    override fun goToPreviousDay() {
        val calendar = DateUtils.toCalendar(GregorianDate(oghatViewModel.timeStamp!!))
        calendar.add(Calendar.DATE, -1)
        oghatViewModel.setTimeStamp(DateUtils.toGregorianDate(calendar).toJdn())
    }


    /**
     * Sorts permission answers by request code. Code 190 opens the city picker whether or not
     * access was granted. Code 202 opens the audio picker only when granted. Any other code, such
     * as the 200 from checkLocationPermission, shows the location dialog and requests a fix, again
     * only when granted.
     */
    fun onResult(isGranted: Boolean, requestCode: Int) {
        when (requestCode) {
            190 -> {
                val navController = NavControllerUtils.findNavController(this, R.id.oghatFragment)
                navController?.navigate(R.id.action_oghatFragment_to_oghatCitiesDialogFragment)
            }

            202 -> if (isGranted) startActivityForResult(createAudioPickIntent(), 33)

            else -> {
                if (isGranted) {
                    val navController = NavControllerUtils.findNavControllerOrNull(this)
                    navController?.navigate(R.id.action_oghatFragment_to_oghatLocationDialogFragment)
                    getLocation()
                }
            }
        }
    }

    @Deprecated("Deprecated in Java")
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)

        // Handles only the audio pick started with code 33, and only when it returns RESULT_OK.
        if (requestCode == 33 && resultCode == Activity.RESULT_OK) {
            val uri = data?.data
            // Resolving the content URI and reading the metadata run on the IO dispatcher. The
            // view-model updates and the navigation go back to Main. A missing URI leaves
            // soundPath null.
            lifecycleScope.launch(Dispatchers.IO) {
                val soundPath = uri?.let { ContentUriResolver.resolve(requireActivity(), uri) }
                val metadataReader = MetadataReader(requireActivity(), soundPath)
                withContext(Dispatchers.Main) {
                    oghatViewModel.setRemindSoundPath(soundPath)
                    oghatViewModel.setRemindSoundTitle(metadataReader.title)
                    // Returns the user to the settings dialog after the path and title are stored.
                    openSettingsDialog()
                }
            }
        }
    }
}
