/*
 * Builds the application's object graph by hand: private factory methods construct repositories,
 * data sources, DAOs and Retrofit API interfaces by calling one another, so asking for one object
 * pulls in its whole dependency chain at call time. Shared inputs such as Room helpers, the
 * Retrofit instances and the worker factories come from lp.a_2 fields whose get() is read inside
 * those methods. Overridden inject*, get* and p() methods are the entry points the
 * SingletonComponent base type exposes. Static access* methods let other code reach private
 * members through a component reference. For example, labTestsLocalDataSource() calls
 * labTestsDao(), which passes labTestsRoomHelperProvider.get() to LabTestsDaoProvider.
 */
package com.app.tlbx;

import android.app.ActivityManager;
import android.content.ContentResolver;
import android.content.Context;
import android.hardware.SensorManager;
import android.location.Geocoder;
import android.telephony.TelephonyManager;

import androidx.datastore.core.DataStore;
import androidx.datastore.preferences.core.Preferences;
import androidx.hilt.work.WorkerAssistedFactory;
import androidx.work.ListenableWorker;

import adconfig.AdConfig;
import app.api2.AdApi;
import app.api2.AdSettingApi;
import app.api2.AppUpdateApi;
import app.api2.AuthApi;
import app.api2.BillPaymentApi;
import api.BloodPressureApi;
import app.api2.DraveTorApi;
import app.api2.CalendarSettingApi;
import app.api2.CampaignApi;
import apimodule.AdApiFactory;
import apimodule.AdSettingApiFactory;
import apimodule.AppUpdateApiFactory;
import apimodule.AuthApiFactory;
import apimodule.BillPaymentApiFactory;
import apimodule.BloodPressureApiFactory;
import apimodule.BundleAdviserApiFactory;
import apimodule.CalendarSettingApiFactory;
import apimodule.CampaignApiFactory;
import data.remote.healthprofile.BloodPressureApiImpl;
import dravetor.DraveTorApiImpl;
import app.database.dao.BloodPressureDao;
import app.database.dao.DrugInfoDao;
import dao.LabTestsDao;
import dao.TmkMediaDao;
import daomodule.BloodPressureDaoProvider;
import daomodule.DrugInfoDaoProvider;
import daomodule.LabTestsDaoProvider;
import daomodule.MenuBuilderCacheDaoProvider;
import daomodule.TmkMediaDaoProvider;
import datasource.AppInfoDataSource;
import app.data.source.DeviceInfoDataSource;
import datasource.DownloadDataSource;
import app.data.source2.PrefAdDataSource;
import app.data.source2.PrefIdentityDataSource;
import datasource.PrefTmkDataSource;
import datasource.PrefUserDataSource;
import app.data.source2.PrefVersionDataSource;
import errorhandling.ThrowableHandler;
import labtests.LabTestsLocalDataSource;
import mapper.DrugChemicalInfoMapper;
import mapper.DrugGroupMapper;
import mapper.DrugInfoMapper;
import mapper.DrugMedicalGroupMapper;
import mapper.TmkMediaPlayedMapper;
import app.di.providers.ContentResolverFactory;
import app.di.providers.ContextFactory;
import app.di.providers.MarketFactory;
import app.di.providers.StringValue2Factory;
import app.di.providers.StringValue3Factory;
import remote.RemoteAdDataSourceImpl;
import remote.RemoteAdImpressionDataSourceImpl;
import repository.LanguageRepository;
import store.AdPreferenceStore;
import tmk.TmkApiImpl;
import traffic.TrafficApiImpl;

