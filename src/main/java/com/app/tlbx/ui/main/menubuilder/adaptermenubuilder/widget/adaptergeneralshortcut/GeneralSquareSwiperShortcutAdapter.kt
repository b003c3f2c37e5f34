/*
 * Shows a supplied list of shortcuts as fixed-width square tiles in a RecyclerView with a single
 * view type. onCreateViewHolder sizes each tile from the screen width, onBindViewHolder binds the
 * shortcut at that position from the shortcuts list, and getItemCount caps how many are shown.
 * Taps reach onShortcutClick only for enabled shortcuts.
 */
package com.app.tlbx.ui.main.menubuilder.adaptermenubuilder.widget.adaptergeneralshortcut

import android.graphics.Color
import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.ImageView

import androidx.recyclerview.widget.RecyclerView

import app.bindingadapters.dpToPx

import com.app.tlbx.databinding.ItemShortcutBinding

import com.app.tlbx.domain.model.menubuilder.MenuBuilderShortcutLocalizedModel
import com.app.tlbx.domain.model.menubuilder.MenuBuilderWidgetLocalizedModel
import com.app.tlbx.mvvm.util.CurrencyFormatter.isUrl
import com.app.tlbx.mvvm.util.DrawableUtils
import com.bumptech.glide.Glide
import com.bumptech.glide.load.resource.bitmap.CenterCrop
import com.bumptech.glide.load.resource.bitmap.RoundedCorners

import ir.lansatia.SHZToolBox_demo.R

class GeneralSquareSwiperShortcutAdapter(
    private val widget: MenuBuilderWidgetLocalizedModel,
    private val shortcuts: List<MenuBuilderShortcutLocalizedModel>,
    private val limit: Int? = null,
    showMore: Boolean = false,
    private val onShortcutClick: (MenuBuilderShortcutLocalizedModel) -> Unit = {},
) : RecyclerView.Adapter<GeneralSquareSwiperShortcutAdapter.ShortcutViewHolder>() {

    // Holds one tile; bind resets the title, alpha, badge, listener and image on every reuse.
    inner class ShortcutViewHolder(private val binding: ItemShortcutBinding) :
        RecyclerView.ViewHolder(binding.root) {
        fun bind(
            onShortcutClick: (MenuBuilderShortcutLocalizedModel) -> Unit,
            model: MenuBuilderShortcutLocalizedModel
        ) {
            // Fixes the title at two lines, so tiles keep the same height whether or not a title
            // wraps.
            binding.shortcutTitle.setLines(2)

            // A null isEnabled counts as enabled, and only an explicit false dims the icon.
            binding.shortcutImageView.alpha =
                if (model.isEnabled != false) 1.0f else 0.5f

            binding.shortcutTitle.text = model.title

            // The model is captured from this bind, and the NO_POSITION check drops taps on a
            // holder no longer bound to a position.
            binding.root.setOnClickListener { view ->
                if (bindingAdapterPosition == RecyclerView.NO_POSITION) return@setOnClickListener
                if (model.isEnabled != false) { // Handle case where isEnabled is not defined
                    onShortcutClick(model)
                }
            }

            // Badge binding
            if (model.tooltip != null && model.tooltipColor != null) {
                binding.shortcutBadge.visibility = android.view.View.VISIBLE
                binding.shortcutBadge.setCardBackgroundColor(Color.parseColor(model.tooltipColor))
                binding.shortcutBadgeText.text = model.tooltip
            } else {
                binding.shortcutBadge.visibility = android.view.View.GONE
            }

            loadImage(
                binding.shortcutImageView,
                model.iconUrl,
                model.iconColor
            )
        }

        private fun loadImage(view: ImageView, url: String, backgroundColor: String) {
            view.background =
                DrawableUtils.createRoundedDrawable(Color.parseColor(backgroundColor), 12)
            if (url.isUrl()) {
                Glide.with(view.context).load(url).transform(CenterCrop(), RoundedCorners(dpToPx(12)))
                    .into(view)
            } else {
                // Values that are not URLs are looked up as drawable names in this package, and an
                // unknown name yields 0.
                val resId =
                    view.context.resources.getIdentifier(
                        url,
                        "drawable",
                        view.context.packageName
                    )
                Glide.with(view.context).load(resId).into(view)
            }
        }
    }

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): ShortcutViewHolder {
        val binding = ItemShortcutBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        // Example: on a 1080 px wide screen with margin_small resolving to 16 px, each tile is
        // 1080 / 4 + 16 = 286 px wide, so about three and a half tiles fit across the screen at
        // once.
        binding.shortcutContainer.layoutParams.width = parent.resources.displayMetrics.widthPixels / 4 + parent.resources.getDimensionPixelSize(R.dimen.margin_small)
        return ShortcutViewHolder(binding)
    }

    override fun onBindViewHolder(holder: ShortcutViewHolder, position: Int) {
        // Reads the shortcuts parameter, the same list that getItemCount counts.
        holder.bind(onShortcutClick, shortcuts[position])
    }

    // limit here caps the item count directly, with no rows-of-three scaling. Counting uses the
    // shortcuts parameter, the same list that binding reads.
    override fun getItemCount(): Int {
        // Example: limit 8 with 10 shortcuts shows 8 tiles; with 5 shortcuts it shows all 5.
        val maxItemCount = (limit ?: Int.MAX_VALUE)
        val count = if (shortcuts.size < maxItemCount) {
            shortcuts.size
        } else {
            maxItemCount
        }
        return count
    }
}
