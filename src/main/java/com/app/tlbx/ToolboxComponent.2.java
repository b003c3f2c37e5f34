/*
 * Builds the app's dependencies by hand, as a tree of private factory methods where each method
 * calls the factories for its own constructor arguments. Asking for a repository walks down
 * through data sources and services to one of two kinds of leaf: an API object made by a factory
 * from retrofitProvider.get(), or a DAO made by a factory from one of the room helper provider
 * fields. Every method that uses new returns a fresh object on each call, so anything meant to be
 * shared must come through the provider fields' get() calls or through the factories they feed.
 * The provider fields must be assigned before any factory reads them, or the get() call throws
 * NullPointerException.
 */
package com.app.tlbx;
import android.app.ActivityManager;
import android.app.NotificationManager;
import android.content.pm.PackageManager;
import android.net.wifi.WifiManager;
import android.view.WindowManager;
import androidx.hilt.work.HiltWorkerFactory;
import androidx.hilt.work.WorkerFactoryModule_ProvideFactoryFactory;
import androidx.work.WorkManager;

import com.app.tlbx.core.di.ApplicationModule;
import com.app.tlbx.data.repository.ApplicationBackupRepositoryImpl;
import com.app.tlbx.data.repository.CalendarEventsRepositoryImpl;
import com.app.tlbx.data.repository.CampaignsRepositoryImpl;
import com.app.tlbx.data.repository.ChargeRepositoryImpl;
import com.app.tlbx.data.repository.CharityRepositoryImpl;
import com.app.tlbx.data.repository.FusedLocationRepositoryImpl;
import com.app.tlbx.data.repository.GameRepositoryImpl;
import com.app.tlbx.data.repository.GoldPriceRepositoryImpl;
import com.app.tlbx.data.repository.HafezRepositoryImpl;
import com.app.tlbx.data.repository.HealthProfileRepositoryImpl;
import com.app.tlbx.data.repository.ImageFileRepositoryImpl;
import com.app.tlbx.data.repository.NotificationRepositoryImpl;
import com.app.tlbx.data.repository.PointHistoryRepositoryImpl;
import com.app.tlbx.data.repository.PredictionBannerRepositoryImpl;
import com.app.tlbx.data.repository.WebViewRepositoryImpl;
import com.app.tlbx.data.repository.WhatsAppStatusDownloaderRepositoryImpl;
import com.app.tlbx.data.repository.ad.AdRepositoryImpl;
import com.app.tlbx.data.repository.ad.AdSettingsRepositoryImpl;
import com.app.tlbx.data.repository.app_update.AppUpdateStatusRepositoryImp;
import com.app.tlbx.database.dao.OfflineAdsDao;
import com.app.tlbx.database.datasourceimpl.CacheSearchHistoryDataSourceImpl;
import com.app.tlbx.database.datasourceimpl.CacheUserActivityDataSourceImpl;
import com.app.tlbx.database.datasourceimpl.ad_setting.CacheOfflineAdsDataSourceImpl;
import com.app.tlbx.database.dbhelper.calendar.CalendarEventsHelperImpl;
import com.app.tlbx.database.roomhelper.AdImpressionRoomHelper;
import com.app.tlbx.database.roomhelper.AppUpdateStatusRoomHelper;
import com.app.tlbx.database.roomhelper.CalendarEventsRoomHelper;
import com.app.tlbx.database.roomhelper.CityDistanceRoomHelper;
import com.app.tlbx.database.roomhelper.HealthProfileRoomHelper;
import com.app.tlbx.database.roomhelper.HeartBeatRoomHelper;
import com.app.tlbx.database.roomhelper.LabTestsRoomHelper;
import com.app.tlbx.database.roomhelper.NewsRoomHelper;
import com.app.tlbx.database.roomhelper.NotesRoomHelper;
import com.app.tlbx.database.roomhelper.OfflineAdsRoomHelper;
import com.app.tlbx.database.roomhelper.TmkMediaPositionRoomHelper;
import com.app.tlbx.database.roomhelper.WeightControlRoomHelper;
import com.app.tlbx.local.ad.AdMobBannerAdViewProvider;
import com.app.tlbx.network.datasourceimpl.RemoteExchangeRateDataSourceImpl;
import com.app.tlbx.network.datasourceimpl.RemoteFavoriteToolsDataSourceImpl;
import com.app.tlbx.network.datasourceimpl.RemoteDallaVelDataSourceImpl;
import com.app.tlbx.network.datasourceimpl.RemoteHealthProfileDataSourceImpl;
import com.app.tlbx.network.datasourceimpl.RemoteMenuBuilderDataSourceImpl;
import com.app.tlbx.network.datasourceimpl.RemoteMissionsDataSourceImpl;
import com.app.tlbx.network.datasourceimpl.RemoteMobileValidationDataSourceImpl;
import com.app.tlbx.network.datasourceimpl.RemoteNewsDataSourceImpl;
import com.app.tlbx.network.datasourceimpl.RemotePointHistoryDataSourceImpl;
import com.squareup.moshi.s_2;

