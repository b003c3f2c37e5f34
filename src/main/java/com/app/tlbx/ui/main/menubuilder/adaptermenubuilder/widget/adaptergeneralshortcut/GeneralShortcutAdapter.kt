/*
 * Renders a given list of shortcuts as square icons with titles, capped at four times maxItems and
 * optionally ending in a show-more tile. Image size, corner ratio, text colour, tint and
 * background colour come from the constructor and apply to every item. The widget is used only for
 * the id passed with shortcut taps and as the object passed on show-more taps. getItemCount and
 * getItemViewType decide which positions exist and which one is show-more, and each holder sets
 * its image view's size and rounding once, when it is created.
 */
package com.app.tlbx.ui.main.menubuilder.adaptermenubuilder.widget.adaptergeneralshortcut

import android.graphics.Color
import android.graphics.PorterDuff
import android.graphics.RectF
import android.graphics.drawable.ShapeDrawable
import android.graphics.drawable.shapes.RectShape
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import androidx.recyclerview.widget.RecyclerView
import com.app.tlbx.domain.model.menubuilder.MenuBuilderShortcutLocalizedModel
import com.app.tlbx.domain.model.menubuilder.MenuBuilderWidgetLocalizedModel
import com.bumptech.glide.Glide
import com.app.tlbx.databinding.ItemGeneralShortcutBinding
import com.app.tlbx.databinding.ItemShowMoreShortcutBinding
import com.app.tlbx.mvvm.util.CurrencyFormatter

