package com.app.tlbx;

import androidx.hilt.work.HiltWorkerFactory;
import androidx.hilt.work.WorkerAssistedFactory;
import androidx.hilt.work.WorkerFactoryModule_ProvideFactoryFactory;
import androidx.work.ListenableWorker;

import android.content.SharedPreferences;

import androidx.datastore.core.DataStore;
import androidx.datastore.preferences.core.Preferences;
import androidx.room.Room;

import app.api2.AdImpressionApi;
import app.api2.UserActivityApi;
import app.data.remote.AdImpressionRemoteDataSourceImpl;
import app.data.remote.UserActivityApiImpl;
import app.data.source2.LanguageAssetLoader;
import app.data.source2.PrefVersionDataSource;
import app.data.source2.PreferenceLanguageDataSource;
import app.database.dao.AdImpressionDao;
import app.database.dao.UserActivityDao;
import app.di.providers.IoDispatcherFactory;
import app.di.providers.MarketFactory;
import app.di.providers.MoshiFactory;
import app.di.providers.SharedPreferencesFactory;
import app.di.providers.DataStorePreferencesFactory;
import app.di.providers.StringValue3Factory;
import app.mapping.ThrowableHandler;
import app.provider.ClearNewUserFlagUseCase;

import com.app.tlbx.core.di.ApplicationModule;
import com.app.tlbx.data.repository.AnalyticsRepositoryImpl;
import com.app.tlbx.data.repository.LanguageRepositoryImpl;
import com.app.tlbx.data.repository.UserActivitiesRepositoryImpl;
import com.app.tlbx.database.datasourceimpl.CacheAdImpressionDataSourceImpl;
import com.app.tlbx.database.datasourceimpl.CacheUserActivityDataSourceImpl;
import com.app.tlbx.database.roomhelper.AdImpressionRoomHelper;
import com.app.tlbx.database.roomhelper.UserActivityRoomHelper;
import com.app.tlbx.local.analytics.AnalyticsDataSource;
import com.app.tlbx.local.prefhelper.PreferenceHelperImpl;
import com.squareup.moshi.Moshi;

import dagger.hilt.android.internal.modules.ApplicationContextModule_ProvideContextFactory;
import dagger.internal.DoubleCheck;
import dagger.internal.MapBuilder;

import retrofit2.Retrofit;


import android.app.Activity;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.SavedStateHandle;
import androidx.lifecycle.ViewModel;

import dagger.hilt.android.ActivityRetainedLifecycle;
import dagger.hilt.android.ViewModelLifecycle;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.android.components.ActivityRetainedComponent;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.android.components.ViewModelComponent;
import dagger.hilt.android.internal.builders.ActivityComponentBuilder;
import dagger.hilt.android.internal.builders.ActivityRetainedComponentBuilder;
import dagger.hilt.android.internal.builders.FragmentComponentBuilder;
import dagger.hilt.android.internal.builders.ViewModelComponentBuilder;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories_InternalFactoryFactory_Factory;
import dagger.hilt.android.internal.managers.ActivityRetainedComponentManager_LifecycleModule_ProvideActivityRetainedLifecycleFactory;
import dagger.hilt.android.internal.managers.SavedStateHandleHolder;
import dagger.hilt.android.internal.modules.ApplicationContextModule;
import dagger.internal.LazyClassKeyMap;
import dagger.internal.Preconditions;

import java.util.Collections;
import java.util.Map;
import java.util.Optional;
import java.util.Set;

import javax.inject.Provider;

/**
 * The app's Dagger/Hilt component (what Hilt generates as DaggerToolboxComponent), merged from the
 * numbered pieces ToolboxComponent.N.java. Members of parts not yet in the build stay in those
 * pieces until their classes compile.
 */
public final class ToolboxComponent {

    /**
     * Entry point for building the component. The Builder's constructor is private, so this is the
     * only way to get one.
     */
    public static Builder builder() {
        return new Builder();
    }

    public static final class Builder {

