/*
 * Renders a widget's shortcuts as square tiles in a RecyclerView, optionally capped and ended by a
 * show-more tile. getItemCount and getItemViewType fix how many positions exist and which one is
 * the show-more tile. onCreateViewHolder inflates the matching layout, and onBindViewHolder gives
 * each shortcut holder the entry of widget.shortcuts at the same index. Shortcut taps go to
 * onShortcutClick with that shortcut; show-more taps go to onShowMoreClick with the whole widget.
 */
package com.app.tlbx.ui.main.menubuilder.adaptermenubuilder.widget.adaptergeneralshortcut

import android.graphics.Color
import android.graphics.PorterDuff
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView

import androidx.annotation.ColorInt
import androidx.recyclerview.widget.RecyclerView

import com.app.tlbx.mvvm.util.DrawableUtils
import com.app.tlbx.mvvm.util.CurrencyFormatter.isUrl

import com.app.tlbx.domain.model.menubuilder.MenuBuilderShortcutLocalizedModel
import com.app.tlbx.domain.model.menubuilder.MenuBuilderWidgetLocalizedModel
import com.bumptech.glide.Glide
import com.bumptech.glide.load.resource.bitmap.CenterCrop
import com.bumptech.glide.load.resource.bitmap.RoundedCorners

import app.bindingadapters.dpToPx

import com.app.tlbx.databinding.ItemSquareShortcutBinding
import com.app.tlbx.databinding.ItemSquareShowMoreBinding