import com.app.tlbx.core.di.ApplicationModule;
import com.app.tlbx.data.repository.AdSettingsRepositoryImpl;
import com.app.tlbx.data.repository.AuthenticationRepositoryImpl;
import com.app.tlbx.data.repository.BarcodeGeneratorRepositoryImpl;
import com.app.tlbx.data.repository.BillRepositoryImpl;
import com.app.tlbx.data.repository.BillValidationRepositoryImpl;
import com.app.tlbx.data.repository.BloodPressureRepositoryImpl;
import com.app.tlbx.data.repository.DraveTorRepositoryImpl;
import com.app.tlbx.data.repository.CountryRepositoryImpl;
import com.app.tlbx.data.repository.DeviceIdentifiersWorker_AssistedFactory;
import com.app.tlbx.data.repository.DiscountsRepositoryImpl;
import com.app.tlbx.data.repository.DrivingFineCostRepositoryImpl;
import com.app.tlbx.data.repository.DrivingLicenseNegativePointRepositoryImpl;
import com.app.tlbx.data.repository.DallaVelRepositoryImpl;
import com.app.tlbx.data.repository.FiveOfFourRepositoryImpl;
import com.app.tlbx.data.repository.FusedLocationRepositoryImpl;
import com.app.tlbx.data.repository.GameRepositoryImpl;
import com.app.tlbx.data.repository.GeoLocationRepositoryImpl;
import com.app.tlbx.data.repository.GoldPriceRepositoryImpl;
import com.app.tlbx.data.repository.HafezRepositoryImpl;
import com.app.tlbx.data.repository.HealthProfileRepositoryImpl;
import com.app.tlbx.data.repository.HeartBeatRepositoryImpl;
import com.app.tlbx.data.repository.InternetPackageRepositoryImpl;
import com.app.tlbx.data.repository.IntroduceToFriendsRepositoryImpl;
import com.app.tlbx.data.repository.LabTestsRepositoryImpl;
import com.app.tlbx.data.repository.LanguageRepositoryImpl;
import com.app.tlbx.data.repository.MenuBuilderRepositoryImpl;
import com.app.tlbx.data.repository.ProfileRepositoryImpl;
import com.app.tlbx.data.repository.SearchHistoryRepositoryImpl;
import com.app.tlbx.data.repository.SettingsRepositoryImpl;
import com.app.tlbx.data.repository.ShopRepositoryImpl;
import com.app.tlbx.data.repository.SpeedometerRepositoryImpl;
import com.app.tlbx.data.repository.SyncFavoritesWorker_AssistedFactory;
import com.app.tlbx.data.repository.SyncHealthProfilesWorker_AssistedFactory;
import com.app.tlbx.data.repository.SyncRepositoryImpl;
import com.app.tlbx.data.repository.TmkRepositoryImpl;
import com.app.tlbx.data.repository.TransactionResultRepositoryImpl;
import com.app.tlbx.data.repository.ad.AdRepositoryImpl;
import com.app.tlbx.database.dao.MenuBuilderCacheDao;
import com.app.tlbx.database.datasourceimpl.LabTestsDataSourceImpl;
import com.app.tlbx.database.dbhelper.drugstore.DrugStoreHelperImpl;
import com.app.tlbx.database.dbhelper.tmk.TmkHelperImpl;
import com.app.tlbx.database.roomhelper.AdImpressionRoomHelper;
import com.app.tlbx.database.roomhelper.BloodPressureRoomHelper;
import com.app.tlbx.database.roomhelper.CalendarEventsRoomHelper;
import com.app.tlbx.database.roomhelper.DrugStoreRoomHelper;
import com.app.tlbx.database.roomhelper.FavoriteToolsRoomHelper;
import com.app.tlbx.database.roomhelper.HealthProfileRoomHelper;
import com.app.tlbx.database.roomhelper.HeartBeatRoomHelper;
import com.app.tlbx.database.roomhelper.LabTestsRoomHelper;
import com.app.tlbx.database.roomhelper.MenuBuilderRoomHelper;
import com.app.tlbx.database.roomhelper.NotesRoomHelper;
import com.app.tlbx.database.roomhelper.TmkMediaPositionRoomHelper;
import com.app.tlbx.database.roomhelper.UserActivityRoomHelper;
import com.app.tlbx.local.ad.BannerAdViewProvider;
import com.app.tlbx.local.analytics.useractivity.SendUserActivitiesWorker_AssistedFactory;
import com.app.tlbx.local.note.NoteWorker_AssistedFactory;
import com.app.tlbx.local.prefhelper.PreferenceHelperImpl;
import com.app.tlbx.ui.tools.engineering.timer.TimerWorker_AssistedFactory;
import com.app.tlbx.ui.tools.general.calendar.remind.CalendarBroadcastReceivers;
import com.app.tlbx.ui.tools.general.calendar.service.CalendarNotificationWorker_AssistedFactory;
import com.app.tlbx.ui.tools.general.calendar.service.NotificationCalendarBroadcastReceivers;
import com.app.tlbx.ui.tools.general.calendar.widget.CalendarAppWidget2x2;
import com.app.tlbx.ui.tools.general.calendar.widget.CalendarAppWidget4x2;
import com.app.tlbx.ui.tools.general.fiveofour.remindernotification.RebootBroadcastReceiver;
import com.app.tlbx.ui.tools.general.fiveofour.remindernotification.ReviewReminderAlarmReceiver;
import com.app.tlbx.ui.tools.general.oghatsharee.service.OghatNotificationWorker_AssistedFactory;
import com.app.tlbx.ui.tools.general.oghatsharee.widget.OghatAppWidget2x4;
import com.app.tlbx.ui.tools.general.oghatsharee.widget.OghatAppWidget4x1;
import com.app.tlbx.ui.tools.general.oghatsharee.widget.OghatAppWidget4x2;
import com.google.common.collect.ImmutableMap;
import com.google.common.collect.ImmutableSet;
import com.squareup.moshi.Moshi;

