/*
 * Wires the app-wide object graph. The nested component implementation keeps provider fields, such
 * as apiRetrofitProvider, the Room helper fields and the worker assisted-factory fields, whose
 * values are read through get(). Its private methods assemble repositories, data sources and APIs
 * on demand, from those values and from each other. Data moves along two kinds of chain: a Room
 * helper field feeds a DAO method, which feeds a cache data source and then a repository, while
 * apiRetrofitProvider feeds an *ApiFactory.create call, which feeds a remote data source. Methods
 * that construct with new return a separate object on each call, and the static access* methods
 * forward to them.
 */
package com.app.tlbx;

import android.app.NotificationManager;
import android.location.Geocoder;
import android.net.wifi.WifiManager;
import android.os.Vibrator;

import androidx.datastore.core.DataStore;
import androidx.datastore.preferences.core.Preferences;
import androidx.work.WorkManager;

import com.app.tlbx.core.di.ApplicationModule;
import com.app.tlbx.data.repository.ApplicationBackupRepositoryImpl;
import com.app.tlbx.data.repository.AuthenticationRepositoryImpl;
import com.app.tlbx.data.repository.BarcodeGeneratorRepositoryImpl;
import com.app.tlbx.data.repository.BillRepositoryImpl;
import com.app.tlbx.data.repository.BillValidationRepositoryImpl;
import com.app.tlbx.data.repository.BloodPressureRepositoryImpl;
import com.app.tlbx.data.repository.DraveTorRepositoryImpl;
import com.app.tlbx.data.repository.DeviceIdentifiersWorker_AssistedFactory;
import com.app.tlbx.data.repository.DrugStoreRepositoryImpl;
import com.app.tlbx.data.repository.EmergencyCallsRepositoryImpl;
import com.app.tlbx.data.repository.ExchangeRateRepositoryImpl;
import com.app.tlbx.data.repository.FavoriteToolsRepositoryImpl;
import com.app.tlbx.data.repository.FileManagerRepositoryImpl;
import com.app.tlbx.data.repository.DallaVelRepositoryImpl;
import com.app.tlbx.data.repository.FiveOFourRepositoryImpl;
import com.app.tlbx.data.repository.ImageFileRepositoryImpl;
import com.app.tlbx.data.repository.InternetPackageRepositoryImpl;
import com.app.tlbx.data.repository.IntroduceToFriendsRepositoryImpl;
import com.app.tlbx.data.repository.LabTestsRepositoryImpl;
import com.app.tlbx.data.repository.LanguageRepositoryImpl;
import com.app.tlbx.data.repository.MenuBuilderRepositoryImpl;
import com.app.tlbx.data.repository.MissionsRepositoryImpl;
import com.app.tlbx.data.repository.MobileValidationRepositoryImpl;
import com.app.tlbx.data.repository.NetworkStatusRepositoryImpl;
import com.app.tlbx.data.repository.NewsRepositoryImpl;
import com.app.tlbx.data.repository.NotebookRepositoryImpl;
import com.app.tlbx.data.repository.SyncFavoritesWorker_AssistedFactory;
import com.app.tlbx.data.repository.SyncHealthProfilesWorker_AssistedFactory;
import com.app.tlbx.data.repository.UnitConverterRepositoryImpl;
import com.app.tlbx.data.repository.UserActivitiesRepositoryImpl;
import com.app.tlbx.data.repository.VideoRepositoryImpl;
import com.app.tlbx.data.repository.WalletRepositoryImpl;
import com.app.tlbx.data.repository.WebViewRepositoryImpl;
import com.app.tlbx.data.repository.WeightControlRepositoryImpl;
import com.app.tlbx.data.repository.WhatsAppStatusDownloaderRepositoryImpl;
import com.app.tlbx.data.repository.ad.AdSettingsRepositoryImpl;
import com.app.tlbx.data.repository.app_update.AppUpdateStatusRepositoryImp;
import com.app.tlbx.database.datasourceimpl.CacheAdImpressionDataSourceImpl;
import com.app.tlbx.database.datasourceimpl.CacheAppUpdateStatusDataStoreImp;
import com.app.tlbx.database.datasourceimpl.CacheBloodPressureDataSourceImpl;
import com.app.tlbx.database.datasourceimpl.CacheCityDistanceDataSourceImpl;
import com.app.tlbx.database.datasourceimpl.CacheDrugStoreDataSourceImpl;
import com.app.tlbx.database.datasourceimpl.CacheFavoriteToolsDataSourceImpl;
import com.app.tlbx.database.datasourceimpl.CacheFiveOFourDataSourceImpl;
import com.app.tlbx.database.datasourceimpl.CacheHealthProfileDataSourceImpl;
import com.app.tlbx.database.datasourceimpl.CacheHeartBeatDataSourceImpl;
import com.app.tlbx.database.datasourceimpl.CacheMenuBuilderDataSourceImpl;
import com.app.tlbx.database.datasourceimpl.CacheNewsDataSourceImpl;
import com.app.tlbx.database.roomhelper.AdImpressionRoomHelper;
import com.app.tlbx.database.roomhelper.AppUpdateStatusRoomHelper;
import com.app.tlbx.database.roomhelper.BloodPressureRoomHelper;
import com.app.tlbx.database.roomhelper.CalendarEventsRoomHelper;
import com.app.tlbx.database.roomhelper.CityDistanceRoomHelper;
import com.app.tlbx.database.roomhelper.ColorDetectorRoomHelper;
import com.app.tlbx.database.roomhelper.DrugStoreRoomHelper;
import com.app.tlbx.database.roomhelper.FavoriteToolsRoomHelper;
import com.app.tlbx.database.roomhelper.FiveOFourLeitnerRoomHelper;
import com.app.tlbx.database.roomhelper.FiveOFourRoomHelper;
import com.app.tlbx.database.roomhelper.HealthProfileRoomHelper;
import com.app.tlbx.database.roomhelper.HeartBeatRoomHelper;
import com.app.tlbx.database.roomhelper.LabTestsRoomHelper;
import com.app.tlbx.database.roomhelper.MenuBuilderRoomHelper;
import com.app.tlbx.database.roomhelper.NewsRoomHelper;
import com.app.tlbx.database.roomhelper.NotesRoomHelper;
import com.app.tlbx.database.roomhelper.OfflineAdsRoomHelper;
import com.app.tlbx.database.roomhelper.SearchHistoryRoomHelper;
import com.app.tlbx.database.roomhelper.TmkMediaPositionRoomHelper;
import com.app.tlbx.database.roomhelper.UserActivityRoomHelper;
import com.app.tlbx.database.roomhelper.WeightControlRoomHelper;
import com.app.tlbx.local.ad.NativeAdViewProvider;
import com.app.tlbx.local.analytics.useractivity.SendUserActivitiesWorker_AssistedFactory;
import com.app.tlbx.local.analytics.useractivity.UserActivity;
import com.app.tlbx.local.datasourceimpl.FusedLocationDataSourceImpl;
import com.app.tlbx.local.datasourceimpl.NetworkStatusDataSourceImpl;
import com.app.tlbx.local.note.NoteWorker_AssistedFactory;
import com.app.tlbx.network.datasourceimpl.RemoteAdSettingsDataSourceImpl;
import com.app.tlbx.network.datasourceimpl.RemoteCampaignsDataSourceImpl;
import com.app.tlbx.network.datasourceimpl.RemoteChargeDataSourceImpl;
import com.app.tlbx.ui.tools.engineering.timer.TimerWorker_AssistedFactory;
import com.app.tlbx.ui.tools.general.calendar.service.CalendarNotificationWorker_AssistedFactory;
import com.app.tlbx.ui.tools.general.oghatsharee.service.OghatNotificationWorker_AssistedFactory;
import com.squareup.moshi.Moshi;

