package com.app.tlbx.ui.tools.engineering.notepad.notebookadapter

/**
 * The variable item_notebook_folder declares (ItemNotebookFolderBindingImpl's setVm); the row binds none of its
 * members, NotebookAdapter sets the folder's name and note count itself.
 */
class NotebookFolderViewModel
