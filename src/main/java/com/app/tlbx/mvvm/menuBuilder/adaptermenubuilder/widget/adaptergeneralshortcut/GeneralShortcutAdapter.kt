/*
 * Lists an explicitly passed list of shortcuts in a RecyclerView, optionally capped at four times
 * maxCount and ending in a show-more tile. getItemCount fixes the positions, getItemViewType puts
 * show-more on the last one, and onBindViewHolder hands each shortcut holder its model plus
 * widget.c() as the state. Unlike GeneralCategoryShortcutAdapter, the icon string comes from f()
 * and always goes through loadImage with a plain, non-rounded background.
 */
package com.app.tlbx.mvvm.menuBuilder.adaptermenubuilder.widget.adaptergeneralshortcut

import android.graphics.Color
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView

import androidx.recyclerview.widget.RecyclerView

import databinding.ItemGeneralShortcutBinding
import databinding.ItemShowMoreBinding

import com.app.tlbx.domain.model.menubuilder.MenuBuilderShortcutLocalizedModel
import com.app.tlbx.domain.model.menubuilder.MenuBuilderWidgetLocalizedModel
import com.app.tlbx.mvvm.util.DrawableUtils
import com.app.tlbx.mvvm.util.UrlUtils
import com.bumptech.glide.Glide

class GeneralShortcutAdapter(
    private val widget: MenuBuilderWidgetLocalizedModel,
    private val shortcuts: List<MenuBuilderShortcutLocalizedModel>,
    private val maxCount: Int? = null,
    private val hasShowMore: Boolean = false,
    private val onShortcutClick: (shortcut: MenuBuilderShortcutLocalizedModel, state: Long) -> Unit,
    private val onShowMoreClick: (widget: MenuBuilderWidgetLocalizedModel) -> Unit = {},
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    private companion object {
        private const val SHORTCUT = 0
        /**
         * View-type ids shared by getItemViewType and onCreateViewHolder; they must stay distinct.
         */
        private const val SHOW_MORE = 1
    }

    override fun getItemViewType(position: Int): Int {
        // Reads itemCount, so when hasShowMore is true, the show-more slot is the last position
        // under any cap.
        return if (hasShowMore && position == itemCount - 1)
            SHOW_MORE
        else
            SHORTCUT
    }

    override fun getItemCount(): Int {
        // Example: maxCount 2 gives a cap of 8. Five shortcuts with hasShowMore give 6 items,
        // while 12 shortcuts give 8 items, with show-more at 7 in place of the eighth shortcut. A
        // null maxCount leaves size or size plus one.
        var max = maxCount?.times(4) ?: Int.MAX_VALUE
        if (shortcuts.size < max) {
            max = if (hasShowMore)
                shortcuts.size + 1
            else
                shortcuts.size
        }
        return max
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return when (viewType) {
            SHORTCUT -> ShortcutViewHolder(
                ItemGeneralShortcutBinding.inflate(LayoutInflater.from(parent.context), parent, false)
            )
            SHOW_MORE -> ShowMoreViewHolder(
                ItemShowMoreBinding.inflate(LayoutInflater.from(parent.context), parent, false)
            )
            else -> throw IllegalArgumentException("no such view type.")
        }
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        if (holder is ShortcutViewHolder)
            // Shortcut positions always stay below shortcuts.size, because show-more takes the
            // final index whenever it is present.
            holder.bind(onShortcutClick, shortcuts[position], widget.c())
        else if (holder is ShowMoreViewHolder)
            holder.bind(onShowMoreClick)
    }

    inner class ShortcutViewHolder(private val binding: ItemGeneralShortcutBinding) :
        RecyclerView.ViewHolder(binding.root) {
        fun bind(
            onShortcutClick: (shortcut: MenuBuilderShortcutLocalizedModel, state: Long) -> Unit,
            menuBuilderShortcutModel: MenuBuilderShortcutLocalizedModel,
            state: Long,
        ) {
            // A null n() counts as enabled; only false halves the opacity and suppresses the click
            // below.
            binding.shortcutImageView.alpha = if (menuBuilderShortcutModel.n() != false)
                1.0f // Fully opaque
            else
                0.5f // 50% transparent

            binding.tvTitle.text = menuBuilderShortcutModel.i()

            // Reset on every bind, so the captured model and state are those of the current bind;
            // clicks are ignored while t() returns NO_POSITION.
            binding.root.setOnClickListener { view ->
                if (t() != RecyclerView.NO_POSITION) {
                    if (menuBuilderShortcutModel.n() != false) {
                        onShortcutClick(menuBuilderShortcutModel, state)
                    }
                }
            }

            // The badge shows only when both j() and k() are non-null, and k() must parse with
            // Color.parseColor; otherwise it is hidden, so a recycled view loses an old badge.
            if (menuBuilderShortcutModel.j() != null && menuBuilderShortcutModel.k() != null) {
                binding.cardView.visibility = View.VISIBLE
                binding.cardView.setCardBackgroundColor(Color.parseColor(menuBuilderShortcutModel.k()))
                binding.cardTitle.text = menuBuilderShortcutModel.j()
            } else {
                binding.cardView.visibility = View.GONE
            }

            // Icon from f() and colour from e(); the colour string must parse with
            // Color.parseColor.
            loadImage(
                view = binding.shortcutImageView,
                icon = menuBuilderShortcutModel.f(),
                color = menuBuilderShortcutModel.e(),
            )
        }

        private fun loadImage(view: ImageView, icon: String, color :String) {
            // The background goes on the view itself, so it stays behind whatever Glide loads into
            // it.
            view.background = DrawableUtils.createBackground(Color.parseColor(color))
            // URLs load directly, while other strings resolve by name to a drawable in this
            // package, with getIdentifier returning 0 when none matches; both paths call e() on
            // the request.
            if (UrlUtils.isUrl(icon)) {

                Glide.with(view.context)
                    .load(icon)
                    .e()
                    .into(view)

            }else {
                val resourceId = view.context.resources.getIdentifier(icon, "drawable", view.context.packageName)
                Glide.with(view.context)
                    .load(resourceId)
                    .e()
                    .into(view)
            }
        }
    }

    inner class ShowMoreViewHolder(private val binding: ItemShowMoreBinding) :
        RecyclerView.ViewHolder(binding.root) {

        fun bind(
            onShowMoreClick: (widget: MenuBuilderWidgetLocalizedModel) -> Unit
        ) {
            // Passes the adapter's widget to onShowMoreClick, but only while t() is not
            // NO_POSITION.
            binding.root.setOnClickListener { view ->
                if (t() != RecyclerView.NO_POSITION)
                    onShowMoreClick(widget)
            }
        }
    }
}
