/*
 * Supplies Glide preload items and request builders for file icons from a fixed list, choosing the
 * model by icon type.
 */
package app.glide.appicon

import android.graphics.drawable.Drawable
import androidx.fragment.app.Fragment
import com.app.tlbx.core.util.filemanager.data.IconDataParcelable
import com.bumptech.glide.ListPreloader
import com.bumptech.glide.RequestBuilder
import com.bumptech.glide.load.engine.DiskCacheStrategy
import glide.GlideRequest
import glide.GlideRequests

class FileIconPreloadProvider :
	ListPreloader.PreloadModelProvider<IconDataParcelable> {

	private val iconList: List<IconDataParcelable>
	private val requestBuilder: GlideRequest<Drawable>

	constructor(fragment: Fragment, urisToLoad: List<IconDataParcelable>) {
		this.iconList = urisToLoad
		// One center-cropped drawable builder, made with the fragment, is reused by every request
		// built below.
		this.requestBuilder = GlideRequests.with(fragment)
			.asDrawable()
			.centerCrop()
	}

	override fun getPreloadItems(position: Int): List<IconDataParcelable> {
		// Positions at or past the list size yield no preload item.
		val icon = if (position < iconList!!.size) iconList!![position] else null
		return if (icon == null) {
			emptyList()
		} else listOf(icon)
	}

	override fun getPreloadRequestBuilder(iconData: IconDataParcelable): RequestBuilder<Drawable> {
		val requestBuilder: GlideRequest<Drawable>
		// Types 1 and 2 load the icon's path, with type 2 setting a different disk cache strategy;
		// every other type goes through the builder with the icon's image object instead of its
		// path.
		when (iconData.type) {

			1 ->
				requestBuilder = this.requestBuilder
					.load(iconData.path)

			2 ->
				requestBuilder = this.requestBuilder
					.load(iconData.path)
					.diskCacheStrategy(DiskCacheStrategy.b)

			else -> requestBuilder = this.requestBuilder
				.U0(iconData.image)
		}
		return requestBuilder
	}

}
