package com.app.tlbx.ui.tools.engineering.notepad.widget

import android.appwidget.AppWidgetManager
import android.content.ComponentName
import android.content.Context
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.MainScope
import kotlinx.coroutines.launch
import repository.NotebookRepository

@AndroidEntryPoint
class NoteAppWidget : BaseNoteWidget() {

    /**
     * Hilt injects this field, and the collector reads it back through the widget reference.
     */
    @Inject
    lateinit var noteRepository: NotebookRepository

    override fun onUpdate(
        context: Context,
        appWidgetManager: AppWidgetManager,
        appWidgetIds: IntArray,
    ) {
        // The collection runs on the IO dispatcher because the repository is read there, and each
        // emission of the notes flow redraws every placed note widget (an update may name only
        // some, e.g. a newly placed one). The collection outlives this call until the next update
        // replaces it.
        val allWidgetIds = appWidgetManager.getAppWidgetIds(ComponentName(context, NoteAppWidget::class.java))
        collectJob?.cancel()
        collectJob = MainScope().launch(Dispatchers.IO) {

            noteRepository.getNotes()
                .collect(
                    NoteWidgetFlowCollector(
                        allWidgetIds,
                        this@NoteAppWidget,
                        context,
                        appWidgetManager
                    )
                )
        }

    }

    override fun onEnabled(context: Context) {
    }

    override fun onDisabled(context: Context) {
    }

    companion object {
        private var collectJob: Job? = null
    }
}
