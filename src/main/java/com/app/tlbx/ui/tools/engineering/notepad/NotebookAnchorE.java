/*
 * Declares an empty final class that carries no fields or methods.
 */
package com.app.tlbx.ui.tools.engineering.notepad;

public final class NotebookAnchorE {
}