import java.util.Map;
import java.util.Set;

/**
 * Outer holder for the component implementation; it declares no members of its own beyond the
 * nested class.
 */
public final class ToolboxComponent {

    /**
     * Implements the abstract SingletonComponent by overriding its inject and get methods. It
     * keeps no cache in the shown methods: every factory method that uses new returns a fresh
     * object on each call.
     */
    private static final class SingletonComponentImpl extends SingletonComponent {
        /**
         * These lp.a_2 fields are read only when a factory method or accessor runs, so each must
         * be assigned before the first such call; a null field fails with NullPointerException at
         * the get() call or when the worker map is built.
         */
        private lp.a_2<Geocoder> geocoderProvider;
        private lp.a_2<DrugStoreRoomHelper> drugStoreRoomHelperProvider;
        private lp.a_2<MenuBuilderRoomHelper> menuBuilderRoomHelperProvider;
        /**
         * Never read by a factory method here; it is handed out as the raw field through
         * accessCoroutineScopeProvider.
         */
        private lp.a_2<ps.b0_2> coroutineScopeProvider;
        private lp.a_2<AdConfig> adConfigProvider;
        private lp.a_2<LabTestsRoomHelper> labTestsRoomHelperProvider;
        private lp.a_2<TmkMediaPositionRoomHelper> tmkMediaPositionRoomHelperProvider;
        private lp.a_2<CalendarEventsRoomHelper> calendarEventsRoomHelperProvider;
        /**
         * Read only by authApi(), so authentication calls go through this Retrofit instance while
         * every other API method here uses retrofitProvider.
         */
        private lp.a_2<zt.b0_2> authRetrofitProvider;
        /**
         * Six of these worker factory fields are placed, as the field objects themselves, into the
         * map built by mapOfStringAndProviderOfWorkerAssistedFactoryOf.
         */
        private lp.a_2<CalendarNotificationWorker_AssistedFactory> calendarNotificationWorkerAssistedFactoryProvider;
        private lp.a_2<DeviceIdentifiersWorker_AssistedFactory> deviceIdentifiersWorkerAssistedFactoryProvider;
        private lp.a_2<NotesRoomHelper> notesRoomHelperProvider;
        private lp.a_2<NoteWorker_AssistedFactory> noteWorkerAssistedFactoryProvider;
        private lp.a_2<OghatNotificationWorker_AssistedFactory> oghatNotificationWorkerAssistedFactoryProvider;
        private lp.a_2<SendUserActivitiesWorker_AssistedFactory> sendUserActivitiesWorkerAssistedFactoryProvider;
        private lp.a_2<FavoriteToolsRoomHelper> favoriteToolsRoomHelperProvider;
        private lp.a_2<SyncFavoritesWorker_AssistedFactory> syncFavoritesWorkerAssistedFactoryProvider;
        private lp.a_2<HealthProfileRoomHelper> healthProfileRoomHelperProvider;
        private lp.a_2<SyncHealthProfilesWorker_AssistedFactory> syncHealthProfilesWorkerAssistedFactoryProvider;
        private lp.a_2<TimerWorker_AssistedFactory> timerWorkerAssistedFactoryProvider;
        /**
         * Package-private static bridge that calls the private factory on the given component, so
         * each call returns a newly built SearchHistoryRepositoryImpl if that factory uses new.
         */
        static SearchHistoryRepositoryImpl accessSearchHistoryRepositoryImpl(SingletonComponentImpl component) {
            return component.searchHistoryRepositoryImpl();
        }