class GeneralSquareShortcutAdapter(
    private val widget: MenuBuilderWidgetLocalizedModel,
    private val maxItems: Int? = null,
    private val showMoreEnabled: Boolean = false,
    private val onShortcutClick: (MenuBuilderShortcutLocalizedModel) -> Unit = {},
    private val onShowMoreClick: (MenuBuilderWidgetLocalizedModel) -> Unit = {},
    @ColorInt
    private val textColor:Int,
    private val iconColor:String?,
    private val backgroundColor:String?,
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    // View-type ids shared by getItemViewType and onCreateViewHolder; CORNER_RADIUS sizes the
    // rounded icon background.
    companion object {
        private const val SHORTCUT_VIEW = 0
        private const val SHOW_MORE_VIEW = 1
        private const val CORNER_RADIUS = 12
    }

    // The position doubles as the shortcut index, which holds only because the show-more tile, if
    // any, is the last position.
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        if (holder is ShortcutViewHolder) {
            holder.bind(onShortcutClick, widget.shortcuts[position])
        }else if(holder is ShowMoreViewHolder){
            holder.bind(onShowMoreClick)
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder =
        when (viewType) {
            SHORTCUT_VIEW -> {
                val binding = ItemSquareShortcutBinding.inflate(LayoutInflater.from(parent.context), parent, false)
                ShortcutViewHolder(binding)
            }

            SHOW_MORE_VIEW -> {
                val binding = ItemSquareShowMoreBinding.inflate(LayoutInflater.from(parent.context), parent, false)
                ShowMoreViewHolder(binding)
            }
            else -> throw IllegalArgumentException("no such view type.")
        }

    // The cap is maxItems times three, or none when maxItems is null. With maxItems = 2 (cap 6): 4
    // shortcuts give 4 items, or 5 with show-more. 8 shortcuts give exactly 6 with no extra slot,
    // so with show-more on, positions 0–5 hold five shortcuts and then the show-more tile.
    override fun getItemCount() = when {
        widget.shortcuts.size < (maxItems?.times(3) ?: Int.MAX_VALUE) ->  if (showMoreEnabled) widget.shortcuts.size + 1 else widget.shortcuts.size
        else -> maxItems?.times(3) ?: Int.MAX_VALUE
    }

    // Compares against the current itemCount, so when enabled the show-more tile always takes the
    // last position, whether or not the cap was reached.
    override fun getItemViewType(position: Int): Int =  when(showMoreEnabled){
        false ->  SHORTCUT_VIEW
        true ->  if(position == itemCount - 1) SHOW_MORE_VIEW else SHORTCUT_VIEW
    }


    inner class ShortcutViewHolder(private val binding: ItemSquareShortcutBinding) :
        RecyclerView.ViewHolder(binding.root) {

        fun bind(
            onShortcutClick: (MenuBuilderShortcutLocalizedModel) -> Unit,
            menuBuilderShortcutModel: MenuBuilderShortcutLocalizedModel
        ) {
            //configure view state
            binding.shortcutImageView.alpha = if (menuBuilderShortcutModel.isEnabled != false) 1F else 0.5F

            //shortcut title
            binding.tvTitle.text = menuBuilderShortcutModel.title
            //shortcut name text color
            binding.tvTitle.setTextColor(textColor)
            // Taps with no adapter position, as while the item is being removed, are dropped. A
            // null isEnabled counts as enabled, matching the full alpha set above.
            binding.root.setOnClickListener {
                if (bindingAdapterPosition == RecyclerView.NO_POSITION) return@setOnClickListener
                if (menuBuilderShortcutModel.isEnabled != false) {
                    onShortcutClick(menuBuilderShortcutModel)
                }
            }
            //shortcut badge
            if (menuBuilderShortcutModel.tooltip != null && menuBuilderShortcutModel.tooltipColor != null) {
                // Visibility is set in both branches because a recycled holder keeps the last
                // shortcut's badge. Color.parseColor throws on a string it cannot parse.
                binding.cvSubText.visibility = View.VISIBLE
                binding.cvSubText.setCardBackgroundColor(Color.parseColor(menuBuilderShortcutModel.tooltipColor))
                binding.tvSubText.text = menuBuilderShortcutModel.tooltip
            } else {
                binding.cvSubText.visibility = View.GONE
            }
            //set shortcut image
            binding.shortcutImageView.bindImage(menuBuilderShortcutModel.iconUrl, menuBuilderShortcutModel.iconColor)
            //set shortcut  icon color
            if (iconColor.isNullOrEmpty().not()) {
                // Runs after bindImage, so a non-empty adapter-wide iconColor tints the loaded
                // image with MULTIPLY. Likewise, a non-empty backgroundColor replaces the
                // background that bindImage set from the shortcut.
                binding.shortcutImageView.setColorFilter(Color.parseColor(iconColor), PorterDuff.Mode.MULTIPLY)
            }
            if (backgroundColor.isNullOrEmpty().not()) {
                binding.shortcutImageView.background =
                    DrawableUtils.createRoundedDrawable(Color.parseColor(backgroundColor), 12)
            }
        }

        /**
         * Fills the background from the shortcut's iconColor, passed in as backgroundColor.
         * Strings accepted by isUrl load remotely with centre-crop and 12 dp corners. Any other
         * string is treated as a drawable resource name in the app package, and getIdentifier
         * returns 0 when none matches.
         */
        private fun ImageView.bindImage(imageUrl: String, backgroundColor: String) {

            this.background = DrawableUtils.createRoundedDrawable(Color.parseColor(backgroundColor), CORNER_RADIUS)

            if (imageUrl.isUrl()) {
                Glide.with(context)
                    .load(imageUrl)
                    .transform(
                        CenterCrop(),
                        RoundedCorners(dpToPx(12))
                    )
                    .into(this)
            } else {
                val resId = context.resources.getIdentifier(
                    imageUrl, "drawable", context.packageName
                )
                Glide.with(context)
                    .load(resId)
                    .into(this)
            }
        }
    }

    // Reports the adapter's whole widget rather than one shortcut, after the same no-position
    // check used for shortcut taps.
    inner class  ShowMoreViewHolder(private val binding: ItemSquareShowMoreBinding):
        RecyclerView.ViewHolder(binding.root) {
        fun bind(
            onShowMoreClick: (MenuBuilderWidgetLocalizedModel) -> Unit
        ) {
            binding.root.setOnClickListener {
                if (bindingAdapterPosition == RecyclerView.NO_POSITION) return@setOnClickListener
                onShowMoreClick(widget)
            }
        }
    }

}