import appmodule.PersianCalendarFactory;

import apimodule.ShopApiFactory;

import app.database.dao.WeightControlDao;

import app.api2.ShopApi;
import api.SportApi;
import api.TicketApi;
import api.ToolsApi;
import api.UploadApi;

import daomodule.OfflineAdsDaoFactory;
import daomodule.WeightControlDaoFactory;

/**
 * Encloses the graph implementation; because the nested class is private, only code inside this
 * top-level class can create or call it.
 */
public final class ToolboxComponent {

    // Singleton-scoped graph: builds the DAOs, APIs, data sources and repositories on demand.
    private static final class SingletonComponentImpl extends ToolboxActivityBase {
        /**
         * Each of these fields is read through its get() method by the factory methods below, and
         * it must be assigned before those methods run; the factories call get() on every request
         * rather than keeping the result.
         */
        private lp.a_2<ps.b0_2> coroutineScopeProvider;
        /**
         * Read by offlineAdsDao(), which feeds cacheOfflineAdsDataSourceImpl(), so offline-ad
         * caching depends on this field being set.
         */
        private lp.a_2<OfflineAdsRoomHelper> offlineAdsHelperProvider;
        /**
         * Read by cityDistanceDao() to derive its DAO.
         */
        private lp.a_2<CityDistanceRoomHelper> cityDistanceHelperProvider;
        /**
         * Read by appUpdateStatusDao(), the DAO side of the app-update status data.
         */
        private lp.a_2<AppUpdateStatusRoomHelper> appUpdateStatusHelperProvider;
        private lp.a_2<AdSettingsRepositoryImpl> adSettingsRepositoryProvider;
        private lp.a_2<adconfig.AdConfigHelper> adConfigProvider;
        private lp.a_2<LabTestsRoomHelper> labTestsRoomHelperProvider;
        private lp.a_2<NewsRoomHelper> newsHelperProvider;
        /**
         * Read by uploadApi(), which builds its API from this provider rather than from
         * retrofitProvider, so uploads can be configured apart from the other API calls.
         */
        private lp.a_2<zt.b0_2> secondaryRetrofitProvider;
        private lp.a_2<TmkMediaPositionRoomHelper> tmkMediaPositionRoomHelperProvider;
        /**
         * Read by calendarEventsDao(), whose DAO then goes into calendarEventsHelperImpl()
         * together with a new mapper.
         */
        private lp.a_2<CalendarEventsRoomHelper> calendarEventsHelperProvider;
        private lp.a_2<NotesRoomHelper> notesHelperProvider;
        /**
         * Read by heartBeatDao() to derive its DAO.
         */
        private lp.a_2<HeartBeatRoomHelper> heartBeatHelperProvider;
        /**
         * Read by healthProfileDao(); the health profile repository reaches its cached data
         * through this path.
         */
        private lp.a_2<HealthProfileRoomHelper> healthProfileHelperProvider;
        /**
         * Read by weightControlDao() to derive its DAO.
         */
        private lp.a_2<WeightControlRoomHelper> weightControlHelperProvider;
        /**
         * Wraps currencyApi(), so each call produces a new data source around a newly requested
         * API object.
         */
        private remote.RemoteCurrencyDataSourceImpl remoteCurrencyDataSourceImpl() {
            return new remote.RemoteCurrencyDataSourceImpl(currencyApi());
        }

