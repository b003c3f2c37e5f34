/*
 * Backs a profile-editing screen with one ProfileUiState stream that the UI reads through getState
 * and changes through handleIntent, setState and uploadImage. On creation it stores the language
 * code, loads the profile from ProfileRepository into the editable fields, and starts a collector
 * that recomputes saveEnabled after every state change. Birth dates live in state as text of the
 * form day/month-name/year. formatMillisAsDate writes that text and parseDateString turns it back
 * into epoch milliseconds, using the Persian calendar when the language code is "fa". Saving and
 * image upload call ProfileRepository and copy the returned names and avatar into
 * AuthPreferenceDataSource.
 */
package com.app.tlbx.ui.main.profile.profile.update

import androidx.compose.material.ModalBottomSheetState
import androidx.compose.material.ModalBottomSheetValue
import androidx.compose.ui.unit.Density
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.app.tlbx.domain.model.authentication.ProfileInformationResponseModel
import com.app.tlbx.domain.model.authentication.ProfileUpdateBodyModel
import mapper.toProfileGender
import uistate.ProfileUiState
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import repository.LanguageRepository
import repository.ProfileRepository
import saman.zamani.persiandate.PersianDate
import resource.Resource
import datasource.AuthPreferenceDataSource
import java.io.File
import java.text.DateFormatSymbols
import java.util.Calendar
import java.util.Locale