import adconfig.AdConfig;
import app.api2.ChargeApi;
import app.api2.CharityApi;
import app.api2.DeviceIdentifierApi;
import app.api2.DiscountApi;
import app.api2.ExchangeRateApi;
import app.api2.FavoriteToolApi;
import api.FileApi;
import app.api2.HealthProfileApi;
import app.api2.HeartBeatApi;
import app.api2.NotaryApi;
import api.VideoApi;
import app.wallet.api.WalletApi;
import apifactory.ChargeApiFactory;
import apifactory.CharityApiFactory;
import apifactory.DeviceIdentifierApiFactory;
import apifactory.DiscountApiFactory;
import apifactory.ExchangeRateApiFactory;
import apifactory.FavoriteToolApiFactory;
import apifactory.FileApiFactory;
import apifactory.HealthProfileApiFactory;
import apifactory.HeartBeatApiFactory;
import apifactory.NotaryApiFactory;
import apifactory.VideoApiFactory;
import apifactory.WalletApiFactory;
import cache.CacheCalendarEventsDataSourceImpl;
import cache.CacheNotesDataSourceImpl;
import app.database.dao.FavoriteToolDao;
import app.database.dao.FiveOFourDao;
import dao.FiveOFourLeitnerDao;
import app.database.dao.NewsChannelDao;
import app.database.dao.UserActivityDao;
import daomodule.FavoriteToolDaoProvider;
import daomodule.FiveOFourDaoProvider;
import daomodule.FiveOFourLeitnerDaoProvider;
import daomodule.NewsChannelDaoProvider;
import daomodule.UserActivityDaoProvider;
import files.FileRemoteRepositoryImpl;
import mapper.BloodPressureMapper;
import mapper.DrugInfoMapper;
import mapper.DrugMedicalGroupMapper;
import mapper.HealthProfileMapper;
import mapper.HeartBeatMapper;
import mission.MissionRemoteRepository;
import mobile.MobileRemoteRepository;
import network.NetworkMonitor;
import notary.NotaryRepository;
import providers.IoDispatcherFactory;
import app.di.providers.MarketFactory;
import providers.NetworkMonitorFactory;
import app.di.providers.VibratorFactory;
import app.data.remote.AppUpdateStatusRemoteDataSourceImpl;
import app.data.remote.AuthenticationRemoteDataSourceImpl;
import remote.BackupRemoteDataSourceImpl;
import remote.BillRemoteDataSourceImpl;
import app.data.remote.DraveTorRemoteDataSourceImpl;
import app.data.remote.CalendarRemoteDataSourceImpl;
import app.data.remote.CharityRemoteDataSourceImpl;
import app.data.remote.ConfigurationRemoteDataSourceImpl;
import video.VideoCategoryRepository;
import video.VideoStreamRepository;
import wallet.WalletRemoteRepository;
import web.WebContentRepository;