        /**
         * Like the other API factories here, passes the object from retrofitProvider.get() to a
         * static factory; remoteMenuBuilderDataSourceImpl() consumes the result.
         */
        private api.MenuBuilderApi menuBuilderApi() {
            return apimodule.MenuBuilderApiFactory.provide(retrofitProvider.get());
        }

        /**
         * Combines the remote web view source, the dispatcher and auth preferences; each argument
         * is requested anew, so the repository gets its own AuthPreferences wrapper.
         */
        private WebViewRepositoryImpl webViewRepositoryImpl() {
            return new WebViewRepositoryImpl(remoteWebViewDataSource(), dispatcherProvider(), authPreferences());
        }

        /**
         * System service lookups such as this one all go through a factory that takes context(),
         * keeping Android service access out of the consumers.
         */
        private ActivityManager activityManager() {
            return app.di.providers.ActivityManagerFactory.provide(context());
        }

        /**
         * Needs four collaborators: a value from GsonFactory.provide(), the DAO derived from
         * offlineAdsHelperProvider, device info and general preferences; a missing
         * offlineAdsHelperProvider fails here through offlineAdsDao().
         */
        private CacheOfflineAdsDataSourceImpl cacheOfflineAdsDataSourceImpl() {
            return new CacheOfflineAdsDataSourceImpl(appmodule.GsonFactory.provide(), offlineAdsDao(), deviceInfoProvider(), generalPreferences());
        }

        /**
         * Built from context() by a factory, the same way as the system service managers.
         */
        private vc.b_2 fusedLocationProviderClient() {
            return appmodule.FusedLocationClientFactory.provide(context());
        }

        private api.MissionsApi missionsApi() {
            return apimodule.MissionsApiFactory.provide(retrofitProvider.get());
        }

        /**
         * Chain example: remote source, then this service, then webViewApi(), then
         * retrofitProvider.get(), so one request constructs three new objects above the provider.
         */
        private service.WebViewService webViewService() {
            return new service.WebViewService(webViewApi());
        }

        /**
         * Wraps searchHistoryDao() in a cache-side data source.
         */
        private CacheSearchHistoryDataSourceImpl cacheSearchHistoryDataSourceImpl() {
            return new CacheSearchHistoryDataSourceImpl(searchHistoryDao());
        }

        /**
         * Depends on fusedLocationDataSource() alone, with no dispatcher argument, unlike most
         * repositories built here.
         */
        private FusedLocationRepositoryImpl fusedLocationRepositoryImpl() {
            return new FusedLocationRepositoryImpl(fusedLocationDataSource());
        }

        private NotificationManager notificationManager() {
            return app.di.providers.NotificationManagerFactory.provide(context());
        }

        private RemoteFavoriteToolsDataSourceImpl remoteFavoriteToolsDataSourceImpl() {
            return new RemoteFavoriteToolsDataSourceImpl(favoriteToolsApi());
        }

        private api.MobileValidationApi mobileValidationApi() {
            return apimodule.MobileValidationApiFactory.provide(retrofitProvider.get());
        }

        /**
         * Each call asks weightControlHelperProvider for a helper and derives a DAO from it;
         * whether consecutive calls share a helper depends on what that provider returns.
         */
        private WeightControlDao weightControlDao() {
            return WeightControlDaoFactory.provide(weightControlHelperProvider.get());
        }

        private cache.CacheTmkMediaPositionDataSourceImpl cacheTmkMediaPositionDataSourceImpl() {
            return new cache.CacheTmkMediaPositionDataSourceImpl(tmkMediaPositionDao());
        }

        /**
         * Sits between remoteGameDataSourceImpl() and gameApi(), giving the chain remote source,
         * then service, then API.
         */
        private game.GameService gameService() {
            return new game.GameService(gameApi());
        }

        /**
         * Built only from notification preferences and the dispatcher, with no remote source.
         */
        private NotificationRepositoryImpl notificationRepositoryImpl() {
            return new NotificationRepositoryImpl(notificationPreferences(), dispatcherProvider());
        }

        private RemoteDallaVelDataSourceImpl remoteDallaVelDataSourceImpl() {
            return new RemoteDallaVelDataSourceImpl(dallaVelApi());
        }

        private app.api2.NewsApi newsApi() {
            return apimodule.NewsApiFactory.provide(retrofitProvider.get());
        }


