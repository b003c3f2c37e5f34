package com.app.tlbx.ui.main.menubuilder.adaptermenubuilder.widget

import android.view.View
import android.widget.ImageView
import androidx.annotation.DimenRes
import androidx.recyclerview.widget.RecyclerView
import com.app.tlbx.domain.model.menubuilder.SideImageBehavior
import com.app.tlbx.mvvm.util.CurrencyFormatter.isUrl
import com.bumptech.glide.Glide
import ir.lansatia.SHZToolBox_demo.R
import kotlin.math.abs

/**
 * A widget row's side image (schema side_image, side_image_behavior), the RecyclerView form of the
 * Compose scrollBehavior (app.menubuilder.scroll), attached by the holders: the
 * image, loaded from its address or drawable name, stands at the row's start and the row's first
 * item begins past it; as the row scrolls, SCROLLING moves the image with the row and FADING fades
 * it once the row has gone past the margin_very_large line, transparent a screen width later.
 * Without a side image the header is hidden and the row starts at its edge.
 */
object HeaderScrollHelper {
    fun attach(
        recyclerView: RecyclerView,
        headerImage: ImageView,
        sideImage: String?,
        behavior: SideImageBehavior?,
        @DimenRes spacingDimenRes: Int,
    ) {
        // The listener of an earlier bind of this row goes first, so a recycled row keeps one.
        (recyclerView.getTag(R.id.header) as? RecyclerView.OnScrollListener)?.let(recyclerView::removeOnScrollListener)
        recyclerView.setTag(R.id.header, null)
        headerImage.translationX = 0f
        headerImage.alpha = 1f
        if (sideImage.isNullOrBlank()) {
            headerImage.visibility = View.GONE
            recyclerView.setPaddingRelative(0, recyclerView.paddingTop, 0, recyclerView.paddingBottom)
            return
        }
        headerImage.visibility = View.VISIBLE
        if (sideImage.isUrl()) {
            Glide.with(headerImage.context).load(sideImage).into(headerImage)
        } else {
            val resourceId = headerImage.resources.getIdentifier(sideImage, "drawable", headerImage.context.packageName)
            Glide.with(headerImage.context).load(resourceId).into(headerImage)
        }
        val resources = recyclerView.resources
        val start = headerImage.layoutParams.width.coerceAtLeast(0) + resources.getDimensionPixelSize(spacingDimenRes)
        recyclerView.clipToPadding = false
        recyclerView.setPaddingRelative(start, recyclerView.paddingTop, 0, recyclerView.paddingBottom)

        val triggerLine = resources.getDimensionPixelSize(R.dimen.margin_very_large)
        val screenWidth = resources.displayMetrics.widthPixels.coerceAtLeast(1)
        val listener = object : RecyclerView.OnScrollListener() {
            private var scrolled = 0

            override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                scrolled += dx
                when (behavior) {
                    SideImageBehavior.SCROLLING -> headerImage.translationX = -scrolled.toFloat()
                    SideImageBehavior.FADING -> {
                        val past = (abs(scrolled) - triggerLine).coerceAtLeast(0)
                        headerImage.alpha = (1f - past.toFloat() / screenWidth).coerceIn(0f, 1f)
                    }
                    null -> Unit
                }
            }
        }
        recyclerView.addOnScrollListener(listener)
        recyclerView.setTag(R.id.header, listener)
    }
}