/**
 * Serves as the enclosing class of the component implementation. Because SingletonComponentImpl is
 * a static nested class, its instances hold no reference to an instance of this class, and Java's
 * nesting rules still let code here reach its private members.
 */
public final class ToolboxComponent {

    /**
     * Private, so it can only be created through Builder.build(), and callers see it only as
     * ToolboxActivityBase.
     */
    private static final class SingletonComponentImpl extends ToolboxActivityBase {

        private lp.a_2<UserActivity> userActivityProvider;

        /**
         * Shares its type, ps.b0_2, with secondaryHttpClientProvider, so the type system cannot
         * tell the two apart; which one a consumer gets rests only on which field name the wiring
         * reads.
         */
        private lp.a_2<ps.b0_2> httpClientProvider;

        /**
         * Each Room helper field is read through get() by a DAO method such as favoriteToolDao()
         * or newsChannelDao(). Those methods call get() on every invocation and store nothing, so
         * any reuse of a helper comes from the value get() returns, not from this class.
         */
        private lp.a_2<OfflineAdsRoomHelper> offlineAdsRoomHelperProvider;

        private lp.a_2<CityDistanceRoomHelper> cityDistanceRoomHelperProvider;

        private lp.a_2<ColorDetectorRoomHelper> colorDetectorRoomHelperProvider;

        private lp.a_2<Geocoder> geocoderProvider;


        private lp.a_2<MenuBuilderRoomHelper> menuBuilderRoomHelperProvider;

        private lp.a_2<SearchHistoryRoomHelper> searchHistoryRoomHelperProvider;

        private lp.a_2<ps.b0_2> secondaryHttpClientProvider;

        private lp.a_2<AppUpdateStatusRoomHelper> appUpdateStatusRoomHelperProvider;

        /**
         * Unlike the repositories that private methods here build with new on each call, the
         * ad-settings repository is held in a field and obtained through get().
         */
        private lp.a_2<AdSettingsRepositoryImpl> adSettingsRepositoryImplProvider;

        private lp.a_2<AdConfig> adConfigProvider;

        private lp.a_2<LabTestsRoomHelper> labTestsRoomHelperProvider;

