package app.glide.appicon

import android.content.pm.PackageManager
import android.graphics.drawable.Drawable
import com.bumptech.glide.Priority
import com.bumptech.glide.load.DataSource
import com.bumptech.glide.load.data.DataFetcher

class AppIconFetcher(private val packageManager: PackageManager, private val model: String) : DataFetcher<Drawable> {

	override fun getDataClass(): Class<Drawable> = Drawable::class.java
	override fun cleanup() {}
	override fun cancel() {}

	override fun getDataSource(): DataSource = DataSource.LOCAL

	/**
	 * Reads the archive at path model; if it cannot be parsed, onDataReady receives null.
	 */
	override fun loadData(priority: Priority, callback: DataFetcher.DataCallback<in Drawable>) {
		// Load the APK file information
		val apkInfo = packageManager.getPackageArchiveInfo(model, 0)

		// Set the source directory and public source directory for the APK file
		apkInfo?.applicationInfo?.sourceDir = model
		// Archive info lacks these paths, and loadIcon needs them to read the icon from the APK.
		apkInfo?.applicationInfo?.publicSourceDir = model

		// Load the icon from the APK file and pass it to the callback
		callback.onDataReady(apkInfo?.applicationInfo?.loadIcon(packageManager))

	}
}
