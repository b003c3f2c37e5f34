package com.app.tlbx.ui.tools.engineering.notepad.widget

import android.appwidget.AppWidgetManager
import android.content.Context
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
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
        // emission of the notes flow redraws every id in appWidgetIds. The scope is never
        // cancelled, so the collection outlives this call.
        MainScope().launch(Dispatchers.IO) {

            noteRepository.getNotes()
                .collect(
                    NoteWidgetFlowCollector(
                        appWidgetIds,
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
}
