/*
 * Shows the user's favourite shortcuts in a grid, where a tap either opens the shortcut or, in
 * edit mode, removes it from the adapter. Dragging to reorder works only while edit mode is on,
 * because the edit-mode observer attaches the ItemTouchHelper and detaches it again. Moves and
 * removals stay in the adapter until the dismiss event sends the adapter's list back to the view
 * model. onViewCreated must create the adapter and the touch helper before it registers the
 * observers, since the observers use both.
 */
package com.app.tlbx.ui.main.favorites

import android.content.ActivityNotFoundException
import android.content.Intent
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.os.VibrationEffect
import android.os.Vibrator
import android.view.View
import android.view.animation.AnimationUtils
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.ItemTouchHelper
import androidx.recyclerview.widget.RecyclerView
import com.app.tlbx.NavGraphDirections
import com.app.tlbx.databinding.FragmentFavoriteToolsBinding
import com.app.tlbx.ui.main.favorites.adapterfavoritetools.FavoriteToolsRecyclerViewAdapter as FavoriteToolsAdapter
import com.app.tlbx.ui.main.favorites.adapterfavoritetools.FavoriteToolsItemAnimator
import com.app.tlbx.ui.main.favorites.adapterfavoritetools.FavoriteToolsItemDecoration as SpacingItemDecoration
import com.app.tlbx.legacy_features.util.ActivityUtils
import com.app.tlbx.core.extensions.EventObserver
import com.app.tlbx.domain.model.menubuilder.MenuBuilderShortcutLocalizedModel
import com.app.tlbx.ui.main.main.toolbaroptions.ToolbarOptionsViewModel
import com.app.tlbx.mvvm.util.DialogUtils
import com.app.tlbx.mvvm.util.CurrencyFormatter as UrlUtils
import timber.log.Timber
import ir.lansatia.SHZToolBox_demo.R

/**
 * The favourites screen: the favourite tools in a four-column grid, reordered and removed in edit
 * mode, saved with the save button. It uses the ui adapter and decoration
 * (FavoriteToolsRecyclerViewAdapter, FavoriteToolsItemDecoration), the view model's ui members,
 * NavGraphDirections' login action as the menu builder uses it, and the shortcut's loginRequired.
 */
class FavoriteToolsFragment : Hilt_FavoriteToolsFragment<FragmentFavoriteToolsBinding>(R.layout.fragment_favorite_tools) {

    /**
     * Scoped to this fragment, so its state is cleared when the fragment is destroyed.
     */
    private val favoriteToolsViewModel by viewModels<FavoriteToolsViewModel>()
    /**
     * Activity-scoped, so a shortcut set here can be read by other fragments in the same activity.
     */
    private val toolbarOptionsViewModel by activityViewModels<ToolbarOptionsViewModel>()

    /**
     * Created in initAdapter, which must run before initRecyclerView and setupObservers read it.
     */
    private lateinit var favoriteToolsAdapter: FavoriteToolsAdapter

    /**
     * Assigned in initRecyclerView but not attached there; setupObservers attaches it only while
     * edit mode is on.
     */
    private lateinit var itemTouchHelper: ItemTouchHelper

    /**
     * Public and never assigned in this class, so it must be set from outside before the first
     * long click reads it.
     */
    lateinit var vibrator: Vibrator

    /**
     * For a 1080 px wide screen with 16 px spacing, imageSize is (1080 − 5 × 16) / 4 = 250 px,
     * which allows one gap on each outer side and three between the columns.
     */
    private fun initAdapter() {
        val anim = AnimationUtils.loadAnimation(requireContext(), R.anim.shaking_anim)
        // Icons fill a column of the four-column grid less its spacing.
        val imageSize = ((resources.displayMetrics.widthPixels - resources.getDimension(R.dimen.side_padding_large) * 5) / 4).toInt()
        favoriteToolsAdapter = FavoriteToolsAdapter(
            imageSize,
            anim,
            ::onShortcutClick,
            ::onShortcutLongClick,
        )
    }

    /**
     * The layout must give the RecyclerView a GridLayoutManager, otherwise the cast below throws.
     */
    private fun initRecyclerView() {
        binding.favoriteToolsRecyclerView.apply {
            adapter = favoriteToolsAdapter
            itemTouchHelper = ItemTouchHelper(itemTouchCallback)
            itemAnimator = FavoriteToolsItemAnimator()
            (layoutManager as GridLayoutManager).spanSizeLookup =
                object : GridLayoutManager.SpanSizeLookup() {
                    override fun getSpanSize(position: Int): Int {
                        // items of view type 2 span all four columns
                        return when (favoriteToolsAdapter.getItemViewType(position)) {
                            2 -> 4
                            else -> 1
                        }
                    }
                }
            // The column count of 4 matches the span count, and the RTL flag lets the decoration
            // mirror its spacing.
            addItemDecoration(
                SpacingItemDecoration(
                    4,
                    resources.getDimensionPixelSize(R.dimen.side_padding_large),
                    resources.configuration.layoutDirection == View.LAYOUT_DIRECTION_RTL
                )
            )
        }
    }