        /**
         * Read by newsChannelDao(), which feeds cacheNewsDataSourceImpl() and from there
         * newsRepositoryImpl(); changing what this field yields changes the cache under every
         * NewsRepositoryImpl built here.
         */
        private lp.a_2<NewsRoomHelper> newsRoomHelperProvider;

        /**
         * Has the same type, zt.b0_2, as apiRetrofitProvider, so the two are told apart only by
         * name and the type system cannot catch one being used for the other.
         */
        private lp.a_2<zt.b0_2> secondaryRetrofitProvider;

        private lp.a_2<TmkMediaPositionRoomHelper> tmkMediaPositionRoomHelperProvider;


        private lp.a_2<CalendarEventsRoomHelper> calendarEventsRoomHelperProvider;

        /**
         * Read by ten methods: chargeApi, charityApi, deviceIdentifierApi, discountApi,
         * favoriteToolApi, fileApi, healthProfileApi, notaryApi, videoApi and walletApi. Each
         * calls get() afresh and passes the result to its factory's create. A change to what this
         * field yields therefore reaches all ten APIs, and through charityApi, chargeApi and
         * fileApi it also reaches the charity, charge and file remote sources.
         */
        private lp.a_2<zt.b0_2> apiRetrofitProvider;

        private lp.a_2<CalendarNotificationWorker_AssistedFactory> calendarNotificationWorker_AssistedFactoryProvider;

        private lp.a_2<DeviceIdentifiersWorker_AssistedFactory> deviceIdentifiersWorker_AssistedFactoryProvider;

        private lp.a_2<NotesRoomHelper> notesRoomHelperProvider;

        private lp.a_2<NoteWorker_AssistedFactory> noteWorker_AssistedFactoryProvider;

        private lp.a_2<OghatNotificationWorker_AssistedFactory> oghatNotificationWorker_AssistedFactoryProvider;

        private lp.a_2<SendUserActivitiesWorker_AssistedFactory> sendUserActivitiesWorker_AssistedFactoryProvider;

        /**
         * Start of the favourite-tools chain: favoriteToolDao() reads it,
         * cacheFavoriteToolsDataSourceImpl() wraps that DAO, and favoriteToolsRepositoryImpl() and
         * accessCacheFavoriteToolsDataSourceImpl() both use that data source.
         */
        private lp.a_2<FavoriteToolsRoomHelper> favoriteToolsRoomHelperProvider;

        private lp.a_2<SyncFavoritesWorker_AssistedFactory> syncFavoritesWorker_AssistedFactoryProvider;

        private lp.a_2<TimerWorker_AssistedFactory> timerWorker_AssistedFactoryProvider;

        // Static accessors let nested provider classes reach the private factory methods.
        static AppUpdateStatusRepositoryImp accessAppUpdateStatusRepositoryImp(SingletonComponentImpl component) {
            return component.appUpdateStatusRepositoryImp();
        }

        static ImageFileRepositoryImpl accessImageFileRepositoryImpl(SingletonComponentImpl component) {
            return component.imageFileRepositoryImpl();
        }

        static UnitConverterRepositoryImpl accessUnitConverterRepositoryImpl(SingletonComponentImpl component) {
            return component.unitConverterRepositoryImpl();
        }

        private MissionRemoteRepository missionRemoteRepository() {
            return new MissionRemoteRepository(missionService());
        }

        /**
         * Gathers four inputs from different places: the service from adSettingsService(),
         * preferences from appPreferences(), client info from ApplicationModule.INSTANCE, and the
         * dispatcher from the static IoDispatcherFactory.ioDispatcher(). provideClientInfo() is
         * called anew for each data source built.
         */
        private RemoteAdSettingsDataSourceImpl remoteAdSettingsDataSourceImpl() {
            return new RemoteAdSettingsDataSourceImpl(adSettingsService(), appPreferences(), ApplicationModule.INSTANCE.provideClientInfo(), IoDispatcherFactory.ioDispatcher());
        }

        private ChargeApi chargeApi() {
            // Built on apiRetrofitProvider, not retrofitProvider or secondaryRetrofitProvider.
            // Every *Api method in this class makes the same choice, so switching one of them puts
            // that API on a different client from the rest.
            return ChargeApiFactory.create(apiRetrofitProvider.get());
        }

