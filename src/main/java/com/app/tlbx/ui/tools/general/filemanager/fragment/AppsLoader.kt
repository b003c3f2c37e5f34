package com.app.tlbx.ui.tools.general.filemanager.fragment

import android.content.Context
import android.content.pm.ApplicationInfo
import android.content.pm.PackageManager
import android.text.format.Formatter
import androidx.core.content.pm.PackageInfoCompat
import androidx.loader.content.AsyncTaskLoader
import com.app.tlbx.core.util.filemanager.data.AppDataParcelable
import com.app.tlbx.core.util.filemanager.data.OpenFileParcelable
import java.io.File
import java.util.Locale

/**
 * Loads the installed apps for the apps list: filter 0 keeps the apps the user installed
 * (1 every app), sort 0 orders them by name (1 by size, largest first).
 */
class AppsLoader(context: Context, private val filterMode: Int, private val sortMode: Int) : AsyncTaskLoader<AppsLoader.LoadResult>(context) {

    class LoadResult(val apps: List<AppDataParcelable>?)

    override fun onStartLoading() {
        forceLoad()
    }

    override fun loadInBackground(): LoadResult {
        val packageManager = context.packageManager
        val apps = packageManager.getInstalledPackages(0)
            .mapNotNull { info -> info.applicationInfo?.let { info to it } }
            .filter { (_, app) -> filterMode != 0 || app.flags and ApplicationInfo.FLAG_SYSTEM == 0 }
            .map { (info, app) ->
                val size = app.sourceDir?.let { File(it).length() } ?: 0L
                AppDataParcelable(
                    appName = app.loadLabel(packageManager).toString(),
                    icon = null,
                    packageName = info.packageName,
                    appSize = Formatter.formatShortFileSize(context, size),
                    versionName = info.versionName,
                    totalSize = size,
                    versionCode = PackageInfoCompat.getLongVersionCode(info),
                    openFileParcelable = OpenFileParcelable(null, null, null, null, null),
                    path = app.sourceDir ?: ""
                )
            }
        return LoadResult(
            if (sortMode == 1) apps.sortedByDescending { it.totalSize }
            else apps.sortedBy { it.appName?.lowercase(Locale.getDefault()) }
        )
    }
}
