/*
 * Wraps the navigation bundle and reads each argument on demand. A missing key gives false, 0 or
 * 0L, and a missing note gives null.
 */
package com.app.tlbx.ui.tools.engineering.notepad.addnote;

import android.os.Bundle;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.navigation.NavArgs;
import com.app.tlbx.domain.model.note.NoteModel;

/**
 * The note editor's arguments, as NotebookFragmentDirections' action to it passes them (note, isFromWidget, widgetId,
 * labelId).
 */
public class AddNoteFragmentArgs implements NavArgs {
    private final Bundle arguments;

    private AddNoteFragmentArgs(Bundle arguments) {
        this.arguments = arguments;
    }

    @NonNull
    public static AddNoteFragmentArgs fromBundle(@NonNull Bundle bundle) {
        // Set so getParcelable can find the NoteModel class when unparceling.
        bundle.setClassLoader(AddNoteFragmentArgs.class.getClassLoader());
        return new AddNoteFragmentArgs(bundle);
    }

    @Nullable
    public NoteModel getNote() {
        return arguments.getParcelable("note");
    }

    public boolean getIsFromWidget() {
        return arguments.getBoolean("isFromWidget", false);
    }

    public int getWidgetId() {
        return arguments.getInt("widgetId", 0);
    }

    public long getLabelId() {
        return arguments.getLong("labelId", 0L);
    }

    /** The arguments as a bundle (NoteActivity adds the widget's keys to it). */
    @NonNull
    public Bundle toBundle() {
        // A new Bundle over the same entries, so keys the caller adds do not reach this object's
        // bundle.
        return new Bundle(arguments);
    }

    public static final class Builder {
        @NonNull
        public AddNoteFragmentArgs build() {
            // Empty bundle: every getter returns its default and getNote returns null.
            return new AddNoteFragmentArgs(new Bundle());
        }
    }
}
