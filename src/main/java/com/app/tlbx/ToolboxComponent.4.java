/*
 * Wires the app's objects together by hand. SingletonComponentImpl holds app-wide lp.a_2 fields
 * and a SwitchingProvider that turns an integer id into one construction recipe. ServiceCImpl
 * pushes repositories from that singleton into three Android services, and ViewModelCImpl holds
 * one lp.a_2 field per screen view model. Dependencies flow one way: all but a few recipes, and
 * every service injector, pull what they need through static accessors on SingletonComponentImpl,
 * passing the singleton instance explicitly. The nested classes therefore keep no state beyond
 * that reference and, for SwitchingProvider, an id. DAO factories receive the application Context,
 * HTTP API clients are built from shared caches, a base URL and version data, and background
 * workers are built through assisted factories that receive the runtime Context and
 * WorkerParameters.
 */
package com.app.tlbx;

import android.app.Application;
import android.app.Service;
import android.content.Context;
import androidx.work.WorkerParameters;

import api.AdsConfigApi;

import daoproviders.AdImpressionDaoFactory;
import daoproviders.AdSettingsDaoFactory;
import daoproviders.AppUpdateStatusDaoFactory;
import daoproviders.BarcodeHistoryDaoFactory;
import daoproviders.BillDaoFactory;
import daoproviders.CalendarEventDaoFactory;
import daoproviders.ExchangeRateDaoFactory;
import daoproviders.FavoriteToolDaoFactory;
import daoproviders.HealthProfileDaoFactory;
import daoproviders.LabTestDaoFactory;
import daoproviders.LanguageDaoFactory;
import daoproviders.MenuBuilderDaoFactory;
import daoproviders.NewsDaoFactory;
import daoproviders.NoteDaoFactory;
import daoproviders.SearchHistoryDaoFactory;
import daoproviders.TmkMediaPositionDaoFactory;
import daoproviders.UserActivityDaoFactory;
import daoproviders.VideoDaoFactory;

import network.RequestInterceptor;

import providers.AlternateApiClientFactory;
import providers.ApiClientFactory;
import providers.AuthorizedApiClientFactory;
import providers.BaseUrlFactory;
import providers.DispatcherFactory;
import providers.HttpClientConfigFactory;
import providers.HttpClientFactory;
import providers.ImageBaseUrlFactory;
import providers.LocaleFactory;
import app.di.providers.MarketFactory;
import providers.PreferencesFactory;
import providers.SystemServiceFactory;
import providers.UserActivityConfigFactory;

import repository.AppRepository;

import sources.AdSettingsApi;
import sources.GoldCache;
import sources.PredictionCache;

import tracking.TrackerConfigFactory;
import tracking.TrackerFactory;

