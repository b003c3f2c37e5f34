/*
 * Empty final class with no fields or methods; nothing in it runs.
 */
package com.app.tlbx.ui.tools.general.filemanager.adapter.views;

public final class FileManagerViewsPlaceholder {
}
