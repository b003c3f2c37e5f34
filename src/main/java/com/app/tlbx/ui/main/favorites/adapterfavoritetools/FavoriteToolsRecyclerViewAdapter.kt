/*
 * Shows favorite tools as grid tiles, inserting a show-more tile at slot 7 and a divider at slot 8
 * once there are more than seven tools, so tools from the eighth onward sit after the divider.
 * favoriteToolIndex turns adapter slots back into list indexes for binding, clicks, moves and
 * removals. onItemMove and onItemRemove change the list first and then send notifications that
 * keep the two fixed slots in place. The editMode flag, set by goToEditMode, is read when tiles
 * bind, attach and are clicked, driving the delete icon, the shaking animation and the click
 * callback's last argument.
 */
package com.app.tlbx.ui.main.favorites.adapterfavoritetools

import android.annotation.SuppressLint
import android.graphics.Color
import android.graphics.drawable.ShapeDrawable
import android.graphics.drawable.shapes.RectShape
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.animation.Animation
import android.widget.ImageView
import androidx.recyclerview.widget.RecyclerView
import com.app.tlbx.mvvm.util.CurrencyFormatter.isUrl
import com.app.tlbx.databinding.ItemFavoriteToolsDividerBinding
import com.app.tlbx.databinding.ItemFavoriteToolsShortcutBinding
import com.app.tlbx.databinding.ItemFavoriteToolsShowMoreBinding
import com.app.tlbx.domain.model.menubuilder.MenuBuilderShortcutLocalizedModel
import com.bumptech.glide.Glide

