/*
 * Empty final class with no fields or methods, so it holds no state.
 */
package com.app.tlbx.ui.tools.general.filemanager.fragment;

public final class FileManagerFragmentMarker {
}
