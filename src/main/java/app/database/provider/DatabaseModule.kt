/*
 * Builds one Room database per feature, each on its own fixed file name, and hands out the DAO
 * that each database exposes. Every RoomHelper type has a pair of functions here. The database
 * function takes a Context and runs Room's builder. The DAO function takes that built helper and
 * calls its getter, so a database must exist before its DAO can be obtained. Nothing is cached, so
 * the caller is the one that keeps a single instance per file. Some databases start from a
 * packaged asset or a file on disk, and two discard their tables on a version change instead of
 * migrating.
 */
package app.database.provider

import android.content.Context
import androidx.room.Room
import app.database.dao.AdImpressionDao
import app.database.dao.AppUpdateCacheDao
import app.database.dao.BloodPressureDao
import app.database.dao.CalendarEventDao
import app.database.dao.CityDistanceDao
import app.database.dao.ColorDetectorDao
import app.database.dao.DrugInfoDao
import app.database.dao.FavoriteToolDao
import app.database.dao.FiveOFourDao
import app.database.dao.HealthProfileDao
import app.database.dao.HeartBeatDao
import app.database.dao.LeitnerWordDao
import com.app.tlbx.database.dao.MenuBuilderCacheDao
import app.database.dao.NewsChannelDao
import com.app.tlbx.database.dao.NotesDao
import com.app.tlbx.database.dao.OfflineAdsDao
import com.app.tlbx.database.dao.SearchHistoryDao
import app.database.dao.TestGroupDao
import app.database.dao.TmkMediaDao
import app.database.dao.SeldaNexCacheDao
import app.database.dao.UserActivityDao
import app.database.dao.WeightControlDao
import com.app.tlbx.database.roomhelper.AdImpressionRoomHelper
import com.app.tlbx.database.roomhelper.AppUpdateStatusRoomHelper
import com.app.tlbx.database.roomhelper.BloodPressureRoomHelper
import com.app.tlbx.database.roomhelper.CalendarEventsRoomHelper
import com.app.tlbx.database.roomhelper.CityDistanceRoomHelper
import com.app.tlbx.database.roomhelper.ColorDetectorRoomHelper
import com.app.tlbx.database.roomhelper.DrugStoreRoomHelper
import com.app.tlbx.database.roomhelper.FavoriteToolsRoomHelper
import com.app.tlbx.database.roomhelper.FiveOFourLeitnerRoomHelper
import com.app.tlbx.database.roomhelper.FiveOFourRoomHelper
import com.app.tlbx.database.roomhelper.HealthProfileRoomHelper
import com.app.tlbx.database.roomhelper.HeartBeatRoomHelper
import com.app.tlbx.database.roomhelper.LabTestsRoomHelper
import com.app.tlbx.database.roomhelper.MenuBuilderRoomHelper
import com.app.tlbx.database.roomhelper.menuBuilderMigrations
import com.app.tlbx.database.roomhelper.NewsRoomHelper
import com.app.tlbx.database.roomhelper.NotesRoomHelper
import com.app.tlbx.database.roomhelper.OfflineAdsRoomHelper
import com.app.tlbx.database.roomhelper.SearchHistoryRoomHelper
import com.app.tlbx.database.roomhelper.TmkMediaPositionRoomHelper
import com.app.tlbx.database.roomhelper.SeldaNexRoomHelper
import com.app.tlbx.database.roomhelper.UserActivityRoomHelper
import com.app.tlbx.database.roomhelper.WeightControlRoomHelper
import java.io.File

/**
 * Holds no state. Each call to a database function builds a new RoomHelper over the same file name
 * rather than returning an earlier one, so lifetime and sharing are left to whoever calls these
 * functions.
 */
object DatabaseModule {

    /**
     * No migrations and no fallback are set. If the helper's schema version goes up without a
     * migration, Room throws when it opens the file instead of discarding the stored rows. The
     * other plain builders below behave the same way.
     */
    fun provideAdImpressionDatabase(context: Context): AdImpressionRoomHelper =
        Room.databaseBuilder(context, AdImpressionRoomHelper::class.java, "ad_impression.db").build()

    /**
     * Each DAO function only delegates to the helper's getter. The DAO works through that helper's
     * connection, so it shares the helper's file and lifetime.
     */
    fun provideMenuBuilderCacheDao(database: MenuBuilderRoomHelper): MenuBuilderCacheDao =
        database.getMenuBuilderCacheDao()

    // MenuBuilderRoomHelper
    fun provideMenuBuilderDatabase(context: Context): MenuBuilderRoomHelper =
        Room.databaseBuilder(
            context, MenuBuilderRoomHelper::class.java, "menu_builder.db"
        ).addMigrations(menuBuilderMigrations()).build()

