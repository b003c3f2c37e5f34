package com.app.tlbx.ui.tools.engineering.notepad.activity;

/**
 * Implemented by the activity component (ToolboxMainActivityBase names it), which fills a NoteActivity's injected
 * fields.
 */
public interface NoteActivityInjector {
  void inject(NoteActivity activity);
}
