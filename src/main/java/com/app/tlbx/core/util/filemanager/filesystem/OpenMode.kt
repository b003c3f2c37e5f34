package com.app.tlbx.core.util.filemanager.filesystem

/**
 * Where a listing comes from: a directory of the
 * device's file system, a category gathered from storage (CUSTOM), or not yet known.
 */
enum class OpenMode {
    UNKNOWN, FILE, CUSTOM
}