        private ApplicationContextModule applicationContextModule;

        public Builder applicationContextModule(ApplicationContextModule applicationContextModule) {
            this.applicationContextModule = Preconditions.checkNotNull(applicationContextModule);
            return this;
        }

        public ToolboxActivityBase build() {
            Preconditions.checkBuilderRequirement(applicationContextModule, ApplicationContextModule.class);
            return new SingletonComponentImpl(applicationContextModule);
        }

        /**
         * Private so that instances come only from builder().
         */
        private Builder() {
        }
    }

    private static final class ActivityRetainedCBuilder implements ActivityRetainedComponentBuilder {
        private final SingletonComponentImpl singletonComponentImpl;

        private SavedStateHandleHolder savedStateHandleHolder;

        private ActivityRetainedCBuilder(SingletonComponentImpl singletonComponentImpl) {
            this.singletonComponentImpl = singletonComponentImpl;
        }

        @Override
        public ActivityRetainedCBuilder savedStateHandleHolder(SavedStateHandleHolder savedStateHandleHolder) {
            this.savedStateHandleHolder = Preconditions.checkNotNull(savedStateHandleHolder);
            return this;
        }

        @Override
        public ActivityRetainedComponent build() {
            Preconditions.checkBuilderRequirement(savedStateHandleHolder, SavedStateHandleHolder.class);
            return new ActivityRetainedCImpl(singletonComponentImpl, savedStateHandleHolder);
        }
    }

    private static final class ActivityCBuilder implements ActivityComponentBuilder {
        private final SingletonComponentImpl singletonComponentImpl;

        private final ActivityRetainedCImpl activityRetainedCImpl;

        private Activity activity;

        private ActivityCBuilder(SingletonComponentImpl singletonComponentImpl, ActivityRetainedCImpl activityRetainedCImpl) {
            this.singletonComponentImpl = singletonComponentImpl;
            this.activityRetainedCImpl = activityRetainedCImpl;
        }

        @Override
        public ActivityCBuilder activity(Activity activity) {
            this.activity = Preconditions.checkNotNull(activity);
            return this;
        }

        @Override
        public ActivityComponent build() {
            Preconditions.checkBuilderRequirement(activity, Activity.class);
            return new ActivityCImpl(singletonComponentImpl, activityRetainedCImpl, activity);
        }
    }

    private static final class FragmentCBuilder implements FragmentComponentBuilder {
        private final SingletonComponentImpl singletonComponentImpl;

        private final ActivityRetainedCImpl activityRetainedCImpl;

        private final ActivityCImpl activityCImpl;

        private Fragment fragment;

        private FragmentCBuilder(SingletonComponentImpl singletonComponentImpl, ActivityRetainedCImpl activityRetainedCImpl,
                ActivityCImpl activityCImpl) {
            this.singletonComponentImpl = singletonComponentImpl;
            this.activityRetainedCImpl = activityRetainedCImpl;
            this.activityCImpl = activityCImpl;
        }

        @Override
        public FragmentCBuilder fragment(Fragment fragment) {
            this.fragment = Preconditions.checkNotNull(fragment);
            return this;
        }

        @Override
        public FragmentComponent build() {
            Preconditions.checkBuilderRequirement(fragment, Fragment.class);
            return new FragmentCImpl(singletonComponentImpl, activityRetainedCImpl, activityCImpl, fragment);
        }
    }

    /**
     * Builds a view-model component. Both the SavedStateHandle and the lifecycle must be set
     * before build().
     */
    private static final class ViewModelCBuilder implements ViewModelComponentBuilder {
        private final SingletonComponentImpl singletonComponentImpl;

        private final ActivityRetainedCImpl activityRetainedCImpl;

        private SavedStateHandle savedStateHandle;

        private ViewModelLifecycle viewModelLifecycle;

        private ViewModelCBuilder(SingletonComponentImpl singletonComponentImpl, ActivityRetainedCImpl activityRetainedCImpl) {
            this.singletonComponentImpl = singletonComponentImpl;
            this.activityRetainedCImpl = activityRetainedCImpl;
        }

