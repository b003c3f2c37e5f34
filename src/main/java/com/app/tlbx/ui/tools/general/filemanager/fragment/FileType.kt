/*
 * Lists the file manager categories, whose ordinals serve as pending request types.
 */
package com.app.tlbx.ui.tools.general.filemanager.fragment

enum class FileType {
    DOWNLOADS, PICTURES, VIDEOS, MUSICS, FILES, APPS, INTERNAL_STORAGE, EXTERNAL_STORAGE
}