        /**
         * Each call builds a new repository and asks each dependency method again;
         * networkDataSource() and phoneNumberDataSource() are also called by
         * profileRepositoryImpl() and prefUserDataSource(), so those consumers share instances
         * only if those methods cache.
         */
        private AuthenticationRepositoryImpl authenticationRepositoryImpl() {
            return new AuthenticationRepositoryImpl(networkDataSource(), remoteAuthDataSourceImpl(),
                    commonRepositoryImpl(), throwableHandler(), phoneNumberDataSource());
        }

        /**
         * Derived from context(), and consumed by deviceInfoDataSource().
         */
        private ContentResolver contentResolver() {
            return ContentResolverFactory.provideContentResolver(context());
        }

        /**
         * One of four Pref*DataSource wrappers (Ad, Tmk, Identity, Version) built over
         * preferenceHelperImpl(); each call returns a new wrapper.
         */
        private PrefAdDataSource prefAdDataSource() {
            return new PrefAdDataSource(preferenceHelperImpl());
        }

        /**
         * Built from the general Retrofit instance; remoteAdDataSourceImpl() is its consumer here.
         */
        private AdApi adApi() {
            return AdApiFactory.provideAdApi(retrofitProvider.get());
        }

        /**
         * Returns the lp.a_2 field itself, not its product, and as a raw type; the caller must
         * call get() and cast, and gets null if the field is not yet assigned.
         */
        static lp.a_2 accessAdConfigProvider(SingletonComponentImpl component) {
            return component.adConfigProvider;
        }

        static DallaVelRepositoryImpl accessDallaVelRepositoryImpl(
                SingletonComponentImpl component) {
            return component.dallaVelRepositoryImpl();
        }

        static SensorManager accessSensorManager(SingletonComponentImpl component) {
            return component.sensorManager();
        }

        /**
         * Uses the same dm.b_2.a(applicationContextModule) value that context() and
         * downloadDataSource() use.
         */
        private BannerAdViewProvider bannerAdViewProvider() {
            return new BannerAdViewProvider(dm.b_2.a(applicationContextModule));
        }

        /**
         * ContextFactory receives the value from applicationContextModule; contentResolver() and
         * menuBuilderRepositoryImpl() depend on this result.
         */
        private Context context() {
            return ContextFactory.provideContext(dm.b_2.a(applicationContextModule));
        }

        /**
         * MarketFactory.provideMarket() takes no arguments, so the market value passed here does
         * not depend on this component's state.
         */
        private IntroduceToFriendsRepositoryImpl introduceToFriendsRepositoryImpl() {
            return new IntroduceToFriendsRepositoryImpl(remoteIntroduceToFriendsDataSourceImpl(), networkDataSource(),
                    packageInfoDataSource(), MarketFactory.provideMarket(), throwableHandler());
        }

        /**
         * Feeds tmkRepositoryImpl() together with the remote and cache TMK sources.
         */
        private PrefTmkDataSource prefTmkDataSource() {
            return new PrefTmkDataSource(preferenceHelperImpl());
        }

        private AdSettingApi adSettingApi() {
            return AdSettingApiFactory.provideAdSettingApi(retrofitProvider.get());
        }

        /**
         * Thin wrapper over tmkApi(); a new TmkApiImpl is made each call.
         */
        private TmkApiImpl tmkApiImpl() {
            return new TmkApiImpl(tmkApi());
        }

        static lp.a_2 accessGeocoderProvider(SingletonComponentImpl component) {
            return component.geocoderProvider;
        }

        static FiveOfFourRepositoryImpl accessFiveOfFourRepositoryImpl(SingletonComponentImpl component) {
            return component.fiveOfFourRepositoryImpl();
        }

        static SettingsRepositoryImpl accessSettingsRepositoryImpl(SingletonComponentImpl component) {
            return component.settingsRepositoryImpl();
        }

        /**
         * Needs only the error handler: no network, preference or database input reaches this
         * repository.
         */
        private BarcodeGeneratorRepositoryImpl barcodeGeneratorRepositoryImpl() {
            return new BarcodeGeneratorRepositoryImpl(throwableHandler());
        }

        /**
         * Country data comes from an assets-backed source, so no network source is wired in.
         */
        private CountryRepositoryImpl countryRepositoryImpl() {
            return new CountryRepositoryImpl(assetsCountryDataSource(), throwableHandler());
        }

        /**
         * Chain to the lab tests table: the Room helper from labTestsRoomHelperProvider is turned
         * into a DAO by LabTestsDaoProvider, and labTestsLocalDataSource() wraps it.
         */
        private LabTestsDao labTestsDao() {
            return LabTestsDaoProvider.provideDao(labTestsRoomHelperProvider.get());
        }

