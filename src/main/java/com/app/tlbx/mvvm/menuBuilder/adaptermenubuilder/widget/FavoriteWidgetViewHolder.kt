/*
 * Binds the favorites widget: it hands the widget's shortcuts to the shared view model, then
 * rebuilds the list from the view model's favoriteTools LiveData whenever that LiveData emits a
 * different list. Observation uses the fragment's lifecycle owner, not this holder's. The current
 * source and observer are therefore kept in fields and swapped on each bind, leaving one favorites
 * observer per holder. An empty list or an error event collapses the whole item; a non-empty list
 * restores its size and margins.
 */
package com.app.tlbx.mvvm.menuBuilder.adaptermenubuilder.widget

import android.view.ViewGroup
import androidx.core.view.isVisible
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.LiveData
import androidx.lifecycle.Observer
import androidx.lifecycle.distinctUntilChanged
import androidx.recyclerview.widget.RecyclerView
import com.app.tlbx.domain.model.menubuilder.MenuBuilderShortcutLocalizedModel
import com.app.tlbx.domain.model.menubuilder.MenuBuilderWidgetLocalizedModel
import com.app.tlbx.mvvm.menuBuilder.MenuBuilderFavoriteWidgetViewModel
import com.app.tlbx.mvvm.menuBuilder.adaptermenubuilder.widget.adaptergeneralshortcut.GeneralShortcutAdapter
import databinding.FavoriteWidgetBinding
import event.EventObserver
import ir.lansatia.SHZToolBox_demo.R

class FavoriteWidgetViewHolder(
    private val fragmentLifecycleOwner: LifecycleOwner,
    private val binding: FavoriteWidgetBinding,
    private val viewModel: MenuBuilderFavoriteWidgetViewModel,
    private val onShortcutClicked: (MenuBuilderShortcutLocalizedModel, shortcutId: Long) -> Unit,
    private val onShowMoreClicked: (MenuBuilderWidgetLocalizedModel) -> Unit,
) : BaseWidgetViewHolder(binding.root) {
    /**
     * The LiveData and observer registered by the last bind, kept so the next bind can remove
     * exactly that pair; both are null before the first bind.
     */
    private var favoriteToolsSource: LiveData<List<MenuBuilderShortcutLocalizedModel>>? = null
    private var favoriteToolsObserver: Observer<List<MenuBuilderShortcutLocalizedModel>>? = null
    /**
     * Set on the first bind so the error observer is registered only once for the life of this
     * holder.
     */
    private var isErrorObserved = false

    init {
        binding.rvFavorite.apply {
            setHasFixedSize(true)
            layoutManager!!.V1(true)
        }
    }

    private fun updateRecyclerVisibility(isVisible: Boolean) {
        // The cast needs RecyclerView.LayoutParams on the item view; any other type throws.
        val params = itemView.layoutParams as RecyclerView.LayoutParams
        if (isVisible) {
            params.height = ViewGroup.LayoutParams.WRAP_CONTENT
            params.width = ViewGroup.LayoutParams.MATCH_PARENT
            params.topMargin =
                itemView.context.resources.getDimensionPixelSize(
                    R.dimen.margin_large,
                )
            params.bottomMargin =
                itemView.context.resources.getDimensionPixelSize(R.dimen.margin_very_small)
            itemView.isVisible = true
        } else {
            // Besides hiding the view, its height, width and margins are zeroed so the hidden item
            // takes no space in the list.
            itemView.isVisible = false
            params.height = 0
            params.width = 0
            params.setMargins(0, 0, 0, 0)
        }
        // Reassigning the params makes the view request a new layout, so the size change takes
        // effect.
        itemView.layoutParams = params
    }

    private fun onShortcutsChanged(
        widget: MenuBuilderWidgetLocalizedModel,
        shortcuts: List<MenuBuilderShortcutLocalizedModel>,
    ) {
        updateRecyclerVisibility(shortcuts.isNotEmpty())
        binding.rvFavorite.adapter =
            GeneralShortcutAdapter(
                widget,
                shortcuts,
                2,
                true,
                onShortcutClicked,
                onShowMoreClicked,
            )
    }

    override fun bind(widget: MenuBuilderWidgetLocalizedModel) {
        viewModel.setFavoriteWidgetShortcuts(widget.shortcuts)
        // Observers are tied to the fragment lifecycle, not to this holder. Each bind replaces
        // the favorites observer from an earlier widget; the error observer is added once.
        favoriteToolsObserver?.let { favoriteToolsSource?.removeObserver(it) }
        // distinctUntilChanged skips a value equal to the previous one. A fresh wrapper is made on
        // each bind, so its first value is always delivered and a rebound holder redraws even when
        // the list is unchanged.
        val source = viewModel.favoriteTools.distinctUntilChanged()
        // The observer captures this bind's widget, so redraws use the widget of the latest bind.
        val observer = Observer<List<MenuBuilderShortcutLocalizedModel>> { shortcuts ->
            onShortcutsChanged(widget, shortcuts)
        }
        source.observe(fragmentLifecycleOwner, observer)
        favoriteToolsSource = source
        favoriteToolsObserver = observer
        if (!isErrorObserved) {
            isErrorObserved = true
            viewModel.error.observe(
                fragmentLifecycleOwner,
                EventObserver {
                    // An error event hides the item; it becomes visible again only when a later
                    // non-empty favorites list arrives.
                    updateRecyclerVisibility(false)
                },
            )
        }
    }
}
