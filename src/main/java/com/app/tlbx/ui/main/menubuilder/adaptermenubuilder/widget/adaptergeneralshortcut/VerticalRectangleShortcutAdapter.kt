/*
 * Lists a widget's shortcuts as vertical rectangle items in a RecyclerView, with an optional item
 * cap and an optional trailing show-more item. Item count and view type are derived from
 * widget.shortcuts, maxItems and showMoreEnabled. onCreateViewHolder picks the layout by type, and
 * onBindViewHolder binds shortcut rows by direct index into widget.shortcuts. ShortcutViewHolder
 * applies title, badge, image and colour overrides and reports taps through onShortcutClick;
 * ShowMoreViewHolder reports the widget through onShowMoreClick.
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

import com.app.tlbx.databinding.ItemVerticalRectangleShortcutBinding
import com.app.tlbx.databinding.ItemVerticalRectangleShowMoreBinding

class VerticalRectangleShortcutAdapter(
    private val widget: MenuBuilderWidgetLocalizedModel,
    private val maxItems: Int? = null,
    private val showMoreEnabled: Boolean = false,
    private val onShortcutClick: (MenuBuilderShortcutLocalizedModel) -> Unit = {},
    private val onShowMoreClick: (MenuBuilderWidgetLocalizedModel) -> Unit = {},
    @ColorInt
    private val textColor: Int,
    private val iconColor:String?,
    private val backgroundColor:String?,
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    // SHORTCUT_VIEW and SHOW_MORE_VIEW are the only view types onCreateViewHolder accepts; any
    // other value throws IllegalArgumentException.
    companion object {
        private const val SHORTCUT_VIEW = 0
        private const val SHOW_MORE_VIEW = 1
        private const val CORNER_RADIUS = 12
    }

    // Indexing widget.shortcuts by position is valid only while the show-more item sits after
    // every shortcut.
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
                val binding = ItemVerticalRectangleShortcutBinding.inflate(LayoutInflater.from(parent.context), parent, false)
                ShortcutViewHolder(binding)
            }

            SHOW_MORE_VIEW -> {
                val binding = ItemVerticalRectangleShowMoreBinding.inflate(LayoutInflater.from(parent.context), parent, false)
                ShowMoreViewHolder(binding)
            }
            else -> throw IllegalArgumentException("no such view type.")
        }

    // A null maxItems means no cap; otherwise there are at most maxItems * 3 items. For example,
    // with maxItems = 1 (cap 3), 2 shortcuts give 3 items with show-more and 2 without. 5
    // shortcuts give 3, and with show-more the third becomes the show-more item, so only the first
    // two shortcuts appear.
    override fun getItemCount() = when {
        widget.shortcuts.size < (maxItems?.times(3) ?: Int.MAX_VALUE) ->  if (showMoreEnabled) widget.shortcuts.size + 1 else widget.shortcuts.size
        else -> maxItems?.times(3) ?: Int.MAX_VALUE
    }

    // Because it reads itemCount, the show-more type lands on the final position whenever
    // showMoreEnabled is true.
    override fun getItemViewType(position: Int): Int =  when(showMoreEnabled){
        false ->  SHORTCUT_VIEW
        true ->  if(position == itemCount - 1) SHOW_MORE_VIEW else SHORTCUT_VIEW
    }


    inner class ShortcutViewHolder(private val binding: ItemVerticalRectangleShortcutBinding) :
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
            // Clicks while the holder has no adapter position are ignored. Shortcuts whose
            // isEnabled is exactly false get no callback and are drawn at half alpha.
            binding.root.setOnClickListener {
                if (bindingAdapterPosition == RecyclerView.NO_POSITION) return@setOnClickListener
                if (menuBuilderShortcutModel.isEnabled != false) {
                    onShortcutClick(menuBuilderShortcutModel)
                }
            }
            //shortcut badge
            if (menuBuilderShortcutModel.tooltip != null && menuBuilderShortcutModel.tooltipColor != null) {
                // Both tooltip and tooltipColor must be non-null to show the badge. The else
                // branch hides it so a reused holder does not show stale text.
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
                // These adapter-level overrides must follow bindImage: the colour filter
                // multiplies over the per-shortcut image, and the new background discards the one
                // bindImage built from the shortcut's iconColor.
                binding.shortcutImageView.setColorFilter(Color.parseColor(iconColor), PorterDuff.Mode.MULTIPLY)
            }
            if (backgroundColor.isNullOrEmpty().not()) {
                binding.shortcutImageView.background =
                    DrawableUtils.createRoundedDrawable(Color.parseColor(backgroundColor), 12)
            }
        }

        /**
         * The background comes from the shortcut's iconColor, and isUrl decides the image source.
         * URLs load through Glide with centre-crop and 12 dp rounded corners. Other strings
         * resolve as drawable names in the app package, giving id 0 when no resource matches.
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

    // The click hands over the adapter's widget, not a shortcut, and is dropped when the holder
    // has no adapter position.
    inner class  ShowMoreViewHolder(private val binding: ItemVerticalRectangleShowMoreBinding):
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
