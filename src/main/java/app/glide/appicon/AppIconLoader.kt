/*
 * Glide model loader that accepts string paths ending in .apk and pairs each with a fetcher keyed
 * by that path.
 */
package app.glide.appicon

import android.content.pm.PackageManager
import android.graphics.drawable.Drawable
import com.bumptech.glide.load.Options
import com.bumptech.glide.load.model.ModelLoader
import com.bumptech.glide.signature.ObjectKey
import java.util.Locale

class AppIconLoader(private val packageManager: PackageManager) : ModelLoader<String, Drawable> {

	/**
	 * The suffix test ignores case, so "app.APK" matches too, while any string shorter than four
	 * characters fails.
	 */
	override fun handles(model: String): Boolean = model.takeLast(4)
		.lowercase(Locale.getDefault()) == ".apk"

	/**
	 * Width, height and options are ignored; the cache key is the path string alone.
	 */
	override fun buildLoadData(
		model: String, width: Int, height: Int, options: Options
	): ModelLoader.LoadData<Drawable> = ModelLoader.LoadData(ObjectKey(model), AppIconFetcher(packageManager, model))
}
