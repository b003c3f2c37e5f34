/*
 * Backs a profile-completion form. On creation it reads the app language and starts loading the
 * stored profile, which fills the name and birth-date fields the view binds to. Birth dates arrive
 * in seconds and are shown as Persian year, month and day when the language is "fa", otherwise as
 * Gregorian ones. submitForm requires all three date fields, turns them back into a timestamp and
 * sends the names and birthday through the completion use case. Both use-case flows drive
 * loadingLiveData and report outcomes to the host as MessageType ordinals.
 */
package com.app.tlbx.mvvm.fragmentcompleteinformation

import androidx.databinding.ObservableField
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import resource.Resource
import model.CompleteProfileRequest
import repository.LanguageRepository
import com.app.tlbx.domain.usecase.CompleteProfileInformationUseCase
import com.app.tlbx.domain.usecase.GetProfileInformationUseCase
import com.app.tlbx.mvvm.base.BaseViewModel
import com.app.tlbx.mvvm.util.DateParts
import com.app.tlbx.mvvm.util.TimestampConverter
import kotlinx.coroutines.launch

class CompleteInformationViewModel(
    private val profileUseCase: GetProfileInformationUseCase,
    private val completeUseCase: CompleteProfileInformationUseCase,
    languageRepository: LanguageRepository
) : BaseViewModel<CompleteInformationHost>() {

    private val firstName = ObservableField("")
    private val lastName = ObservableField("")
    private val language = ObservableField<String>("")
    /**
     * Stays 0 until a loaded profile carries an id.
     */
    private var profileId: Long = 0L
    /**
     * Changed only through setLoading; the use-case flows update loadingLiveData instead.
     */
    private val loading = ObservableField<Boolean?>(false)
    private val loadingLiveData = MutableLiveData<Boolean?>(false)
    private val year = ObservableField<String>()
    private val month = ObservableField<String>()
    private val day = ObservableField<String>()
    /**
     * Names as last loaded from the profile, kept apart from the editable fields.
     */
    private var savedFirstName = ""
    private var savedLastName = ""

    init {
        // The language must be set before loading starts, because the Success branch reads it to
        // pick the date format.
        language.set(languageRepository.getLanguage())
        getProfileInformation()
    }

    private fun getProfileInformation() {
        viewModelScope.launch {
            profileUseCase.invoke().collect { resource ->
                when (resource) {
                    is Resource.Loading -> {
                        loadingLiveData.value = true
                    }

                    is Resource.Success -> {
                        loadingLiveData.value = false
                        resource.data?.let { profile ->
                            profile.profileId?.let { id ->
                                profileId = id.toLong()
                                // For example, a language of "fa" shows the year as a Persian
                                // number such as 1402, and any other value shows it as a Gregorian
                                // one such as 2023.
                                if ("fa" == language.get()) {
                                    setPersianBirthDate(profile.birthDate)
                                } else {
                                    setGregorianBirthDate(profile.birthDate)
                                }
                            }
                            profile.firstName?.let {
                                savedFirstName = it
                                firstName.set(it)
                            }
                            profile.lastName?.let {
                                savedLastName = it
                                lastName.set(it)
                            }
                        }
                    }

                    is Resource.Error -> {
                        loadingLiveData.value = false
                    }

                    else -> println(resource)
                }
            }
        }
    }

    private fun completeProfileInformation(request: CompleteProfileRequest) {
        viewModelScope.launch {
            completeUseCase(request).collect { resource ->
                when (resource) {
                    is Resource.Loading -> {
                        loadingLiveData.value = true
                    }

                    is Resource.Success -> {
                        loadingLiveData.value = false
                        resource.data?.let {
                            // Nothing is shown if the call succeeds with null data.
                            host().showMessage(MessageType.SUCCESS.ordinal)
                        }
                    }

                    is Resource.Error -> {
                        loadingLiveData.value = false
                        // Any error is reported as DUPLICATE_ERROR, whatever its cause.
                        host().showMessage(MessageType.DUPLICATE_ERROR.ordinal)
                    }

                    else -> println(resource)
                }
            }
        }
    }

    private fun parseBirthDateToMillis(dateString: String, fullYear: String): Long {
        // A year string starting with "13" or "14" counts as Persian. The result is stored
        // in persianCalendar and decides how DateParts reads the string.
        val isPersian = fullYear.startsWith("13") || fullYear.startsWith("14")
        persianCalendar = isPersian
        val parts = DateParts(dateString, isPersian)
        return TimestampConverter.toTimestamp(
            parts.year.toString() + "-" + parts.month + "-" + parts.day
        )
    }

    private fun setPersianBirthDate(birthDateMillis: Long?) {
        val calendar = java.util.Calendar.getInstance()
        // The stored value is in seconds, hence the factor of 1000. If it is null, the calendar
        // keeps the current time, so today's date is shown.
        birthDateMillis?.let { calendar.timeInMillis = it * 1000 }

        val parts = DateParts(
            calendar[java.util.Calendar.YEAR],
            calendar[java.util.Calendar.MONTH] + 1,
            calendar[java.util.Calendar.DAY_OF_MONTH]
        )

        year.set(parts.persianYear.toString())
        month.set(parts.persianMonth.toString())
        day.set(parts.persianDay.toString())
    }

    /**
     * Written on each submit by parseBirthDateToMillis.
     */
    private var persianCalendar = true

    private fun setGregorianBirthDate(birthDateMillis: Long?) {
        val calendar = java.util.Calendar.getInstance()
        birthDateMillis?.let { calendar.timeInMillis = it * 1000 }

        val parts = DateParts(
            calendar[java.util.Calendar.YEAR],
            calendar[java.util.Calendar.MONTH] + 1,
            calendar[java.util.Calendar.DAY_OF_MONTH]
        )

        year.set(parts.year.toString())
        month.set(parts.month.toString())
        day.set(parts.day.toString())
    }

    // Getter methods
    fun getFirstName(): ObservableField<String> {
        return firstName
    }

    fun submitForm() {
        val firstName = getFirstName().get()
        val lastName = getLastName().get()
        val year = this.year.get()
        val month = this.month.get()
        val day = this.day.get()

        // After clearBirthDate the fields hold "", which also fails this check.
        if (year.isNullOrEmpty() || month.isNullOrEmpty() || day.isNullOrEmpty()) {
            host().showMessage(MessageType.BIRTH_DATE_ERROR.ordinal)
            return
        }

        if (savedFirstName == firstName && savedLastName == lastName) {
            // the request is sent whether or not the names changed
        }

        // For example, year "1402", month "5" and day "3" give "1402-5-3". The year string alone
        // then decides whether the date is read as Persian.
        val birthDateString = "$year-$month-$day"
        val timestamp = parseBirthDateToMillis(birthDateString, year)

        val request = CompleteProfileRequest(
            firstName = firstName,
            lastName = lastName,
            birthday = timestamp
        )

        completeProfileInformation(request)
    }

    fun getLastName(): ObservableField<String> {
        return lastName
    }

    fun getYear(): ObservableField<String> {
        return year
    }

    fun getMonth(): ObservableField<String> {
        return month
    }

    fun getDay(): ObservableField<String> {
        return day
    }

    fun getLoading(): ObservableField<Boolean?> {
        return loading
    }

    fun getLoadingLiveData(): MutableLiveData<Boolean?> {
        return loadingLiveData
    }

    /**
     * Empty strings rather than null, so bound views show blank fields.
     */
    fun clearBirthDate() {
        year.set("")
        month.set("")
        day.set("")
    }

    fun setLoading(loading: Boolean) {
        this.loading.set(loading)
    }
}
