package com.app.tlbx.domain.model.menubuilder

import android.os.Parcel
import android.os.Parcelable

/**
 * A menu widget's blueprint (blueprint_unique_name). The constants are
 * the ones MenuBuilderWidgetDeserializer maps without an else branch; the server's text for each
 * is not in the tree, so Moshi matches the constant names.
 */
enum class MenuBuilderWidgetType : Parcelable {
    Vertical, Horizontal, HorizontalSquare, VerticalRectangle, HorizontalRectangle, BannerSlider,
    BannerSwiper, ShortcutSwiper, SquareShortcutSwiper, Swiper, HorizontalCategory, Favorite,
    Tools, Club, ExchangeRate, Mission, Discounts, Campaigns, Message, Advertisement,
    // the game and store screens' Compose widgets, named as their composables; their schemas are the
    // ones the composables read
    Game, BasketOrder, Store, GameLeague,
    // the video screens' Compose widgets, named as their composables; their schema is the swiper's
    RalnonorCategory, RalnonorMoviesHorizontal, RalnonorGenre,
    GameLeagueVertical, GameTopPlayer, GameStatus,
    StoreCategory,
    // the AI box's home widget, named as its composable; its schema the swiper it reads
    AiBox,
    // the video tab's banner widgets, named as their composables; their schema is the swiper's
    RalnonorBannersHorizontal, RalnonorBannersPager;

    override fun describeContents(): Int = 0

    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeString(name)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<MenuBuilderWidgetType> = object : Parcelable.Creator<MenuBuilderWidgetType> {
            override fun createFromParcel(parcel: Parcel): MenuBuilderWidgetType = valueOf(parcel.readString()!!)

            override fun newArray(size: Int): Array<MenuBuilderWidgetType?> = arrayOfNulls(size)
        }
    }
}
