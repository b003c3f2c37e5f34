/*
 * Loads picture or video files from FileManagerRepository as soon as it is created and turns them
 * into a date-grouped list for the media screen. The kind is read from the saved-state key
 * "mediaType": PICTURE requests pictures, and every other value requests videos. Repository
 * results arrive as a flow of Resource values that drive the loading, list and error LiveData,
 * posted from ioDispatcher. Each file gets a day label (today, yesterday or a formatted date), and
 * the list is rebuilt as one header per label followed by its items, padded to an even count.
 */
package com.app.tlbx.ui.tools.general.filemanager.media

import android.annotation.SuppressLint
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.viewModelScope
import com.app.tlbx.core.extensions.Event
import com.app.tlbx.domain.model.filemanager.MediaType
import com.app.tlbx.domain.model.resource.ResourceModel
import com.app.tlbx.mvvm.base.BaseViewModel2
import app.repository.FileManagerRepository
import app.repository.LanguageRepository
import app.resource.Resource
import com.app.tlbx.domain.model.filemanager.MediaFile
import com.app.tlbx.domain.model.filemanager.MediaListItem
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.launch
import saman.zamani.persiandate.PersianDate
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date
import com.app.tlbx.R

/**
 * Handles data logic for media category in file-manager.
 */
class FileManagerMediaViewModel(
    private val ioDispatcher: CoroutineDispatcher,
    private val fileManagerRepository: FileManagerRepository,
    private val languageRepository: LanguageRepository,
    savedStateHandle: SavedStateHandle
) : BaseViewModel2() {
    /**
     * The argument must be present, because a missing "mediaType" throws here during construction.
     */
    private val mediaType: MediaType = savedStateHandle.get<MediaType>("mediaType")!!
    private val _mediaList: MutableLiveData<List<MediaListItem>> = MutableLiveData()
    private val _loading: MutableLiveData<Boolean> = MutableLiveData()
    private val _errorEvent: MutableLiveData<Event<Resource.Error>> = MutableLiveData()

    /**
     * Loading starts in the constructor, and the public LiveData below are getters without backing
     * fields, so declaring them after this block does not leave them unset.
     */
    init {
        getMedia()
    }

    val mediaList: LiveData<List<MediaListItem>> get() = _mediaList
    val errorEvent: LiveData<Event<Resource.Error>> get() = _errorEvent
    val loading: LiveData<Boolean> get() = _loading

    private fun getMedia() {
        // Collection runs on ioDispatcher, which is why every update uses postValue rather than
        // setting the value directly.
        viewModelScope.launch(ioDispatcher) {
            when (mediaType) {
                MediaType.PICTURE -> {
                    fileManagerRepository.getPictureFiles()
                }
                else -> {
                    fileManagerRepository.getVideoFiles()
                }
            }.collect { result ->
                when (result) {
                    // Loading sets the flag, while Success and Error both clear it before
                    // publishing their list or error.
                    Resource.Loading -> {
                        // Notify the UI that data is being loaded
                        _loading.postValue(true)
                    }

                    is Resource.Success -> {
                        // Update UI with fetched data
                        val mediaFileList = groupMediaByDate(result.data!!)
                        // result.data is asserted non-null above, and grouping finishes before
                        // loading is cleared, so the flag stays true while labels are built.
                        _loading.postValue(false)
                        _mediaList.postValue(mediaFileList)
                    }

                    is Resource.Error -> {
                        // Handle error and notify UI
                        _loading.postValue(false)
                        _errorEvent.postValue(Event(result))
                    }
                }
            }
        }
    }


    @SuppressLint("SimpleDateFormat")
    private fun groupMediaByDate(mediaFileList: List<MediaFile>): List<MediaListItem> {
        val mediaListType = mediaFileList.map { mediaFile ->
            val currentLanguage = languageRepository.getLanguage()
            // The timestamp is multiplied by 1000, so it is treated as seconds; for example,
            // 1,700,000,000 becomes 1,700,000,000,000 milliseconds.
            val persianDate = PersianDate(mediaFile.timestamp * 1000)
            val model = when {
                // A file from the current calendar day gives the "today" label and one from the
                // previous calendar day gives "yesterday"; older files
                // get a date string formatted by the current language.
                isDaysAgo(persianDate.toDate(), 0) -> {
                    ResourceModel.Id(R.string.general_today)
                }
                isDaysAgo(persianDate.toDate(), 1) -> {
                    ResourceModel.Id(R.string.general_yesterday)
                }
                // The language is read once per file, and "fa" gives the Persian-calendar day,
                // month name and year.
                currentLanguage == "fa" -> {
                    ResourceModel.RawValue("${persianDate.shDay} ${persianDate.monthName()} ${persianDate.shYear}")
                }
                else -> {
                    @SuppressLint("SimpleDateFormat")
                    val monthName = SimpleDateFormat("MMM").format(persianDate.toDate())
                    // Other languages get the Gregorian day and year around the short month name,
                    // which SimpleDateFormat produces in the default locale.
                    ResourceModel.RawValue("${persianDate.grgDay} $monthName ${persianDate.grgYear}")
                }
            }
            // Image files become MediaItemMedia and video files become MediaItemHeader, each
            // carrying the label computed above.
            when (mediaFile) {
                is MediaFile.ImageFile -> MediaListItem.MediaItemMedia(mediaFile, model)
                is MediaFile.VideoFile -> MediaListItem.MediaItemHeader(mediaFile, model)
            }
        }
        val finalizedList = mutableListOf<MediaListItem>()
        // groupBy keeps labels in first-seen order and items in input order, so groups follow the
        // repository's order rather than being sorted by date, and files with equal labels merge
        // even when they are far apart in the input.
        mediaListType.groupBy { it.model }
            .toList()
            .map {
                finalizedList.add(MediaListItem.DateHeader(it.first))
                finalizedList.addAll(it.second)
                // A group with an odd count gets one Placeholder: 3 items give a header, the 3
                // items and a placeholder, while 4 items give none.
                if (it.second.size % 2 == 1)
                    finalizedList.add(MediaListItem.Placeholder(it.first))
            }
        return finalizedList
    }

    private fun isDaysAgo(date: Date, days: Int): Boolean {
        // Both calendars use the device's default time zone, and the year is compared too, so on
        // the first day of a year a check with days 1 matches the last day of the previous year
        // and not a day-of-year from another year.
        val target = Calendar.getInstance().apply { add(Calendar.DAY_OF_YEAR, -days) }
        val file = Calendar.getInstance().apply { time = date }
        return target.get(Calendar.YEAR) == file.get(Calendar.YEAR) &&
            target.get(Calendar.DAY_OF_YEAR) == file.get(Calendar.DAY_OF_YEAR)
    }
}