import com.app.tlbx.core.di.ApplicationModule;
import com.app.tlbx.core.notification.ToolboxFireBaseMessagingService;
import com.app.tlbx.core.notification.ToolboxFireBaseMessagingService_MembersInjector;
import com.app.tlbx.data.repository.DeviceIdentifiersWorker;
import com.app.tlbx.data.repository.DeviceIdentifiersWorker_AssistedFactory;
import com.app.tlbx.data.repository.SyncFavoritesWorker;
import com.app.tlbx.data.repository.SyncFavoritesWorker_AssistedFactory;
import com.app.tlbx.data.repository.SyncHealthProfilesWorker;
import com.app.tlbx.data.repository.SyncHealthProfilesWorker_AssistedFactory;
import com.app.tlbx.data.repository.ad.AdSettingsRepositoryImpl;
import com.app.tlbx.database.roomhelper.AppUpdateStatusRoomHelper;
import com.app.tlbx.database.roomhelper.FavoriteToolsRoomHelper;
import com.app.tlbx.database.roomhelper.LabTestsRoomHelper;
import com.app.tlbx.database.roomhelper.MenuBuilderRoomHelper;
import com.app.tlbx.database.roomhelper.NewsRoomHelper;
import com.app.tlbx.database.roomhelper.SearchHistoryRoomHelper;
import com.app.tlbx.database.roomhelper.TmkMediaPositionRoomHelper;
import com.app.tlbx.local.analytics.useractivity.SendUserActivitiesWorker;
import com.app.tlbx.local.analytics.useractivity.SendUserActivitiesWorker_AssistedFactory;
import com.app.tlbx.local.analytics.useractivity.UserActivity;
import com.app.tlbx.ui.main.authentication.VerificationViewModel;
import com.app.tlbx.ui.main.club.buydiscount.BuyDiscountBottomSheetViewModel;
import com.app.tlbx.ui.main.club.inactivecampaign.InactiveCampaignViewModel;
import com.app.tlbx.ui.main.club.inactivecampaigns.InactiveCampaignsViewModel;
import com.app.tlbx.ui.main.club.increasechance.IncreaseChanceBottomSheetViewModel;
import com.app.tlbx.ui.main.club.increasechanceresult.IncreaseChanceResultBottomSheetViewModel;
import com.app.tlbx.ui.main.main.InitializeViewModel;
import com.app.tlbx.ui.main.notif_permission.NotificationPermissionViewModel;
import com.app.tlbx.ui.main.onetimemessage.OneTimeMessageViewModel;
import com.app.tlbx.ui.main.permission.PermissionViewModel;
import com.app.tlbx.ui.main.profile.setting.VpnViewModel;
import com.app.tlbx.ui.main.shop.inappbilling.InAppBillingInvoiceViewModel;
import com.app.tlbx.ui.tools.engineering.notepad.NotebookViewModel;
import com.app.tlbx.ui.tools.engineering.notepad.setting.NoteSettingViewModel;
import com.app.tlbx.ui.tools.engineering.timer.TimerWorker;
import com.app.tlbx.ui.tools.engineering.timer.TimerWorker_AssistedFactory;
import com.app.tlbx.ui.tools.general.barcodescanner.fragmentbarcodescanner.BarcodeScannerSharedViewModel;
import com.app.tlbx.ui.tools.general.barcodescanner.fragmentbarcodescanner.BarcodeScannerViewModel;
import com.app.tlbx.ui.tools.general.calendar.service.CalendarNotificationWorker;
import com.app.tlbx.ui.tools.general.calendar.service.CalendarNotificationWorker_AssistedFactory;
import com.app.tlbx.ui.tools.general.hafez.HafezViewModel;
import com.app.tlbx.ui.tools.general.numberconverter.NumberConverterViewModel;
import com.app.tlbx.ui.tools.general.oghatsharee.OghatViewModel;
import com.app.tlbx.ui.tools.health.bloodpressure.BloodPressureViewModel;
import com.app.tlbx.ui.tools.health.heartbeat.HeartBeatViewModel;
import com.app.tlbx.ui.tools.multimedia.videogardi.RalnoNorViewModel;
import com.app.tlbx.ui.tools.multimedia.videogardi.player.PlayerViewModel;
import com.app.tlbx.ui.tools.multimedia.videogardi.player.service.GeneralPlayerService;
import com.app.tlbx.ui.tools.multimedia.videogardi.player.service.GeneralPlayerService_MembersInjector;
import com.app.tlbx.ui.tools.multimedia.videogardi.service.ExoPlayerService;
import com.app.tlbx.ui.tools.multimedia.videogardi.service.ExoPlayerService_MembersInjector;
import com.app.tlbx.ui.tools.payment.bill.billbundleadviser.BillDraveTorViewModel;
import com.app.tlbx.ui.tools.payment.bill.billbundleadviser.BillViewModel;
import com.app.tlbx.ui.tools.payment.bill.billinquiry.BillInquiryViewModel;
import com.app.tlbx.ui.tools.payment.bundleadviseraction.DraveTorActionBottomSheetViewModel;
import com.app.tlbx.ui.tools.payment.wallet.WalletViewModel;
import com.app.tlbx.ui.tools.pishkhan.drivingfinecost.DrivingFineCostViewModel;
import com.squareup.moshi.Moshi;

