/*
 * Turns a page's widget list into rows. Each widget's type ordinal is its view type;
 * onCreateViewHolder maps that ordinal back to the type and builds the matching holder, and
 * onBindViewHolder hands the widget at that position to the holder's bind. Callbacks, the
 * lifecycle owner and the view models are taken once in the constructor and passed to the holders
 * that need them, so every holder of a type on the page shares the same instances. Compose-based
 * types get a new ComposeView and a lambda that receives the widget; types with no branch get a
 * blank holder.
 */
package com.app.tlbx.ui.main.menubuilder

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.activity.ComponentActivity
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.LiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.findNavController
import androidx.recyclerview.widget.RecyclerView
import app.ad.model.Ad
import app.ad.model.AdRequest
import com.app.tlbx.databinding.BannerSwiperWidgetBinding
import com.app.tlbx.databinding.CampaignsWidgetBinding
import com.app.tlbx.databinding.DiscountsWidgetBinding
import com.app.tlbx.databinding.MissionWidgetBinding
import com.app.tlbx.databinding.FavoriteWidgetBinding
import com.app.tlbx.databinding.HorizontalGridWidgetBinding
import com.app.tlbx.databinding.HorizontalRectangleWidgetBinding
import com.app.tlbx.databinding.HorizontalWidgetBinding
import com.app.tlbx.databinding.ShortcutSwiperBinding
import com.app.tlbx.databinding.SliderWidgetBinding
import com.app.tlbx.databinding.SwiperWidgetBinding
import com.app.tlbx.databinding.VerticalRectangleWidgetBinding
import com.app.tlbx.databinding.VerticalWidgetBinding
import com.app.tlbx.databinding.ToolsWidgetBinding
import com.app.tlbx.domain.model.menubuilder.MenuBuilderShortcutLocalizedModel
import com.app.tlbx.domain.model.menubuilder.MenuBuilderWidgetLocalizedModel
import com.app.tlbx.domain.model.menubuilder.MenuBuilderWidgetType
import com.app.tlbx.ui.main.menubuilder.adaptermenubuilder.widget.BannerSwiperWidgetViewHolder
import com.app.tlbx.ui.main.menubuilder.adaptermenubuilder.widget.CampaignsWidget
import com.app.tlbx.ui.main.menubuilder.adaptermenubuilder.widget.DiscountsWidget
import com.app.tlbx.ui.main.menubuilder.adaptermenubuilder.widget.MissionWidget
import com.app.tlbx.ui.main.menubuilder.adaptermenubuilder.widget.FavoriteWidgetViewHolder
import com.app.tlbx.ui.main.menubuilder.adaptermenubuilder.widget.HorizontalCategoryWidgetViewHolder
import com.app.tlbx.ui.main.menubuilder.adaptermenubuilder.widget.HorizontalRectangleWidget
import com.app.tlbx.ui.main.menubuilder.adaptermenubuilder.widget.HorizontalSquareWidgetViewHolder
import com.app.tlbx.ui.main.menubuilder.adaptermenubuilder.widget.HorizontalWidgetViewHolder
import com.app.tlbx.ui.main.menubuilder.adaptermenubuilder.widget.ShortcutSwiperViewHolder
import com.app.tlbx.ui.main.menubuilder.adaptermenubuilder.widget.SliderWidgetViewHolder
import com.app.tlbx.ui.main.menubuilder.adaptermenubuilder.widget.SquareShortcutSwiperViewHolder
import com.app.tlbx.ui.main.menubuilder.adaptermenubuilder.widget.SwiperWidgetViewHolder
import com.app.tlbx.ui.main.menubuilder.adaptermenubuilder.widget.VerticalRectangleWidget
import com.app.tlbx.ui.main.menubuilder.adaptermenubuilder.widget.VerticalWidgetViewHolder
import com.app.tlbx.ui.main.menubuilder.adaptermenubuilder.widget.ToolsWidgetViewHolder
import com.app.tlbx.ui.main.menubuilder.adaptermenubuilder.widget.WidgetViewHolder
import com.app.tlbx.ui.main.menubuilder.adaptermenubuilder.widget.swiper.SwiperWidgetViewModel
import com.app.tlbx.ui.tools.multimedia.videogardi.player.PlayerViewModel

