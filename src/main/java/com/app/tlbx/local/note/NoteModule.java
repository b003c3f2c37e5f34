/*
 * Declares an empty final class that has no fields or methods.
 */
package com.app.tlbx.local.note;

public final class NoteModule {
}