        @Override
        public ViewModelCBuilder savedStateHandle(SavedStateHandle handle) {
            this.savedStateHandle = Preconditions.checkNotNull(handle);
            return this;
        }

        @Override
        public ViewModelCBuilder viewModelLifecycle(ViewModelLifecycle viewModelLifecycle) {
            this.viewModelLifecycle = Preconditions.checkNotNull(viewModelLifecycle);
            return this;
        }

        @Override
        public ViewModelComponent build() {
            Preconditions.checkBuilderRequirement(savedStateHandle, SavedStateHandle.class);
            Preconditions.checkBuilderRequirement(viewModelLifecycle, ViewModelLifecycle.class);
            return new ViewModelCImpl(singletonComponentImpl, activityRetainedCImpl, savedStateHandle, viewModelLifecycle);
        }
    }

    /**
     * Scope that lives across activity re-creation. It builds activity components that share this
     * retained instance.
     */
    private static final class ActivityRetainedCImpl extends ToolboxActivityRetainedBase {
        private final SingletonComponentImpl singletonComponentImpl;

        private final ActivityRetainedCImpl activityRetainedCImpl = this;

        private dagger.internal.Provider<ActivityRetainedLifecycle> provideActivityRetainedLifecycleProvider;

        private ActivityRetainedCImpl(SingletonComponentImpl singletonComponentImpl, SavedStateHandleHolder savedStateHandleHolderParam) {
            this.singletonComponentImpl = singletonComponentImpl;
            initialize(savedStateHandleHolderParam);
        }

        private void initialize(final SavedStateHandleHolder savedStateHandleHolderParam) {
            this.provideActivityRetainedLifecycleProvider = DoubleCheck.provider(new dagger.internal.Provider<ActivityRetainedLifecycle>() {
                @Override
                public ActivityRetainedLifecycle get() {
                    return ActivityRetainedComponentManager_LifecycleModule_ProvideActivityRetainedLifecycleFactory.provideActivityRetainedLifecycle();
                }
            });
        }

        @Override
        public ActivityComponentBuilder activityComponentBuilder() {
            return new ActivityCBuilder(singletonComponentImpl, activityRetainedCImpl);
        }

        @Override
        public ActivityRetainedLifecycle getActivityRetainedLifecycle() {
            return provideActivityRetainedLifecycleProvider.get();
        }
    }

    private static final class ActivityCImpl extends ToolboxMainActivityBase {
        private final SingletonComponentImpl singletonComponentImpl;

        private final ActivityRetainedCImpl activityRetainedCImpl;

        /**
         * Passed to fragment builders so that fragments created under this activity are children
         * of this activity component.
         */
        private final ActivityCImpl activityCImpl = this;

        private ActivityCImpl(SingletonComponentImpl singletonComponentImpl, ActivityRetainedCImpl activityRetainedCImpl,
                Activity activityParam) {
            this.singletonComponentImpl = singletonComponentImpl;
            this.activityRetainedCImpl = activityRetainedCImpl;
        }

        @Override
        public DefaultViewModelFactories.InternalFactoryFactory getHiltInternalFactoryFactory() {
            return DefaultViewModelFactories_InternalFactoryFactory_Factory.newInstance(getViewModelKeys(),
                    new ViewModelCBuilder(singletonComponentImpl, activityRetainedCImpl));
        }

        /**
         * Keys of every ViewModel that the factory may create through this component, by class
         * name. A ViewModel whose key is missing here is not created through Hilt.
         */
        @Override
        public Map<Class<?>, Boolean> getViewModelKeys() {
            return LazyClassKeyMap.<Boolean>of(MapBuilder.<String, Boolean>newMapBuilder(0)
                    .build());
        }

        @Override
        public ViewModelComponentBuilder getViewModelComponentBuilder() {
            return new ViewModelCBuilder(singletonComponentImpl, activityRetainedCImpl);
        }