    /**
     * In edit mode the item is removed from the adapter only, and it is saved later through the
     * dismiss event. IllegalArgumentException (no matching deep link) and
     * ActivityNotFoundException (no app for the URL) are logged only.
     */
    private fun onShortcutClick(
        shortcutModel: MenuBuilderShortcutLocalizedModel,
        position: Int,
        editMode: Boolean
    ) {
        if (editMode) {
            favoriteToolsAdapter.onItemRemove(position)
        } else {
            try {
                ActivityUtils.hideKeyboard(requireActivity())
                // The shortcut is stored before the branch, so the shared view model also holds it
                // when the login screen is shown first.
                toolbarOptionsViewModel.setShortcut(shortcutModel)
                // A null loginRequired counts as not required.
                if (shortcutModel.loginRequired == true && !favoriteToolsViewModel.isUserLoggedIn) {
                    findNavController().navigate(
                        NavGraphDirections.actionGlobalAuthenticationNavGraph().apply {
                            setTitle(shortcutModel.title)
                            setReturnResult(true)
                        }
                    )
                } else {
                    openShortcut(shortcutModel)
                }
            } catch (e: IllegalArgumentException) {
                Timber.e(e)
            } catch (e: ActivityNotFoundException) {
                Timber.e(e)
            }
        }
    }

    /**
     * Gives a 50 ms buzz. On API 26 and above it uses VibrationEffect, and on older versions it
     * uses the deprecated duration overload.
     */
    private fun onShortcutLongClick() {
        val v = vibrator
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            v.vibrate(VibrationEffect.createOneShot(50, VibrationEffect.DEFAULT_AMPLITUDE))
        } else {
            @Suppress("DEPRECATION")
            v.vibrate(50)
        }
    }

    /**
     * Dragging is allowed in all four directions, and the swipe flags of 0 disable swiping.
     */
    private val itemTouchCallback = object : ItemTouchHelper.SimpleCallback(
        ItemTouchHelper.UP
            .or(ItemTouchHelper.DOWN)
            .or(ItemTouchHelper.START)
            .or(ItemTouchHelper.END),
        0
    ) {
        override fun getMovementFlags(
            recyclerView: RecyclerView,
            viewHolder: RecyclerView.ViewHolder
        ): Int {
            // Dividers return no movement flags, so they can never be picked up.
            return if (viewHolder is FavoriteToolsAdapter.DividerViewHolder) {
                0
            } else {
                super.getMovementFlags(recyclerView, viewHolder)
            }
        }

        override fun canDropOver(
            recyclerView: RecyclerView,
            current: RecyclerView.ViewHolder,
            target: RecyclerView.ViewHolder
        ): Boolean {
            // An item can be dropped only onto one of the same view type, so a tool cannot take a
            // divider's place.
            return current.itemViewType == target.itemViewType
        }

        override fun onMove(
            recyclerView: RecyclerView,
            viewHolder: RecyclerView.ViewHolder,
            target: RecyclerView.ViewHolder
        ): Boolean {
            // This is called each time the dragged item passes a new target. Returning true tells
            // ItemTouchHelper that the adapter has moved it.
            favoriteToolsAdapter.onItemMove(
                viewHolder.bindingAdapterPosition,
                target.bindingAdapterPosition
            )
            return true
        }

        override fun onSwiped(viewHolder: RecyclerView.ViewHolder, direction: Int) {
            // no-op
        }
    }

    private fun setupObservers() {
        // Each emission replaces the adapter's items, which discards any unsaved reorder or
        // removal.
        favoriteToolsViewModel.getFavoriteTools().observe(viewLifecycleOwner) {
            favoriteToolsAdapter.resetItems(it)
        }
        // Attaching to null detaches the helper, so dragging stops when edit mode ends.
        favoriteToolsViewModel.getEditMode().observe(viewLifecycleOwner) { editMode ->
            favoriteToolsAdapter.goToEditMode(editMode)
            if (editMode) {
                itemTouchHelper.attachToRecyclerView(binding.favoriteToolsRecyclerView)
            } else {
                itemTouchHelper.attachToRecyclerView(null)
            }
        }
        // Hands the adapter's current list, with its moves and removals, to the view model to be
        // saved.
        favoriteToolsViewModel.getDismissEvent.observe(viewLifecycleOwner, EventObserver {
            favoriteToolsViewModel.resetFavoriteTools(favoriteToolsAdapter.favoriteTools)
        })
        favoriteToolsViewModel.getLoadErrorEvent.observe(viewLifecycleOwner, EventObserver {
            DialogUtils.showGeneralErrorMessageDialog(it, requireContext(), childFragmentManager)
        })
        favoriteToolsViewModel.getResetErrorEvent.observe(viewLifecycleOwner, EventObserver {
            DialogUtils.showGeneralErrorMessageDialog(it, requireContext(), childFragmentManager)
        })
    }

    private fun openShortcut(shortcutModel: MenuBuilderShortcutLocalizedModel) {
        // Internal URLs go through in-app navigation by deep link, and all other URLs go to an
        // external activity through ACTION_VIEW.
        if (UrlUtils.isInternalUrl(shortcutModel.url)) {
            findNavController().navigate(Uri.parse(shortcutModel.url))
        } else {
            startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(shortcutModel.url)))
        }
        // This is reached only if the navigation above did not throw, so failed opens are not
        // recorded.
        favoriteToolsViewModel.onShortcutClick(shortcutModel.uniqueName)
    }

    override fun onDestroyView() {
        // Clears the adapter, which outlives the view as a fragment field, so the RecyclerView
        // does not stay attached to it.
        binding.favoriteToolsRecyclerView.adapter = null
        super.onDestroyView()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.apply {
            // binding variable id of the view model
            setVariable(14, favoriteToolsViewModel)
            lifecycleOwner = viewLifecycleOwner
            executePendingBindings()
        }
        // The adapter must exist before initRecyclerView sets it and before the observers call
        // into it.
        initAdapter()
        initRecyclerView()
        setupObservers()
    }

    companion object

}