        static ApplicationBackupRepositoryImpl accessApplicationBackupRepositoryImpl(SingletonComponentImpl component) {
            return component.applicationBackupRepositoryImpl();
        }

        static InternetPackageRepositoryImpl accessInternetPackageRepositoryImpl(SingletonComponentImpl component) {
            return component.internetPackageRepositoryImpl();
        }

        private CacheAppUpdateStatusDataStoreImp cacheAppUpdateStatusDataStoreImp() {
            // Takes the Moshi from moshiProvider rather than building its own, so it shares that
            // instance's adapters with cacheMenuBuilderDataSourceImpl.
            return new CacheAppUpdateStatusDataStoreImp(appUpdateStatusDao(), dm.c.a(applicationContextModule), moshiProvider.get());
        }

        /**
         * Follows the repository shape used across this class: a remote data source plus
         * throwableHandler(), here with userPreferences() as well. The same throwableHandler()
         * call appears in the missions, favourite-tools, file-manager, network-status, video, news
         * and notebook repositories, so all of them receive whatever that method returns.
         */
        private MissionsRepositoryImpl missionsRepositoryImpl() {
            return new MissionsRepositoryImpl(userPreferences(), missionsRemoteDataSource(), throwableHandler());
        }

        private AppUpdateStatusRemoteDataSourceImpl appUpdateStatusRemoteDataSourceImpl() {
            return new AppUpdateStatusRemoteDataSourceImpl(appUpdateStatusService(), dm.c.a(applicationContextModule));
        }

        private CharityApi charityApi() {
            return CharityApiFactory.create(apiRetrofitProvider.get());
        }

        static IntroduceToFriendsRepositoryImpl accessIntroduceToFriendsRepositoryImpl(SingletonComponentImpl component) {
            return component.introduceToFriendsRepositoryImpl();
        }

        private MobileRemoteRepository mobileRemoteRepository() {
            return new MobileRemoteRepository(mobileService());
        }

        private DeviceIdentifierApi deviceIdentifierApi() {
            return DeviceIdentifierApiFactory.create(apiRetrofitProvider.get());
        }

        static AuthenticationRepositoryImpl accessAuthenticationRepositoryImpl(SingletonComponentImpl component) {
            return component.authenticationRepositoryImpl();
        }

        static LabTestsRepositoryImpl accessLabTestsRepositoryImpl(SingletonComponentImpl component) {
            return component.labTestsRepositoryImpl();
        }

        private CacheCalendarEventsDataSourceImpl cacheCalendarEventsDataSourceImpl() {
            return new CacheCalendarEventsDataSourceImpl(calendarEventsDao());
        }

        /**
         * Calls favoriteToolsRoomHelperProvider.get() on every invocation and hands the helper to
         * FavoriteToolDaoProvider; the DAO is not cached in this class.
         */
        private FavoriteToolDao favoriteToolDao() {
            return FavoriteToolDaoProvider.favoriteToolDao(favoriteToolsRoomHelperProvider.get());
        }

        /**
         * Takes its dispatcher from the static IoDispatcherFactory.ioDispatcher() rather than from
         * a field, as remoteAdSettingsDataSourceImpl() and remoteChargeDataSourceImpl() also do.
         * Changing the dispatcher for these sources means changing that factory.
         */
        private AuthenticationRemoteDataSourceImpl authenticationRemoteDataSourceImpl() {
            return new AuthenticationRemoteDataSourceImpl(authenticationService(), IoDispatcherFactory.ioDispatcher());
        }

        private DiscountApi discountApi() {
            return DiscountApiFactory.create(apiRetrofitProvider.get());
        }

        static BarcodeGeneratorRepositoryImpl accessBarcodeGeneratorRepositoryImpl(SingletonComponentImpl component) {
            return component.barcodeGeneratorRepositoryImpl();
        }

        static LanguageRepositoryImpl accessLanguageRepositoryImpl(SingletonComponentImpl component) {
            return component.languageRepositoryImpl();
        }

        static UserActivitiesRepositoryImpl accessUserActivitiesRepositoryImpl(SingletonComponentImpl component) {
            return component.userActivitiesRepositoryImpl();
        }

