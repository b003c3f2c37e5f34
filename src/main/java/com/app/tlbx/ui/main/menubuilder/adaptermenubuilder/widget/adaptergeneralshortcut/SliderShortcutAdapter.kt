/*
 * Each page is built from one inflated ItemSliderShortcutBinding, and onBindViewHolder hands the
 * shortcut at that position to the holder's bind. Bind sets both the image and the click listener
 * on every call, so a recycled page shows and reports only the shortcut it was last bound to.
 */
package com.app.tlbx.ui.main.menubuilder.adaptermenubuilder.widget.adaptergeneralshortcut

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.app.tlbx.databinding.ItemSliderShortcutBinding
import com.app.tlbx.domain.model.menubuilder.MenuBuilderShortcutLocalizedModel
import com.app.tlbx.mvvm.util.CurrencyFormatter.isUrl
import com.bumptech.glide.Glide

/**
 * The pages of a BannerSlider widget's pager (its caller is SliderWidgetViewHolder): one banner
 * image per shortcut, loaded from its icon address or drawable name; a tap on an enabled shortcut's
 * page reports it.
 */
class SliderShortcutAdapter(
    private val onItemClick: (MenuBuilderShortcutLocalizedModel) -> Unit,
    private val items: List<MenuBuilderShortcutLocalizedModel>,
) : RecyclerView.Adapter<SliderShortcutAdapter.SliderViewHolder>() {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): SliderViewHolder =
        SliderViewHolder(ItemSliderShortcutBinding.inflate(LayoutInflater.from(parent.context), parent, false))

    override fun onBindViewHolder(holder: SliderViewHolder, position: Int) = holder.bind(items[position])

    override fun getItemCount(): Int = items.size

    inner class SliderViewHolder(private val binding: ItemSliderShortcutBinding) : RecyclerView.ViewHolder(binding.root) {
        fun bind(shortcut: MenuBuilderShortcutLocalizedModel) {
            val image = binding.bannerImageView
            // An icon that is an address is loaded as is; otherwise it is looked up by name among
            // the app's drawables, and getIdentifier gives 0 when no drawable has that name.
            if (shortcut.iconUrl.isUrl()) {
                Glide.with(image.context).load(shortcut.iconUrl).into(image)
            } else {
                val resourceId = image.context.resources.getIdentifier(shortcut.iconUrl, "drawable", image.context.packageName)
                Glide.with(image.context).load(resourceId).into(image)
            }
            binding.root.setOnClickListener {
                // This skips a tap that arrives after the page has left the adapter.
                if (bindingAdapterPosition == RecyclerView.NO_POSITION) return@setOnClickListener
                // Only an explicit false disables a shortcut, so null counts as enabled.
                if (shortcut.isEnabled != false) onItemClick(shortcut)
            }
        }
    }
}
