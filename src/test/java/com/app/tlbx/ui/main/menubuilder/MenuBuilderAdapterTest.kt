/*
 * Builds a MenuBuilderAdapter with no-op callbacks, view models over repositories that hold
 * nothing, and a lifecycle owner that is never started. It gives the adapter one widget per type
 * and creates a holder for each position from that position's view type. Holders are only created,
 * never bound. They are checked by class in the same order as the widgets passed to setItems.
 */
package com.app.tlbx.ui.main.menubuilder

import android.widget.FrameLayout
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.LifecycleRegistry
import androidx.test.core.app.ApplicationProvider
import app.repository.BoardVideoRepository
import app.repository.FavoriteToolsRepository
import app.repository.MenuBuilderRepository2
import com.app.tlbx.domain.model.menubuilder.MenuBuilderSchemaData
import com.app.tlbx.domain.model.menubuilder.MenuBuilderWidgetLocalizedModel
import com.app.tlbx.domain.model.menubuilder.MenuBuilderWidgetType
import com.app.tlbx.domain.usecase.GetFavoriteToolsUseCase
import com.app.tlbx.ui.main.menubuilder.adaptermenubuilder.widget.BannerSwiperWidgetViewHolder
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
import com.app.tlbx.ui.main.menubuilder.adaptermenubuilder.widget.swiper.SwiperWidgetViewModel
import com.app.tlbx.ui.tools.multimedia.videogardi.player.PlayerViewModel
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.emptyFlow
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import java.lang.reflect.Proxy

/** The page adapter's rule: which holder each widget type gets (Favourite, Tools, Vertical, the horizontal grids, VerticalRectangle, BannerSlider, the swipers, HorizontalRectangle; others an empty one). */
@RunWith(RobolectricTestRunner::class)
class MenuBuilderAdapterTest {
    // repositories that hold nothing: every Flow member is empty
    private inline fun <reified T> empty(): T = Proxy.newProxyInstance(T::class.java.classLoader, arrayOf(T::class.java)) { _, m, _ ->
        if (m.returnType == Flow::class.java) emptyFlow<Any>() else null
    } as T

    /**
     * Every widget shares id 1, an empty category and no shortcuts. Only the type and schema data
     * differ, and the type's name doubles as the title.
     */
    private fun widget(type: MenuBuilderWidgetType, data: MenuBuilderSchemaData) = MenuBuilderWidgetLocalizedModel(
        id = 1, title = type.name, uniqueName = type, category = "", shortcuts = emptyList(), showMorePage = null, schemaData = data,
    )

    @Test
    fun eachWidgetTypeGetsItsHolder() {
        val favourites = empty<FavoriteToolsRepository>()
        // createUnsafe builds a registry without the main-thread check. Nothing moves it out of
        // its initial state.
        val owner = object : LifecycleOwner { override val lifecycle = LifecycleRegistry.createUnsafe(this) }
        // The third callback throws AssertionError, so any call to it while holders are created
        // fails the test. The other callbacks do nothing.
        val adapter = MenuBuilderAdapter(
            { _, _ -> }, {}, { throw AssertionError() }, { _, _ -> }, { _, _ -> },
            MenuBuilderFavoriteWidgetViewModel(Dispatchers.Unconfined, GetFavoriteToolsUseCase(favourites, empty<MenuBuilderRepository2>()), favourites),
            owner, SwiperWidgetViewModel(empty<BoardVideoRepository>(), Dispatchers.Unconfined), PlayerViewModel(com.app.tlbx.domain.usecase.GetVideoDetailUseCase(empty<BoardVideoRepository>())), 1,
        )
        // Mission gets a Tools schema but must not get a Tools holder, which shows that the holder
        // follows the widget type, not the schema class. The eleven types after it share the
        // default schema.
        adapter.setItems(listOf(
            widget(MenuBuilderWidgetType.Favorite, MenuBuilderSchemaData.MenuBuilderSchemaDataFavorite(false, null, null, null, null, null)),
            widget(MenuBuilderWidgetType.Tools, MenuBuilderSchemaData.MenuBuilderSchemaDataTools(true, false, null, null, null, null, null)),
            widget(MenuBuilderWidgetType.Mission, MenuBuilderSchemaData.MenuBuilderSchemaDataTools(true, false, null, null, null, null, null)),
        ) + listOf(
            MenuBuilderWidgetType.Horizontal, MenuBuilderWidgetType.HorizontalSquare,
            MenuBuilderWidgetType.HorizontalCategory, MenuBuilderWidgetType.VerticalRectangle,
            MenuBuilderWidgetType.Vertical, MenuBuilderWidgetType.BannerSlider,
            MenuBuilderWidgetType.HorizontalRectangle, MenuBuilderWidgetType.ShortcutSwiper,
            MenuBuilderWidgetType.SquareShortcutSwiper, MenuBuilderWidgetType.BannerSwiper, MenuBuilderWidgetType.Swiper,
        ).map { widget(it, MenuBuilderSchemaData.MenuBuilderSchemaDataDefault()) })
        val parent = FrameLayout(ApplicationProvider.getApplicationContext())
        // Each position's getItemViewType result is fed straight to onCreateViewHolder, so the
        // check covers both methods together.
        val holders = (0 until adapter.itemCount).map { adapter.onCreateViewHolder(parent, adapter.getItemViewType(it)) }

        assertTrue(holders[0] is FavoriteWidgetViewHolder)
        assertTrue(holders[1] is ToolsWidgetViewHolder)
        // Mission is not one of the mapped types. The test only rules out the Favourite and Tools
        // holders for it.
        assertTrue(holders[2] !is FavoriteWidgetViewHolder && holders[2] !is ToolsWidgetViewHolder)
        // From here each index follows the order of the types list, starting after the three
        // widgets listed first.
        assertTrue(holders[3] is HorizontalWidgetViewHolder)
        assertTrue(holders[4] is HorizontalSquareWidgetViewHolder)
        assertTrue(holders[5] is HorizontalCategoryWidgetViewHolder)
        assertTrue(holders[6] is VerticalRectangleWidget)
        assertTrue(holders[7] is VerticalWidgetViewHolder)
        assertTrue(holders[8] is SliderWidgetViewHolder)
        assertTrue(holders[9] is HorizontalRectangleWidget)
        assertTrue(holders[10] is ShortcutSwiperViewHolder)
        assertTrue(holders[11] is SquareShortcutSwiperViewHolder)
        assertTrue(holders[12] is BannerSwiperWidgetViewHolder)
        assertTrue(holders[13] is SwiperWidgetViewHolder)
        // 3 widgets plus 11 make 14, so setItems keeps every widget, including a type with no
        // holder of its own.
        assertEquals(14, adapter.itemCount)
    }
}