class GeneralShortcutAdapter(
    private val imageSize: Int,
    private val widget: MenuBuilderWidgetLocalizedModel,
    private val shortcuts: List<MenuBuilderShortcutLocalizedModel>,
    private val maxItems: Int? = null,
    private val showMore: Boolean = false,
    private val cornerRatio: Float,
    private val onShortcutClick: (MenuBuilderShortcutLocalizedModel, widgetId: Long) -> Unit,
    private val onShowMoreClick: (MenuBuilderWidgetLocalizedModel) -> Unit = {},
    private val textColor: Int,
    private val tintColor: String?,
    private val backgroundColor: String?
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    companion object {
        private const val VIEW_TYPE_SHORTCUT = 0
        private const val VIEW_TYPE_SHOW_MORE = 1
    }

    // Positions index the shortcuts parameter, not widget.shortcuts, and the two lists may differ.
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        when (holder) {
            is ShortcutViewHolder -> holder.bind(
                onShortcutClick = onShortcutClick,
                menuBuilderShortcutModel = shortcuts[position],
                widgetId = widget.id
            )
            is ShowMoreViewHolder -> holder.bindShowMore(onShowMoreClick)
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return when (viewType) {
            VIEW_TYPE_SHORTCUT -> {
                ShortcutViewHolder(
                    ItemGeneralShortcutBinding.inflate(
                        LayoutInflater.from(parent.context),
                        parent, false
                    )
                )
            }
            VIEW_TYPE_SHOW_MORE -> {
                ShowMoreViewHolder(
                    ItemShowMoreShortcutBinding.inflate(
                        LayoutInflater.from(parent.context),
                        parent, false
                    )
                )
            }
            else -> {
                throw IllegalArgumentException("no such view type.")
            }
        }
    }

    override fun getItemCount(): Int {
        // With maxItems 2 the cap is 8. 5 shortcuts with showMore give 6 positions, the sixth
        // being show-more. 12 shortcuts give 8 positions, and with showMore set the eighth becomes
        // show-more, so 7 shortcuts are shown. A null maxItems leaves the cap at Int.MAX_VALUE.
        val limitSize = maxItems?.times(4) ?: Int.MAX_VALUE
        return when {
            shortcuts.size < limitSize -> when (showMore) {
                true -> shortcuts.size + 1
                else -> shortcuts.size
            }
            else -> limitSize
        }
    }

    override fun getItemViewType(position: Int): Int {
        return when {
            !showMore -> VIEW_TYPE_SHORTCUT
            // The last position is show-more only when showMore is set, both when a slot was
            // appended and when the list was cut at the cap.
            position == itemCount - 1 -> VIEW_TYPE_SHOW_MORE
            else -> VIEW_TYPE_SHORTCUT
        }
    }

    inner class ShortcutViewHolder(
        private val binding: ItemGeneralShortcutBinding
    ) : RecyclerView.ViewHolder(binding.root) {

        /**
         * Shape and size depend only on adapter-wide values, so they are applied once per holder
         * rather than on every bind.
         */
        init {
            binding.shortcutImageView.apply {
                // The corner size is computed from the view's bounds, so the rounding scales with
                // imageSize.
                shapeAppearanceModel = shapeAppearanceModel.toBuilder()
                    .setAllCornerSizes { computeCornerRadius(it) }
                    .build()
                layoutParams = layoutParams.apply {
                    width = imageSize
                    height = imageSize
                }
            }
        }

        /**
         * The radius is a fraction of the width: a 96 px wide image with cornerRatio 0.25 gets 24
         * px corners.
         */
        private fun computeCornerRadius(it: RectF) =
            it.width() * cornerRatio

        /**
         * The shortcut's colour is painted as a plain rectangle behind the image. URLs load
         * directly, and other strings are looked up as drawable names in this app's package.
         */
        private fun loadImage(view: ImageView, imageSource: String, color: String) {
            val background = ShapeDrawable(RectShape())
            background.paint.color = Color.parseColor(color)
            view.background = background
            if (with(CurrencyFormatter) { imageSource.isUrl() }) {
                Glide.with(view.context)
                    .load(imageSource)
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
            onShortcutClick: (MenuBuilderShortcutLocalizedModel, widgetId: Long) -> Unit,
            widgetId: Long,
            view: View
        ) {
            // Taps on a holder with no adapter position are ignored. A null isEnabled counts as
            // enabled, so only an explicit false suppresses the callback.
            if (adapterPosition == RecyclerView.NO_POSITION) return
            if (menuBuilderShortcutModel.isEnabled != false) onShortcutClick(
                menuBuilderShortcutModel,
                widgetId
            )
        }

        fun bind(
            onShortcutClick: (MenuBuilderShortcutLocalizedModel, widgetId: Long) -> Unit,
            menuBuilderShortcutModel: MenuBuilderShortcutLocalizedModel,
            widgetId: Long
        ) {
            binding.apply {
                // Disabled items are only dimmed here; handleClick is what blocks their taps.
                shortcutImageView.alpha = if (menuBuilderShortcutModel.isEnabled != false) 1f else 0.5f
                textViewTitle.text = menuBuilderShortcutModel.title
                textViewTitle.setTextColor(textColor)
                root.setOnClickListener {
                    handleClick(menuBuilderShortcutModel, onShortcutClick, widgetId, it)
                }
                // Hiding the badge in the else branch clears any badge left on a recycled holder.
                if (menuBuilderShortcutModel.tooltip != null && menuBuilderShortcutModel.tooltipColor != null) {
                    cardBadge.visibility = View.VISIBLE
                    cardBadge.setCardBackgroundColor(
                        Color.parseColor(
                            menuBuilderShortcutModel.tooltipColor ?: ""
                        )
                    )
                    textViewBadgeTitle.text = menuBuilderShortcutModel.tooltip
                } else cardBadge.visibility = View.GONE
                // loadImage sets the per-shortcut background first, so a non-empty backgroundColor
                // below can replace it.
                loadImage(
                    shortcutImageView,
                    menuBuilderShortcutModel.iconUrl,
                    menuBuilderShortcutModel.iconColor
                )

                // The tint multiplies the image's colours by tintColor, and a null or empty
                // tintColor skips this step.
                if (tintColor.isNullOrEmpty().not()) {
                    shortcutImageView.setColorFilter(
                        Color.parseColor(tintColor),
                        PorterDuff.Mode.MULTIPLY
                    )
                }

                // A non-empty adapter-wide backgroundColor overrides the iconColor background from
                // loadImage because it runs afterwards.
                if (backgroundColor.isNullOrEmpty().not()) {
                    val background = ShapeDrawable(RectShape())
                    background.paint.color = Color.parseColor(backgroundColor)
                    shortcutImageView.background = background
                }
            }
        }
    }

    inner class ShowMoreViewHolder(
        private val binding: ItemShowMoreShortcutBinding
    ) : RecyclerView.ViewHolder(binding.root) {

        /**
         * The show-more tile gets the same size and corner rounding as the shortcut icons, so it
         * matches them in the layout.
         */
        init {
            binding.shortcutImageView.apply {
                shapeAppearanceModel = shapeAppearanceModel.toBuilder()
                    .setAllCornerSizes { computeCornerRadius(it) }
                    .build()
                layoutParams = layoutParams.apply {
                    width = imageSize
                    height = imageSize
                }
            }
        }

        private fun computeCornerRadius(it: RectF) =
            it.width() * cornerRatio

        private fun onShowMoreClicked(
            onShowMoreClick: (MenuBuilderWidgetLocalizedModel) -> Unit,
            view: View
        ) {
            if (adapterPosition == RecyclerView.NO_POSITION) return
            // The callback receives the whole widget rather than a shortcut.
            onShowMoreClick(widget)
        }

        fun bindShowMore(onShowMoreClick: (MenuBuilderWidgetLocalizedModel) -> Unit) {
            binding.root.setOnClickListener {
                onShowMoreClicked(onShowMoreClick, it)
            }
        }
    }
}