/**
 * Acts only as a namespace: its shown body declares three private static nested classes and no
 * fields or methods of its own.
 */
final public class ToolboxComponent {

    /**
     * Owns the app-wide bindings. Its fields hold lp.a_2 instances, and the nested
     * SwitchingProvider is handed this instance so each recipe can call the static accessors that
     * take it as their argument.
     */
    private static final class SingletonComponentImpl extends ToolboxActivityBase {

        /**
         * Self-reference so code in this class can pass the same singletonCImpl name to the static
         * accessors that the nested classes also call.
         */
        private final SingletonComponentImpl singletonCImpl = this;

        /**
         * Each of these fields holds the lp.a_2 for one dependency type. Java leaves them null
         * until assigned, so calling get() on one before assignment throws a NullPointerException.
         */
        private lp.a_2<MenuBuilderRoomHelper> MenuBuilderRoomHelperProvider;

        private lp.a_2<SearchHistoryRoomHelper> SearchHistoryRoomHelperProvider;

        private lp.a_2<ps.b0_2> coroutineScopeProvider;

        private lp.a_2<NewsRoomHelper> NewsRoomHelperProvider;

        private lp.a_2<AppRepository> providesAppRepositoryProvider;

        private lp.a_2<FavoriteToolsRoomHelper> FavoriteToolsRoomHelperProvider;

        private lp.a_2<TmkMediaPositionRoomHelper> TmkMediaPositionRoomHelperProvider;

        private lp.a_2<AdSettingsRepositoryImpl> adSettingsRepositoryImplProvider;

        private lp.a_2<TimerWorker_AssistedFactory> timerWorker_AssistedFactoryProvider;

        private lp.a_2<AppUpdateStatusRoomHelper> AppUpdateStatusRoomHelperProvider;

        private lp.a_2<LabTestsRoomHelper> LabTestsRoomHelperProvider;


        private lp.a_2<AdsConfigApi> GetAdsConfigApiProvider;

        // Creates the binding that belongs to the given id.
        private static final class SwitchingProvider<T> implements lp.a_2<T> {

            /**
             * Back-reference that most cases use to reach the context, caches and other bindings.
             * It is not null-checked here, so it must be non-null for any case that reads it.
             */
            private final SingletonComponentImpl singletonCImpl;

            /**
             * Selects the case in get(). It is fixed at construction, so one SwitchingProvider
             * always builds the same kind of object. The constructor does not check the id, so a
             * bad id such as 99 is only detected on the first get(), which reaches default and
             * throws.
             */
            private final int id;

            SwitchingProvider(SingletonComponentImpl singletonCImpl, int id) {
                this.singletonCImpl = singletonCImpl;
                this.id = id;
            }

