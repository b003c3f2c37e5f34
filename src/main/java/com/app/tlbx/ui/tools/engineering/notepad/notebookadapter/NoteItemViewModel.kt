package com.app.tlbx.ui.tools.engineering.notepad.notebookadapter

import com.app.tlbx.domain.model.note.NoteModel

/**
 * One note's row as item_notebook shows it (NotebookAdapter binds it as the row's viewModel): its title and text.
 */
class NoteItemViewModel(private val note: NoteModel) {
    val title: String get() = note.title
    val text: String get() = note.content
}
