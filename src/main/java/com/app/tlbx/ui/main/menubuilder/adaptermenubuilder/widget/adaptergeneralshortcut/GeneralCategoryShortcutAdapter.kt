/*
 * Renders a widget's shortcuts as a RecyclerView list that can end in a show-more tile, with the
 * number of positions capped at twice the given limit. getItemCount decides how many positions
 * exist, and getItemViewType marks the last one as show-more when showMore is set.
 * onCreateViewHolder and onBindViewHolder then build the matching holder and give it either a
 * shortcut from widget.shortcuts or the show-more callback. A shortcut holder ignores taps on
 * disabled shortcuts and adds the widget id before calling onShortcutClick; the show-more holder
 * passes the whole widget.
 */
package com.app.tlbx.ui.main.menubuilder.adaptermenubuilder.widget.adaptergeneralshortcut

import android.graphics.Color
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import androidx.recyclerview.widget.RecyclerView
import com.app.tlbx.domain.model.menubuilder.MenuBuilderShortcutLocalizedModel
import com.app.tlbx.domain.model.menubuilder.MenuBuilderWidgetLocalizedModel
import com.bumptech.glide.Glide
import com.app.tlbx.databinding.ItemCategoryShortcutBinding
import com.app.tlbx.databinding.ItemShowMoreShortcutBinding
import app.bindingadapters.dpToPx
import com.app.tlbx.mvvm.util.DrawableUtils
import com.app.tlbx.mvvm.util.CurrencyFormatter.isUrl
import com.bumptech.glide.load.resource.bitmap.CenterCrop
import com.bumptech.glide.load.resource.bitmap.RoundedCorners

