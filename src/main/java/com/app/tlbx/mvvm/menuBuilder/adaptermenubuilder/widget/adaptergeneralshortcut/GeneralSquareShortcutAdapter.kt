/*
 * Renders a widget's shortcuts as a RecyclerView grid of square tiles, optionally ending with one
 * "show more" tile. getItemCount decides how many positions exist, and getItemViewType marks the
 * last position as the show-more tile when showMore is set. onCreateViewHolder and
 * onBindViewHolder then send each view type to its own holder. Shortcut taps reach onShortcutClick
 * only for enabled models, while the show-more tap passes the whole widget to onShowMoreClick.
 */
package com.app.tlbx.mvvm.menuBuilder.adaptermenubuilder.widget.adaptergeneralshortcut

import android.graphics.Color
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView

import androidx.recyclerview.widget.RecyclerView

import extensions.dp

import databinding.ItemShortcutBinding
import databinding.ItemShowMoreBinding

import com.app.tlbx.domain.model.menubuilder.MenuBuilderShortcutLocalizedModel
import com.app.tlbx.domain.model.menubuilder.MenuBuilderWidgetLocalizedModel
import com.app.tlbx.mvvm.util.CurrencyFormatter
import com.app.tlbx.mvvm.util.ShapeFactory
import com.bumptech.glide.Glide
import com.bumptech.glide.load.resource.bitmap.CenterCrop
import com.bumptech.glide.load.resource.bitmap.RoundedCorners

class GeneralSquareShortcutAdapter(
    private val widget: MenuBuilderWidgetLocalizedModel,
    private val limit: Int? = null,
    private val showMore: Boolean = false,
    private val onShortcutClick: (MenuBuilderShortcutLocalizedModel) -> Unit = {},
    private val onShowMoreClick: (MenuBuilderWidgetLocalizedModel) -> Unit = {}
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    companion object {
        private const val VIEW_TYPE_SHORTCUT = 0
        private const val VIEW_TYPE_SHOW_MORE = 1
    }

    // Holds one shortcut tile; bind must run on every reuse because it resets alpha, badge
    // visibility, click listener and image.
    inner class ShortcutViewHolder(private val binding: ItemShortcutBinding) : RecyclerView.ViewHolder(binding.root) {
        fun bind(onShortcutClick: (MenuBuilderShortcutLocalizedModel) -> Unit, model: MenuBuilderShortcutLocalizedModel) {
            // A null isEnabled counts as enabled, so only an explicit false dims the icon to half
            // opacity.
            binding.shortcutImageView.alpha = if (model.isEnabled != false) 1.0f else 0.5f

            binding.shortcutTitle.text = model.title

            // The listener captures the model from this bind, and a later bind replaces it. The
            // NO_POSITION check drops taps on a holder that is no longer bound to an adapter
            // position.
            binding.root.setOnClickListener { view ->
                if (bindingAdapterPosition == RecyclerView.NO_POSITION) return@setOnClickListener
                if (model.isEnabled != false) { // Handle case where isEnabled is not defined
                    onShortcutClick(model)
                }
            }

            // Badge binding
            if (model.badgeText != null && model.badgeColor != null) {
                binding.shortcutBadge.visibility = View.VISIBLE
                binding.shortcutBadge.setCardBackgroundColor(Color.parseColor(model.badgeColor))
                binding.shortcutBadgeText.text = model.badgeText
            } else {
                binding.shortcutBadge.visibility = View.GONE
            }

            loadImage(binding.shortcutImageView, model.imageUrl, model.backgroundColor)
        }

        private fun loadImage(view: ImageView, url: String, backgroundColor: String) {
            view.background = ShapeFactory.createRoundedDrawable(Color.parseColor(backgroundColor), 12)
            if (CurrencyFormatter.isUrl(url)) {
                Glide.with(view.context).load(url).transform(CenterCrop(), RoundedCorners(12.dp.toInt()))
                    .into(view)
            } else {
                // A value that is not a URL is taken as the name of a drawable in this package;
                // getIdentifier returns 0 when no drawable has that name.
                val resId = view.context.resources.getIdentifier(url, "drawable", view.context.packageName)
                Glide.with(view.context).load(resId).into(view)
            }
        }
    }

    inner class ShowMoreViewHolder(private val binding: ItemShowMoreBinding) : RecyclerView.ViewHolder(binding.root) {
        fun bindShowMore(onShowMoreClick: (MenuBuilderWidgetLocalizedModel) -> Unit) {
            binding.root.setOnClickListener { view ->
                if (bindingAdapterPosition == RecyclerView.NO_POSITION) return@setOnClickListener
                onShowMoreClick(widget)
            }
        }
    }

    override fun getItemViewType(position: Int): Int {
        // Example: with showMore set and an item count of 5, position 4 is the show-more tile and
        // positions 0 to 3 are shortcuts.
        return if (showMore && position == itemCount - 1) {
            VIEW_TYPE_SHOW_MORE
        } else {
            VIEW_TYPE_SHORTCUT
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return when (viewType) {
            VIEW_TYPE_SHORTCUT -> {
                val binding = ItemShortcutBinding.inflate(LayoutInflater.from(parent.context), parent, false)
                ShortcutViewHolder(binding)
            }
            VIEW_TYPE_SHOW_MORE -> {
                val binding = ItemShowMoreBinding.inflate(LayoutInflater.from(parent.context), parent, false)
                ShowMoreViewHolder(binding)
            }
            else -> throw IllegalArgumentException("no such view type.")
        }
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        when (holder) {
            is ShortcutViewHolder -> holder.bind(onShortcutClick, widget.shortcuts[position])
            is ShowMoreViewHolder -> holder.bindShowMore(onShowMoreClick)
        }
    }

    override fun getItemCount(): Int {
        // limit counts rows of three tiles, and a null limit means no cap.
        val maxItemCount = limit?.let { it * 3 } ?: Int.MAX_VALUE
        // Example: limit 2 gives a cap of 6. Four shortcuts with showMore yield 5 positions. Ten
        // shortcuts yield 6 whether or not showMore is set, and with showMore position 5 is the
        // show-more tile, leaving positions 0 to 4 for shortcuts.
        val count = if (widget.shortcuts.size < maxItemCount) {
            if (showMore) widget.shortcuts.size + 1 else widget.shortcuts.size
        } else {
            maxItemCount
        }
        return count
    }
}