        private AppUpdateApi appUpdateApi() {
            return AppUpdateApiFactory.provideAppUpdateApi(retrofitProvider.get());
        }

        /**
         * A fresh TmkMediaPlayedMapper is created for each helper, so mapper instances are never
         * shared between helpers.
         */
        private TmkHelperImpl tmkHelperImpl() {
            return new TmkHelperImpl(tmkMediaDao(), new TmkMediaPlayedMapper());
        }

        /**
         * Returns the raw moshiProvider field; callers call get() themselves and cast the result.
         */
        static lp.a_2 accessMoshiProvider(SingletonComponentImpl component) {
            return component.moshiProvider;
        }

        static FusedLocationRepositoryImpl accessFusedLocationRepositoryImpl(SingletonComponentImpl component) {
            return component.fusedLocationRepositoryImpl();
        }

        static ShopRepositoryImpl accessShopRepositoryImpl(SingletonComponentImpl component) {
            return component.shopRepositoryImpl();
        }

        /**
         * Network state and the remote bill source are combined here with the shared error
         * handler.
         */
        private BillRepositoryImpl billRepositoryImpl() {
            return new BillRepositoryImpl(networkDataSource(), remoteBillDataSourceImpl(), throwableHandler());
        }

        /**
         * Combines three system services; contentResolver() in turn depends on context(), so this
         * source cannot be built before the context module is available.
         */
        private DeviceInfoDataSource deviceInfoDataSource() {
            return new DeviceInfoDataSource(windowManager(), telephonyManager(), contentResolver());
        }

        private PrefIdentityDataSource prefIdentityDataSource() {
            return new PrefIdentityDataSource(preferenceHelperImpl());
        }

        /**
         * The TMK media DAO comes from the media-position Room helper, and tmkHelperImpl() is its
         * consumer.
         */
        private TmkMediaDao tmkMediaDao() {
            return TmkMediaDaoProvider.provideDao(tmkMediaPositionRoomHelperProvider.get());
        }

        /**
         * Returns the scope field itself; the caller reads the scope through get().
         */
        static lp.a_2 accessCoroutineScopeProvider(SingletonComponentImpl component) {
            return component.coroutineScopeProvider;
        }

        static GameRepositoryImpl accessGameRepositoryImpl(SingletonComponentImpl component) {
            return component.gameRepositoryImpl();
        }

        static SpeedometerRepositoryImpl accessSpeedometerRepositoryImpl(SingletonComponentImpl component) {
            return component.speedometerRepositoryImpl();
        }

        /**
         * Like the barcode repository, validation is wired with only the error handler, so no
         * remote call is possible from the inputs given here.
         */
        private BillValidationRepositoryImpl billValidationRepositoryImpl() {
            return new BillValidationRepositoryImpl(throwableHandler());
        }

        private DiscountsRepositoryImpl discountsRepositoryImpl() {
            return new DiscountsRepositoryImpl(networkDataSource(), remoteDiscountsDataSourceImpl(),
                    throwableHandler());
        }

        /**
         * Wraps a DAO produced on each call by labTestsDao().
         */
        private LabTestsLocalDataSource labTestsLocalDataSource() {
            return new LabTestsLocalDataSource(labTestsDao());
        }

        /**
         * Despite its name it is built from the phone number, operator and network data sources,
         * not from preferenceHelperImpl() like the other Pref* sources.
         */
        private PrefUserDataSource prefUserDataSource() {
            return new PrefUserDataSource(phoneNumberDataSource(), operatorDataSource(), networkDataSource());
        }

        /**
         * The only API built on authRetrofitProvider; swapping it to retrofitProvider would send
         * auth requests through the general client.
         */
        private AuthApi authApi() {
            return AuthApiFactory.provideAuthApi(authRetrofitProvider.get());
        }

        /**
         * Four inputs: remote and cache sources for data, the error handler, and
         * prefTmkDataSource() for stored TMK settings.
         */
        private TmkRepositoryImpl tmkRepositoryImpl() {
            return new TmkRepositoryImpl(remoteTmkDataSourceImpl(), cacheTmkDataSource(), throwableHandler(),
                    prefTmkDataSource());
        }

        /**
         * Bridge to the private activityManager() factory for code outside this class.
         */
        static ActivityManager accessActivityManager(SingletonComponentImpl component) {
            return component.activityManager();
        }