class GeneralCategoryShortcutAdapter(
    private val widget: MenuBuilderWidgetLocalizedModel,
    private val limit: Int? = null,
    private val showMore: Boolean = false,
    private val onShortcutClick: (MenuBuilderShortcutLocalizedModel, widgetId: Long) -> Unit,
    private val onShowMoreClick: (MenuBuilderWidgetLocalizedModel) -> Unit = {}
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    companion object {
        private const val VIEW_TYPE_SHORTCUT = 0
        private const val VIEW_TYPE_SHOW_MORE = 1
    }

    // Positions are indices into widget.shortcuts. The show-more position never reaches that
    // lookup, because getItemViewType routes it to a CategoryShowMoreViewHolder.
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        when (holder) {
            is CategoryShortcutViewHolder -> holder.bind(
                onShortcutClick = {
                    onShortcutClick(it, widget.id)
                },
                menuBuilderShortcutModel = widget.shortcuts[position]
            )
            is CategoryShowMoreViewHolder -> {
                holder.bindShowMore(onShowMoreClick)
            }
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return when (viewType) {
            VIEW_TYPE_SHORTCUT -> {
                CategoryShortcutViewHolder(
                    ItemCategoryShortcutBinding.inflate(
                        LayoutInflater.from(parent.context),
                        parent, false
                    )
                )
            }
            VIEW_TYPE_SHOW_MORE -> {
                CategoryShowMoreViewHolder(
                    ItemShowMoreShortcutBinding.inflate(
                        LayoutInflater.from(parent.context),
                        parent, false
                    )
                )
            }
            else -> {
                // Only the two types returned by getItemViewType are expected, so any other value
                // throws at once.
                throw IllegalArgumentException("no such view type.")
            }
        }
    }

    override fun getItemCount(): Int {
        // The limit counts in pairs, and with no limit the cap is Int.MAX_VALUE. With limit 3 the
        // cap is 6: 4 shortcuts with showMore give 5 positions, the fifth being show-more. 10
        // shortcuts give 6 positions, and with showMore the sixth becomes show-more, so only 5
        // shortcuts are shown.
        val limitSize = limit?.times(2) ?: Int.MAX_VALUE
        return when {
            widget.shortcuts.size < limitSize -> when (showMore) {
                true -> widget.shortcuts.size + 1
                else -> widget.shortcuts.size
            }
            else -> limitSize
        }
    }

    // With showMore set, the last position is show-more both when a slot was appended and when the
    // list was cut at the cap.
    override fun getItemViewType(position: Int): Int {
        return when {
            !showMore -> VIEW_TYPE_SHORTCUT
            position == itemCount - 1 -> VIEW_TYPE_SHOW_MORE
            else -> VIEW_TYPE_SHORTCUT
        }
    }

    inner class CategoryShortcutViewHolder(
        private val binding: ItemCategoryShortcutBinding
    ) : RecyclerView.ViewHolder(binding.root) {

        /**
         * URLs load with center-crop and rounded corners. Any other string is looked up as a
         * drawable name in this app's package, and getIdentifier returns 0 when no drawable has
         * that name.
         */
        private fun loadImage(view: ImageView, imageSource: String) {
            if (imageSource.isUrl()) {
                Glide.with(view.context)
                    .load(imageSource)
                    .transform(
                        CenterCrop(),
                        RoundedCorners(dpToPx(16))
                    )
                    .into(view)
            } else {
                val resourceId = view.context.resources.getIdentifier(
                    imageSource, "drawable", view.context.packageName
                )
                Glide.with(view.context)
                    .load(resourceId)
                    .into(view)
            }
        }

        private fun handleClick(
            menuBuilderShortcutModel: MenuBuilderShortcutLocalizedModel,
            onShortcutClick: (MenuBuilderShortcutLocalizedModel) -> Unit,
            view: View
        ) {
            // A holder no longer tied to an adapter position, for example during removal, ignores
            // the tap.
            if (adapterPosition == RecyclerView.NO_POSITION) return
            // A null isEnabled counts as enabled; only an explicit false blocks the callback.
            if (menuBuilderShortcutModel.isEnabled != false) onShortcutClick(menuBuilderShortcutModel)
        }

        fun bind(
            onShortcutClick: (MenuBuilderShortcutLocalizedModel) -> Unit,
            menuBuilderShortcutModel: MenuBuilderShortcutLocalizedModel
        ) {
            binding.apply {
                // Disabled shortcuts are still bound but dimmed to half opacity; their taps are
                // filtered in handleClick.
                shortcutImageView.alpha = if (menuBuilderShortcutModel.isEnabled != false) 1f else 0.5f
                textViewTitle.text = menuBuilderShortcutModel.title
                root.setOnClickListener {
                    handleClick(menuBuilderShortcutModel, onShortcutClick, it)
                }
                // The badge appears only when both the tooltip text and its colour exist. The else
                // branch hides it again, since a recycled holder may still show a badge from an
                // earlier shortcut.
                if (menuBuilderShortcutModel.tooltip != null && menuBuilderShortcutModel.tooltipColor != null) {
                    cardBadge.visibility = View.VISIBLE
                    cardBadge.setCardBackgroundColor(
                        Color.parseColor(
                            menuBuilderShortcutModel.tooltipColor ?: ""
                        )
                    )
                    textViewBadgeTitle.text = menuBuilderShortcutModel.tooltip
                } else cardBadge.visibility = View.GONE
                // Color.parseColor throws IllegalArgumentException for a string it cannot parse,
                // so iconColor must be a valid colour string.
                shortcutImageView.background = DrawableUtils.createRoundedDrawable(
                    color = Color.parseColor(
                        menuBuilderShortcutModel.iconColor
                    ), radius = 16
                )
                menuBuilderShortcutModel.iconUrl.let { loadImage(shortcutImageView, it) }
            }
        }
    }

    inner class CategoryShowMoreViewHolder(
        private val binding: ItemShowMoreShortcutBinding
    ) : RecyclerView.ViewHolder(binding.root) {

        private fun onShowMoreClicked(
            onShowMoreClick: (MenuBuilderWidgetLocalizedModel) -> Unit,
            view: View
        ) {
            if (adapterPosition == RecyclerView.NO_POSITION) return
            // The show-more callback receives the whole widget, not a single shortcut.
            onShowMoreClick(widget)
        }

        fun bindShowMore(onShowMoreClick: (MenuBuilderWidgetLocalizedModel) -> Unit) {
            binding.root.setOnClickListener {
                onShowMoreClicked(onShowMoreClick, it)
            }
        }
    }
}
