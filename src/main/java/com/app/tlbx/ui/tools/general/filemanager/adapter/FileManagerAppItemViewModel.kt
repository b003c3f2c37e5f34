package com.app.tlbx.ui.tools.general.filemanager.adapter

import com.app.tlbx.core.util.filemanager.data.AppDataParcelable

/**
 * What an app row shows: the app's name, and in the apps list its version
 * and size (the open-file sheet hides those).
 */
class FileManagerAppItemViewModel(item: AppDataParcelable, openFileMode: Boolean) {
    val name: String = item.appName ?: item.packageName
    val details: String = if (openFileMode) "" else listOfNotNull(item.versionName, item.appSize).joinToString("  ")
}
