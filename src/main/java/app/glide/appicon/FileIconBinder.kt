/*
 * Binds a file row's icon. A placeholder shows in the generic icon view while the real icon loads
 * into the target view through the preload provider's request builder. A listener then hides the
 * placeholder on success or shows a broken-image drawable on failure. A parcelable already marked
 * broken skips loading entirely.
 */
package app.glide.appicon

import android.graphics.drawable.Drawable
import android.os.Handler
import android.os.Message
import android.view.View
import android.widget.ImageView
import com.app.tlbx.R
import com.app.tlbx.core.util.filemanager.data.IconDataParcelable
import com.app.tlbx.databinding.ItemFilesBinding
import com.app.tlbx.ui.tools.general.filemanager.fragment.FilesFragment
import com.bumptech.glide.Glide
import com.bumptech.glide.load.DataSource
import com.bumptech.glide.load.engine.GlideException
import com.bumptech.glide.request.RequestListener
import com.bumptech.glide.request.target.Target

class FileIconBinder {
	companion object FileIconBinderCompanion {
		fun bindFileIcon(
			modelProvider: FileIconPreloadProvider,
			filesFragment: FilesFragment,
			viewHolder: ItemFilesBinding,
			parcelable: IconDataParcelable?,
			view: ImageView
		) {
			// A broken icon shows only the broken-image drawable and returns early, so the target
			// view is left untouched.
			if (parcelable != null && parcelable.isImageBroken()) {
				viewHolder.genericIcon.visibility = View.VISIBLE
				Glide.with(filesFragment)
					.load(R.drawable.svg_ic_broken_image_white_24dp)
					.into(viewHolder.genericIcon)
				return
			}
			// Show the loading placeholder in the generic icon while the real icon loads.
			viewHolder.genericIcon.visibility = View.VISIBLE
			Glide.with(filesFragment)
				.load(parcelable?.loadingImage)
				.into(viewHolder.genericIcon)

			// Start loading the icon. If loading fails, the broken-image placeholder
			// is shown in the generic icon instead.
			val listener: RequestListener<Drawable> = IconLoadListener(viewHolder, filesFragment, view)
			// A null parcelable starts no icon request, leaving only the placeholder step above.
			parcelable?.let {
				modelProvider.getPreloadRequestBuilder(it)
					.R0(listener)
					.into(view)
			}
		}

		private class IconLoadListener(
			private val binding: ItemFilesBinding,
			private val fragment: FilesFragment,
			private val view: ImageView
		) :
			RequestListener<Drawable> {
			/**
			 * Returning true tells Glide the failure is handled, so the target's own failure
			 * handling does not run and the broken image arrives through the message instead.
			 */
			override fun onLoadFailed(
				e: GlideException?,
				model: Any?,
				target: Target<Drawable>,
				isFirstResource: Boolean
			): Boolean {
				// The handler uses the current thread's looper, so the broken image is set on a
				// later pass of that loop rather than inside this callback.
				val h = Handler { message -> onMessage(binding, fragment, message) }
				h.obtainMessage()
					.sendToTarget()
				return true
			}

			/**
			 * Clears and hides the placeholder and reveals the target view, then returns false so
			 * Glide still delivers the resource to it.
			 */
			override fun onResourceReady(
				resource: Drawable, model: Any, target: Target<Drawable>?,
				dataSource: DataSource, isFirstResource: Boolean
			): Boolean {
				binding.genericIcon.setImageDrawable(null)
				binding.genericIcon.visibility = View.GONE
				view.visibility = View.VISIBLE
				return false
			}

			private fun onMessage(
				viewHolder: ItemFilesBinding,
				filesFragment: FilesFragment,
				message: Message
			): Boolean {
				viewHolder.genericIcon.visibility = View.VISIBLE
				Glide.with(filesFragment)
					.load(R.drawable.svg_ic_broken_image_white_24dp)
					.into(viewHolder.genericIcon)
				return false
			}
		}
	}
}
