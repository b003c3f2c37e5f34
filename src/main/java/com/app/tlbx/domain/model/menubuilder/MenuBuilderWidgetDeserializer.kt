package com.app.tlbx.domain.model.menubuilder

import com.google.gson.Gson
import com.google.gson.JsonDeserializationContext
import com.google.gson.JsonDeserializer
import com.google.gson.JsonElement

import java.lang.reflect.Type

/**
 * The Gson passed in must not have this deserializer registered for MenuBuilderWidgetModel, or the
 * first fromJson call would recurse back into deserialize.
 */
class MenuBuilderWidgetDeserializer(private val gson: Gson) :
    JsonDeserializer<MenuBuilderWidgetModel> {
    override fun deserialize(
        json: JsonElement?,
        typeOfT: Type?,
        context: JsonDeserializationContext?
    ): MenuBuilderWidgetModel {
        try {

            if (json == null) {
                throw IllegalArgumentException("json cannot be null")
            }
            // The first pass reads the base fields, chiefly uniqueName (the type), which picks the concrete class
            // for schema_data below.
            val menuBuilderWidgetModel =
                gson.fromJson(json, MenuBuilderWidgetModel::class.java)

            // asJsonObject throws when the JSON is not an object; a missing schema_data key gives
            // null here.
            val element = json
                .asJsonObject
                .get("schema_data")

            // The when has no else branch, so adding a MenuBuilderWidgetType value fails
            // compilation here until it is mapped to a schema class.
            val schemaData = when (menuBuilderWidgetModel.uniqueName) {
                MenuBuilderWidgetType.Vertical -> {
                    // The cast makes the when's common type MenuBuilderSchemaData instead of
                    // letting the compiler infer it from the branches.
                    gson.fromJson(
                        element,
                        MenuBuilderSchemaData.MenuBuilderSchemaDataVertical::class.java
                    ) as MenuBuilderSchemaData
                }

                // Several widget types share the Horizontal schema shape; only the type decides
                // which class reads schema_data.
                MenuBuilderWidgetType.Horizontal -> {
                    gson.fromJson(
                        element,
                        MenuBuilderSchemaData.MenuBuilderSchemaDataHorizontal::class.java
                    )
                }

                MenuBuilderWidgetType.HorizontalSquare -> {
                    gson.fromJson(
                        element,
                        MenuBuilderSchemaData.MenuBuilderSchemaDataHorizontal::class.java
                    )
                }

                MenuBuilderWidgetType.VerticalRectangle -> {
                    gson.fromJson(
                        element,
                        MenuBuilderSchemaData.MenuBuilderSchemaDataHorizontal::class.java
                    )
                }

                MenuBuilderWidgetType.HorizontalRectangle -> {
                    gson.fromJson(
                        element,
                        MenuBuilderSchemaData.MenuBuilderSchemaDataHorizontal::class.java
                    )
                }

                MenuBuilderWidgetType.BannerSlider -> {
                    gson.fromJson(
                        element,
                        MenuBuilderSchemaData.MenuBuilderSchemaDataBannerSlider::class.java
                    )
                }

                MenuBuilderWidgetType.BannerSwiper -> {
                    gson.fromJson(
                        element,
                        MenuBuilderSchemaData.MenuBuilderSchemaDataBannerSlider::class.java
                    )
                }

                MenuBuilderWidgetType.ShortcutSwiper -> {
                    gson.fromJson(
                        element,
                        MenuBuilderSchemaData.MenuBuilderSchemaDataHorizontal::class.java
                    )
                }
                MenuBuilderWidgetType.SquareShortcutSwiper -> {
                    gson.fromJson(
                        element,
                        MenuBuilderSchemaData.MenuBuilderSchemaDataHorizontal::class.java
                    )
                }
                MenuBuilderWidgetType.Swiper -> {
                    gson.fromJson(
                        element,
                        MenuBuilderSchemaData.MenuBuilderSchemaDataSwiper::class.java
                    )
                }
                MenuBuilderWidgetType.HorizontalCategory -> {
                    gson.fromJson(
                        element,
                        MenuBuilderSchemaData.MenuBuilderSchemaDataHorizontal::class.java
                    )
                }

                MenuBuilderWidgetType.Favorite -> {
                    gson.fromJson(
                        element,
                        MenuBuilderSchemaData.MenuBuilderSchemaDataFavorite::class.java
                    )
                }

                MenuBuilderWidgetType.Tools -> {
                    gson.fromJson(
                        element,
                        MenuBuilderSchemaData.MenuBuilderSchemaDataTools::class.java
                    )
                }

                MenuBuilderWidgetType.Club -> {
                    gson.fromJson(
                        element,
                        MenuBuilderSchemaData.MenuBuilderSchemaDataClub::class.java
                    )
                }

                MenuBuilderWidgetType.ExchangeRate -> {
                    gson.fromJson(
                        element,
                        MenuBuilderSchemaData.MenuBuilderSchemaDataExchangeRate::class.java
                    )
                }

                MenuBuilderWidgetType.Mission -> {
                    gson.fromJson(
                        element,
                        MenuBuilderSchemaData.MenuBuilderSchemaDataMission::class.java
                    )
                }

                MenuBuilderWidgetType.Discounts -> {
                    gson.fromJson(
                        element,
                        MenuBuilderSchemaData.MenuBuilderSchemaDataDiscounts::class.java
                    )
                }

                MenuBuilderWidgetType.Campaigns -> {
                    gson.fromJson(
                        element,
                        MenuBuilderSchemaData.MenuBuilderSchemaDataCampaign::class.java
                    )
                }

                MenuBuilderWidgetType.Message -> {
                    gson.fromJson(
                        element,
                        MenuBuilderSchemaData.MenuBuilderSchemaDataMessage::class.java
                    )
                }

                MenuBuilderWidgetType.Advertisement -> {
                    gson.fromJson(
                        element,
                        MenuBuilderSchemaData.MenuBuilderSchemaDataAdvertisement::class.java
                    )
                }

                MenuBuilderWidgetType.Game -> {
                    gson.fromJson(
                        element,
                        MenuBuilderSchemaData.MenuBuilderSchemaDataGame::class.java
                    )
                }

                MenuBuilderWidgetType.BasketOrder -> {
                    gson.fromJson(
                        element,
                        MenuBuilderSchemaData.MenuBuilderSchemaDataSwiper::class.java
                    )
                }

                MenuBuilderWidgetType.Store -> {
                    gson.fromJson(
                        element,
                        MenuBuilderSchemaData.MenuBuilderSchemaDataSwiper::class.java
                    )
                }

                MenuBuilderWidgetType.AiBox -> {
                    gson.fromJson(
                        element,
                        MenuBuilderSchemaData.MenuBuilderSchemaDataSwiper::class.java
                    )
                }

                MenuBuilderWidgetType.GameLeague, MenuBuilderWidgetType.GameLeagueVertical, MenuBuilderWidgetType.GameTopPlayer,
                MenuBuilderWidgetType.GameStatus -> {
                    gson.fromJson(
                        element,
                        MenuBuilderSchemaData.MenuBuilderSchemaDataGame::class.java
                    )
                }

                MenuBuilderWidgetType.RalnonorCategory, MenuBuilderWidgetType.RalnonorMoviesHorizontal, MenuBuilderWidgetType.RalnonorGenre -> {
                    gson.fromJson(
                        element,
                        MenuBuilderSchemaData.MenuBuilderSchemaDataSwiper::class.java
                    )
                }

                MenuBuilderWidgetType.StoreCategory -> {
                    gson.fromJson(
                        element,
                        MenuBuilderSchemaData.MenuBuilderSchemaDataSwiper::class.java
                    )
                }
            }

            // Rebuilt so schemaData holds the concrete subclass; the first pass could only use the
            // declared field type.
            return MenuBuilderWidgetModel(
                menuBuilderWidgetModel.id,
                menuBuilderWidgetModel.title,
                menuBuilderWidgetModel.uniqueName,
                menuBuilderWidgetModel.category,
                menuBuilderWidgetModel.shortcuts,
                menuBuilderWidgetModel.showMorePage,
                schemaData,
            )
        } catch (exception: Exception) {
            // Every failure, including the null check above, is rethrown as a plain Exception with
            // the raw JSON in its message, so callers cannot catch by the original type.
            throw Exception("deserialization $json failed. exception:\n$exception")
        }
    }
}