        /**
         * Records ad impressions through analyticsRepositoryImpl(), using the dispatcher it is
         * given.
         */
        private tracking.AdImpressionTracker adImpressionTracker() {
            return new tracking.AdImpressionTracker(analyticsRepositoryImpl(), dispatcherProvider());
        }


        /**
         * Derives the offline ads DAO from offlineAdsHelperProvider.get();
         * cacheOfflineAdsDataSourceImpl() calls this on each construction.
         */
        private OfflineAdsDao offlineAdsDao() {
            return OfflineAdsDaoFactory.provide(offlineAdsHelperProvider.get());
        }

        /**
         * Needs no API, provider or context: the parser is created inline, so every data source
         * has its own parser.
         */
        private remote.RemoteFuelPriceDataSourceImpl remoteFuelPriceDataSourceImpl() {
            return new remote.RemoteFuelPriceDataSourceImpl(new fuelprice.FuelPriceParser());
        }

        private api.NotificationApi notificationApi() {
            return apimodule.NotificationApiFactory.provide(retrofitProvider.get());
        }

        /**
         * The AdMob banner, native, interstitial and rewarded providers are each given the result
         * of dm.b_2.a(applicationContextModule).
         */
        private AdMobBannerAdViewProvider adMobBannerAdViewProvider() {
            return new AdMobBannerAdViewProvider(dm.b_2.a(applicationContextModule));
        }

        private CacheUserActivityDataSourceImpl cacheUserActivityDataSourceImpl() {
            return new CacheUserActivityDataSourceImpl(userActivityDao());
        }

        /**
         * Pairs general preferences with a value from GsonFactory.provide(), the same pairing used
         * by appConfigDataSource().
         */
        private com.app.tlbx.data.repository.GeneralSettingsRepositoryImpl generalSettingsRepositoryImpl() {
            return new com.app.tlbx.data.repository.GeneralSettingsRepositoryImpl(generalPreferences(), appmodule.GsonFactory.provide());
        }

        /**
         * Wraps onboarding preferences only; no dispatcher is passed.
         */
        private com.app.tlbx.data.repository.OnboardingRepositoryImpl onboardingRepositoryImpl() {
            return new com.app.tlbx.data.repository.OnboardingRepositoryImpl(onboardingPreferences());
        }

        /**
         * Wraps gameService(), the top of the game chain that ends at gameApi().
         */
        private remote.RemoteGameDataSourceImpl remoteGameDataSourceImpl() {
            return new remote.RemoteGameDataSourceImpl(gameService());
        }

        private app.pointhistory.PointHistoryApi pointHistoryApi() {
            return apimodule.PointHistoryApiFactory.provide(retrofitProvider.get());
        }

        private WifiManager wifiManager() {
            return app.di.providers.WifiManagerFactory.provide(context());
        }

        /**
         * Also consumed by adProvidersDataSource(), which builds this provider anew each time it
         * is created.
         */
        private com.app.tlbx.local.ad.AdMobNativeAdProvider adMobNativeAdProvider() {
            return new com.app.tlbx.local.ad.AdMobNativeAdProvider(dm.b_2.a(applicationContextModule));
        }

        /**
         * Trace: this use case gets calendarEventsRepositoryImpl(), which in turn requests the
         * cache source, calendar preferences, the remote source and the dispatcher, so one call
         * builds the whole calendar chain.
         */
        private usecase.GetCalendarEventsUseCase getCalendarEventsUseCase() {
            return new usecase.GetCalendarEventsUseCase(calendarEventsRepositoryImpl());
        }

        private PackageManager packageManager() {
            return app.di.providers.PackageManagerFactory.provide(context());
        }

        private RemoteHealthProfileDataSourceImpl remoteHealthProfileDataSourceImpl() {
            return new RemoteHealthProfileDataSourceImpl(healthProfileService());
        }

        private WindowManager windowManager() {
            return app.di.providers.WindowManagerFactory.provide(context());
        }

        private calculator.CalculatorService calculatorService() {
            return new calculator.CalculatorService(calculatorApi());
        }

        /**
         * Calls PersianCalendarFactory.provide() on every construction, as
         * remoteHolidayDataSourceImpl() also does.
         */
        private com.app.tlbx.data.repository.PersianDateRepositoryImpl persianDateRepositoryImpl() {
            return new com.app.tlbx.data.repository.PersianDateRepositoryImpl(PersianCalendarFactory.provide());
        }