    /**
     * The returned DAO type is NewsChannelDao, read from the news.db helper built just below.
     */
    fun provideNewsDao(database: NewsRoomHelper): NewsChannelDao = database.getNewsDao()

    fun provideNewsDatabase(context: Context): NewsRoomHelper =
        Room.databaseBuilder(context, NewsRoomHelper::class.java, "news.db").build()

    fun provideNotesDao(database: NotesRoomHelper): NotesDao = database.getNotesDao()

    fun provideNotesDatabase(context: Context): NotesRoomHelper =
        Room.databaseBuilder(context, NotesRoomHelper::class.java, "notes.db").build()

    /**
     * The DAO comes from the helper built on the file name offline_ads.
     */
    fun provideOfflineAdsDao(database: OfflineAdsRoomHelper): OfflineAdsDao = database.getOfflineAdsDao()

    /**
     * The file name has no extension, and Room uses the name exactly as given. Adding one would
     * open a different, empty file and leave the existing rows behind.
     */
    fun provideOfflineAdsDatabase(context: Context): OfflineAdsRoomHelper =
        Room.databaseBuilder(context, OfflineAdsRoomHelper::class.java, "offline_ads").build()

    fun provideSearchHistoryDao(database: SearchHistoryRoomHelper): SearchHistoryDao =
        database.getSearchHistoryDao()

    fun provideSearchHistoryDatabase(context: Context): SearchHistoryRoomHelper =
        Room.databaseBuilder(
            context, SearchHistoryRoomHelper::class.java, "search_history.db"
        ).build()

    fun provideTmkMediaPositionDao(database: TmkMediaPositionRoomHelper): TmkMediaDao =
        database.getTmkMediaPositionCacheDao()

    fun provideTmkMediaPositionDatabase(context: Context): TmkMediaPositionRoomHelper =
        Room.databaseBuilder(context, TmkMediaPositionRoomHelper::class.java, "tmk_media.db").build()

    fun provideSeldaNexDao(database: SeldaNexRoomHelper): SeldaNexCacheDao =
        database.getSeldaNexDao()

    /**
     * The helper is stored in urban_transport_cache.db. Renaming the file would start from an
     * empty database rather than the existing cache.
     */
    fun provideSeldaNexDatabase(context: Context): SeldaNexRoomHelper =
        Room.databaseBuilder(context, SeldaNexRoomHelper::class.java, "urban_transport_cache.db")
            .build()

    fun provideUserActivityDao(database: UserActivityRoomHelper): UserActivityDao =
        database.getUserActivityDao()

    fun provideUserActivityDatabase(context: Context): UserActivityRoomHelper =
        Room.databaseBuilder(context, UserActivityRoomHelper::class.java, "user_activity.db").build()

    fun provideWeightControlDao(database: WeightControlRoomHelper): WeightControlDao =
        database.getWeightControlDao()

    fun provideWeightControlDatabase(context: Context): WeightControlRoomHelper =
        Room.databaseBuilder(context, WeightControlRoomHelper::class.java, "weight_control.db").build()

    fun provideAdImpressionDao(database: AdImpressionRoomHelper): AdImpressionDao =
        database.getAdImpressionDao()

    /**
     * Same plain build as the others, written with a block body. It has no migrations, so a
     * version change without one makes Room throw on open.
     */
    fun provideAppUpdateStatusDatabase(context: Context): AppUpdateStatusRoomHelper {
        return Room.databaseBuilder(
            context, AppUpdateStatusRoomHelper::class.java, "app_update_status.db"
        ).build()
    }

    fun provideAppUpdateStatusDao(database: AppUpdateStatusRoomHelper): AppUpdateCacheDao =
        database.getAppUpdateStatusCacheDao()

    fun provideBloodPressureDao(database: BloodPressureRoomHelper): BloodPressureDao =
        database.getBloodPressureDao()

    fun provideBloodPressureDatabase(context: Context): BloodPressureRoomHelper =
        Room.databaseBuilder(context, BloodPressureRoomHelper::class.java, "blood_pressure.db").build()

    fun provideCalendarEventsDao(database: CalendarEventsRoomHelper): CalendarEventDao =
        database.getCalendarEventsDao()

    fun provideCalendarEventsDatabase(context: Context): CalendarEventsRoomHelper {
        return Room.databaseBuilder(
            context, CalendarEventsRoomHelper::class.java, "calendar_events.db"
        ).build()
    }

