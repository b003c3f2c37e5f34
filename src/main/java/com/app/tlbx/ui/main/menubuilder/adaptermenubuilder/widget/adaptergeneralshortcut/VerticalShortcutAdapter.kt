/*
 * The adapter keeps the widget's schema, and every row's holder reads it. A row's corner shape
 * comes from the schema alone, so it is set once per holder in init. Bind then applies the parts
 * that vary with each shortcut: dimming, title colour, click, badge, background, icon and tint.
 * Each colour string in the schema or shortcut goes through Color.parseColor, so it must be in a
 * form that method accepts, such as "#RRGGBB".
 */
package com.app.tlbx.ui.main.menubuilder.adaptermenubuilder.widget.adaptergeneralshortcut

import android.graphics.Color
import android.graphics.PorterDuff
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import com.app.tlbx.databinding.ItemVerticalShortcutBinding
import com.app.tlbx.domain.model.menubuilder.MenuBuilderSchemaData
import com.app.tlbx.domain.model.menubuilder.MenuBuilderShapeUtils
import com.app.tlbx.domain.model.menubuilder.MenuBuilderShortcutLocalizedModel
import com.app.tlbx.domain.model.menubuilder.MenuBuilderWidgetLocalizedModel
import com.app.tlbx.mvvm.util.CurrencyFormatter.isUrl
import com.app.tlbx.mvvm.util.DrawableUtils
import com.bumptech.glide.Glide
import ir.lansatia.SHZToolBox_demo.R

/**
 * The rows of a Vertical widget (its caller is VerticalWidgetViewHolder): one row per shortcut with
 * its icon, title and badge, coloured by the widget's schema; a disabled shortcut is dimmed and not
 * clickable.
 */
class VerticalShortcutAdapter(
    private val widget: MenuBuilderWidgetLocalizedModel,
    private val schema: MenuBuilderSchemaData.MenuBuilderSchemaDataVertical,
    private val menuBuilderShortcuts: List<MenuBuilderShortcutLocalizedModel>,
    private val onClickShortcut: (MenuBuilderShortcutLocalizedModel) -> Unit,
) : RecyclerView.Adapter<VerticalShortcutAdapter.ShortcutViewHolder>() {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ShortcutViewHolder =
        ShortcutViewHolder(ItemVerticalShortcutBinding.inflate(LayoutInflater.from(parent.context), parent, false))

    override fun onBindViewHolder(holder: ShortcutViewHolder, position: Int) = holder.bind(menuBuilderShortcuts[position])

    override fun getItemCount(): Int = menuBuilderShortcuts.size

    inner class ShortcutViewHolder(private val binding: ItemVerticalShortcutBinding) : RecyclerView.ViewHolder(binding.root) {

        init {
            binding.shortcutImageView.apply {
                // The corner radius is worked out from the image's bounds each time it is
                // measured, as its width times the schema's ratio. This way the corners scale with
                // the icon's actual size.
                shapeAppearanceModel = shapeAppearanceModel.toBuilder()
                    .setAllCornerSizes { it.width() * MenuBuilderShapeUtils.cornerRatio(schema.shortcutCurvePercent) }
                    .build()
            }
        }

        fun bind(shortcut: MenuBuilderShortcutLocalizedModel) {
            // Only an explicit false dims the icon to half opacity, so null counts as enabled. The
            // same check gates the click below.
            binding.shortcutImageView.alpha = if (shortcut.isEnabled != false) 1f else 0.5f
            binding.textViewTitle.text = shortcut.title
            // The schema's text colour is used when it is given. Otherwise the title falls back to
            // the app's theme-aware black or white text colour.
            binding.textViewTitle.setTextColor(
                schema.textColor?.let { Color.parseColor(it) }
                    ?: ContextCompat.getColor(binding.root.context, R.color.text_color_black_white)
            )
            binding.root.setOnClickListener {
                if (bindingAdapterPosition == RecyclerView.NO_POSITION) return@setOnClickListener
                if (shortcut.isEnabled != false) onClickShortcut(shortcut)
            }
            // The badge needs both a tooltip text and its colour. Otherwise it is hidden, so a
            // recycled row never keeps another shortcut's badge.
            if (shortcut.tooltip != null && shortcut.tooltipColor != null) {
                binding.cardBadge.visibility = View.VISIBLE
                binding.cardBadge.setCardBackgroundColor(Color.parseColor(shortcut.tooltipColor))
                binding.textViewBadgeTitle.text = shortcut.tooltip
            } else {
                binding.cardBadge.visibility = View.GONE
            }
            // A non-empty schema background wins for every row. For example, a schema value of ""
            // with an iconColor of "#00AA00" gives that shortcut a green background.
            val background = schema.iconBackground?.takeIf { it.isNotEmpty() } ?: shortcut.iconColor
            binding.shortcutImageView.background = DrawableUtils.createRoundedDrawable(Color.parseColor(background), 0)
            if (shortcut.iconUrl.isUrl()) {
                Glide.with(binding.root.context).load(shortcut.iconUrl).into(binding.shortcutImageView)
            } else {
                val resourceId = binding.root.context.resources.getIdentifier(
                    shortcut.iconUrl, "drawable", binding.root.context.packageName
                )
                Glide.with(binding.root.context).load(resourceId).into(binding.shortcutImageView)
            }
            // The tint is not cleared in the other branch. Because the schema is shared by the
            // whole adapter, either every row is tinted or none is.
            if (schema.iconTint.isNullOrEmpty().not()) {
                binding.shortcutImageView.setColorFilter(Color.parseColor(schema.iconTint), PorterDuff.Mode.MULTIPLY)
            }
        }
    }
}
