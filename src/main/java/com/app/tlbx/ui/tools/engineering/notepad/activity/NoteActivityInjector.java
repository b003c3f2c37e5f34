package com.app.tlbx.ui.tools.engineering.notepad.activity;

/**
 * Implemented by the activity component (ToolboxMainActivityBase names it), which fills a NoteActivity's injected
 * fields; written from that name and the component's inject(NoteActivity).
 */
public interface NoteActivityInjector {
  void inject(NoteActivity activity);
}