        @Override
        public FragmentComponentBuilder fragmentComponentBuilder() {
            return new FragmentCBuilder(singletonComponentImpl, activityRetainedCImpl, activityCImpl);
        }
    }

    private static final class FragmentCImpl extends ToolboxScreenBase {
        private final SingletonComponentImpl singletonComponentImpl;

        private final ActivityRetainedCImpl activityRetainedCImpl;

        private final ActivityCImpl activityCImpl;

        private FragmentCImpl(SingletonComponentImpl singletonComponentImpl, ActivityRetainedCImpl activityRetainedCImpl,
                ActivityCImpl activityCImpl, Fragment fragmentParam) {
            this.singletonComponentImpl = singletonComponentImpl;
            this.activityRetainedCImpl = activityRetainedCImpl;
            this.activityCImpl = activityCImpl;
        }

        @Override
        public DefaultViewModelFactories.InternalFactoryFactory getHiltInternalFactoryFactory() {
            return activityCImpl.getHiltInternalFactoryFactory();
        }
    }

    /**
     * Component for one ViewModel: holds the SavedStateHandle given for this ViewModel, so each
     * ViewModel created through it sees its own saved state.
     */
    private static final class ViewModelCImpl extends ToolboxViewModelFactoryBase {
        private final SingletonComponentImpl singletonComponentImpl;

        private final ActivityRetainedCImpl activityRetainedCImpl;

        private final ViewModelCImpl viewModelCImpl = this;

        private final SavedStateHandle savedStateHandle;

        private ViewModelCImpl(SingletonComponentImpl singletonComponentImpl, ActivityRetainedCImpl activityRetainedCImpl,
                SavedStateHandle savedStateHandleParam, ViewModelLifecycle viewModelLifecycleParam) {
            this.singletonComponentImpl = singletonComponentImpl;
            this.activityRetainedCImpl = activityRetainedCImpl;
            this.savedStateHandle = savedStateHandleParam;
        }

        /**
         * The ViewModels Hilt builds, keyed by class name; each is built on request.
         */
        @Override
        public Map<Class<?>, javax.inject.Provider<ViewModel>> getHiltViewModelMap() {
            return LazyClassKeyMap.<javax.inject.Provider<ViewModel>>of(MapBuilder.<String, javax.inject.Provider<ViewModel>>newMapBuilder(0)
                    .build());
        }

        @Override
        public Map<Class<?>, Object> getHiltViewModelAssistedMap() {
            return Collections.<Class<?>, Object>emptyMap();
        }
    }

    private static final class SingletonComponentImpl extends ToolboxActivityBase {

        /**
         * Self-reference handed to the child builders and switching providers so they resolve
         * bindings against this same component instead of a new one.
         */
        private final SingletonComponentImpl singletonComponentImpl = this;

        /**
         * Kept so that context(), bannerAdViewProvider() and downloadDataSource() can fetch the
         * application context on demand rather than caching it in a field.
         */
        private final ApplicationContextModule applicationContextModule;

        /**
         * Private so the component is created only from inside ToolboxComponent.
         */
        private SingletonComponentImpl(ApplicationContextModule applicationContextModuleParam) {
            // The module is stored before initialize runs, so it is already available while the
            // provider fields are being set up.
            applicationContextModule = applicationContextModuleParam;
            initialize(applicationContextModuleParam);
        }

        // Singletons: built once, on first use.
        private dagger.internal.Provider<Moshi> moshiProvider;

        private dagger.internal.Provider<Retrofit> retrofitProvider;

        private dagger.internal.Provider<DataStore<Preferences>> dataStoreProvider;

        private dagger.internal.Provider<UserActivityRoomHelper> userActivityRoomHelperProvider;

        private dagger.internal.Provider<AdImpressionRoomHelper> adImpressionRoomHelperProvider;