        private remote.RemoteHealthTipsDataSourceImpl remoteHealthTipsDataSourceImpl() {
            return new remote.RemoteHealthTipsDataSourceImpl(healthTipsService());
        }

        private api.ProfileApi profileApi() {
            return apimodule.ProfileApiFactory.provide(retrofitProvider.get());
        }

        private WorkManager workManager() {
            return app.di.providers.WorkManagerFactory.provide(context());
        }

        /**
         * Takes eight collaborators, including the four AdMob providers and the splash and small
         * banner providers; each is built fresh, so two data sources never share provider objects
         * created here.
         */
        private localsource.AdProvidersDataSource adProvidersDataSource() {
            return new localsource.AdProvidersDataSource(adDisplayRules(), nativeAdRenderer(), adMobNativeAdProvider(), adMobBannerAdViewProvider(), adMobInterstitialAdProvider(), adMobRewardedAdProvider(), splashAdProvider(), smallBannerAdProvider());
        }

        /**
         * Derives the calendar DAO from calendarEventsHelperProvider.get();
         * calendarEventsHelperImpl() is its consumer.
         */
        private dao.CalendarEventsDao calendarEventsDao() {
            return daomodule.CalendarEventsDaoFactory.provide(calendarEventsHelperProvider.get());
        }

        /**
         * Reads Hafez data through hafezDataSource() on the shared dispatcher argument pattern.
         */
        private HafezRepositoryImpl hafezRepositoryImpl() {
            return new HafezRepositoryImpl(hafezDataSource(), dispatcherProvider());
        }

        /**
         * Wraps pointHistoryApi(), the API made from retrofitProvider, for use by
         * remotePointHistoryDataSourceImpl().
         */
        private points.PointHistoryService pointHistoryService() {
            return new points.PointHistoryService(pointHistoryApi());
        }

        /**
         * Needs both the holiday API and a calendar value from PersianCalendarFactory.provide(),
         * obtained separately from the one persianDateRepositoryImpl() uses.
         */
        private remote.RemoteHolidayDataSourceImpl remoteHolidayDataSourceImpl() {
            return new remote.RemoteHolidayDataSourceImpl(holidayApi(), PersianCalendarFactory.provide());
        }

        private api.ReminderApi reminderApi() {
            return apimodule.ReminderApiFactory.provide(retrofitProvider.get());
        }

        private com.app.tlbx.local.ad.AdMobInterstitialAdProvider adMobInterstitialAdProvider() {
            return new com.app.tlbx.local.ad.AdMobInterstitialAdProvider(dm.b_2.a(applicationContextModule));
        }

        /**
         * Pairs the calendar DAO with a newly created mapper, so mapping state, if any, is never
         * shared between helpers.
         */
        private CalendarEventsHelperImpl calendarEventsHelperImpl() {
            return new CalendarEventsHelperImpl(calendarEventsDao(), new mapper.CalendarEventMapper());
        }

        private service.HealthProfileService healthProfileService() {
            return new service.HealthProfileService(healthProfileApi());
        }

        /**
         * Needs two preference wrappers plus the remote chain: source, then pointHistoryService(),
         * then pointHistoryApi(), then retrofitProvider.get().
         */
        private PointHistoryRepositoryImpl pointHistoryRepositoryImpl() {
            return new PointHistoryRepositoryImpl(authPreferences(), pointPreferences(), remotePointHistoryDataSourceImpl(), dispatcherProvider());
        }

        private remote.RemoteLabTestsDataSourceImpl remoteLabTestsDataSourceImpl() {
            return new remote.RemoteLabTestsDataSourceImpl(labTestsApi());
        }

        private api.SearchApi searchApi() {
            return apimodule.SearchApiFactory.provide(retrofitProvider.get());
        }

        private com.app.tlbx.local.ad.AdMobRewardedAdProvider adMobRewardedAdProvider() {
            return new com.app.tlbx.local.ad.AdMobRewardedAdProvider(dm.b_2.a(applicationContextModule));
        }

