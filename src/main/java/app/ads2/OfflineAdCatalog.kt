package app.ads2

import com.app.tlbx.domain.model.ad.AdProvider
import com.app.tlbx.domain.model.ad.AdSetting
import com.app.tlbx.domain.model.ad.AdSize

// Offline ad banners bundled in the app's assets
val persianAdsPrimary = listOf(
    AdSetting(
        provider = AdProvider.BANNER,
        imageUrl = "file:///android_asset/offlineads/offline_ad_small_fa_ruler.webp",
        redirectUrl = "tlbx://ruler",
        size = AdSize.SMALL
    ),
    AdSetting(
        provider = AdProvider.BANNER,
        imageUrl = "file:///android_asset/offlineads/offline_ad_small_fa_painting.webp",
        redirectUrl = "tlbx://painting",
        size = AdSize.SMALL
    ),
    AdSetting(
        provider = AdProvider.BANNER,
        imageUrl = "file:///android_asset/offlineads/offline_ad_small_fa_hearing_test.webp",
        redirectUrl = "tlbx://hearing_test",
        size = AdSize.SMALL
    ),

    AdSetting(
        provider = AdProvider.BANNER,
        imageUrl = "file:///android_asset/offlineads/offline_ad_medium_fa_stop_watch.webp",
        redirectUrl = "tlbx://chronometer",
        size = AdSize.MEDIUM
    ),
    AdSetting(
        provider = AdProvider.BANNER,
        imageUrl = "file:///android_asset/offlineads/offline_ad_small_fa_metro.webp",
        redirectUrl = "tlbx://urban_transport?type=metro&title=مترو",
        size = AdSize.SMALL
    ),

    AdSetting(
        provider = AdProvider.BANNER,
        imageUrl = "file:///android_asset/offlineads/offline_ad_small_fa_barcode_generator.webp",
        redirectUrl = "tlbx://barcode_generator",
        size = AdSize.SMALL
    ),
    AdSetting(
        provider = AdProvider.BANNER,
        imageUrl = "file:///android_asset/offlineads/offline_ad_small_fa_blood_pressure.webp",
        redirectUrl = "tlbx://heart_beat",
        size = AdSize.SMALL
    ),
    AdSetting(
        provider = AdProvider.BANNER,
        imageUrl = "file:///android_asset/offlineads/offline_ad_small_fa_stop_watch.webp",
        redirectUrl = "tlbx://chronometer",
        size = AdSize.SMALL
    ),
    AdSetting(
        provider = AdProvider.BANNER,
        imageUrl = "file:///android_asset/offlineads/offline_ad_small_fa_compass.webp",
        redirectUrl = "tlbx://compass",
        size = AdSize.SMALL
    ),
    AdSetting(
        provider = AdProvider.BANNER,
        imageUrl = "file:///android_asset/offlineads/offline_ad_large_fa_metro.webp",
        redirectUrl = "tlbx://urban_transport?type=metro&title=مترو",
        size = AdSize.LARGE
    ),
    AdSetting(
        provider = AdProvider.BANNER,
        imageUrl = "file:///android_asset/offlineads/offline_ad_medium_fa_ruler.webp",
        redirectUrl = "tlbx://ruler",
        size = AdSize.MEDIUM
    ),


    )
val persianAdsSecondary = listOf(
    AdSetting(
        provider = AdProvider.BANNER,
        imageUrl = "file:///android_asset/offlineads/offline_ad_small_fa_music_trimmer.webp",
        redirectUrl = "tlbx://music_trimmer",
        size = AdSize.SMALL
    ),
    AdSetting(
        provider = AdProvider.BANNER,
        imageUrl = "file:///android_asset/offlineads/offline_ad_small_fa_painting.webp",
        redirectUrl = "tlbx://painting",
        size = AdSize.SMALL
    ),
    AdSetting(
        provider = AdProvider.BANNER,
        imageUrl = "file:///android_asset/offlineads/offline_ad_medium_fa_music_trimmer.webp",
        redirectUrl = "tlbx://music_trimmer",
        size = AdSize.MEDIUM
    ),
    AdSetting(
        provider = AdProvider.BANNER,
        imageUrl = "file:///android_asset/offlineads/offline_ad_medium_fa_painting.webp",
        redirectUrl = "tlbx://painting",
        size = AdSize.MEDIUM
    ),

    AdSetting(
        provider = AdProvider.BANNER,
        imageUrl = "file:///android_asset/offlineads/offline_ad_small_fa_vision.webp",
        redirectUrl = "tlbx://optometry",
        size = AdSize.SMALL
    ),

    AdSetting(
        provider = AdProvider.BANNER,
        imageUrl = "file:///android_asset/offlineads/offline_ad_small_fa_metro.webp",
        redirectUrl = "tlbx://urban_transport?type=metro&title=مترو",
        size = AdSize.SMALL
    ),
    AdSetting(
        provider = AdProvider.BANNER,
        imageUrl = "file:///android_asset/offlineads/offline_ad_small_fa_barcode_generator.webp",
        redirectUrl = "tlbx://barcode_generator",
        size = AdSize.SMALL
    ),
    AdSetting(
        provider = AdProvider.BANNER,
        imageUrl = "file:///android_asset/offlineads/offline_ad_small_fa_blood_pressure.webp",
        redirectUrl = "tlbx://heart_beat",
        size = AdSize.SMALL
    ),
    AdSetting(
        provider = AdProvider.BANNER,
        imageUrl = "file:///android_asset/offlineads/offline_ad_large_fa_metro.webp",
        redirectUrl = "tlbx://urban_transport?type=metro&title=مترو",
        size = AdSize.LARGE
    ),


    )