            /**
             * Runs the chosen case's expression again on every call; this class keeps no cached
             * value. Whether callers share one instance therefore depends on the factory the case
             * calls, not on this switch. The unchecked cast lets one class serve bindings of
             * unrelated types, so the caller must pair each id with the T it expects. A mismatch
             * is not caught here: because of erasure, the ClassCastException appears where the
             * caller uses the value.
             */
            @SuppressWarnings("unchecked")
            @Override
            public T get() {
                switch (id) {
                    case 0:
                    return (T) PreferencesFactory.provide(SingletonComponentImpl.getContext(singletonCImpl));

                    case 1:
                    // One of the few cases that takes nothing from the singleton; the dispatcher
                    // comes from DispatcherFactory alone.
                    return (T) DispatcherFactory.provide();

                    case 2:
                    // Returns a new anonymous factory on each get(). The worker is only built when
                    // create is called, and only then are the notification manager, calendar
                    // events repository and language repository fetched. Each worker therefore
                    // gets whatever those accessors return at that moment.
                    return (T) new CalendarNotificationWorker_AssistedFactory() {
                        @Override
                        public CalendarNotificationWorker create(Context appContext, WorkerParameters workerParams
                                ) {
                            // The Context and WorkerParameters come from the caller of create
                            // because they belong to a single worker run; everything else comes
                            // from the singleton.
                            return new CalendarNotificationWorker(appContext, workerParams, SingletonComponentImpl.notificationManager(singletonCImpl),
                                    SingletonComponentImpl.getCalendarEventsRepository(singletonCImpl), SingletonComponentImpl.languageRepository(singletonCImpl));
                        }
                    };

                    case 3:
                    return (T) CalendarEventDaoFactory.provide(SingletonComponentImpl.getContext(singletonCImpl));

                    case 4:
                    {
                        // Gathers the same inputs as cases 5 and 40, plus a RequestInterceptor
                        // that only this variant passes to its client factory.
                        Application application = dm.b_2.a(SingletonComponentImpl.getApplicationComponent(singletonCImpl));
                        RequestInterceptor interceptor = SingletonComponentImpl.getRequestInterceptor(singletonCImpl);
                        PredictionCache predictionCache = SingletonComponentImpl.getPredictionCache(singletonCImpl);
                        GoldCache goldCache = SingletonComponentImpl.getGoldCache(singletonCImpl);
                        AdSettingsApi adSettingsApi = SingletonComponentImpl.getAdSettingsApi(singletonCImpl);
                        // The system property tlbx.backend overrides the default base URL; when it
                        // is unset, baseUrl equals BaseUrlFactory.provide(). Java evaluates
                        // arguments first, so BaseUrlFactory.provide() runs on every call even
                        // when the property is set.
                        String baseUrl = System.getProperty("tlbx.backend", BaseUrlFactory.provide());
                        String imageBaseUrl = ImageBaseUrlFactory.provide();
                        // Version name and version code are read from the ApplicationModule
                        // singleton instance instead of being taken from another binding.
                        ApplicationModule applicationModule = ApplicationModule.INSTANCE;
                        // Moshi comes from another binding's get(); the explicit cast narrows what
                        // that call returns to Moshi. The argument order must match
                        // AuthorizedApiClientFactory.provide, because the two String parameters
                        // sit next to each other and swapping baseUrl and imageBaseUrl would still
                        // compile.
                        return (T) AuthorizedApiClientFactory.provide(application, interceptor, predictionCache, goldCache, adSettingsApi, baseUrl, imageBaseUrl,
                                applicationModule.provideVersionName(), applicationModule.provideVersionCode(), LocaleFactory.provide(),
                                MarketFactory.provide(), (Moshi) SingletonComponentImpl.getMoshiProvider(singletonCImpl).get());
                    }

                    case 5:
                    {
                        // Same inputs as case 4 minus the RequestInterceptor, passed to
                        // ApiClientFactory instead. Case 4 uses AuthorizedApiClientFactory, so the
                        // two ids yield clients built by different factories.
                        Application application = dm.b_2.a(SingletonComponentImpl.getApplicationComponent(singletonCImpl));
                        PredictionCache predictionCache = SingletonComponentImpl.getPredictionCache(singletonCImpl);
                        GoldCache goldCache = SingletonComponentImpl.getGoldCache(singletonCImpl);
                        AdSettingsApi adSettingsApi = SingletonComponentImpl.getAdSettingsApi(singletonCImpl);
                        // The property is read again on every get(), so changing tlbx.backend
                        // between calls changes the URL of the next client built.
                        String baseUrl = System.getProperty("tlbx.backend", BaseUrlFactory.provide());
                        String imageBaseUrl = ImageBaseUrlFactory.provide();
                        ApplicationModule applicationModule = ApplicationModule.INSTANCE;
                        return (T) ApiClientFactory.provide(application, predictionCache, goldCache, adSettingsApi, baseUrl, imageBaseUrl,
                                applicationModule.provideVersionName(), applicationModule.provideVersionCode(), LocaleFactory.provide(),
                                MarketFactory.provide(), (Moshi) SingletonComponentImpl.getMoshiProvider(singletonCImpl).get());
                    }

                    case 6:
                    // The local data source, prediction cache and ad config API are looked up
                    // inside create, once per worker instance, not when this factory is made.
                    return (T) new DeviceIdentifiersWorker_AssistedFactory() {
                        @Override
                        public DeviceIdentifiersWorker create(Context appContext, WorkerParameters workerParams
                                ) {
                            return new DeviceIdentifiersWorker(appContext, workerParams, SingletonComponentImpl.getLocalDataSource(singletonCImpl),
                                    SingletonComponentImpl.getPredictionCache(singletonCImpl), SingletonComponentImpl.getAdConfigApi(singletonCImpl));
                        }
                    };

                    case 8:
                    return (T) NoteDaoFactory.provide(SingletonComponentImpl.getContext(singletonCImpl));

                    case 10:
                    // Four dependencies are resolved on each create call: the location use case,
                    // the user activity cache, the remote provider and the ad impression data
                    // source. The same user activity cache accessor also feeds case 24.
                    return (T) new SendUserActivitiesWorker_AssistedFactory() {
                        @Override
                        public SendUserActivitiesWorker create(Context appContext, WorkerParameters workerParams
                                ) {
                            return new SendUserActivitiesWorker(appContext, workerParams, SingletonComponentImpl.locationUseCaseImpl(singletonCImpl),
                                    SingletonComponentImpl.getUserActivityCache(singletonCImpl), SingletonComponentImpl.getRemoteProvider(singletonCImpl),
                                    SingletonComponentImpl.cacheAdImpressionDataSource(singletonCImpl));
                        }
                    };

                    case 11:
                    return (T) UserActivityDaoFactory.provide(SingletonComponentImpl.getContext(singletonCImpl));

                    case 12:
                    return (T) AdImpressionDaoFactory.provide(SingletonComponentImpl.getContext(singletonCImpl));

                    case 17:
                    // Favourites syncing pairs a remote favourite-tools data source with a cached
                    // one, alongside the prediction cache and ad config repository, all fetched
                    // when create runs.
                    return (T) new SyncFavoritesWorker_AssistedFactory() {
                        @Override
                        public SyncFavoritesWorker create(Context appContext, WorkerParameters workerParams
                                ) {
                            return new SyncFavoritesWorker(appContext, workerParams, SingletonComponentImpl.getPredictionCache(singletonCImpl),
                                    SingletonComponentImpl.getAdConfigRepository(singletonCImpl), SingletonComponentImpl.getRemoteFavoriteToolsDataSource(singletonCImpl),
                                    SingletonComponentImpl.cacheFavoriteToolsDataSource(singletonCImpl));
                        }
                    };

                    case 18:
                    return (T) FavoriteToolDaoFactory.provide(SingletonComponentImpl.getContext(singletonCImpl));

                    case 19:
                    // Health profile syncing follows the same pattern as case 17: a cached and a
                    // remote data source plus the prediction cache and an ad repository, resolved
                    // per worker.
                    return (T) new SyncHealthProfilesWorker_AssistedFactory() {
                        @Override
                        public SyncHealthProfilesWorker create(Context appContext, WorkerParameters workerParams
                                ) {
                            return new SyncHealthProfilesWorker(appContext, workerParams, SingletonComponentImpl.getPredictionCache(singletonCImpl),
                                    SingletonComponentImpl.cacheHealthProfileDataSource(singletonCImpl), SingletonComponentImpl.getRemoteHealthProfileDataSource(singletonCImpl),
                                    SingletonComponentImpl.getAdRepository(singletonCImpl));
                        }
                    };

                    case 20:
                    return (T) HealthProfileDaoFactory.provide(SingletonComponentImpl.getContext(singletonCImpl));

                    case 23:
                    // The timer worker needs only the notification manager beyond its per-run
                    // Context and WorkerParameters.
                    return (T) new TimerWorker_AssistedFactory() {
                        @Override
                        public TimerWorker create(Context appContext, WorkerParameters workerParams
                                ) {
                            return new TimerWorker(appContext, workerParams, SingletonComponentImpl.notificationManager(singletonCImpl));
                        }
                    };

                    case 24:
                    // UserActivity is constructed directly here instead of through a factory, so
                    // each get() yields a new instance. It combines the config from
                    // UserActivityConfigFactory with remote and cached user activity sources, the
                    // settings cache, device info and the analytics scope.
                    return (T) new UserActivity(UserActivityConfigFactory.provide(), SingletonComponentImpl.getUserActivityRemoteDataSource(singletonCImpl),
                            SingletonComponentImpl.getUserActivityCache(singletonCImpl), SingletonComponentImpl.getSettingsCache(singletonCImpl),
                            SingletonComponentImpl.getDeviceInfo(singletonCImpl), SingletonComponentImpl.getAnalyticsScope(singletonCImpl));

                    case 25:
                    // The tracker config is built inline on each call and passed straight to
                    // TrackerFactory; neither call reads the singleton.
                    return (T) TrackerFactory.provide(TrackerConfigFactory.provide());

                    case 26:
                    return (T) MenuBuilderDaoFactory.provide(SingletonComponentImpl.getContext(singletonCImpl));

                    case 27:
                    return (T) SearchHistoryDaoFactory.provide(SingletonComponentImpl.getContext(singletonCImpl));

                    case 28:
                    return (T) AppUpdateStatusDaoFactory.provide(SingletonComponentImpl.getContext(singletonCImpl));

                    case 29:
                    return (T) LabTestDaoFactory.provide(SingletonComponentImpl.getContext(singletonCImpl));

                    case 30:
                    return (T) NewsDaoFactory.provide(SingletonComponentImpl.getContext(singletonCImpl));

                    case 31:
                    // Unlike the DAO cases, the system-service factory is given the result of
                    // dm.c.a on the application component rather than the value from getContext.
                    return (T) SystemServiceFactory.provide(dm.c.a(SingletonComponentImpl.getApplicationComponent(singletonCImpl)));

                    case 32:
                    return (T) TmkMediaPositionDaoFactory.provide(SingletonComponentImpl.getContext(singletonCImpl));


                    case 34:
                    return (T) ExchangeRateDaoFactory.provide(SingletonComponentImpl.getContext(singletonCImpl));

                    case 35:
                    // The HTTP client config is created fresh on each get() and handed to
                    // HttpClientFactory; no singleton state is involved.
                    return (T) HttpClientFactory.provide(HttpClientConfigFactory.provide());

                    case 36:
                    return (T) AdSettingsDaoFactory.provide(SingletonComponentImpl.getContext(singletonCImpl));

                    case 37:
                    // Combines the remote ad settings, an offline ads cache and local storage. A
                    // new AdSettingsRepositoryImpl is constructed on every get().
                    return (T) new AdSettingsRepositoryImpl(SingletonComponentImpl.getRemoteAdSettings(singletonCImpl),
                            SingletonComponentImpl.getOfflineAdsCache(singletonCImpl), SingletonComponentImpl.getLocalStorage2(singletonCImpl));

                    case 38:
                    return (T) BarcodeHistoryDaoFactory.provide(SingletonComponentImpl.getContext(singletonCImpl));

                    case 39:
                    return (T) BillDaoFactory.provide(SingletonComponentImpl.getContext(singletonCImpl));

                    case 40:
                    {
                        Application application = dm.b_2.a(SingletonComponentImpl.getApplicationComponent(singletonCImpl));
                        PredictionCache predictionCache = SingletonComponentImpl.getPredictionCache(singletonCImpl);
                        GoldCache goldCache = SingletonComponentImpl.getGoldCache(singletonCImpl);
                        AdSettingsApi adSettingsApi = SingletonComponentImpl.getAdSettingsApi(singletonCImpl);
                        String baseUrl = System.getProperty("tlbx.backend", BaseUrlFactory.provide());
                        String imageBaseUrl = ImageBaseUrlFactory.provide();
                        ApplicationModule applicationModule = ApplicationModule.INSTANCE;
                        // Third client variant, with the same inputs and base URL rule as case 5
                        // but built by AlternateApiClientFactory.
                        return (T) AlternateApiClientFactory.provide(application, predictionCache, goldCache, adSettingsApi, baseUrl, imageBaseUrl,
                                applicationModule.provideVersionName(), applicationModule.provideVersionCode(), LocaleFactory.provide(),
                                MarketFactory.provide(), (Moshi) SingletonComponentImpl.getMoshiProvider(singletonCImpl).get());
                    }

                    case 41:
                    return (T) VideoDaoFactory.provide(SingletonComponentImpl.getContext(singletonCImpl));

                    case 42:
                    return (T) LanguageDaoFactory.provide(SingletonComponentImpl.getContext(singletonCImpl));

                    // Any id without a case ends here, and the AssertionError carries the
                    // offending id so the failure names which binding was requested.
                    default: throw new AssertionError(id);
                }
            }
        }

    }