        private void initialize(final ApplicationContextModule applicationContextModuleParam) {
            this.moshiProvider = DoubleCheck.provider(new SwitchingProvider<Moshi>(singletonComponentImpl, 0));
            this.retrofitProvider = DoubleCheck.provider(new SwitchingProvider<Retrofit>(singletonComponentImpl, 1));
            this.dataStoreProvider = DoubleCheck.provider(new SwitchingProvider<DataStore<Preferences>>(singletonComponentImpl, 2));
            this.userActivityRoomHelperProvider = DoubleCheck.provider(new SwitchingProvider<UserActivityRoomHelper>(singletonComponentImpl, 3));
            this.adImpressionRoomHelperProvider = DoubleCheck.provider(new SwitchingProvider<AdImpressionRoomHelper>(singletonComponentImpl, 4));
        }

        private android.content.Context context() {
            return ApplicationContextModule_ProvideContextFactory.provideContext(applicationContextModule);
        }

        private SharedPreferences sharedPreferences() {
            return SharedPreferencesFactory.create(context());
        }

        private PreferenceHelperImpl preferenceHelperImpl() {
            // A new PreferenceHelperImpl per call; state is shared only through
            // sharedPreferences() and the single DataStore from dataStoreProvider, so every Pref*
            // data source sees the same stored values.
            return new PreferenceHelperImpl(sharedPreferences(), dataStoreProvider.get(), MarketFactory.create(),
                    moshiProvider.get(), System.getProperty("tlbx.backend", StringValue3Factory.create()));
        }

        private ThrowableHandler throwableHandler() {
            return new ThrowableHandler(moshiProvider.get());
        }

        private PrefVersionDataSource userActivitiesPreferences() {
            return new PrefVersionDataSource(preferenceHelperImpl());
        }

        private PreferenceLanguageDataSource preferenceLanguageDataSource() {
            return new PreferenceLanguageDataSource(preferenceHelperImpl());
        }

        private LanguageAssetLoader assetsLanguageDataSource() {
            return new LanguageAssetLoader(context().getAssets(), moshiProvider.get());
        }

        private LanguageRepositoryImpl languageRepositoryImpl() {
            return new LanguageRepositoryImpl(preferenceLanguageDataSource(), assetsLanguageDataSource(), throwableHandler());
        }

        private UserActivityApi userActivityApi() {
            return retrofitProvider.get().create(UserActivityApi.class);
        }

        private AdImpressionApi adImpressionApi() {
            return retrofitProvider.get().create(AdImpressionApi.class);
        }

        private UserActivityApiImpl userActivitiesRemoteDataSource() {
            return new UserActivityApiImpl(userActivityApi());
        }

        private AdImpressionRemoteDataSourceImpl remoteAdImpressionDataSourceImpl() {
            return new AdImpressionRemoteDataSourceImpl(adImpressionApi());
        }

        private UserActivityDao userActivityDao() {
            return userActivityRoomHelperProvider.get().getUserActivityDao();
        }

        private AdImpressionDao adImpressionDao() {
            return adImpressionRoomHelperProvider.get().getAdImpressionDao();
        }

        private CacheUserActivityDataSourceImpl cacheUserActivityDataSource() {
            return new CacheUserActivityDataSourceImpl(userActivityDao());
        }

        /**
         * Each call builds a new data source around a fresh DAO lookup. Nothing here caches it, so
         * two callers get separate instances.
         */
        private CacheAdImpressionDataSourceImpl cacheAdImpressionDataSourceImpl() {
            return new CacheAdImpressionDataSourceImpl(adImpressionDao());
        }

        private UserActivitiesRepositoryImpl userActivitiesRepositoryImpl() {
            // Ad impressions are passed in next to user activities, so this repository reads both
            // stores. Each call also creates a new cacheAdImpressionDataSourceImpl.
            return new UserActivitiesRepositoryImpl(throwableHandler(), userActivitiesPreferences(), userActivitiesRemoteDataSource(), cacheUserActivityDataSource(), remoteAdImpressionDataSourceImpl(), cacheAdImpressionDataSourceImpl());
        }

