package com.app.tlbx.ui.tools.engineering.notepad

import android.content.Context
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.app.tlbx.domain.model.note.NoteLabelModel
import com.app.tlbx.domain.model.note.NoteModel
import com.app.tlbx.domain.usecase.AllNoteUseCase
import com.app.tlbx.domain.usecase.DeleteNoteBookUseCase
import com.app.tlbx.domain.usecase.IsUserLoggedInUseCase
import com.app.tlbx.domain.usecase.NoteBookListUseCase
import com.app.tlbx.mvvm.base.BaseViewModel2
import com.app.tlbx.ui.tools.engineering.notepad.previousDB.NoteBean
import com.app.tlbx.mvvm.bottomsheetdialogs.calendarbottomsheetdialog.utils.CalendarConverter
import com.app.tlbx.mvvm.bottomsheetdialogs.calendarbottomsheetdialog.utils.CalendarType
import database.PreviousDbHandler
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.Job
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import repository.NotebookRepository
import java.util.ArrayList
import java.util.Calendar

class NotebookViewModel(
    private val noteBookListUseCase: NoteBookListUseCase,
    private val allNoteUseCase: AllNoteUseCase,
    private val isUserLoggedInUseCase: IsUserLoggedInUseCase,
    private val deleteNoteBookUseCase: DeleteNoteBookUseCase,
    private val notebookRepository: NotebookRepository,
    private val ioDispatcher: CoroutineDispatcher,
    private val context: Context
) : BaseViewModel2() {

    var folderId: Long = 0

    private var loadNotesJob: Job? = null

    private val noteListMLD = MutableLiveData<List<NoteModel>>(ArrayList())
    private val previousNoteListMLD = MutableLiveData<List<NoteModel>>(ArrayList())

    private val selectedTabMLD = MutableLiveData(1)
    private val searchTextMLD = MutableLiveData("")

    private val fabVisibleMLD = MutableLiveData(true)

    private val folderNameMLD = MutableLiveData("")


    private val noteLabelListMLD = MutableLiveData<List<NoteLabelModel>>(ArrayList())
    private val folderLabelListMLD = MutableLiveData<List<NoteLabelModel>>(ArrayList())

    private val isLockedMLD = MutableLiveData(notebookRepository.getToken().isNotEmpty())

    private val dialogMLD = MutableLiveData(false)
    private val snackbarMLD = MutableLiveData(false)
    private val progressMLD = MutableLiveData(false)
    private val loadingMLD = MutableLiveData(false)

    private val syncingMLD = MutableLiveData(false)

    private val syncDoneMLD = MutableLiveData(notebookRepository.isLocalMode())

    private val isLoggedInMLD = MutableLiveData<Boolean>()

    fun getLoadingLiveData() = loadingMLD

    fun getFolderNameLiveData() = folderNameMLD

    // the names FragmentNotebookBindingImpl reads: the notes and folders shown, the folder's title, the bar shown
    // (1: the add bar; 0 and 2: the tools of a selection), the edit button's text and whether it shows
    val notebookList: LiveData<List<NoteModel>> get() = noteListMLD
    val folderList: LiveData<List<NoteLabelModel>> get() = noteLabelListMLD
    val noteFolderLabel: LiveData<String> get() = folderNameMLD
    val toolsContainerState: LiveData<Int> get() = selectedTabMLD
    val editButtonText: LiveData<String> get() = searchTextMLD
    val editButtonEnable: LiveData<Boolean> get() = fabVisibleMLD
    val loading: LiveData<Boolean> get() = loadingMLD

    init {
        isLoggedInMLD.value = isUserLoggedInUseCase()
    }

    private fun loadLocalNotes() {

        loadNotesJob?.cancel()
        loadNotesJob = viewModelScope.launch(ioDispatcher) {
            // This collector keeps running until the next refreshData call replaces it with a
            // new one, so only one collector writes to the LiveData at a time.
            allNoteUseCase().collect { result ->
                withContext(Dispatchers.Main) {

                    // The full list, including notes outside the current folder, feeds
                    // getNoteListValue. Only notes flagged as deleted are dropped.
                    previousNoteListMLD.value = result.filter { !it.isDelete }

                    when (folderId) {
                        0L -> {
                            // Main folder shows only notes with an empty label list
                            noteListMLD.value = result.filter {
                                // A null label list fails this check, so a note whose labels are
                                // null shows in no folder, not even the main one.
                                !it.isDelete && it.labels?.isEmpty() == true
                            }
                        }

                        else -> {
                            noteListMLD.value = result.filter {
                                // A note with several labels appears in every folder whose id
                                // matches one of them.
                                !it.isDelete && it.labels?.any { label -> label.labelId == folderId } == true
                            }
                        }
                    }
                }
            }
        }
    }


    private fun initNoteFolder() {

        // Folder id 0 means the main folder. It loads every folder label and clears the title. Any
        // other id clears the label list and shows that folder's name.
        if (folderId == 0L) {
            folderNameMLD.value = ""
            viewModelScope.launch(Dispatchers.IO) {
                notebookRepository.getFolderLabels().collect { result ->
                    withContext(Dispatchers.Main) {
                        noteLabelListMLD.value = result
                        folderLabelListMLD.value = result
                    }
                }
            }
        } else {
            noteLabelListMLD.value = ArrayList()

            viewModelScope.launch(Dispatchers.IO) {
                val labelModel = notebookRepository.getFolderLabelById(folderId)

                // If no label exists for this id, the folder name keeps whatever value it had
                // before.
                labelModel?.let {
                    withContext(Dispatchers.Main) {
                        folderNameMLD.value = it.labelTitle
                    }
                }
            }
        }
    }

    private fun isLocalMode(): Boolean {
        return notebookRepository.isLocalMode()
    }

    fun refreshData() {
        initNoteFolder()
        loadLocalNotes()
        fetchApiNotes()
        // This is set right after the loads are only launched, so it does not mean the loads have
        // finished.
        syncingMLD.value = false
    }

    fun loadData() {
        // When not in local mode, the old-database import runs first and ends in refreshData
        // itself.
        if (!isLocalMode()) importPreviousData()
        else refreshData()
    }

    fun getNoteListValue(): List<NoteModel> {
        return previousNoteListMLD.value ?: ArrayList()
    }

    fun getNoteListLiveData(): LiveData<List<NoteModel>> {
        return noteListMLD
    }

    fun getProgressLiveData() = progressMLD

    fun getDialogLiveData() = dialogMLD

    fun getSnackbarLiveData() = snackbarMLD

    fun getSelectedTabLiveData() = selectedTabMLD

    fun getFolderLabelListValue(): List<NoteLabelModel> {
        return folderLabelListMLD.value ?: ArrayList()
    }

    fun refreshIfNeeded() {
        // An unknown login state (null) does not raise the dialog. Only an explicit false does,
        // and only while no load is showing.
        if (isLoggedInMLD.value == false && loadingMLD.value != true) {
            dialogMLD.value = true
            return
        }

        // isLockedMLD starts as true when the notepad has a lock (a non-empty token).
        if (isLockedMLD.value == true && progressMLD.value != true) {
            snackbarMLD.value = true
            return
        }

        loadData()
    }

    fun setSearchText(text: String) {
        searchTextMLD.value = text
    }

    fun setSelectedTab(position: Int) {
        selectedTabMLD.value = position
    }

    fun setFabVisible(visible: Boolean) {
        fabVisibleMLD.value = visible
    }

    /**
     * Hides the dialog, shows the loading state and calls [loadData].
     */
    fun switchToOnline() {
        dialogMLD.value = false
        loadingMLD.value = true
        loadData()
    }

    /**
     * Hides the snackbar, shows the progress state and calls [refreshData].
     */
    fun switchToLocal() {
        snackbarMLD.value = false
        progressMLD.value = true
        refreshData()
    }

    /**
     * Marks a saved note as synced with the given label id.
     *
     * @param noteId the local database ID of the note to update
     * @param labelId the label id to store for the note
     */
    fun markNoteSynced(noteId: Long, labelId: Int) {
        notebookRepository.markNoteSynced(noteId, labelId)
    }

    fun addNoteListToFolder(noteList: List<NoteModel>, labelModel: NoteLabelModel) {
        viewModelScope.launch(Dispatchers.IO) {
            for (noteModel in noteList) {
                // The same label object is flagged as selected on every pass, and the caller's
                // instance is changed.
                labelModel.isSelected = true
                // A note with a null id is linked using id 0.
                notebookRepository.addFolderToNote(labelModel, noteModel.id ?: 0)
                    .collect { result ->

                    }
            }
        }
    }

    fun saveNote(
        title: String,
        text: String,
        color: Int,
        fontSize: Int,
        isNewNote: Boolean,
        noteModel: NoteModel?,
        folderLabelId: Long,
        needsFolderSync: Boolean,
        serverFolderId: Int
    ) {
        // When editing an existing note, a null noteModel makes this whole branch do nothing.
        if (isNewNote) {
            addNote(title, text, color, fontSize, folderLabelId, needsFolderSync, serverFolderId)
        } else {
            // These setters change the caller's NoteModel in place before it is persisted.
            noteModel?.title = title
            noteModel?.content = text
            noteModel?.color = color
            noteModel?.fontSize = fontSize
            noteModel?.let { updateNote(it) }
        }
    }

    /**
     * Deletes a folder label on the IO dispatcher.
     *
     * @param labelModel the folder label to delete
     */
    fun deleteFolder(labelModel: NoteLabelModel) {
        viewModelScope.launch(Dispatchers.IO) {
            notebookRepository.deleteFolder(labelModel).collect { }
        }
    }

    /**
     * Deletes [deletedNoteModel] on the IO dispatcher.
     *
     * @param deletedNoteModel the note to remove
     */
    fun deleteNote(deletedNoteModel: NoteModel) {
        viewModelScope.launch(Dispatchers.IO) {
            deleteNoteBookUseCase(deletedNoteModel).collect { }
        }
    }

    fun getFabVisibleLiveData() = fabVisibleMLD

    fun getSearchTextLiveData() = searchTextMLD

    fun getFolderLabelLiveData(): LiveData<List<NoteLabelModel>> = noteLabelListMLD


    /**
     * Saves a brand-new note to the local database on [ioDispatcher].
     *
     * @param noteTitle     note title
     * @param noteText      note body text
     * @param noteColor     note color
     * @param noteFontSize  note font size
     * @param labelModel    id of the folder to link the note to; 0 for none
     * @param showSnackBar  when true the saved note is passed to [markNoteSynced]
     * @param labelModelId  label id passed to [markNoteSynced]
     */
    private fun addNote(
        noteTitle: String,
        noteText: String,
        noteColor: Int,
        noteFontSize: Int,
        labelModel: Long,
        showSnackBar: Boolean,
        labelModelId: Int
    ) {
        viewModelScope.launch(ioDispatcher) {

            val currentDate = CalendarConverter.today.toCalendarDate(CalendarType.SHAMSI)

            notebookRepository.addNote(
                NoteModel(
                    date = System.currentTimeMillis(),
                    calendarType = 1,
                    title = noteTitle,
                    content = noteText,
                    year = currentDate.year,
                    month = currentDate.month,
                    day = currentDate.day,
                    color = noteColor,
                    fontSize = noteFontSize
                )
            ).collect { noteLongId ->// the flow emits the new row ID (Long)

                if (showSnackBar) markNoteSynced(noteLongId, labelModelId)
                // If the note was added from inside a folder, also link it to that folder.
                when (labelModel) {
                    0L -> { /* no folder to link */
                    }

                    else -> {
                        // The note is read back by its row id to get the model's id. If it is
                        // missing, 0 is linked.
                        val noteModelWithId = notebookRepository.getNoteById(noteLongId)
                        val noteId = noteModelWithId?.id ?: 0
                        // labelModel holds the folder id here, not a label object.
                        notebookRepository.addNoteToFolder(labelModel, noteId).collect { }
                    }
                }
            }
        }
    }


    /**
     * Converts legacy note beans to [NoteModel] objects and persists them on [ioDispatcher].
     *
     * @param noteBeans the notes to import from the old database
     * @param folderName the name of the folder these notes belong to (empty string = main folder)
     */
    private fun addPreviousNotes(noteBeans: ArrayList<NoteBean>, folderName: String) {
        // If the folder name is blank, notes are not linked to a label,
        // but folderName is still used as the title of each NoteModel.
        val noteLabels = ArrayList<NoteModel>()

        for (i in noteBeans.indices) {
            val cal = Calendar.getInstance()
            cal.timeInMillis = noteBeans[i].createTime
            // Calendar.MONTH counts from zero, so one is added. A note stamped in March gives
            // MONTH 2, which is passed as 3 before conversion.
            val date = CalendarConverter(
                CalendarType.GREGORIAN,
                cal[Calendar.YEAR],
                cal[Calendar.MONTH] + 1,
                cal[Calendar.DATE]
            ).toCalendarDate(CalendarType.SHAMSI)

            val content = noteBeans[i].content
            val backupLabels = when {
                // A name that is blank after trimming, such as "  ", counts as the main folder and
                // gets no label. The untrimmed name is still used as the title.
                folderName.trim().isEmpty() -> ArrayList()
                else -> ArrayList<NoteLabelModel>().apply {
                    add(
                        NoteLabelModel(
                            labelTitle = folderName
                        )
                    )
                }
            }

            noteLabels.add(
                NoteModel(
                    date = System.currentTimeMillis(),
                    calendarType = 1,
                    labels = backupLabels,
                    title = folderName,
                    content = content,
                    year = date.year,
                    month = date.month,
                    day = date.day,
                    color = 0,
                    fontSize = 18
                )
            )
        }

        viewModelScope.launch(ioDispatcher) {
            notebookRepository.addPreviousNotes(noteLabels).collect { result ->

            }
        }
    }

    /**
     * Imports the notes of the old database.
     *
     * Flow:
     * 1. Set the syncing state.
     * 2. Open the old database helper and read folders + notes.
     * 3. Add all loose (main-folder) notes first, then each named folder.
     * 4. Call [syncNotes].
     * 5. Reload everything via [refreshData].
     */
    private fun importPreviousData() {
        syncingMLD.value = true
        val handler = PreviousDbHandler(context)
        // Each call to addPreviousNotes only queues its own coroutine, so syncNotes and
        // refreshData below run before those inserts finish and may not see the imported notes.
        val folderBeans = handler.folderList
        val looseNotes = handler.getNoteInFolder(-1) // -1 = notes not assigned to any folder

        // Loose notes are passed an empty folder name, so they get no label and land in the main
        // folder, where folderId 0 shows notes whose label list is empty.
        addPreviousNotes(looseNotes, "") // empty name = main folder

        for (folderBean in folderBeans) {
            addPreviousNotes(handler.getNoteInFolder(folderBean.id), folderBean.name)
        }
        syncNotes()
        refreshData()
    }


    private fun syncNotes() {
        notebookRepository.syncPendingNotes()
        // This is set as soon as syncPendingNotes returns, without checking any result.
        syncDoneMLD.value = true
    }

    private fun updateNote(note: NoteModel) {
        viewModelScope.launch(ioDispatcher) {
            notebookRepository.updateNote(note).collect { result -> }
        }
    }

    private fun fetchApiNotes() {
        viewModelScope.launch(ioDispatcher) {
            noteBookListUseCase().collect { result -> }
        }
    }
}