    /**
     * Per-service scope that holds only the singleton reference. Each public inject method
     * delegates to a private helper that sets repository fields on a service object that already
     * exists.
     */
    private static final class ServiceCImpl extends ToolboxServiceBase {

        private final SingletonComponentImpl singletonCImpl;

        private final ToolboxComponent.ServiceCImpl serviceCImpl = this;

        /**
         * ExoPlayerService and GeneralPlayerService get the same app repository and remove-ads
         * repository but a different callback: the video repository here and getTmkRepository in
         * the general player.
         */
        private ExoPlayerService injectExoPlayerService(ExoPlayerService instance) {
            ExoPlayerService_MembersInjector.injectListener(instance, SingletonComponentImpl.getAppRepository(singletonCImpl));
            ExoPlayerService_MembersInjector.injectCallback(instance, SingletonComponentImpl.videoRepository(singletonCImpl));
            ExoPlayerService_MembersInjector.injectSession(instance, SingletonComponentImpl.getRemoveAdsRepository(singletonCImpl));
            // The instance is returned so the helper can be chained; the public wrapper ignores
            // the return value because injection changes the object in place.
            return instance;
        }

        private GeneralPlayerService injectGeneralPlayerService(GeneralPlayerService instance
                ) {
            GeneralPlayerService_MembersInjector.injectListener(instance, SingletonComponentImpl.getAppRepository(singletonCImpl));
            GeneralPlayerService_MembersInjector.injectCallback(instance, SingletonComponentImpl.getTmkRepository(singletonCImpl));
            GeneralPlayerService_MembersInjector.injectSession(instance, SingletonComponentImpl.getRemoveAdsRepository(singletonCImpl));
            return instance;
        }