        static GeoLocationRepositoryImpl accessGeoLocationRepositoryImpl(SingletonComponentImpl component) {
            return component.geoLocationRepositoryImpl();
        }

        static SyncRepositoryImpl accessSyncRepositoryImpl(SingletonComponentImpl component) {
            return component.syncRepositoryImpl();
        }

        /**
         * Wraps the Retrofit interface from bloodPressureApi(), which uses the general Retrofit
         * instance.
         */
        private BloodPressureApiImpl bloodPressureApiImpl() {
            return new BloodPressureApiImpl(bloodPressureApi());
        }

        /**
         * Receives the raw value from applicationContextModule directly rather than the result of
         * context().
         */
        private DownloadDataSource downloadDataSource() {
            return new DownloadDataSource(dm.b_2.a(applicationContextModule));
        }

        /**
         * The version preference source reads through the same preferenceHelperImpl() as the other
         * Pref* wrappers.
         */
        private PrefVersionDataSource prefVersionDataSource() {
            return new PrefVersionDataSource(preferenceHelperImpl());
        }

        /**
         * Built from the general retrofitProvider, like every API method here except authApi().
         */
        private BillPaymentApi billPaymentApi() {
            return BillPaymentApiFactory.provideBillPaymentApi(retrofitProvider.get());
        }

        /**
         * Thin wrapper over trafficApi(); a new TrafficApiImpl per call.
         */
        private TrafficApiImpl trafficApiImpl() {
            return new TrafficApiImpl(trafficApi());
        }

        /**
         * Bridge to the private adPreferenceStore() factory.
         */
        static AdPreferenceStore accessAdPreferenceStore(SingletonComponentImpl component) {
            return component.adPreferenceStore();
        }

        static GoldPriceRepositoryImpl accessGoldPriceRepositoryImpl(SingletonComponentImpl component) {
            return component.goldPriceRepositoryImpl();
        }

        static TelephonyManager accessTelephonyManager(SingletonComponentImpl component) {
            return component.telephonyManager();
        }

        /**
         * Blood pressure rows come from their own Room helper, separate from the other helpers
         * held in fields.
         */
        private BloodPressureDao bloodPressureDao() {
            return BloodPressureDaoProvider.provideDao(bloodPressureRoomHelperProvider.get());
        }

        /**
         * Fine costs come from an assets-backed source with the shared error handler.
         */
        private DrivingFineCostRepositoryImpl drivingFineCostRepositoryImpl() {
            return new DrivingFineCostRepositoryImpl(assetsDrivingFineCostDataSource(), throwableHandler());
        }

        /**
         * Feeds bloodPressureApiImpl(), which is the consumer callers use.
         */
        private BloodPressureApi bloodPressureApi() {
            return BloodPressureApiFactory.provideBloodPressureApi(retrofitProvider.get());
        }

        /**
         * Each call creates a new repository with a new remote transaction-result source from its
         * own factory method.
         */
        private TransactionResultRepositoryImpl transactionResultRepositoryImpl() {
            return new TransactionResultRepositoryImpl(networkDataSource(), remoteTransactionResultDataSourceImpl(),
                    throwableHandler());
        }

        static AdRepositoryImpl accessAdRepositoryImpl(SingletonComponentImpl component) {
            return component.adRepositoryImpl();
        }

        static HafezRepositoryImpl accessHafezRepositoryImpl(SingletonComponentImpl component) {
            return component.hafezRepositoryImpl();
        }

        /**
         * Exposes the error handler that nearly every repository factory here receives.
         */
        static ThrowableHandler accessThrowableHandler(SingletonComponentImpl component) {
            return component.throwableHandler();
        }

        /**
         * Reads negative-point data from an assets-backed source, with no network dependency.
         */
        private DrivingLicenseNegativePointRepositoryImpl drivingLicenseNegativePointRepositoryImpl() {
            return new DrivingLicenseNegativePointRepositoryImpl(assetsDrivingLicenseNegativePointDataSource(),
                    throwableHandler());
        }