        /**
         * Combines cache and remote calendar sources with calendar preferences, running work on
         * the dispatcher it is given.
         */
        private CalendarEventsRepositoryImpl calendarEventsRepositoryImpl() {
            return new CalendarEventsRepositoryImpl(cacheCalendarEventsDataSource(), calendarPreferences(), remoteCalendarEventsDataSource(), dispatcherProvider());
        }

        private app.database.dao.HealthProfileDao healthProfileDao() {
            return daomodule.HealthProfileDaoFactory.provide(healthProfileHelperProvider.get());
        }

        /**
         * Joins the remote prediction source with prediction preferences and the dispatcher.
         */
        private PredictionBannerRepositoryImpl predictionBannerRepositoryImpl() {
            return new PredictionBannerRepositoryImpl(remotePredictionDataSourceImpl(), predictionPreferences(), dispatcherProvider());
        }

        private RemoteMenuBuilderDataSourceImpl remoteMenuBuilderDataSourceImpl() {
            return new RemoteMenuBuilderDataSourceImpl(menuBuilderApi());
        }

        private ShopApi shopApi() {
            return ShopApiFactory.provide(retrofitProvider.get());
        }

        /**
         * Wraps callerIdApi() in a service layer, like the game and health services.
         */
        private callerid.CallerIdService callerIdService() {
            return new callerid.CallerIdService(callerIdApi());
        }

        /**
         * The widest constructor in this class: eight arguments mixing cache and remote health
         * sources, the weight control cache, auth and health preferences, the
         * dm.c.a(applicationContextModule) value, the dispatcher and workManager(), so it reaches
         * both DAOs and the network.
         */
        private HealthProfileRepositoryImpl healthProfileRepositoryImpl() {
            return new HealthProfileRepositoryImpl(cacheHealthProfileDataSource(), remoteHealthProfileDataSourceImpl(), cacheWeightControlDataSourceImpl(), authPreferences(), dm.c.a(applicationContextModule), dispatcherProvider(), workManager(), healthPreferences());
        }

        private RemoteMissionsDataSourceImpl remoteMissionsDataSourceImpl() {
            return new RemoteMissionsDataSourceImpl(missionsService());
        }

        private SportApi sportApi() {
            return apimodule.SportApiFactory.provide(retrofitProvider.get());
        }

        private CampaignsRepositoryImpl campaignsRepositoryImpl() {
            // Takes auth preferences ahead of the remote campaigns source, following the same
            // pattern as the point history repository.
            return new CampaignsRepositoryImpl(authPreferences(), remoteCampaignsDataSource(), dispatcherProvider());
        }

        private service.HealthTipsService healthTipsService() {
            return new service.HealthTipsService(healthTipsApi());
        }

        /**
         * Preference classes such as this one each wrap preferenceHelperImpl(); the wrapper is new
         * per call, and any shared stored state lives behind what preferenceHelperImpl() returns.
         */
        private localsource.AdPreferences adPreferences() {
            return new localsource.AdPreferences(preferenceHelperImpl());
        }

        private RemoteMobileValidationDataSourceImpl remoteMobileValidationDataSourceImpl() {
            return new RemoteMobileValidationDataSourceImpl(mobileValidationService());
        }

        private TicketApi ticketApi() {
            return apimodule.TicketApiFactory.provide(retrofitProvider.get());
        }

        /**
         * Reads the app configuration from ApplicationModule.Companion.provideAppConfig()
         * alongside general preferences and the GsonFactory value.
         */
        private localsource.AppConfigDataSource appConfigDataSource() {
            return new localsource.AppConfigDataSource(generalPreferences(), ApplicationModule.Companion.provideAppConfig(), appmodule.GsonFactory.provide());
        }

        private app.database.dao.HeartBeatDao heartBeatDao() {
            return daomodule.HeartBeatDaoFactory.provide(heartBeatHelperProvider.get());
        }

        /**
         * Another new wrapper over preferenceHelperImpl() on each call.
         */
        private app.prefs.AppPreferences appPreferences() {
            return new app.prefs.AppPreferences(preferenceHelperImpl());
        }

        private RemoteNewsDataSourceImpl remoteNewsDataSourceImpl() {
            return new RemoteNewsDataSourceImpl(newsApi());
        }

        private ToolsApi toolsApi() {
            return apimodule.ToolsApiFactory.provide(retrofitProvider.get());
        }