        private ToolboxFireBaseMessagingService injectToolboxFireBaseMessagingService(ToolboxFireBaseMessagingService instance
                ) {
            // The messaging service receives the app repository, the language repository and the
            // remove-ads repository, each fetched from the singleton at injection time.
            ToolboxFireBaseMessagingService_MembersInjector.injectAppRepository(instance, SingletonComponentImpl.getAppRepository(singletonCImpl));
            ToolboxFireBaseMessagingService_MembersInjector.injectLanguageRepository(instance, SingletonComponentImpl.languageRepository(singletonCImpl));
            ToolboxFireBaseMessagingService_MembersInjector.injectRemoveAdsRepository(instance, SingletonComponentImpl.getRemoveAdsRepository(singletonCImpl));
            return instance;
        }

        /**
         * Must be given the service object the platform created, because the helper mutates that
         * object instead of returning a new one. It has to run before the service reads the
         * injected fields.
         */
        @Override
        public void injectFirebaseService(ToolboxFireBaseMessagingService toolboxFireBaseMessagingService
                ) {
            injectToolboxFireBaseMessagingService(toolboxFireBaseMessagingService);
        }

        @Override
        public void injectExoPlayer(ExoPlayerService exoPlayerService) {
            injectExoPlayerService(exoPlayerService);
        }