        private CacheCityDistanceDataSourceImpl cacheCityDistanceDataSourceImpl() {
            return new CacheCityDistanceDataSourceImpl(cityDistanceDao());
        }

        private FavoriteToolsRepositoryImpl favoriteToolsRepositoryImpl() {
            // Depends on workManager() in addition to the local and preference sources.
            return new FavoriteToolsRepositoryImpl(workManager(), userPreferences(), favoriteToolsPreferences(), cacheFavoriteToolsDataSourceImpl(), throwableHandler());
        }

        private NativeAdViewProvider nativeAdViewProvider() {
            return new NativeAdViewProvider(dm.b_2.a(applicationContextModule), adSettingsPreferences());
        }

        private BackupRemoteDataSourceImpl backupRemoteDataSourceImpl() {
            return new BackupRemoteDataSourceImpl(backupService());
        }

        static BillRepositoryImpl accessBillRepositoryImpl(SingletonComponentImpl component) {
            return component.billRepositoryImpl();
        }

        static MenuBuilderRepositoryImpl accessMenuBuilderRepositoryImpl(SingletonComponentImpl component) {
            return component.menuBuilderRepositoryImpl();
        }

        static Vibrator accessVibrator(SingletonComponentImpl component) {
            return component.vibrator();
        }

        /**
         * Needs only the application context and throwableHandler(). Unlike the news or notebook
         * repositories, it is built with no remote source, cache data source or preferences.
         */
        private FileManagerRepositoryImpl fileManagerRepositoryImpl() {
            return new FileManagerRepositoryImpl(dm.b_2.a(applicationContextModule), throwableHandler());
        }

        /**
         * Builds the monitor from context() through NetworkMonitorFactory; accessNetworkMonitor()
         * exposes this same path, so both get whatever the factory returns for each call.
         */
        private NetworkMonitor networkMonitor() {
            return NetworkMonitorFactory.networkMonitor(context());
        }

        private BillRemoteDataSourceImpl billRemoteDataSourceImpl() {
            return new BillRemoteDataSourceImpl(billService());
        }

        private FavoriteToolApi favoriteToolApi() {
            return FavoriteToolApiFactory.create(apiRetrofitProvider.get());
        }

        /**
         * Reached from outside only through accessVibrator(); it resolves the Vibrator from
         * context() through VibratorFactory on each call.
         */
        private Vibrator vibrator() {
            return VibratorFactory.vibrator(context());
        }

        static BillValidationRepositoryImpl accessBillValidationRepositoryImpl(SingletonComponentImpl component) {
            return component.billValidationRepositoryImpl();
        }

        static MissionsRepositoryImpl accessMissionsRepositoryImpl(SingletonComponentImpl component) {
            return component.missionsRepositoryImpl();
        }

        static VideoRepositoryImpl accessVideoRepositoryImpl(SingletonComponentImpl component) {
            return component.videoRepositoryImpl();
        }

        /**
         * Constructs with new around a DAO from favoriteToolDao(), so
         * favoriteToolsRepositoryImpl() and accessCacheFavoriteToolsDataSourceImpl() each get
         * their own data source object rather than a shared one.
         */
        private CacheFavoriteToolsDataSourceImpl cacheFavoriteToolsDataSourceImpl() {
            return new CacheFavoriteToolsDataSourceImpl(favoriteToolDao());
        }

        private FileRemoteRepositoryImpl fileRemoteRepositoryImpl() {
            return new FileRemoteRepositoryImpl(fileApi());
        }

        private NetworkStatusDataSourceImpl networkStatusDataSourceImpl() {
            return new NetworkStatusDataSourceImpl(dm.c.a(applicationContextModule));
        }

        private DraveTorRemoteDataSourceImpl draveTorRemoteDataSourceImpl() {
            return new DraveTorRemoteDataSourceImpl(draveTorService());
        }

        private FileApi fileApi() {
            return FileApiFactory.create(apiRetrofitProvider.get());
        }

        private VideoCategoryRepository videoCategoryRepository() {
            return new VideoCategoryRepository(videoCategoryService());
        }

        static BloodPressureRepositoryImpl accessBloodPressureRepositoryImpl(SingletonComponentImpl component) {
            return component.bloodPressureRepositoryImpl();
        }

        static MobileValidationRepositoryImpl accessMobileValidationRepositoryImpl(SingletonComponentImpl component) {
            return component.mobileValidationRepositoryImpl();
        }

