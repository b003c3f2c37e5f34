package com.app.tlbx.ui.tools.general.filemanager.adapter

import android.content.pm.PackageManager
import android.graphics.drawable.Drawable
import android.widget.ImageView
import androidx.fragment.app.FragmentActivity

/**
 * Loads the icons of the file manager's app rows:
 * by package name (an installed app's icon, byPackage) or by package file; the platform's default icon otherwise.
 */
class ImageLoader(private val activity: FragmentActivity, private val byPackage: Boolean) {

    fun load(key: String, imageView: ImageView) {
        val packageManager = activity.packageManager
        val icon: Drawable? = try {
            if (byPackage) packageManager.getApplicationIcon(key)
            else packageManager.getPackageArchiveInfo(key, 0)?.applicationInfo?.let {
                it.sourceDir = key
                it.publicSourceDir = key
                it.loadIcon(packageManager)
            }
        } catch (e: PackageManager.NameNotFoundException) {
            null
        }
        imageView.setImageDrawable(icon ?: packageManager.defaultActivityIcon)
    }
}
