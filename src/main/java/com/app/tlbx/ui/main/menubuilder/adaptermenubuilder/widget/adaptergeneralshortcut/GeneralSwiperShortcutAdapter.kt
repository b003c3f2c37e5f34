/*
 * Shows one widget's shortcuts in a RecyclerView, and may cut the list to maxCount entries. Each
 * cell is a fifth of the screen wide and shows a title, a circular icon and an optional badge. A
 * click passes the shortcut and the widget id to onShortcutClick. Clicks on items that are no
 * longer bound, or that are marked disabled, are dropped.
 */
package com.app.tlbx.ui.main.menubuilder.adaptermenubuilder.widget.adaptergeneralshortcut

import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView

import androidx.recyclerview.widget.RecyclerView

import com.app.tlbx.databinding.GeneralShortcutItemBinding

import com.app.tlbx.domain.model.menubuilder.MenuBuilderShortcutLocalizedModel
import com.app.tlbx.domain.model.menubuilder.MenuBuilderWidgetLocalizedModel
import com.app.tlbx.mvvm.util.CurrencyFormatter.isUrl
import com.bumptech.glide.Glide

class GeneralSwiperShortcutAdapter(
    private val widget: MenuBuilderWidgetLocalizedModel,
    private val shortcuts: List<MenuBuilderShortcutLocalizedModel>,
    private val maxCount: Int? = null,
    isCompact: Boolean = false,
    private val onShortcutClick: (MenuBuilderShortcutLocalizedModel, Long) -> Unit,
    private val onShowMoreClick: (MenuBuilderWidgetLocalizedModel) -> Unit = {}

) : RecyclerView.Adapter<GeneralSwiperShortcutAdapter.ShortcutViewHolder>() {

    companion object;

    override fun onBindViewHolder(holder: ShortcutViewHolder, position: Int) {
        // position is always below getItemCount, which never exceeds shortcuts.size, so the index
        // stays in range.
        holder.bind(onShortcutClick, shortcuts[position], widget.id)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ShortcutViewHolder {
        val binding = GeneralShortcutItemBinding.inflate(LayoutInflater.from(parent.context), parent, false)

        // Each item takes a fifth of the screen width
        binding.shortcutContainer.layoutParams.width = parent.resources.displayMetrics.widthPixels / 5
        

        return ShortcutViewHolder(binding)
    }

    override fun getItemCount(): Int {
        // A null maxCount means no limit; for example, 8 shortcuts with maxCount 5 show 5, and 3
        // with maxCount 5 show 3.
        val limit = maxCount ?: Int.MAX_VALUE
        return if (shortcuts.size < limit) shortcuts.size else limit
    }

    inner class ShortcutViewHolder(private val binding: GeneralShortcutItemBinding) :
        RecyclerView.ViewHolder(binding.root) {



        // Loads the image from a URL, or else from a drawable resource of that name
        private fun loadShortcutImage(view: ImageView, image: String, color:String? ){
            // The color fills the view's background behind the circle-cropped icon.
            view.background = ColorDrawable(Color.parseColor(color))
                    if (image.isUrl()) {
                        Glide.with(view.context).load(image).circleCrop()
                                .into(view)
                    }else{
                        val resourceId: Int = view.context.resources.getIdentifier(
                                image,
                                "drawable",
                                view.context.packageName
                        )
                        Glide.with(view.context).load(resourceId).circleCrop()
                                .into(view)
                    }
        }

        private fun handleShortcutClick(holder: ShortcutViewHolder, model: MenuBuilderShortcutLocalizedModel, onShortcutClick: (MenuBuilderShortcutLocalizedModel, Long) -> Unit, widgetId: Long, view: View) {
            // A click can arrive after the item was removed or the holder unbound; with no
            // position the click is dropped.
            if (holder.bindingAdapterPosition == RecyclerView.NO_POSITION) return
            // A null isEnabled counts as enabled; only an explicit false blocks the callback.
            if (model.isEnabled != false) onShortcutClick(model, widgetId)
        }

        fun bind(onShortcutClick: (MenuBuilderShortcutLocalizedModel, Long) -> Unit, menuBuilderShortcutModel: MenuBuilderShortcutLocalizedModel, widgetId: Long) {
            // Fixing the title at two lines keeps every cell the same height, whether its title is
            // short or long.
            binding.shortcutTitleTextView.setLines(2)
            // Disabled shortcuts are dimmed to half opacity, matching the check in
            // handleShortcutClick.
            binding.shortcutImageView.alpha = if (menuBuilderShortcutModel.isEnabled != false) 1f else 0.5f
            binding.shortcutTitleTextView.text = menuBuilderShortcutModel.title
            // The listener is set again on each bind, so a recycled holder reports its current
            // shortcut and not an earlier one.
            binding.root.setOnClickListener { view -> handleShortcutClick(this, menuBuilderShortcutModel, onShortcutClick, widgetId, view) }

            if(menuBuilderShortcutModel.tooltip  != null && menuBuilderShortcutModel.tooltipColor != null) {
                binding.badgeCardView.visibility = View.VISIBLE
                binding.badgeCardView.setCardBackgroundColor(Color.parseColor(menuBuilderShortcutModel.tooltipColor))
                binding.badgeTextView.text = menuBuilderShortcutModel.tooltip
            }else{
                // Holders are reused, so the badge must be hidden here or one from an earlier item
                // would stay visible.
                binding.badgeCardView.visibility = View.GONE
            }
            loadShortcutImage(binding.shortcutImageView, menuBuilderShortcutModel.iconUrl, menuBuilderShortcutModel.iconColor)
        }
    }
}
