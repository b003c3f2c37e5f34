package com.app.tlbx.ui.tools.engineering.dateconverter

import androidx.databinding.ObservableField
import androidx.lifecycle.ViewModel
import com.app.tlbx.mvvm.bottomsheetdialogs.calendarbottomsheetdialog.utils.CalendarConverter
import com.app.tlbx.mvvm.bottomsheetdialogs.calendarbottomsheetdialog.utils.CalendarType

/**
 * The date converter's state: the chosen day as its Julian day
 * number, shown in the source calendar and converted into the target calendar through
 * CalendarConverter. Calendar keys follow the pickers' lists and the calendar dialog's type:
 * 0 Shamsi, 1 Ghamari (Islamic), 2 Miladi (Gregorian).
 */
class DateConverterViewModel : ViewModel() {

    val sourceCalendarTitle = ObservableField<String>()
    val targetCalendarTitle = ObservableField<String>()
    val selectedDateText = ObservableField<String>()
    val convertedDateText = ObservableField<String>()

    var selectedDate: Long = CalendarConverter.today.value
        private set

    private var sourceType = CalendarType.SHAMSI
    private var targetType = CalendarType.SHAMSI

    init {
        showDates()
    }

    fun setSourceCalendarTitle(title: String) = sourceCalendarTitle.set(title)

    fun setTargetCalendarTitle(title: String) = targetCalendarTitle.set(title)

    fun onCalendarDateSelected(jdn: Long) {
        selectedDate = jdn
        showDates()
    }

    fun onSourceCalendarSelected(title: String, key: Int) {
        sourceCalendarTitle.set(title)
        sourceType = typeOf(key)
        showDates()
    }

    fun onTargetCalendarSelected(title: String, key: Int) {
        targetCalendarTitle.set(title)
        targetType = typeOf(key)
        showDates()
    }

    private fun typeOf(key: Int) = when (key) {
        1 -> CalendarType.ISLAMIC
        2 -> CalendarType.GREGORIAN
        else -> CalendarType.SHAMSI
    }

    private fun showDates() {
        selectedDateText.set(format(sourceType))
        convertedDateText.set(format(targetType))
    }

    private fun format(type: CalendarType): String =
        CalendarConverter(selectedDate).toCalendarDate(type).let {
            "%04d/%02d/%02d".format(java.util.Locale.US, it.year, it.month, it.day)
        }
}