        static WalletRepositoryImpl accessWalletRepositoryImpl(SingletonComponentImpl component) {
            return component.walletRepositoryImpl();
        }

        /**
         * Completes a short chain: networkStatusDataSourceImpl() builds a data source from the
         * application context, and this method wraps it with throwableHandler(). Each call,
         * including those through accessNetworkStatusRepositoryImpl(), makes a new repository and
         * a new data source.
         */
        private NetworkStatusRepositoryImpl networkStatusRepositoryImpl() {
            return new NetworkStatusRepositoryImpl(networkStatusDataSourceImpl(), throwableHandler());
        }

        private CalendarRemoteDataSourceImpl calendarRemoteDataSourceImpl() {
            return new CalendarRemoteDataSourceImpl(calendarService());
        }

        private HealthProfileApi healthProfileApi() {
            return HealthProfileApiFactory.create(apiRetrofitProvider.get());
        }

        /**
         * Takes four parts in this order: remote source, throwableHandler(), local source and
         * preferences. The handler sits second here, while most other repositories in this class
         * take it last, so check the argument order against each constructor when changing one.
         */
        private VideoRepositoryImpl videoRepositoryImpl() {
            return new VideoRepositoryImpl(videoRemoteDataSource(), throwableHandler(), videoLocalDataSource(), videoPreferences());
        }

        static DraveTorRepositoryImpl accessDraveTorRepositoryImpl(SingletonComponentImpl component) {
            return component.draveTorRepositoryImpl();
        }

        static NetworkMonitor accessNetworkMonitor(SingletonComponentImpl component) {
            return component.networkMonitor();
        }

        static WebViewRepositoryImpl accessWebViewRepositoryImpl(SingletonComponentImpl component) {
            return component.webViewRepositoryImpl();
        }

        /**
         * Second link of the news chain: reads newsRoomHelperProvider.get() on each call and
         * passes the helper to NewsChannelDaoProvider.
         */
        private NewsChannelDao newsChannelDao() {
            return NewsChannelDaoProvider.newsChannelDao(newsRoomHelperProvider.get());
        }

        private RemoteCampaignsDataSourceImpl remoteCampaignsDataSourceImpl() {
            return new RemoteCampaignsDataSourceImpl(campaignsService());
        }

        private VideoStreamRepository videoStreamRepository() {
            return new VideoStreamRepository(videoStreamService());
        }

        static CacheAdImpressionDataSourceImpl accessCacheAdImpressionDataSourceImpl(SingletonComponentImpl component) {
            return component.cacheAdImpressionDataSourceImpl();
        }

        static NetworkStatusRepositoryImpl accessNetworkStatusRepositoryImpl(SingletonComponentImpl component) {
            return component.networkStatusRepositoryImpl();
        }

        static WeightControlRepositoryImpl accessWeightControlRepositoryImpl(SingletonComponentImpl component) {
            return component.weightControlRepositoryImpl();
        }

        /**
         * Assembles five parts: the remote source, the cache (cacheNewsDataSourceImpl() over
         * newsChannelDao()), userPreferences(), the news-specific preferences and
         * throwableHandler(). notebookRepositoryImpl() uses the same five-part order.
         */
        private NewsRepositoryImpl newsRepositoryImpl() {
            return new NewsRepositoryImpl(newsRemoteDataSource(), cacheNewsDataSourceImpl(), userPreferences(), newsPreferences(), throwableHandler());
        }

        private RemoteChargeDataSourceImpl remoteChargeDataSourceImpl() {
            // Pairs chargeApi() with the IO dispatcher. Each call therefore creates a new
            // ChargeApi from the shared apiRetrofitProvider.
            return new RemoteChargeDataSourceImpl(chargeApi(), IoDispatcherFactory.ioDispatcher());
        }

        private NotaryApi notaryApi() {
            return NotaryApiFactory.create(apiRetrofitProvider.get());
        }

        private WalletRemoteRepository walletRemoteRepository() {
            return new WalletRemoteRepository(walletService());
        }

        static CacheBloodPressureDataSourceImpl accessCacheBloodPressureDataSourceImpl(SingletonComponentImpl component) {
            return component.cacheBloodPressureDataSourceImpl();
        }