        private dao.AppUpdateStatusDao appUpdateStatusDao() {
            return daomodule.AppUpdateStatusDaoFactory.provide(appUpdateStatusHelperProvider.get());
        }

        /**
         * Requested by the web view, point history, campaigns and health profile repositories;
         * each of them receives its own wrapper instance.
         */
        private localsource.AuthPreferences authPreferences() {
            return new localsource.AuthPreferences(preferenceHelperImpl());
        }

        /**
         * The one API factory here that reads secondaryRetrofitProvider instead of
         * retrofitProvider.
         */
        private UploadApi uploadApi() {
            return apimodule.UploadApiFactory.provide(secondaryRetrofitProvider.get());
        }

        /**
         * Combines the remote app update source with the cache store and the dispatcher.
         */
        private AppUpdateStatusRepositoryImp appUpdateStatusRepositoryImp() {
            return new AppUpdateStatusRepositoryImp(remoteAppUpdateStatusDataSource(), cacheAppUpdateStatusDataStoreImp(), dispatcherProvider());
        }

        /**
         * Calls userActivityApi() directly rather than through a data source, and reports through
         * analyticsRepositoryImpl().
         */
        private usecase.CheckUserActivityUseCase checkUserActivityUseCase() {
            return new usecase.CheckUserActivityUseCase(userActivityApi(), analyticsRepositoryImpl());
        }

        private localsource.CheckInPreferences checkInPreferences() {
            return new localsource.CheckInPreferences(preferenceHelperImpl());
        }

        private RemotePointHistoryDataSourceImpl remotePointHistoryDataSourceImpl() {
            return new RemotePointHistoryDataSourceImpl(pointHistoryService());
        }

        /**
         * Uses contentResolver() and the dispatcher only, with no preferences or network access.
         */
        private ApplicationBackupRepositoryImpl applicationBackupRepositoryImpl() {
            return new ApplicationBackupRepositoryImpl(contentResolver(), dispatcherProvider());
        }

        /**
         * Takes the time zone and clock from factories as arguments, so the repository uses
         * whatever instances those factories return instead of reading them itself.
         */
        private com.app.tlbx.data.repository.CheckInRepositoryImpl checkInRepositoryImpl() {
            return new com.app.tlbx.data.repository.CheckInRepositoryImpl(checkInPreferences(), appmodule.TimeZoneFactory.provide(), appmodule.ClockFactory.provide(), dispatcherProvider());
        }

        private horoscope.HoroscopeService horoscopeService() {
            return new horoscope.HoroscopeService(horoscopeApi());
        }

        private localsource.CalendarPreferences calendarPreferences() {
            return new localsource.CalendarPreferences(preferenceHelperImpl());
        }

        private api.VideoApi videoApi() {
            return apimodule.VideoApiFactory.provide(retrofitProvider.get());
        }

        /**
         * Wraps applicationUsageApi() in a service layer.
         */
        private appusage.ApplicationUsageService applicationUsageService() {
            return new appusage.ApplicationUsageService(applicationUsageApi());
        }

        private app.database.dao.CityDistanceDao cityDistanceDao() {
            return daomodule.CityDistanceDaoFactory.provide(cityDistanceHelperProvider.get());
        }

        /**
         * Gets the dm.c.a(applicationContextModule) value, the same one passed to
         * healthProfileRepositoryImpl(), together with contentResolver().
         */
        private ImageFileRepositoryImpl imageFileRepositoryImpl() {
            return new ImageFileRepositoryImpl(dm.c.a(applicationContextModule), contentResolver(), dispatcherProvider());
        }

        private localsource.CityPreferences cityPreferences() {
            return new localsource.CityPreferences(preferenceHelperImpl());
        }

        /**
         * Builds on profileApi() directly, with no service layer in between, unlike the health
         * profile chain.
         */
        private remote.RemoteProfileDataSourceImpl remoteProfileDataSourceImpl() {
            return new remote.RemoteProfileDataSourceImpl(profileApi());
        }

        /**
         * The leaf of the web view chain: webViewService() calls this, so each new service also
         * requests a new API object from the factory.
         */
        private api.WebViewApi webViewApi() {
            return apimodule.WebViewApiFactory.provide(retrofitProvider.get());
        }

    }
}