        @Override
        public void injectGeneralPlayer(GeneralPlayerService generalPlayerService) {
            injectGeneralPlayerService(generalPlayerService);
        }

        /**
         * Only the singleton reference is kept, so every repository injected into a service comes
         * from the same component.
         */
        private ServiceCImpl(SingletonComponentImpl singletonCImpl, Service service) {
            this.singletonCImpl = singletonCImpl;
        }

    }

    /**
     * Holds one lp.a_2 field per view model type, from driving fine cost through wallet. Each
     * field is null until assigned.
     */
    private static final class ViewModelCImpl extends ToolboxViewModelFactoryBase {

        private lp.a_2<DrivingFineCostViewModel> drivingFineCostViewModelProvider;

        /**
         * This field is separate from barcodeScannerViewModelProvider; the shared and the
         * per-screen barcode scanner view models are distinct types.
         */
        private lp.a_2<BarcodeScannerSharedViewModel> barcodeScannerSharedViewModelProvider;

        private lp.a_2<HafezViewModel> hafezViewModelProvider;

        private lp.a_2<NoteSettingViewModel> noteSettingViewModelProvider;


        private lp.a_2<BarcodeScannerViewModel> barcodeScannerViewModelProvider;

        private lp.a_2<HeartBeatViewModel> heartBeatViewModelProvider;

