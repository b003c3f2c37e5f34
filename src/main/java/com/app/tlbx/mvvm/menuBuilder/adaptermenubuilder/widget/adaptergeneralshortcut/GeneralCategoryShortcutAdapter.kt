/*
 * Feeds a RecyclerView with the shortcuts in widget.e(), optionally capped and ending in a
 * show-more tile. getItemCount fixes how many positions exist, and getItemViewType marks the last
 * one as show-more when hasShowMore is set. onCreateViewHolder and onBindViewHolder then route
 * each position to the matching holder. Shortcut clicks are passed up together with widget.c(),
 * and show-more clicks hand the whole widget to onShowMoreClick.
 */
package com.app.tlbx.mvvm.menuBuilder.adaptermenubuilder.widget.adaptergeneralshortcut

import android.graphics.Color
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView

import androidx.recyclerview.widget.RecyclerView

import extensions.dpToPx

import databinding.ItemGeneralCategoryShortcutBinding
import databinding.ItemShowMoreBinding

import com.app.tlbx.domain.model.menubuilder.MenuBuilderShortcutLocalizedModel
import com.app.tlbx.domain.model.menubuilder.MenuBuilderWidgetLocalizedModel
import com.app.tlbx.mvvm.util.DrawableUtils
import com.app.tlbx.mvvm.util.UrlUtils
import com.bumptech.glide.Glide
import com.bumptech.glide.load.resource.bitmap.i_2
import com.bumptech.glide.load.resource.bitmap.w_2

class GeneralCategoryShortcutAdapter(
    private val widget: MenuBuilderWidgetLocalizedModel,
    private val maxCount: Int? = null,
    private val hasShowMore: Boolean = false,
    private val onShortcutClick: (MenuBuilderShortcutLocalizedModel, state: Long) -> Unit,
    private val onShowMoreClick: (widget: MenuBuilderWidgetLocalizedModel) -> Unit = {},
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    // View-type ids returned by getItemViewType and switched on in onCreateViewHolder; the two
    // values must stay distinct.
    private companion object {
        private const val SHORTCUT = 0
        private const val SHOW_MORE = 1
    }

    override fun getItemViewType(position: Int): Int {
        // Reads itemCount, so whatever cap applies, the show-more slot is always the final
        // position; without hasShowMore every position is a shortcut.
        return if (hasShowMore && position == itemCount - 1)
            SHOW_MORE
        else
            SHORTCUT
    }

    override fun getItemCount(): Int {
        // The cap is maxCount times two, or Int.MAX_VALUE when maxCount is null, so a null cap
        // always leaves size or size plus one. Example: maxCount 3 gives a cap of 6, and 4
        // shortcuts with hasShowMore give 5 items, with show-more at position 4.
        var max = maxCount?.times(2) ?: Int.MAX_VALUE
        // Once the list reaches the cap, the count stays at the cap, so with hasShowMore the last
        // capped slot becomes show-more. For example, 10 shortcuts and maxCount 3 give 6 items:
        // shortcuts 0 to 4, and show-more at 5. An empty list with hasShowMore yields a single
        // show-more item.
        if (widget.e().size < max) {
            max = if (hasShowMore)
                widget.e().size + 1
            else
                widget.e().size
        }
        return max
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return when (viewType) {
            SHORTCUT -> ShortcutViewHolder(
                ItemGeneralCategoryShortcutBinding.inflate(LayoutInflater.from(parent.context), parent, false)
            )
            SHOW_MORE -> ShowMoreViewHolder(
                ItemShowMoreBinding.inflate(LayoutInflater.from(parent.context), parent, false)
            )
            else -> throw IllegalArgumentException("no such view type.")
        }
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        if (holder is ShortcutViewHolder)
            // Wraps the callback so the holder passes only the shortcut, while the adapter adds
            // widget.c() as the state argument.
            holder.bind(
                { onShortcutClick(it, widget.c()) },
                widget.e()[position] as MenuBuilderShortcutLocalizedModel
            )
        else if (holder is ShowMoreViewHolder)
            holder.bind(onShowMoreClick)
    }

    inner class ShortcutViewHolder(private val binding: ItemGeneralCategoryShortcutBinding) :
        RecyclerView.ViewHolder(binding.root) {
        fun bind(
            onShortcutClick: (shortcutWidget: MenuBuilderShortcutLocalizedModel) -> Unit,
            menuBuilderShortcutModel: MenuBuilderShortcutLocalizedModel
        ) {
            // A null n() counts as enabled; only an explicit false dims the icon and, below,
            // blocks the click.
            binding.shortcutImageView.alpha = if (menuBuilderShortcutModel.n() != false)
                1.0f // Fully opaque
            else
                0.5f // 50% transparent

            binding.tvTitle.text = menuBuilderShortcutModel.i()

            // The listener is replaced on every bind, so a recycled view never keeps an earlier
            // shortcut's click; clicks are ignored while t() returns NO_POSITION.
            binding.root.setOnClickListener { view ->
                if (t() != RecyclerView.NO_POSITION) {
                    if (menuBuilderShortcutModel.n() != false) {
                        onShortcutClick(menuBuilderShortcutModel)
                    }
                }
            }

            // The badge card shows only when both j() and k() are set, and k() must be a colour
            // string that Color.parseColor accepts. Otherwise the card is hidden, so a recycled
            // view drops an earlier badge.
            if (menuBuilderShortcutModel.j() != null && menuBuilderShortcutModel.k() != null) {
                binding.cardView.visibility = View.VISIBLE
                binding.cardView.setCardBackgroundColor(Color.parseColor(menuBuilderShortcutModel.k()))
                binding.cardTitle.text = menuBuilderShortcutModel.j()
            } else {
                binding.cardView.visibility = View.GONE
            }

            // Rounded background in the colour parsed from e(), passing 16 as the radius argument.
            binding.shortcutImageView.background = DrawableUtils.createRoundedBackground(menuBuilderShortcutModel.let {
                Color.parseColor(it.e())
            },
                16
            )

            // With a null icon the previous image of a recycled view is cleared.
            menuBuilderShortcutModel.c()?.let { icon ->
                loadImage(binding.shortcutImageView, icon)
            } ?: run {
                Glide.with(binding.shortcutImageView.context).clear(binding.shortcutImageView)
                binding.shortcutImageView.setImageDrawable(null)
            }
        }

        private fun loadImage(view: ImageView, icon: String) {
            // URLs go through Glide with the two transforms, the second given 16dp converted to
            // pixels. Any other string is looked up by name as a drawable in this package.
            if (UrlUtils.isUrl(icon)) {
                Glide.with(view.context)
                    .load(icon)
                    .transform(
                        i_2(),
                        w_2(dpToPx(16).toInt())
                    )
                    .into(view)
            } else {
                // getIdentifier returns 0 when no drawable has that name.
                val resourceId =
                    view.context.resources.getIdentifier(
                        icon, "drawable", view.context.packageName)
                Glide.with(view.context)
                    .load(resourceId)
                    .into(view)
            }
        }
    }

    inner class ShowMoreViewHolder(private val binding: ItemShowMoreBinding) :
        RecyclerView.ViewHolder(binding.root) {

        fun bind(
            onShowMoreClick: (widget: MenuBuilderWidgetLocalizedModel) -> Unit
        ) {
            // Passes the adapter's widget rather than a shortcut, and is ignored while t() returns
            // NO_POSITION.
            binding.root.setOnClickListener { view ->
                if (t() != RecyclerView.NO_POSITION)
                    onShowMoreClick(widget)
            }
        }
    }
}