        /**
         * Keys are fully qualified worker class names as plain strings, so the compiler does not
         * check them; renaming a worker class leaves its entry under the old name. Guava's
         * ImmutableMap rejects duplicate keys and null values when build() runs, so every listed
         * field must be assigned before this method is called. A new map is built on each call,
         * but the values are the field objects themselves, so factories are created only when a
         * caller calls get() on one.
         */
        private Map<String, lp.a_2> mapOfStringAndProviderOfWorkerAssistedFactoryOf() {
            return ImmutableMap.<String, lp.a_2>builder()
                    .put("com.app.tlbx.ui.tools.general.calendar.service.CalendarNotificationWorker",
                            calendarNotificationWorkerAssistedFactoryProvider)
                    .put("com.app.tlbx.data.repository.DeviceIdentifiersWorker",
                            deviceIdentifiersWorkerAssistedFactoryProvider)
                    .put("com.app.tlbx.local.analytics.useractivity.SendUserActivitiesWorker",
                            sendUserActivitiesWorkerAssistedFactoryProvider)
                    .put("com.app.tlbx.data.repository.SyncFavoritesWorker", syncFavoritesWorkerAssistedFactoryProvider)
                    .put("com.app.tlbx.data.repository.SyncHealthProfilesWorker",
                            syncHealthProfilesWorkerAssistedFactoryProvider)
                    .put("com.app.tlbx.ui.tools.engineering.timer.TimerWorker", timerWorkerAssistedFactoryProvider)
                    .build();
        }

        /**
         * Uses the same networkDataSource() and phoneNumberDataSource() calls as the
         * authentication repository, plus its own remote profile source.
         */
        private ProfileRepositoryImpl profileRepositoryImpl() {
            return new ProfileRepositoryImpl(networkDataSource(), phoneNumberDataSource(),
                    remoteProfileDataSourceImpl(), throwableHandler());
        }

        /**
         * The DraveTor interface comes from BundleAdviserApiFactory, not a DraveTor-named factory;
         * draveTorApiImpl() wraps it.
         */
        private DraveTorApi draveTorApi() {
            return BundleAdviserApiFactory.provideDraveTorApi(retrofitProvider.get());
        }

        static AdSettingsRepositoryImpl accessAdSettingsRepositoryImpl(SingletonComponentImpl component) {
            return component.adSettingsRepositoryImpl();
        }

        /**
         * Bridge to the private healthProfileRepositoryImpl() factory.
         */
        static HealthProfileRepositoryImpl accessHealthProfileRepositoryImpl(SingletonComponentImpl component) {
            return component.healthProfileRepositoryImpl();
        }

        static TmkRepositoryImpl accessTmkRepositoryImpl(SingletonComponentImpl component) {
            return component.tmkRepositoryImpl();
        }

        /**
         * New wrapper per call around draveTorApi().
         */
        private DraveTorApiImpl draveTorApiImpl() {
            return new DraveTorApiImpl(draveTorApi());
        }

        /**
         * The drug DAO comes from the drug store Room helper; drugStoreHelperImpl() adds the
         * mappers.
         */
        private DrugInfoDao drugInfoDao() {
            return DrugInfoDaoProvider.provideDao(drugStoreRoomHelperProvider.get());
        }

        /**
         * DAO for the menu builder cache, from the menu builder Room helper field.
         */
        private MenuBuilderCacheDao menuBuilderCacheDao() {
            return MenuBuilderCacheDaoProvider.provideDao(menuBuilderRoomHelperProvider.get());
        }

        /**
         * StringValue2Factory takes no arguments, so the string passed beside the ad API is fixed,
         * not derived from this component's state.
         */
        private RemoteAdDataSourceImpl remoteAdDataSourceImpl() {
            return new RemoteAdDataSourceImpl(adApi(), StringValue2Factory.provideStringValue());
        }

        /**
         * Built from the general Retrofit instance, like the other setting APIs.
         */
        private CalendarSettingApi calendarSettingApi() {
            return CalendarSettingApiFactory.provideCalendarSettingApi(retrofitProvider.get());
        }

        /**
         * Bridge to the private appInfoDataSource() factory.
         */
        static AppInfoDataSource accessAppInfoDataSource(SingletonComponentImpl component) {
            return component.appInfoDataSource();
        }

        static HeartBeatRepositoryImpl accessHeartBeatRepositoryImpl(SingletonComponentImpl component) {
            return component.heartBeatRepositoryImpl();
        }

        static TransactionResultRepositoryImpl accessTransactionResultRepositoryImpl(
                SingletonComponentImpl component) {
            return component.transactionResultRepositoryImpl();
        }