        private AnalyticsDataSource analyticsDataSource() {
            // The analytics backends (Firebase, the user-activity log) are not in the build yet.
            return new AnalyticsDataSource();
        }

        private AnalyticsRepositoryImpl analyticsRepositoryImpl() {
            return new AnalyticsRepositoryImpl(analyticsDataSource());
        }

        @Override
        public void inject(ToolboxApp app) {
            injectToolboxApp2(app);
        }

        private ToolboxApp injectToolboxApp2(ToolboxApp instance) {
            AppMembersInjector.injectUserActivitiesRepository(instance, userActivitiesRepositoryImpl());
            AppMembersInjector.injectWorkerFactory(instance, hiltWorkerFactory());
            AppMembersInjector.injectSentryLeakUploader(instance, Optional.<SentryLeakUploader>empty());
            AppMembersInjector.injectLanguageRepository(instance, languageRepositoryImpl());
            AppMembersInjector.injectCheckAppFirstTimeEnterUseCase(instance, new ClearNewUserFlagUseCase(userActivitiesRepositoryImpl(), analyticsRepositoryImpl()));
            AppMembersInjector.injectAnalyticsRepository(instance, analyticsRepositoryImpl());
            AppMembersInjector.injectIoDispatcher(instance, IoDispatcherFactory.create());
            return instance;
        }

        @Override
        public ActivityRetainedComponentBuilder retainedComponentBuilder() {
            return new ActivityRetainedCBuilder(singletonComponentImpl);
        }

        @Override
        public Set<Boolean> getDisableFragmentGetContextFix() {
            // Always returns an empty, immutable set; callers iterating it do nothing, and
            // attempts to add to it throw.
            return Collections.<Boolean>emptySet();
        }

        private HiltWorkerFactory hiltWorkerFactory() {
            // The worker factory is built from workerFactories() on every call. It must be the
            // factory handed to WorkManager, or Hilt-injected workers cannot be created.
            return WorkerFactoryModule_ProvideFactoryFactory.provideFactory(workerFactoryMap());
        }

        // Assisted worker factories keyed by the worker's class name
        private Map<String, Provider<WorkerAssistedFactory<? extends ListenableWorker>>> workerFactoryMap() {
            // Keys are fully qualified worker class names written as strings, so renaming or
            // moving a worker class without updating its key breaks the lookup for that worker.
            // Each value is the provider, not the factory, so a factory is only obtained when that
            // worker is requested. The expected size of 11 matches the 11 entries put below; a
            // duplicate key makes the map build fail instead of silently replacing an entry.
            return MapBuilder.<String, Provider<WorkerAssistedFactory<? extends ListenableWorker>>>newMapBuilder(11)
                    .build();
        }
    
        private static final class SwitchingProvider<T> implements dagger.internal.Provider<T> {
            private final SingletonComponentImpl singletonComponentImpl;

            private final int id;

            SwitchingProvider(SingletonComponentImpl singletonComponentImpl, int id) {
                this.singletonComponentImpl = singletonComponentImpl;
                this.id = id;
            }

            @SuppressWarnings("unchecked")
            @Override
            public T get() {
                switch (id) {
                    case 0:
                    return (T) MoshiFactory.create();

                    // The base URL of the code, or the backend named by the system property tlbx.backend.
                    case 1:
                    return (T) ApplicationModule.ApplicationProviders.provideRetrofit(
                            System.getProperty("tlbx.backend", StringValue3Factory.create()), singletonComponentImpl.moshiProvider.get());

                    case 2:
                    return (T) DataStorePreferencesFactory.create(singletonComponentImpl.context());

                    case 3:
                    return (T) Room.databaseBuilder(singletonComponentImpl.context(), UserActivityRoomHelper.class, "user_activity.db").build();

                    case 4:
                    return (T) Room.databaseBuilder(singletonComponentImpl.context(), AdImpressionRoomHelper.class, "ad_impression.db").build();

                    default: throw new AssertionError(id);
                }
            }
        }
    }
}