class FavoriteToolsRecyclerViewAdapter(
    private val imageSize: Int,
    private val shakingAnimation: Animation,
    private val onShortcutClick: (MenuBuilderShortcutLocalizedModel, Int, Boolean) -> Unit,
    private val onShortcutLongClick: () -> Unit,
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
    /**
     * Holds only tools; the show-more and divider slots exist just as adapter positions.
     */
    private val favoriteToolsList = arrayListOf<MenuBuilderShortcutLocalizedModel>()
    /**
     * Returns the live list itself, not a copy, so callers see later moves and removals.
     */
    val favoriteTools: List<MenuBuilderShortcutLocalizedModel> get() = favoriteToolsList
    private var editMode: Boolean = false

    /**
     * Slots 7 and 8 only occur when getItemCount adds them, so with seven or fewer tools every
     * position is a normal shortcut.
     */
    override fun getItemViewType(position: Int): Int {
        return when (position) {
            SHOW_MORE_BUTTON_POSITION -> SHOW_MORE_SHORTCUT_VIEW_TYPE
            DIVIDER_POSITION -> DIVIDER_VIEW_TYPE
            else -> NORMAL_SHORTCUT_VIEW_TYPE
        }
    }

    /**
     * With 10 tools this returns 12: slots 0 to 6 hold tools 0 to 6, slots 7 and 8 are show-more
     * and the divider, and slots 9 to 11 hold tools 7 to 9. Exactly seven tools gives 7, so the
     * extra slots appear only from the eighth tool.
     */
    override fun getItemCount(): Int {
        return if (favoriteToolsList.size > SHOW_MORE_BUTTON_POSITION) {
            favoriteToolsList.size + 2
        } else {
            favoriteToolsList.size
        }
    }

    // Maps an adapter position to a list index, skipping the show-more and divider slots
    private fun favoriteToolIndex(position: Int): Int {
        // Slot 9 maps to index 7 and slot 11 to index 9.
        return if (position > SHOW_MORE_BUTTON_POSITION) position - 2 else position
    }

    @SuppressLint("NotifyDataSetChanged")
    fun goToEditMode(editMode: Boolean) {
        // Takes effect through the full rebind: onBind shows or hides the delete icons, clicks
        // report the new flag, and shaking is started or cleared in onViewAttachedToWindow.
        this.editMode = editMode
        notifyDataSetChanged()
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // Show-more and divider holders have no data to bind.
        if (holder !is ShortcutViewHolder) return
        holder.onBind(favoriteToolsList[favoriteToolIndex(position)])
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val holder = when (viewType) {
            NORMAL_SHORTCUT_VIEW_TYPE -> {
                val binding = ItemFavoriteToolsShortcutBinding.inflate(
                    LayoutInflater.from(parent.context), parent, false
                )
                ShortcutViewHolder(binding)
            }

            SHOW_MORE_SHORTCUT_VIEW_TYPE -> {
                val binding = ItemFavoriteToolsShowMoreBinding.inflate(
                    LayoutInflater.from(parent.context), parent, false
                )
                ShowMoreShortcutViewHolder(binding)
            }

            DIVIDER_VIEW_TYPE -> {
                val binding = ItemFavoriteToolsDividerBinding.inflate(
                    LayoutInflater.from(parent.context), parent, false
                )
                DividerViewHolder(binding)
            }

            else -> throw IllegalArgumentException("no such view type.")
        }
        return holder
    }

    fun onItemMove(fromPosition: Int, toPosition: Int) {
        // The tool is removed by element and then inserted at the list index of the target slot,
        // so the list order matches what the drag shows.
        val favoriteTool = favoriteToolsList[favoriteToolIndex(fromPosition)]
        favoriteToolsList.remove(favoriteTool)
        favoriteToolsList.add(favoriteToolIndex(toPosition), favoriteTool)
        notifyItemMoved(fromPosition, toPosition)
        // A tile crossing show-more and the divider carries one tool across with it the other way,
        // so show-more and the divider keep slots 7 and 8.
        if (fromPosition < SHOW_MORE_BUTTON_POSITION && toPosition > DIVIDER_POSITION) notifyItemMoved(DIVIDER_POSITION, SHOW_MORE_BUTTON_POSITION - 1)
        // Example: moving slot 10 to slot 2 pushes the old tool 6 into slot 7 and show-more and
        // the divider to 8 and 9; moving slot 7 to 9 sends that tool past them and returns them to
        // 7 and 8.
        if (fromPosition > DIVIDER_POSITION && toPosition < SHOW_MORE_BUTTON_POSITION) notifyItemMoved(SHOW_MORE_BUTTON_POSITION, DIVIDER_POSITION + 1)
    }

    fun onItemRemove(position: Int) {
        val favoriteTool = favoriteToolsList[favoriteToolIndex(position)]
        favoriteToolsList.remove(favoriteTool)
        // A tile removed before the show-more slot pulls the first tool after the divider up into
        // the last slot before show-more, so show-more and the divider keep slots 7 and 8.
        // Dropping from 8 tools to 7 also removes the show-more and divider slots, because
        // getItemCount stops adding them. The divider is notified before the show-more button so
        // the second index is still valid.
        if (favoriteToolsList.size == SHOW_MORE_BUTTON_POSITION) {
            notifyItemRemoved(position)
            if (position < SHOW_MORE_BUTTON_POSITION) notifyItemMoved(DIVIDER_POSITION, SHOW_MORE_BUTTON_POSITION - 1)
            notifyItemRemoved(DIVIDER_POSITION)
            notifyItemRemoved(SHOW_MORE_BUTTON_POSITION)
        } else {
            notifyItemRemoved(position)
            // With more than seven tools left, removing slot 3 shifts show-more and the divider to
            // 6 and 7 and tool 7 to slot 8, which is then moved to 6; with fewer than seven left
            // there are no extra slots and only the removal is reported.
            if (position < SHOW_MORE_BUTTON_POSITION && favoriteToolsList.size > SHOW_MORE_BUTTON_POSITION) notifyItemMoved(DIVIDER_POSITION, SHOW_MORE_BUTTON_POSITION - 1)
        }
    }

    override fun onViewAttachedToWindow(holder: RecyclerView.ViewHolder) {
        // Only shortcut tiles shake.
        if (holder !is ShortcutViewHolder) return super.onViewAttachedToWindow(holder)
        // Applying the animation on attach makes tiles that scroll back into view follow the
        // current mode.
        if (editMode) holder.itemView.startAnimation(shakingAnimation)
        else holder.itemView.clearAnimation()
    }

    override fun onViewDetachedFromWindow(holder: RecyclerView.ViewHolder) {
        if (holder !is ShortcutViewHolder) return super.onViewDetachedFromWindow(holder)
        // Stops the shaking when a tile leaves the window.
        holder.itemView.clearAnimation()
    }


    inner class ShortcutViewHolder(
        private val binding: ItemFavoriteToolsShortcutBinding,
    ) : RecyclerView.ViewHolder(binding.root) {
        /**
         * Paints the icon's background with the tool's color as a plain rectangle, then loads the
         * icon with Glide either from a URL or from a drawable resource named by path;
         * Color.parseColor throws IllegalArgumentException for a color string it can't parse.
         */
        private fun loadShortcutIcon(iconImageView: ImageView, path: String, color: String) {
            val shape = ShapeDrawable(RectShape())
            shape.paint.color = Color.parseColor(color)
            iconImageView.background = shape

            if (path.isUrl()) {
                Glide.with(iconImageView.context)
                    .load(path)
                    .into(iconImageView)
            } else {
                // getIdentifier returns 0 when the package has no drawable with that name.
                val imageResId = iconImageView.context.resources.getIdentifier(
                    path, "drawable", iconImageView.context.packageName
                )
                Glide.with(iconImageView.context)
                    .load(imageResId)
                    .into(iconImageView)
            }
        }

        init {
            binding.root.setOnClickListener {
                // -1 is RecyclerView.NO_POSITION, given while the holder has no current adapter
                // slot.
                if (bindingAdapterPosition == -1) return@setOnClickListener
                // Only an explicit false blocks the click; a null isEnabled counts as enabled.
                if (favoriteTools[favoriteToolIndex(bindingAdapterPosition)].isEnabled == false) return@setOnClickListener
                // The adapter slot is passed, not the list index, together with the current edit
                // mode.
                onShortcutClick(
                    favoriteTools[favoriteToolIndex(bindingAdapterPosition)],
                    bindingAdapterPosition,
                    editMode
                )
            }

            binding.root.setOnLongClickListener {
                // Returns true even outside edit mode, so the long press is always consumed.
                if (editMode) onShortcutLongClick()
                true
            }

            // Rounds every corner to a quarter of the image's width, for example 12 px for a 48 px
            // image.
            binding.shortcutImageView.shapeAppearanceModel = binding.shortcutImageView
                .shapeAppearanceModel.toBuilder().setAllCornerSizes { rect -> rect.width() * 0.25f }.build()

            // Sized once per holder, since imageSize is fixed for the adapter.
            val params = binding.shortcutImageView.layoutParams
            params.width = imageSize
            params.height = imageSize
            binding.shortcutImageView.layoutParams = params
        }

        fun onBind(favoriteTool: MenuBuilderShortcutLocalizedModel) {
            binding.shortcutNameTextView.text = favoriteTool.title
            // Disabled tools are dimmed to half opacity; null counts as enabled, matching the
            // click check.
            val alpha = if (favoriteTool.isEnabled == false) 0.5f else 1f
            binding.shortcutImageView.alpha = alpha
            // INVISIBLE rather than GONE keeps the icon's layout space in both modes.
            binding.deleteIconImageView.visibility = if (editMode) View.VISIBLE else View.INVISIBLE
            // The state badge shows only when both the tooltip text and its color are present.
            if (favoriteTool.tooltip == null || favoriteTool.tooltipColor == null)
                binding.stateCard.visibility = View.GONE
            else {
                binding.stateCard.visibility = View.VISIBLE
                binding.stateCard.setCardBackgroundColor(Color.parseColor(favoriteTool.tooltipColor))
                binding.stateText.text = favoriteTool.tooltip
            }
            loadShortcutIcon(binding.shortcutImageView, favoriteTool.iconUrl, favoriteTool.iconColor)
        }
    }

    inner class ShowMoreShortcutViewHolder(
        binding: ItemFavoriteToolsShowMoreBinding,
    ) : RecyclerView.ViewHolder(binding.root) {
        init {
            // The show-more tile is drawn at 20% opacity and gets no click listener here.
            binding.root.alpha = 0.2f
            binding.shortcutImageView.shapeAppearanceModel = binding.shortcutImageView
                .shapeAppearanceModel.toBuilder().setAllCornerSizes { rect -> rect.width() * 0.25f }.build()
        }
    }

    /**
     * Has no behaviour of its own; FavoriteToolsItemDecoration checks for this type to give the
     * divider no insets.
     */
    inner class DividerViewHolder(binding: ItemFavoriteToolsDividerBinding) :
        RecyclerView.ViewHolder(binding.root)

    @SuppressLint("NotifyDataSetChanged")
    fun resetItems(newItems: List<MenuBuilderShortcutLocalizedModel>) {
        favoriteToolsList.clear()
        favoriteToolsList.addAll(newItems)
        notifyDataSetChanged()
    }


    companion object {
        private const val NORMAL_SHORTCUT_VIEW_TYPE = 0
        private const val SHOW_MORE_SHORTCUT_VIEW_TYPE = 1
        const val DIVIDER_VIEW_TYPE = 2
        /**
         * Show-more takes the slot of the eighth tool, so that tool and the rest start at slot 9.
         */
        private const val SHOW_MORE_BUTTON_POSITION = 7
        /**
         * Public because FavoriteToolsItemDecoration reads it to shift the column of tiles after
         * the divider.
         */
        const val DIVIDER_POSITION = 8
    }
}