        private lp.a_2<NotebookViewModel> notebookViewModelProvider;


        /**
         * The bill screens use three separate fields here (this one, billInquiryViewModelProvider
         * and billViewModelProvider), one per view model type.
         */
        private lp.a_2<BillDraveTorViewModel> billDraveTorViewModelProvider;

        private lp.a_2<InAppBillingInvoiceViewModel> inAppBillingInvoiceViewModelProvider;

        private lp.a_2<NotificationPermissionViewModel> notificationPermissionViewModelProvider;


        private lp.a_2<BillInquiryViewModel> billInquiryViewModelProvider;

        private lp.a_2<InactiveCampaignViewModel> inactiveCampaignViewModelProvider;

        private lp.a_2<NumberConverterViewModel> numberConverterViewModelProvider;


        private lp.a_2<BillViewModel> billViewModelProvider;

        private lp.a_2<InactiveCampaignsViewModel> inactiveCampaignsViewModelProvider;

        private lp.a_2<OghatViewModel> oghatViewModelProvider;

        private lp.a_2<VerificationViewModel> verificationViewModelProvider;

        private lp.a_2<BloodPressureViewModel> bloodPressureViewModelProvider;

        private lp.a_2<IncreaseChanceBottomSheetViewModel> increaseChanceBottomSheetViewModelProvider;

        private lp.a_2<OneTimeMessageViewModel> oneTimeMessageViewModelProvider;

        /**
         * Typed with RalnoNorViewModel as it stands; it sits in the same package group as
         * PlayerViewModel.
         */
        private lp.a_2<RalnoNorViewModel> ralnoNorViewModelProvider;

        private lp.a_2<DraveTorActionBottomSheetViewModel> draveTorActionBottomSheetViewModelProvider;

        private lp.a_2<IncreaseChanceResultBottomSheetViewModel> increaseChanceResultBottomSheetViewModelProvider;

        private lp.a_2<PermissionViewModel> permissionViewModelProvider;

        private lp.a_2<VpnViewModel> vpnViewModelProvider;

        private lp.a_2<BuyDiscountBottomSheetViewModel> buyDiscountBottomSheetViewModelProvider;

        /**
         * Held like every other view model field; nothing in this class fixes an order for
         * creating them.
         */
        private lp.a_2<InitializeViewModel> initializeViewModelProvider;

        private lp.a_2<PlayerViewModel> playerViewModelProvider;

        /**
         * Last of the view model fields. Like the rest it is private, so only code inside
         * ViewModelCImpl can read it.
         */
        private lp.a_2<WalletViewModel> walletViewModelProvider;

    }
}
