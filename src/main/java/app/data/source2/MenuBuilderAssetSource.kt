/*
 * Loads a menu-builder page definition from a JSON asset. The asset is chosen by page type and
 * sits under a folder named after the current language. getMenuPage maps each type to a file name,
 * and loadAsset reads that file and parses it with Moshi, so OnboardingPreferences must hold a
 * language before a page is requested.
 */
package app.data.source2

import android.content.res.AssetManager
import app.data.source.MenuBuilderPageDataSource
import app.data.source.OnboardingPreferences
import app.util.StreamReader
import com.app.tlbx.domain.model.menubuilder.MenuBuilderPageModel
import com.app.tlbx.domain.model.menubuilder.MenuBuilderPageType
import com.squareup.moshi.Moshi

class MenuBuilderAssetSource(
    private val prefLanguageDataSource: OnboardingPreferences,
    private val assetManager: AssetManager,
    private val moshi: Moshi,
) : MenuBuilderPageDataSource {

    private fun loadAsset(assetName: String): MenuBuilderPageModel? {
        // The language becomes the folder prefix: a language of "en" with HOME opens
        // "en/home.json". A missing file makes AssetManager.open throw IOException.
        val language = prefLanguageDataSource.getLanguage()
        val samplePageJsonString: String =
            StreamReader.readString(assetManager.open("$language/$assetName"))
        // The !! throws NullPointerException when the JSON parses to null, so loadAsset never
        // returns null despite its nullable type.
        return moshi.adapter(MenuBuilderPageModel::class.java)
            .fromJson(samplePageJsonString)!!
    }

    override fun getMenuPage(pageType: MenuBuilderPageType): MenuBuilderPageModel {
        // The when covers every MenuBuilderPageType as an expression, so adding a type needs a new
        // branch here.
        return when (pageType) {
            MenuBuilderPageType.GAME -> {
                loadAsset("game.json")
            }

            MenuBuilderPageType.HOME -> {
                loadAsset("home.json")
            }

            MenuBuilderPageType.SEARCH -> {
                loadAsset("search.json")
            }

            // FINANCE reads payment.json, the only case whose file name differs from the type
            // name.
            MenuBuilderPageType.FINANCE -> {
                loadAsset("payment.json")
            }

            MenuBuilderPageType.AROUND_ME -> {
                loadAsset("around_me.json")
            }

            MenuBuilderPageType.TOOLS -> {
                loadAsset("tools.json")
            }

            MenuBuilderPageType.VIDEO -> {
                loadAsset("video.json")
            }
        } ?: throw IllegalArgumentException(
            "menu builder asset files may have incorrect data"
        )
    }
}