class UpdateProfileViewModel(
    private val languageRepository: LanguageRepository,
    private val profileRepository: ProfileRepository,
    private val ioDispatcher: CoroutineDispatcher,
    private val prefAuthenticationDataSource: AuthPreferenceDataSource
) : ViewModel() {

    /**
     * Single state holder for the screen; every change goes through update, so coroutines on
     * ioDispatcher and the main-scope collector each apply their change atomically.
     */
    private val state = MutableStateFlow(ProfileUiState())

    init {
        applyLanguageToState()
        getUserProfiles()
        // The collector is started last; because it collects a StateFlow it first sees the current
        // value and then each later one, so fields set earlier are still checked.
        checkIfSaveButtonShouldBeEnabled()
    }

    // Keeps saveEnabled in sync with the required profile fields on every state change.
    private fun checkIfSaveButtonShouldBeEnabled() {
        viewModelScope.launch {
            state.collect { profile ->
                val shouldEnable = mutableSetOf<Boolean>()
                // Both names need at least one non-whitespace character.
                if (profile.firstName.trim().isNotBlank() && profile.lastName.trim().isNotBlank())
                    shouldEnable.run { add(true) }
                else
                    shouldEnable.run { add(false) }

                // A null gender passes this check through ?: true, so only a gender whose name is
                // blank blocks saving.
                if (profile.gender?.name?.isNotBlank() ?: true)
                    shouldEnable.run { add(true) }
                else
                    shouldEnable.run { add(false) }

                // Once a profile has loaded, birthDate is not blank, since a missing birth date is
                // formatted from 0L.
                if (profile.birthDate.isNotBlank())
                    shouldEnable.run { add(true) }
                else
                    shouldEnable.run { add(false) }


                // Example: firstName "Ali", lastName "", a gender and a birth date give the set
                // {false, true}, so saveEnabled is false.
                state.update { it.copy(saveEnabled = !shouldEnable.contains(false)) }
            }
        }
    }

    // Parses a slash-separated date string into epoch milliseconds.
    private fun parseDateString(date: String): Long {
        val persianMonths = PersianDate().monthList().toList()
        val gregorianMonths = DateFormatSymbols().months.toList()
        val language = languageRepository.getLanguageCode()
        // Expects the shape formatMillisAsDate produces, e.g. "5/March/1990". Fewer than three
        // parts throws IndexOutOfBoundsException, and a non-numeric day or year throws
        // NumberFormatException.
        val split = date.split("/")
        val dayOfMonth: Int = split[0].toInt()
        // Month names are looked up in the default-locale list, so the text must use the same
        // names formatMillisAsDate wrote; "March" is index 2, giving 3. A name not in the list
        // gives index -1 and so 0.
        val monthOfYear: Int = if (language == "fa") persianMonths.indexOf(split[1])
                .plus(1) else gregorianMonths.indexOf(split[1]).plus(1)
        val year: Int = split[2].toInt()
        if (language == "fa") {
            val persianDate = PersianDate()
            persianDate.l0(dayOfMonth)
            persianDate.m0(monthOfYear)
            persianDate.n0(year)
            return persianDate.S()!!.toLong()
        } else {
            // Only year, month and day are set, so the result keeps the current time of day from
            // getInstance.
            val calendar: Calendar = Calendar.getInstance()
            calendar.set(Calendar.YEAR, year)
            // Calendar months are zero-based, so month 3 (March) is stored as 2.
            calendar.set(Calendar.MONTH, monthOfYear - 1)
            calendar.set(Calendar.DAY_OF_MONTH, dayOfMonth)
            return calendar.time.time
        }
    }

    private fun formatMillisAsDate(time: Long): String {
        val gregorianMonths = DateFormatSymbols().months.toList()
        // Locale.US sets only the calendar's locale; the time zone is still the device default, so
        // 0L shows as 1 January 1970 or 31 December 1969 depending on the zone.
        val localCalendar = Calendar.getInstance(Locale.US)
        localCalendar.timeInMillis = time
        return if (languageRepository.getLanguageCode() == "fa") {
            val persianDate = PersianDate(localCalendar.timeInMillis)
            persianDate.O().toString() + "/" + persianDate.e0().toString() + "/" + persianDate.Q()
        } else {

            val year = localCalendar.get(Calendar.YEAR)
            val day = localCalendar.get(Calendar.DAY_OF_MONTH)
            // Names come from the default-locale DateFormatSymbols, matching the lookup in
            // parseDateString; 5 March 1990 becomes "5/March/1990" in an English locale.
            val month = gregorianMonths[localCalendar.get(Calendar.MONTH)]
            "$day/$month/$year"
        }

    }

    private fun applyLanguageToState() {
        // Stored for the UI; the date helpers read languageRepository directly rather than this
        // field.
        state.update { it.copy(language = languageRepository.getLanguageCode()) }
    }

    private fun getUserProfiles() {
        viewModelScope.launch(ioDispatcher) {
            // collectLatest cancels handling of an older emission when a newer one arrives;
            // non-success results and null data leave the state unchanged.
            profileRepository.getUserProfiles().collectLatest { result ->
                if (result is Resource.Success && result.data != null) {
                    applyProfileInformation(result.data)
                }
            }
        }
    }

    /**
     * Copies the server profile into the editable fields and keeps the original as editingProfile;
     * null strings become empty, and a missing birth date is formatted from 0L.
     */
    private fun applyProfileInformation(editingProfile: ProfileInformationResponseModel?) {
        state.update {
            it.copy(
                editingProfile = editingProfile,
                firstName = editingProfile?.firstName.orEmpty(),
                lastName = editingProfile?.lastName.orEmpty(),
                nickname = editingProfile?.nickname.orEmpty(),
                gender = editingProfile?.gender?.toProfileGender(),
                avatarUrl = editingProfile?.avatar.orEmpty(),
                birthDate = formatMillisAsDate(editingProfile?.birthDate ?: 0L)
            )
        }
    }

    fun getState(): StateFlow<ProfileUiState> = state

    fun handleIntent(intent: UpdateProfileIntent) {
        // Each intent runs in its own coroutine on ioDispatcher, so intents may finish out of
        // order; state.update keeps each change atomic.
        viewModelScope.launch(ioDispatcher) {
            when (intent) {

                is UpdateProfileIntent.BirthDateChanged -> {
                    // Choosing a birth date or gender also replaces the sheet state with a new
                    // hidden one, closing the picker.
                    state.update {
                        it.copy(
                            birthDate = intent.value,
                            bottomSheetState = ModalBottomSheetState(
                                initialValue = ModalBottomSheetValue.Hidden,
                                Density(1f)
                            )
                        )
                    }
                }

                is UpdateProfileIntent.FirstNameChanged -> {
                    state.update { it.copy(firstName = intent.value) }
                }

                is UpdateProfileIntent.LastNameChanged -> {
                    state.update { it.copy(lastName = intent.value) }
                }

                is UpdateProfileIntent.NicknameChanged -> {
                    state.update { it.copy(nickname = intent.value) }
                }

                is UpdateProfileIntent.GenderChanged -> {
                    state.update {
                        it.copy(
                            gender = intent.value,
                            bottomSheetState = ModalBottomSheetState(
                                initialValue = ModalBottomSheetValue.Hidden,
                                Density(1f)
                            )
                        )
                    }
                }

                is UpdateProfileIntent.OpenBottomSheet -> {
                    // sheetMode tells the UI which picker the expanded sheet shows.
                    state.update {
                        it.copy(
                            bottomSheetState = ModalBottomSheetState(
                                initialValue = ModalBottomSheetValue.Expanded,
                                Density(1f)
                            ),
                            sheetMode = intent.mode
                        )
                    }
                }

                is UpdateProfileIntent.SaveProfile -> {
                    // isSaving stays true until the update flow completes, whatever results it
                    // emits.
                    state.update { it.copy(isSaving = true) }
                    // The birth date text is turned back into epoch milliseconds and sent as a
                    // decimal string; gender is sent as its gender field, or null when unset.
                    val body = ProfileUpdateBodyModel(
                        birthDate = parseDateString(state.value.birthDate).toString(),
                        firstName = state.value.firstName,
                        nickname = state.value.nickname,
                        lastName = state.value.lastName,
                        gender = state.value.gender?.gender,
                    )
                    profileRepository.updateProfile(body).collectLatest { result ->
                        if (result is Resource.Success) {
                            // Names are written to preferences only on success and each only when
                            // present, so a missing name leaves its stored value untouched.
                            result.data?.firstName?.let {
                                prefAuthenticationDataSource.saveFirstName(it)
                            }
                            result.data?.lastName?.let {
                                prefAuthenticationDataSource.saveLastName(it)
                            }
                            // isLoaded becomes true only after a successful save, and nothing in
                            // this class resets it.
                            state.update { state.value.copy(isLoaded = true) }
                        }
                    }
                    state.update { it.copy(isSaving = false) }
                }
            }
        }
    }

    /**
     * Replaces the whole state; the collector from init then recomputes saveEnabled from the
     * fields, overriding the value passed in.
     */
    fun setState(state: ProfileUiState) {
        this.state.update { state }
    }
    fun uploadImage(file: File) {
        viewModelScope.launch(ioDispatcher) {
            profileRepository.uploadImage(file).collectLatest {
                // isUploadingImage is cleared on a Success with data, and otherwise once the
                // upload flow completes.
                if (it is Resource.Success && it.data != null) {
                    // A returned avatar URL is saved to preferences.
                    it.data.avatar?.let {
                        prefAuthenticationDataSource.saveAvatar(it)
                    }
                    state.update { state.value.copy(isUploadingImage = false) }
                }
            }
            state.update { it.copy(isUploadingImage = false) }
        }
    }
}