val englishAdsPrimary = listOf(
    AdSetting(
        provider = AdProvider.BANNER,
        imageUrl = "file:///android_asset/offlineads/offline_ad_small_en_ruler.webp",
        redirectUrl = "tlbx://ruler",
        size = AdSize.SMALL
    ),
    AdSetting(
        provider = AdProvider.BANNER,
        imageUrl = "file:///android_asset/offlineads/offline_ad_medium_en_ruler.webp",
        redirectUrl = "tlbx://ruler",
        size = AdSize.MEDIUM
    ),

    AdSetting(
        provider = AdProvider.BANNER,
        imageUrl = "file:///android_asset/offlineads/offline_ad_medium_en_blood_pressure.webp",
        redirectUrl = "tlbx://blood_pressure",
        size = AdSize.MEDIUM
    ),
    AdSetting(
        provider = AdProvider.BANNER,
        imageUrl = "file:///android_asset/offlineads/offline_ad_small_en_blood_pressure.webp",
        redirectUrl = "tlbx://blood_pressure",
        size = AdSize.SMALL
    ),

    AdSetting(
        provider = AdProvider.BANNER,
        imageUrl = "file:///android_asset/offlineads/offline_ad_small_en_painting.webp",
        redirectUrl = "tlbx://painting",
        size = AdSize.SMALL
    ),
    AdSetting(
        provider = AdProvider.BANNER,
        imageUrl = "file:///android_asset/offlineads/offline_ad_large_en_ruler.webp",
        redirectUrl = "tlbx://ruler",
        size = AdSize.LARGE
    ),
    AdSetting(
        provider = AdProvider.BANNER,
        imageUrl = "file:///android_asset/offlineads/offline_ad_large_en_blood_pressure.webp",
        redirectUrl = "tlbx://blood_pressure",
        size = AdSize.LARGE
    ),

    )
/**
 * Holds the same seven entries, in the same order, as englishAdsPrimary, but as a separate list.
 * An edit to one English list leaves the other unchanged and has to be repeated if both should
 * match. A caller switching between the two English lists gets the same banners from either.
 */
val englishAdsSecondary = listOf(
    AdSetting(
        provider = AdProvider.BANNER,
        imageUrl = "file:///android_asset/offlineads/offline_ad_small_en_ruler.webp",
        redirectUrl = "tlbx://ruler",
        size = AdSize.SMALL
    ),

    AdSetting(
        provider = AdProvider.BANNER,
        imageUrl = "file:///android_asset/offlineads/offline_ad_medium_en_ruler.webp",
        redirectUrl = "tlbx://ruler",
        size = AdSize.MEDIUM
    ),

    AdSetting(
        provider = AdProvider.BANNER,
        imageUrl = "file:///android_asset/offlineads/offline_ad_medium_en_blood_pressure.webp",
        redirectUrl = "tlbx://blood_pressure",
        size = AdSize.MEDIUM
    ),
    AdSetting(
        provider = AdProvider.BANNER,
        imageUrl = "file:///android_asset/offlineads/offline_ad_small_en_blood_pressure.webp",
        redirectUrl = "tlbx://blood_pressure",
        size = AdSize.SMALL
    ),

    AdSetting(
        provider = AdProvider.BANNER,
        imageUrl = "file:///android_asset/offlineads/offline_ad_small_en_painting.webp",
        redirectUrl = "tlbx://painting",
        size = AdSize.SMALL
    ),

    AdSetting(
        provider = AdProvider.BANNER,
        imageUrl = "file:///android_asset/offlineads/offline_ad_large_en_ruler.webp",
        redirectUrl = "tlbx://ruler",
        size = AdSize.LARGE
    ),
    AdSetting(
        provider = AdProvider.BANNER,
        imageUrl = "file:///android_asset/offlineads/offline_ad_large_en_blood_pressure.webp",
        redirectUrl = "tlbx://blood_pressure",
        size = AdSize.LARGE
    ),


    )