        /**
         * Forwards to newsRepositoryImpl(), which uses new, so each call builds a separate
         * NewsRepositoryImpl together with its own CacheNewsDataSourceImpl.
         */
        static NewsRepositoryImpl accessNewsRepositoryImpl(SingletonComponentImpl component) {
            return component.newsRepositoryImpl();
        }

        static WhatsAppStatusDownloaderRepositoryImpl accessWhatsAppStatusDownloaderRepositoryImpl(SingletonComponentImpl component) {
            return component.whatsAppStatusDownloaderRepositoryImpl();
        }

        private CacheMenuBuilderDataSourceImpl cacheMenuBuilderDataSourceImpl() {
            // Combines the menu DAO with assets, app preferences and the shared Moshi instance.
            return new CacheMenuBuilderDataSourceImpl(menuBuilderCacheDao(), assetsDataSource(), appPreferences(), moshiProvider.get());
        }

        private NotaryRepository notaryRepository() {
            return new NotaryRepository(notaryService());
        }

        /**
         * Remote sources here come in two styles. This one, remoteChargeDataSourceImpl() and
         * fileRemoteRepositoryImpl() are built on an *Api from an *ApiFactory, while the rest take
         * a *Service() method.
         */
        private CharityRemoteDataSourceImpl charityRemoteDataSourceImpl() {
            return new CharityRemoteDataSourceImpl(charityApi());
        }

        private VideoApi videoApi() {
            return VideoApiFactory.create(apiRetrofitProvider.get());
        }

        static CacheFavoriteToolsDataSourceImpl accessCacheFavoriteToolsDataSourceImpl(SingletonComponentImpl component) {
            return component.cacheFavoriteToolsDataSourceImpl();
        }

        static NotebookRepositoryImpl accessNotebookRepositoryImpl(SingletonComponentImpl component) {
            return component.notebookRepositoryImpl();
        }

        static WifiManager accessWifiManager(SingletonComponentImpl component) {
            return component.wifiManager();
        }

        private CacheNewsDataSourceImpl cacheNewsDataSourceImpl() {
            return new CacheNewsDataSourceImpl(newsChannelDao());
        }

        /**
         * Same five-part shape as newsRepositoryImpl(): the remote source, the cache data source
         * (cacheNotesDataSourceImpl()), userPreferences(), its own notebook preferences, then
         * throwableHandler().
         */
        private NotebookRepositoryImpl notebookRepositoryImpl() {
            return new NotebookRepositoryImpl(notebookRemoteDataSource(), cacheNotesDataSourceImpl(), userPreferences(), notebookPreferences(), throwableHandler());
        }

        /**
         * Among the remote data sources built here, this is the only one handed userPreferences();
         * remoteAdSettingsDataSourceImpl() receives appPreferences() instead.
         */
        private ConfigurationRemoteDataSourceImpl configurationRemoteDataSourceImpl() {
            return new ConfigurationRemoteDataSourceImpl(configurationService(), userPreferences());
        }

        private WalletApi walletApi() {
            return WalletApiFactory.create(apiRetrofitProvider.get());
        }

        private WebContentRepository webContentRepository() {
            return new WebContentRepository(webContentService());
        }

        static CacheHealthProfileDataSourceImpl accessCacheHealthProfileDataSourceImpl(SingletonComponentImpl component) {
            return component.cacheHealthProfileDataSourceImpl();
        }

        static NotificationManager accessNotificationManager(SingletonComponentImpl component) {
            return component.notificationManager();
        }

        /**
         * workManager() feeds both this accessor and favoriteToolsRepositoryImpl(), so both
         * receive whatever that method returns.
         */
        static WorkManager accessWorkManager(SingletonComponentImpl component) {
            return component.workManager();
        }

        /**
         * Final link of the notebook cache path: wraps notesDao() with new on each call and is
         * consumed by notebookRepositoryImpl().
         */
        private CacheNotesDataSourceImpl cacheNotesDataSourceImpl() {
            return new CacheNotesDataSourceImpl(notesDao());
        }

        private FusedLocationDataSourceImpl fusedLocationDataSourceImpl() {
            // The Geocoder comes from geocoder() and not from geocoderProvider directly.
            return new FusedLocationDataSourceImpl(dm.c.a(applicationContextModule), geocoder());
        }
    }
}