    fun provideCityDistanceDao(database: CityDistanceRoomHelper): CityDistanceDao =
        database.getCityDistanceDao()

    /**
     * Room copies the packaged city_distance.db asset only when the database file does not exist
     * yet. After that first copy, it opens the local file and the asset is not read again.
     */
    fun provideCityDistanceDatabase(context: Context): CityDistanceRoomHelper {
        return Room.databaseBuilder(context, CityDistanceRoomHelper::class.java, "city_distance.db")
            .createFromAsset("city_distance.db").build()
    }

    fun provideColorDetectorDao(database: ColorDetectorRoomHelper): ColorDetectorDao =
        database.getColorDetectorDao()

    /**
     * A plain build: the file starts empty and has no packaged contents.
     */
    fun provideColorDetectorDatabase(context: Context): ColorDetectorRoomHelper {
        return Room.databaseBuilder(context, ColorDetectorRoomHelper::class.java, "color_detector.db")
            .build()
    }

    fun provideDrugStoreDao(database: DrugStoreRoomHelper): DrugInfoDao = database.getDrugStoreDao()

    /**
     * The packaged asset DrugStore.db is copied into a file named drug.db on first open. Because
     * of the destructive fallback, a version change without a migration drops and recreates the
     * tables instead of throwing, so any rows written locally are lost.
     */
    fun provideDrugStoreDatabase(context: Context): DrugStoreRoomHelper =
        Room.databaseBuilder(context, DrugStoreRoomHelper::class.java, "drug.db")
            .createFromAsset("DrugStore.db").fallbackToDestructiveMigration().build()

    fun provideFavoriteToolsDao(database: FavoriteToolsRoomHelper): FavoriteToolDao =
        database.getFavoriteToolsDao()

    fun provideFavoriteToolsDatabase(context: Context): FavoriteToolsRoomHelper {
        return Room.databaseBuilder(context, FavoriteToolsRoomHelper::class.java, "favorite_tools.db")
            .build()
    }

    fun provideFiveOFourDao(database: FiveOFourRoomHelper): FiveOFourDao = database.getFiveOFourDao()

    /**
     * The seed file is read from app-private storage under filesDir at
     * 504_database/504_database/504.db. It has to be in place before the database is first opened,
     * because Room copies it into five_o_four.db only when that file does not yet exist. There is
     * no fallback, so a version change without a migration throws on open.
     */
    fun provideFiveOFourDatabase(context: Context): FiveOFourRoomHelper =
        Room.databaseBuilder(context, FiveOFourRoomHelper::class.java, "five_o_four.db").createFromFile(
            File("${context.filesDir.absolutePath}/504_database/504_database/504.db")
        ).build()

    fun provideFiveOFourLeitnerDao(database: FiveOFourLeitnerRoomHelper): LeitnerWordDao =
        database.getFiveOFourLeitnerDao()

    /**
     * Kept in its own file, separate from the seeded five_o_four.db. Reseeding or replacing that
     * file does not touch what is stored here.
     */
    fun provideFiveOFourLeitnerDatabase(context: Context): FiveOFourLeitnerRoomHelper {
        return Room.databaseBuilder(
            context, FiveOFourLeitnerRoomHelper::class.java, "five_o_four_leitner.db"
        ).build()
    }

    fun provideHealthProfileDao(database: HealthProfileRoomHelper): HealthProfileDao =
        database.getHealthProfileDao()

    /**
     * A plain build with no migrations, like the user-data databases above.
     */
    fun provideHealthProfileDatabase(context: Context): HealthProfileRoomHelper =
        Room.databaseBuilder(context, HealthProfileRoomHelper::class.java, "health_profile.db").build()

    fun provideHeartBeatDao(database: HeartBeatRoomHelper): HeartBeatDao = database.getHeartBeatDao()

    fun provideHeartBeatDatabase(context: Context): HeartBeatRoomHelper =
        Room.databaseBuilder(context, HeartBeatRoomHelper::class.java, "heart_beat.db").build()

    /**
     * The returned DAO type is TestGroupDao, taken from the lab tests helper.
     */
    fun provideLabTestsDao(database: LabTestsRoomHelper): TestGroupDao = database.getLabTestsDao()

    /**
     * The asset LabTests.db is copied into lab_tests.db on first open. With the destructive
     * fallback, a schema version change discards the existing tables instead of failing.
     */
    fun provideLabTestsDatabase(context: Context): LabTestsRoomHelper =
        Room.databaseBuilder(context, LabTestsRoomHelper::class.java, "lab_tests.db")
            .createFromAsset("LabTests.db").fallbackToDestructiveMigration().build()
}
