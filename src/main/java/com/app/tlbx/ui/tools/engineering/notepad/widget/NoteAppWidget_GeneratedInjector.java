package com.app.tlbx.ui.tools.engineering.notepad.widget;

/**
 * Implemented by the component (its injectNoteAppWidget), which BaseNoteWidget casts to this type.
 */
public interface NoteAppWidget_GeneratedInjector {
  void injectNoteAppWidget(NoteAppWidget widget);
}
