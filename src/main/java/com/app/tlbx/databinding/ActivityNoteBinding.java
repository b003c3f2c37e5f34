package com.app.tlbx.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

/**
 * Binding of activity_note, NoteActivity's screen: the activity reads no
 * view of it, the notepad's graph runs in its main_nav_host.
 */
public abstract class ActivityNoteBinding extends ViewDataBinding {
  protected ActivityNoteBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }
}
