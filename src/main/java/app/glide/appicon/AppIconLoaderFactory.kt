/*
 * Factory that Glide calls to create the APK icon loader, handing it the package manager supplied
 * at construction.
 */
package app.glide.appicon

import android.content.pm.PackageManager
import android.graphics.drawable.Drawable
import com.bumptech.glide.load.model.ModelLoader
import com.bumptech.glide.load.model.ModelLoaderFactory
import com.bumptech.glide.load.model.MultiModelLoaderFactory

class AppIconLoaderFactory(private val packageManager: PackageManager) : ModelLoaderFactory<String, Drawable> {

	/**
	 * The multi-model factory is unused, and each build returns a new loader.
	 */
	override fun build(multiFactory: MultiModelLoaderFactory): ModelLoader<String, Drawable> =
		AppIconLoader(packageManager)

	override fun teardown() {}
}