/**
 * The widgets of a menu-builder page, one holder per widget by its type (MenuBuilderFragment calls
 * its constructor and setItems). The Favourite, Tools,
 * Vertical, Horizontal, HorizontalSquare, HorizontalCategory, VerticalRectangle, HorizontalRectangle,
 * BannerSlider, BannerSwiper, ShortcutSwiper, SquareShortcutSwiper and Swiper widgets get their
 * holders, and so do the club's Campaigns, Discounts and Mission widgets; the other widget types'
 * holders need parts not in the build (ads, ...), so they get an empty holder until those parts come
 * in. The ad callbacks and the page id are kept for those holders.
 */
class MenuBuilderAdapter(
    private val onShortcutClick: (MenuBuilderShortcutLocalizedModel, Long) -> Unit,
    private val onShowMoreClick: (MenuBuilderWidgetLocalizedModel) -> Unit,
    private val onAdRequested: (AdRequest) -> LiveData<Ad>,
    private val onAdSeen: (Ad, AdRequest) -> Unit,
    private val onAdClicked: (Ad, AdRequest) -> Unit,
    private val favoriteWidgetViewModel: MenuBuilderFavoriteWidgetViewModel,
    private val lifecycleOwner: LifecycleOwner,
    private val swiperWidgetViewModel: SwiperWidgetViewModel,
    private val playerViewModel: PlayerViewModel,
    private val pageId: Long,
) : RecyclerView.Adapter<WidgetViewHolder>() {

    /**
     * Starts empty, so a page shows no rows until setItems is called.
     */
    private var items: List<MenuBuilderWidgetLocalizedModel> = emptyList()

    /**
     * After this call the recycler may reuse existing holders for positions whose view type is
     * unchanged and create new ones for the rest.
     */
    fun setItems(widgets: List<MenuBuilderWidgetLocalizedModel>) {
        // The whole list is replaced and every row is rebound; with no diffing, a call with equal
        // contents still redraws each holder.
        items = widgets
        notifyDataSetChanged()
    }

    override fun getItemCount(): Int = items.size

    /**
     * The view type is the widget type's ordinal: a widget whose type is the fifth declared entry
     * gets view type 4, so the recycler pools and reuses holders per widget type.
     */
    override fun getItemViewType(position: Int): Int = items[position].uniqueName.ordinal

    /**
     * One LayoutInflater from the list's context serves all binding-based branches; Compose
     * branches build their ComposeView from the same context.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): WidgetViewHolder {
        val inflater = LayoutInflater.from(parent.context)
        // entries[viewType] undoes getItemViewType: view type 4 yields the fifth declared entry
        // again, and the when then picks that type's holder.
        return when (MenuBuilderWidgetType.entries[viewType]) {
            // The favourites holder takes the lifecycle owner first, plus the shared
            // favourite-widget view model, so every favourites widget on the page observes one
            // view model.
            MenuBuilderWidgetType.Favorite -> FavoriteWidgetViewHolder(
                lifecycleOwner,
                FavoriteWidgetBinding.inflate(inflater, parent, false),
                favoriteWidgetViewModel,
                onShortcutClick,
                onShowMoreClick,
            )
            // The plain list holders from here on take only their own inflated binding and the two
            // click callbacks: a shortcut tap, which passes the shortcut and a Long, and a
            // show-more tap, which passes the widget.
            MenuBuilderWidgetType.Tools -> ToolsWidgetViewHolder(
                ToolsWidgetBinding.inflate(inflater, parent, false),
                onShortcutClick,
                onShowMoreClick,
            )
            MenuBuilderWidgetType.Horizontal -> HorizontalWidgetViewHolder(
                HorizontalWidgetBinding.inflate(inflater, parent, false),
                onShortcutClick,
                onShowMoreClick,
            )
            // HorizontalSquare and HorizontalCategory inflate the same grid layout and differ only
            // in the holder that fills it.
            MenuBuilderWidgetType.HorizontalSquare -> HorizontalSquareWidgetViewHolder(
                HorizontalGridWidgetBinding.inflate(inflater, parent, false),
                onShortcutClick,
                onShowMoreClick,
            )
            MenuBuilderWidgetType.HorizontalCategory -> HorizontalCategoryWidgetViewHolder(
                HorizontalGridWidgetBinding.inflate(inflater, parent, false),
                onShortcutClick,
                onShowMoreClick,
            )
            MenuBuilderWidgetType.VerticalRectangle -> VerticalRectangleWidget(
                VerticalRectangleWidgetBinding.inflate(inflater, parent, false),
                onShortcutClick,
                onShowMoreClick,
            )
            // Vertical widgets use their own layout and holder, both different from
            // VerticalRectangle above.
            MenuBuilderWidgetType.Vertical -> VerticalWidgetViewHolder(
                VerticalWidgetBinding.inflate(inflater, parent, false),
                onShortcutClick,
                onShowMoreClick,
            )
            // Unlike the list holders above, the slider also receives the lifecycle owner, as its
            // last argument.
            MenuBuilderWidgetType.BannerSlider -> SliderWidgetViewHolder(
                SliderWidgetBinding.inflate(inflater, parent, false),
                onShortcutClick,
                onShowMoreClick,
                lifecycleOwner,
            )
            // the exchange-rate widget: its view model from the page's fragment, as the fragment's others
            MenuBuilderWidgetType.ExchangeRate -> com.app.tlbx.ui.main.menubuilder.adaptermenubuilder.widget.exchangerate.ExchangeRateWidgetViewHolder(
                android.widget.LinearLayout(parent.context),
                lifecycleOwner,
                androidx.lifecycle.ViewModelProvider(androidx.fragment.app.FragmentManager.findFragment<androidx.fragment.app.Fragment>(parent))[
                    com.app.tlbx.ui.main.menubuilder.adaptermenubuilder.widget.exchangerate.ExchangeRateWidgetViewModel::class.java],
                onShortcutClick,
            )
            // Horizontal rectangles inflate the layout that SquareShortcutSwiper also inflates
            // below.
            MenuBuilderWidgetType.HorizontalRectangle -> HorizontalRectangleWidget(
                HorizontalRectangleWidgetBinding.inflate(inflater, parent, false),
                onShortcutClick,
                onShowMoreClick,
            )
            MenuBuilderWidgetType.ShortcutSwiper -> ShortcutSwiperViewHolder(
                ShortcutSwiperBinding.inflate(inflater, parent, false),
                onShortcutClick,
                onShowMoreClick,
            )
            // The square shortcut swiper inflates the horizontal rectangle layout rather than the
            // shortcut swiper's, with a holder of its own.
            MenuBuilderWidgetType.SquareShortcutSwiper -> SquareShortcutSwiperViewHolder(
                HorizontalRectangleWidgetBinding.inflate(inflater, parent, false),
                onShortcutClick,
                onShowMoreClick,
            )
            // Banner swipers get no lifecycle owner, unlike the slider above.
            MenuBuilderWidgetType.BannerSwiper -> BannerSwiperWidgetViewHolder(
                BannerSwiperWidgetBinding.inflate(inflater, parent, false),
                onShortcutClick,
                onShowMoreClick,
            )
            // Every Swiper holder on the page gets the same swiper and player view models passed
            // to this adapter, so any state in those view models is shared among them.
            MenuBuilderWidgetType.Swiper -> SwiperWidgetViewHolder(
                SwiperWidgetBinding.inflate(inflater, parent, false),
                onShortcutClick,
                onShowMoreClick,
                lifecycleOwner,
                swiperWidgetViewModel,
                playerViewModel,
            )
            // the club's widgets: their view models are the activity's, shared by the pages; a tap
            // opens the club's link for the item
            MenuBuilderWidgetType.Campaigns -> CampaignsWidget(
                CampaignsWidgetBinding.inflate(inflater, parent, false),
                { activityViewModel(parent) },
                lifecycleOwner,
                { parent.findNavController().navigate(it) },
                onShowMoreClick,
            )
            // As with Campaigns, the view model arrives as a lambda, so activityViewModel runs
            // only when the holder calls it, and the nav controller is looked up from the list
            // view at tap time rather than now.
            MenuBuilderWidgetType.Discounts -> DiscountsWidget(
                DiscountsWidgetBinding.inflate(inflater, parent, false),
                { activityViewModel(parent) },
                lifecycleOwner,
                { parent.findNavController().navigate(it) },
                onShowMoreClick,
            )
            // Mission takes the show-more callback before the navigation lambda, the reverse of
            // Campaigns and Discounts, so its arguments must follow its own constructor's order.
            MenuBuilderWidgetType.Mission -> MissionWidget(
                MissionWidgetBinding.inflate(inflater, parent, false),
                { activityViewModel(parent) },
                lifecycleOwner,
                onShowMoreClick,
                { parent.findNavController().navigate(it) },
            )
            // the ad widget: the page's ad for the widget, through the ad callbacks
            MenuBuilderWidgetType.Advertisement -> com.app.tlbx.ui.main.menubuilder.adaptermenubuilder.widget.AdWidget(
                lifecycleOwner,
                com.app.tlbx.databinding.AdWidgetBinding.inflate(inflater, parent, false),
                pageId,
                onAdRequested,
                onAdSeen,
                onAdClicked,
            )
            // the game part's widget: a Compose widget; its links open through the navigation graph
            MenuBuilderWidgetType.Game -> com.app.tlbx.ui.main.menubuilder.adaptermenubuilder.widget.ComposeWidgetViewHolder(
                androidx.compose.ui.platform.ComposeView(parent.context),
            ) { widget ->
                com.app.tlbx.ui.main.menubuilder.compose.widget.GameWidget(
                    widget,
                    onUriChanged = { parent.findNavController().navigate(it) },
                    onModelSelected = onShortcutClick,
                    fragment = androidx.fragment.app.FragmentManager.findFragment(parent),
                )
            }
            // the store part's basket-and-orders widget: its links open through the navigation graph
            MenuBuilderWidgetType.BasketOrder -> com.app.tlbx.ui.main.menubuilder.adaptermenubuilder.widget.ComposeWidgetViewHolder(
                androidx.compose.ui.platform.ComposeView(parent.context),
            ) { widget ->
                com.app.tlbx.ui.main.menubuilder.compose.widget.BasketOrderWidget(
                    widget,
                    onDeepLinkRequested = { parent.findNavController().navigate(it) },
                    fragment = androidx.fragment.app.FragmentManager.findFragment(parent),
                )
            }
            // the store part's products widget
            MenuBuilderWidgetType.Store -> com.app.tlbx.ui.main.menubuilder.adaptermenubuilder.widget.ComposeWidgetViewHolder(
                androidx.compose.ui.platform.ComposeView(parent.context),
            ) { widget ->
                com.app.tlbx.ui.main.menubuilder.compose.widget.StoreWidget(
                    widget,
                    liveWidgetItem = { parent.findNavController().navigate(it) },
                    clickShortcut = onShortcutClick,
                    fragment = androidx.fragment.app.FragmentManager.findFragment(parent),
                )
            }
            // the game part's leagues widget
            MenuBuilderWidgetType.GameLeague -> com.app.tlbx.ui.main.menubuilder.adaptermenubuilder.widget.ComposeWidgetViewHolder(
                androidx.compose.ui.platform.ComposeView(parent.context),
            ) { widget ->
                com.app.tlbx.ui.main.menubuilder.compose.widget.GameLeagueWidget(
                    widget,
                    onUriClick = { parent.findNavController().navigate(it) },
                    fragment = androidx.fragment.app.FragmentManager.findFragment(parent),
                )
            }
            // the video part's widgets: the short videos and four links; a row of catalogue titles; the genres
            MenuBuilderWidgetType.RalnonorCategory -> com.app.tlbx.ui.main.menubuilder.adaptermenubuilder.widget.ComposeWidgetViewHolder(
                androidx.compose.ui.platform.ComposeView(parent.context),
            ) { widget ->
                com.app.tlbx.ui.main.menubuilder.compose.widget.RalnonorCategoryWidget(
                    widget,
                    onUriReceived = { parent.findNavController().navigate(it) },
                    onShortcutSelected = onShortcutClick,
                    fragment = androidx.fragment.app.FragmentManager.findFragment(parent),
                )
            }
            // This Compose widget gets no navigation lambda: its taps go straight to the shortcut
            // and show-more callbacks, as with RalnonorGenre and the two RalnonorBanners types.
            MenuBuilderWidgetType.RalnonorMoviesHorizontal -> com.app.tlbx.ui.main.menubuilder.adaptermenubuilder.widget.ComposeWidgetViewHolder(
                androidx.compose.ui.platform.ComposeView(parent.context),
            ) { widget ->
                com.app.tlbx.ui.main.menubuilder.compose.widget.RalnonorMoviesHorizontalWidget(
                    widget,
                    onShortcutClick = onShortcutClick,
                    onWidgetClick = onShowMoreClick,
                    fragment = androidx.fragment.app.FragmentManager.findFragment(parent),
                )
            }
            // Named arguments bind the callbacks, since each Compose widget names its parameters
            // differently, here onShortcutAction and onWidgetAction.
            MenuBuilderWidgetType.RalnonorGenre -> com.app.tlbx.ui.main.menubuilder.adaptermenubuilder.widget.ComposeWidgetViewHolder(
                androidx.compose.ui.platform.ComposeView(parent.context),
            ) { widget ->
                com.app.tlbx.ui.main.menubuilder.compose.widget.RalnonorGenreWidget(
                    widget,
                    onShortcutAction = onShortcutClick,
                    onWidgetAction = onShowMoreClick,
                    fragment = androidx.fragment.app.FragmentManager.findFragment(parent),
                )
            }
            // the video tab's banner widgets: a row of banners and a paging banner of catalogue titles
            MenuBuilderWidgetType.RalnonorBannersHorizontal -> com.app.tlbx.ui.main.menubuilder.adaptermenubuilder.widget.ComposeWidgetViewHolder(
                androidx.compose.ui.platform.ComposeView(parent.context),
            ) { widget ->
                com.app.tlbx.ui.main.menubuilder.compose.widget.RalnonorBannersHorizontalWidget(
                    widget,
                    onShortcutClick = onShortcutClick,
                    onWidgetClick = onShowMoreClick,
                    fragment = androidx.fragment.app.FragmentManager.findFragment(parent),
                )
            }
            // FragmentManager.findFragment walks up from the list view to the fragment that hosts
            // it; each Compose widget here except GameTopPlayer receives that fragment.
            MenuBuilderWidgetType.RalnonorBannersPager -> com.app.tlbx.ui.main.menubuilder.adaptermenubuilder.widget.ComposeWidgetViewHolder(
                androidx.compose.ui.platform.ComposeView(parent.context),
            ) { widget ->
                com.app.tlbx.ui.main.menubuilder.compose.widget.RalnonorBannersPagerWidget(
                    widget,
                    onShortcutSelected = onShortcutClick,
                    onWidgetSelected = onShowMoreClick,
                    fragment = androidx.fragment.app.FragmentManager.findFragment(parent),
                )
            }
            // the game part's vertical leagues and top players widgets
            MenuBuilderWidgetType.GameLeagueVertical -> com.app.tlbx.ui.main.menubuilder.adaptermenubuilder.widget.ComposeWidgetViewHolder(
                androidx.compose.ui.platform.ComposeView(parent.context),
            ) { widget ->
                com.app.tlbx.ui.main.menubuilder.compose.widget.GameLeagueVerticalWidget(
                    widget,
                    onLeagueClick = { parent.findNavController().navigate(it) },
                    fragment = androidx.fragment.app.FragmentManager.findFragment(parent),
                )
            }
            // Top players get only the widget and a navigation lambda: no fragment and no shortcut
            // callback.
            MenuBuilderWidgetType.GameTopPlayer -> com.app.tlbx.ui.main.menubuilder.adaptermenubuilder.widget.ComposeWidgetViewHolder(
                androidx.compose.ui.platform.ComposeView(parent.context),
            ) { widget ->
                com.app.tlbx.ui.main.menubuilder.compose.widget.GameTopPlayerWidget(
                    widget,
                    onClick = { parent.findNavController().navigate(it) },
                )
            }
            // the game part's status widget: the user's diamonds, or the login
            MenuBuilderWidgetType.GameStatus -> com.app.tlbx.ui.main.menubuilder.adaptermenubuilder.widget.ComposeWidgetViewHolder(
                androidx.compose.ui.platform.ComposeView(parent.context),
            ) {
                // The status widget ignores the widget model the lambda receives and is built from
                // the fragment and a navigation callback alone.
                com.app.tlbx.ui.main.menubuilder.compose.widget.GameStatusWidget(
                    fragment = androidx.fragment.app.FragmentManager.findFragment(parent),
                    onDeepLinkRequested = { parent.findNavController().navigate(it) },
                )
            }
            // the store part's categories widget: a category opens the store's list of its products
            MenuBuilderWidgetType.StoreCategory -> com.app.tlbx.ui.main.menubuilder.adaptermenubuilder.widget.ComposeWidgetViewHolder(
                androidx.compose.ui.platform.ComposeView(parent.context),
            ) { widget ->
                com.app.tlbx.ui.main.menubuilder.compose.widget.StoreCategoryWidget(
                    widget,
                    onUriChanged = { parent.findNavController().navigate(it) },
                    onShortcutSelected = onShortcutClick,
                    fragment = androidx.fragment.app.FragmentManager.findFragment(parent),
                )
            }
            // the AI box's home widget: a bot's card opens its chat through the navigation graph
            MenuBuilderWidgetType.AiBox -> com.app.tlbx.ui.main.menubuilder.adaptermenubuilder.widget.ComposeWidgetViewHolder(
                androidx.compose.ui.platform.ComposeView(parent.context),
            ) { widget ->
                com.app.tlbx.ui.main.menubuilder.compose.widget.AiBoxWidget(
                    widget,
                    onUri = { parent.findNavController().navigate(it) },
                    fragment = androidx.fragment.app.FragmentManager.findFragment(parent),
                    onModel = onShowMoreClick,
                )
            }
            else -> object : WidgetViewHolder(View(parent.context)) {}
        }
    }

    /** The hosting activity's view model of this type (read when a club widget binds). */
    private inline fun <reified VM : ViewModel> activityViewModel(view: View): VM =
        ViewModelProvider(dagger.hilt.android.internal.managers.FragmentComponentManager.findActivity(view.context) as ComponentActivity)[VM::class.java]

    override fun onBindViewHolder(holder: WidgetViewHolder, position: Int) {
        // Each holder, the blank fallback included, gets bind with the widget at its position;
        // since holders are chosen by view type, the widget's type always matches the holder built
        // for it.
        holder.bind(items[position])
    }
}
