/*
 * Redraws a fixed set of note widgets each time a notes list is emitted. For each widget id, it
 * reads the note id stored for that widget and looks for a matching note in the list. It draws
 * that note if one matches, and the empty widget otherwise.
 */
package com.app.tlbx.ui.tools.engineering.notepad.widget

import android.appwidget.AppWidgetManager
import android.content.Context
import app.widget.updateEmptyWidget
import app.widget.updateWidget
import com.app.tlbx.domain.model.note.NoteModel
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.MainScope
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.launch

class NoteWidgetFlowCollector(
    private val widgetIds: IntArray,
    private val widget: NoteAppWidget,
    private val context: Context,
    private val manager: AppWidgetManager
) : FlowCollector<List<NoteModel>> {

    override suspend fun emit(value: List<NoteModel>) {

        // emit does not wait for this coroutine, so it returns before the widgets are drawn.
        MainScope().launch(Dispatchers.Main) {

            widgetIds.forEach { widgetId ->

                val widgetNoteId = widget.noteRepository.getWidgetNoteId(widgetId)

                // The last note whose id matches the one stored for this widget wins
                val note = if (value.isNotEmpty()) {
                    value.findLast { model ->
                        model.id.toString() == widgetNoteId.toString()
                    }
                } else null

                if (note != null) updateWidget(context, manager, widgetId, note)
                else updateEmptyWidget(context, manager, widgetId)

            }

        }

    }

}
