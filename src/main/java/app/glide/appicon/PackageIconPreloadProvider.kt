/*
 * Builds Glide requests for app icons named by strings, either as raw models or, in bottom-sheet
 * mode, as drawables resolved through the package manager. Preloading reads a list set through
 * setItems, while loadIntoView loads one item straight into a view.
 */
package app.glide.appicon

import android.content.Context
import android.content.pm.PackageManager
import android.graphics.drawable.Drawable
import android.widget.ImageView
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import com.app.tlbx.R
import com.bumptech.glide.ListPreloader
import com.bumptech.glide.RequestBuilder
import com.bumptech.glide.Glide
import timber.log.Timber

class PackageIconPreloadProvider : ListPreloader.PreloadModelProvider<String> {

	private val context: Context
	private val requestBuilder: RequestBuilder<Drawable>
	private var items: List<String>? = null
	private val isBottomSheet: Boolean

	constructor(
		fragment: Fragment,
		isBottomSheet: Boolean
	) {
		context = fragment.requireContext()
		this.requestBuilder = Glide.with(fragment)
			.asDrawable()
			.fitCenter()
		this.isBottomSheet = isBottomSheet
	}

	/**
	 * Looks the string up as a package name; an unknown package is logged and replaced with the
	 * broken-image drawable.
	 */
	private fun loadApplicationIcon(item: String): Drawable? {
		var icon: Drawable? = null
		try {
			icon = context.packageManager.getApplicationIcon(item)
		} catch (exception: PackageManager.NameNotFoundException) {
			Timber.e(exception)
			icon = ContextCompat.getDrawable(context, R.drawable.svg_ic_broken_image_white_24dp)
		}
		return icon
	}

	/**
	 * Returns nothing until setItems supplies a list, and the position must then be within that
	 * list.
	 */
	override fun getPreloadItems(position: Int): List<String> {
		return if (items == null) {
			emptyList()
		} else listOf(items!![position])
	}

	override fun getPreloadRequestBuilder(item: String): RequestBuilder<*> {
		return if (isBottomSheet) {
			// Each preload request starts from a clone, so the shared fit-center builder takes no
			// model from it.
			requestBuilder.clone()
				.load(loadApplicationIcon(item))
		} else {
			requestBuilder.clone()
				.load(item)
		}
	}

	fun loadIntoView(
		item: String,
		view: ImageView?
	) {
		if (isBottomSheet) {
			view?.let {
				// Here the shared builder is used without cloning, and a null view loads nothing.
				requestBuilder.load(loadApplicationIcon(item))
					.into(view)
			}
		} else {
			view?.let {
				requestBuilder.load(item)
					.into(view)
			}
		}
	}

	fun setItems(items: List<String>?) {
		this.items = items
	}
}