        /**
         * Four new mapper objects are created on every call alongside the DAO, so each helper gets
         * its own mappers.
         */
        private DrugStoreHelperImpl drugStoreHelperImpl() {
            return new DrugStoreHelperImpl(drugInfoDao(), new DrugInfoMapper(), new DrugGroupMapper(),
                    new DrugMedicalGroupMapper(), new DrugChemicalInfoMapper());
        }

        /**
         * Widest dependency set in the class: it pulls remote and cache menu sources, search
         * history, package info, menu and pinned tools sources, a full adSettingsRepositoryImpl(),
         * and a dispatcher from ApplicationModule.Companion. Building it therefore runs all those
         * factory chains on each call.
         */
        private MenuBuilderRepositoryImpl menuBuilderRepositoryImpl() {
            return new MenuBuilderRepositoryImpl(context(), remoteMenuBuilderDataSourceImpl(),
                    cacheMenuBuilderDataSourceImpl(), cacheSearchHistoryDataSourceImpl(), packageInfoDataSource(),
                    menuDataSource(), pinnedToolsDataSource(), adSettingsRepositoryImpl(),
                    ApplicationModule.Companion.provideDispatcher(), throwableHandler());
        }

        /**
         * Built from the general retrofitProvider.
         */
        private CampaignApi campaignApi() {
            return CampaignApiFactory.provideCampaignApi(retrofitProvider.get());
        }

        /**
         * Each inject override forwards to a private method with the same name and a 2 suffix,
         * which performs the actual injection.
         */
        @Override
        public void injectCalendarAppWidget2x2(CalendarAppWidget2x2 widget2x) {
            injectCalendarAppWidget2x22(widget2x);
        }

        /**
         * The body is empty, so this override sets nothing on the receiver.
         */
        @Override
        public void injectRebootBroadcastReceiver(RebootBroadcastReceiver receiver) {}

        /**
         * Returns the concrete languageRepositoryImpl() typed as the LanguageRepository interface,
         * so callers see only that interface.
         */
        @Override
        public LanguageRepository getLanguageRepository() {
            return languageRepositoryImpl();
        }

        /**
         * Forwards to injectOghatAppWidget4x12.
         */
        @Override
        public void injectOghatAppWidget4x1(OghatAppWidget4x1 widget4x) {
            injectOghatAppWidget4x12(widget4x);
        }

        /**
         * Forwards to injectCalendarAppWidget4x22.
         */
        @Override
        public void injectCalendarAppWidget4x2(CalendarAppWidget4x2 widget4x) {
            injectCalendarAppWidget4x22(widget4x);
        }

        /**
         * Forwards to injectOghatAppWidget4x22.
         */
        @Override
        public void injectOghatAppWidget4x2(OghatAppWidget4x2 widget4x) {
            injectOghatAppWidget4x22(widget4x);
        }

        /**
         * Forwards to injectCalendarBroadcastReceivers2.
         */
        @Override
        public void injectCalendarBroadcastReceivers(CalendarBroadcastReceivers receivers) {
            injectCalendarBroadcastReceivers2(receivers);
        }

        /**
         * Forwards to injectNotificationCalendarBroadcastReceivers2.
         */
        @Override
        public void injectNotificationCalendarBroadcastReceivers(NotificationCalendarBroadcastReceivers receivers) {
            injectNotificationCalendarBroadcastReceivers2(receivers);
        }

        /**
         * Forwards to injectOghatAppWidget2x42.
         */
        @Override
        public void injectOghatAppWidget2x4(OghatAppWidget2x4 widget2x) {
            injectOghatAppWidget2x42(widget2x);
        }

        /**
         * Each call returns a new ActivityRetainedCBuilder bound to singletonComponentImpl.
         */
        @Override
        public bm.b_2 p() {
            return new ActivityRetainedCBuilder(singletonComponentImpl);
        }

        // Provider tied to this component and a binding id
        private static final class SwitchingProvider<T> implements lp.a_2<T> {
            /**
             * Both fields are final and set once in the constructor, so a provider stays bound to
             * one component and one id for its whole life.
             */
            private final SingletonComponentImpl singletonComponentImpl;
            private final int id;

            SwitchingProvider(SingletonComponentImpl singletonComponentImpl, int id) {
                this.singletonComponentImpl = singletonComponentImpl;
                this.id = id;
            }

            /**
             * Static bridge that returns the component a provider was created with.
             */
            static SingletonComponentImpl accessComponent(SwitchingProvider provider) {
                return provider.singletonComponentImpl;
            }
        }
    }
}
