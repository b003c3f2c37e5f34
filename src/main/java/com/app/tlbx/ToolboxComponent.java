/*
 * Wires the app's object graph for Hilt as a chain of components, each holding a reference to the
 * one above it: a singleton root hands out retained, activity, fragment, view-model and service
 * components. ToolboxComponent.builder() needs an ApplicationContextModule before build(). The
 * resulting SingletonComponentImpl opens Retrofit, Moshi, the DataStore and the Room databases
 * lazily through DoubleCheck providers, memoizes a few objects in plain fields, and builds most
 * repositories anew on each call over those shared pieces. View models are chosen by class-name
 * key: ActivityCImpl lists the keys, ViewModelCImpl maps each key to a SwitchingProvider id, and
 * that id's case constructs the view model from the singleton's methods plus the SavedStateHandle
 * of that one view model. Fragments, services, receivers, widgets and WorkManager workers get
 * their fields from the same singleton methods.
 */
package com.app.tlbx;

import androidx.hilt.work.HiltWorkerFactory;
import androidx.hilt.work.WorkerAssistedFactory;
import androidx.hilt.work.WorkerFactoryModule_ProvideFactoryFactory;
import androidx.work.ListenableWorker;

import android.content.SharedPreferences;

import androidx.datastore.core.DataStore;
import androidx.datastore.preferences.core.Preferences;
import app.database.provider.DatabaseModule;
import android.os.Build;
import app.analytics2.FirebaseAnalyticsRecorder;
import app.analytics2.UserActivityRecorder;
import app.data.source.AnalyticsTracker;
import app.data.source2.AnalyticsInitializerGroup;
import app.di.providers.FirebaseAnalyticsFactory;
import com.app.tlbx.local.analytics.adimpression.AdImpressionProvider;

import app.api2.AdImpressionApi;
import app.api2.AppUpdateApi;
import app.api2.MenuPageApi;
import app.api2.PredictionApi;
import app.api2.NoteApi;
import app.data.repository.NotesRepositoryImpl;
import com.app.tlbx.database.dao.NotesDao;
import com.app.tlbx.database.dbhelper.note.NotesHelperImpl;
import com.app.tlbx.database.roomhelper.NotesRoomHelper;
import com.app.tlbx.local.note.NoteWorker;
import com.app.tlbx.local.note.NoteWorker_AssistedFactory;
import com.app.tlbx.network.datasourceimpl.RemoteNotebookDataSourceImpl;
import com.app.tlbx.data.repository.PredictionRepositoryImpl;
import com.app.tlbx.network.datasourceimpl.RemotePredictionDataSourceImpl;
import app.data.remote.AppUpdateStatusRemoteDataSourceImpl;
import app.provider.ChangeLanguageUseCase;
import app.repository.LanguageRepository;
import app.api2.UserActivityApi;
import app.data.remote.AdImpressionRemoteDataSourceImpl;
import app.data.remote.UserActivityApiImpl;
import app.data.source2.LanguageAssetLoader;
import app.data.source2.PrefFavoriteToolsDataSource;
import app.data.source2.PrefVersionDataSource;
import app.data.source2.PreferenceUserStore;
import app.api2.FavoriteToolApi;
import android.content.Context;
import androidx.work.WorkerParameters;
import com.app.tlbx.data.repository.SyncFavoritesWorker;
import com.app.tlbx.data.repository.SyncFavoritesWorker_AssistedFactory;
import com.app.tlbx.data.repository.SyncBeatsWorker;
import com.app.tlbx.data.repository.SyncBeatsWorker_AssistedFactory;
import com.app.tlbx.data.repository.SyncBloodPressuresWorker;
import com.app.tlbx.data.repository.SyncBloodPressuresWorker_AssistedFactory;
import com.app.tlbx.data.repository.SyncWeightsWorker;
import com.app.tlbx.data.repository.SyncWeightsWorker_AssistedFactory;
import com.app.tlbx.database.datasourceimpl.CacheBloodPressureDataSourceImpl;
import com.app.tlbx.database.datasourceimpl.CacheHeartBeatDataSourceImpl;
import com.app.tlbx.database.datasourceimpl.CacheWeightControlDataSourceImpl;
import com.app.tlbx.database.roomhelper.BloodPressureRoomHelper;
import com.app.tlbx.database.roomhelper.HeartBeatRoomHelper;
import com.app.tlbx.database.roomhelper.WeightControlRoomHelper;
import com.app.tlbx.database.datasourceimpl.CacheFavoriteToolsDataSourceImpl;
import com.app.tlbx.database.roomhelper.FavoriteToolsRoomHelper;
import com.app.tlbx.network.datasourceimpl.RemoteFavoriteToolsDataSourceImpl;
import dagger.internal.SingleCheck;
import app.data.source2.PreferenceLanguageDataSource;
import app.database.dao.AdImpressionDao;
import app.database.dao.UserActivityDao;
import app.di.providers.IoDispatcherFactory;
import app.di.providers.IoServiceFactory;
import app.di.providers.MainDispatcherFactory;
import app.di.providers.VibratorFactory;
import app.di.providers.MarketFactory;
import app.di.providers.MoshiFactory;
import app.di.providers.SharedPreferencesFactory;
import app.di.providers.DataStorePreferencesFactory;
import app.di.providers.StringValue3Factory;
import app.mapping.ThrowableHandler;
import app.provider.ClearNewUserFlagUseCase;

import com.app.tlbx.core.di.ApplicationModule;
import com.app.tlbx.data.repository.AnalyticsRepositoryImpl;
import com.app.tlbx.data.repository.MenuBuilderRepositoryImpl;
import com.app.tlbx.data.repository.PointHistoryRepositoryImpl;
import com.app.tlbx.ui.main.main.helper.pointhistory.MainPointHistoryViewModel;
import app.api2.PointApi;
import com.app.tlbx.data.repository.app_update.AppUpdateStatusRepositoryImp;
import com.app.tlbx.database.datasourceimpl.CacheAppUpdateStatusDataStoreImp;
import com.app.tlbx.database.roomhelper.AppUpdateStatusRoomHelper;
import com.app.tlbx.network.datasourceimpl.RemoteMenuBuilderDataSourceImpl;
import com.app.tlbx.ui.main.ad.AdImpressionViewModel;
import com.app.tlbx.ui.main.ad.AdImpressionViewModelName;
import com.app.tlbx.ui.main.authentication.LoginLogoutEventsViewModel;
import com.app.tlbx.ui.main.authentication.LoginLogoutEventsViewModelName;
import com.app.tlbx.ui.main.generalmessage.GeneralMessageBottomSheetDialog;
import com.app.tlbx.ui.main.generalmessage.GeneralMessageViewModel;
import com.app.tlbx.ui.main.favorites.FavoriteToolsFragment;
import com.app.tlbx.ui.main.favorites.FavoriteToolsViewModel;
import com.app.tlbx.ui.main.favorites.FavoriteToolsViewModelKey;
import com.app.tlbx.ui.main.favorites.FragmentVibratorInjector;
import com.app.tlbx.data.repository.OneTimeMessageRepositoryImpl;
import com.app.tlbx.ui.main.language.LanguageAdapterFactory;
import com.app.tlbx.ui.main.onetimemessage.OneTimeMessageViewModel;
import com.app.tlbx.ui.main.onetimemessage.OneTimeMessageViewModelClassName;
import com.app.tlbx.ui.main.language.LanguageBottomSheetDialog;
import com.app.tlbx.ui.main.language.LanguageBottomSheetDialogInjector;
import com.app.tlbx.ui.main.language.LanguageViewModel;
import com.app.tlbx.ui.main.language.LanguageViewModelKey;
import com.app.tlbx.ui.main.main.AnalyticsRepositoryInjector;
import com.app.tlbx.ui.main.main.InitializeViewModel;
import com.app.tlbx.ui.main.main.InitializeViewModelName;
import com.app.tlbx.ui.main.main.MainActivity;
import com.app.tlbx.ui.main.main.MainToolbarViewModel;
import com.app.tlbx.ui.main.main.MainToolbarViewModelName;
import com.app.tlbx.ui.main.main.MainViewModel;
import com.app.tlbx.ui.main.main.MainViewModelName;
import com.app.tlbx.ui.main.main.NavigationViewModel;
import com.app.tlbx.ui.main.main.NavigationViewModelName;
import com.app.tlbx.ui.main.main.ad.RemoveAdsViewModel;
import com.app.tlbx.ui.main.main.ad.RemoveAdsViewModelName;
import com.app.tlbx.ui.main.main.toolbaroptions.ToolbarOptionsBottomSheetDialog;
import com.app.tlbx.ui.main.main.toolbaroptions.ToolbarOptionsViewModel;
import com.app.tlbx.ui.main.main.toolbaroptions.ToolbarOptionsViewModelName;
import com.app.tlbx.ui.main.main.update.AppUpdateDialog;
import com.app.tlbx.ui.main.main.update.AppUpdateViewModel;
import com.app.tlbx.ui.main.main.update.AppUpdateViewModelName;
import com.app.tlbx.ui.main.menubuilder.MenuBuilderSearchItemRepository;
import com.app.tlbx.ui.main.menubuilder.MenuBuilderFavoriteWidgetViewModel;
import com.app.tlbx.ui.main.menubuilder.MenuBuilderFragment;
import com.app.tlbx.ui.main.menubuilder.MenuBuilderViewModel;
import com.app.tlbx.ui.main.menubuilder.adaptermenubuilder.widget.swiper.SwiperWidgetViewModel;
import com.app.tlbx.data.repository.BoardVideoRepositoryImpl;
import com.app.tlbx.data.repository.FavoriteToolsRepositoryImpl;
import com.app.tlbx.domain.usecase.AddToFavoriteToolsUseCase;
import com.app.tlbx.domain.usecase.DeleteFromFavoriteToolsUseCase;
import com.app.tlbx.domain.usecase.GetFavoriteToolsUseCase;
import com.app.tlbx.infrastructure.util.CoroutineDispatchers;
import com.app.tlbx.ui.main.menubuilder.MenuBuilderSearchItemViewModel;
import com.app.tlbx.ui.main.menubuilder.MenuBuilderSearchItemViewModelName;
import com.app.tlbx.ui.main.menubuilder.compose.widget.shop.ShopWidgetViewModel;
import com.app.tlbx.ui.main.onetimemessage.OneTimeMessageBottomSheetDialog;
import com.app.tlbx.ui.main.profile.profile.DrawerViewModel;
import com.app.tlbx.ui.main.profile.profile.DrawerViewModelClassName;
import com.app.tlbx.ui.main.timepicker.TimePickerBottomSheetDialog;
import com.app.tlbx.ui.main.generalresult.ResultAdapterProvider;
import com.app.tlbx.ui.main.generalresult.ResultBottomSheetDialog;
import com.app.tlbx.ui.main.generalresult.ResultBottomSheetDialog_MembersInjector;
import com.app.tlbx.ui.tools.general.calendar.calendar.CalendarDialogFragment;
import com.app.tlbx.ui.main.timepicker.TimePickerViewModel;
import com.app.tlbx.ui.main.timepicker.TimePickerViewModelName;
import com.app.tlbx.ui.tools.multimedia.videogardi.player.PlayerViewModel;
import com.app.tlbx.ui.tools.financial.percentage.PercentageFragment;
import com.app.tlbx.ui.tools.financial.taxesanddiscounts.TaxesAndDiscountsFragment;
import com.app.tlbx.ui.tools.general.generalwebview.GeneralWebViewFragment;
import com.app.tlbx.data.repository.FiveOFourRepositoryImpl;
import com.app.tlbx.database.datasourceimpl.CacheFiveOFourDataSourceImpl;
import com.app.tlbx.database.roomhelper.FiveOFourLeitnerRoomHelper;
import com.app.tlbx.database.roomhelper.FiveOFourRoomHelper;
import com.app.tlbx.ui.tools.general.fiveofour.remindernotification.ReviewReminderAlarmReceiver;
import app.database.dao.FiveOFourDao;
import app.database.dao.LeitnerWordDao;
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

import kotlinx.coroutines.CoroutineScope;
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
     * Each call returns a new, empty Builder, and builders share nothing with one another. No
     * graph exists until build() is called on one of them, so calling builder() alone opens no
     * database and creates no network client.
     */
    public static Builder builder() {
        return new Builder();
    }

    /**
     * Collects the single module the root component needs. Its build() returns the component typed
     * as ToolboxActivityBase, so code holding the result sees only what that base type declares,
     * while the concrete SingletonComponentImpl stays private to this class.
     */
    public static final class Builder {

        /**
         * Stays null until applicationContextModule(...) runs. build() refuses to continue while
         * it is null, so a forgotten call surfaces as an IllegalStateException at start-up instead
         * of as a null context deep inside some repository later.
         */
        private ApplicationContextModule applicationContextModule;

        /**
         * checkNotNull throws NullPointerException at once for a null module, before build() could
         * see it. A second call replaces the first module, and the method returns this so the
         * calls chain as builder().applicationContextModule(m).build().
         */
        public Builder applicationContextModule(ApplicationContextModule applicationContextModule) {
            this.applicationContextModule = Preconditions.checkNotNull(applicationContextModule);
            return this;
        }

        /**
         * Each call makes a separate SingletonComponentImpl with its own DoubleCheck providers, so
         * two calls give two graphs that share no Retrofit, Moshi, DataStore, open database or
         * memoized field. Anything meant to be process-wide stays single only as long as one built
         * component is kept and used.
         */
        public ToolboxActivityBase build() {
            Preconditions.checkBuilderRequirement(applicationContextModule, ApplicationContextModule.class);
            return new SingletonComponentImpl(applicationContextModule);
        }

        /**
         * Private, so builder() is the only way to obtain a Builder.
         */
        private Builder() {
        }
    }

    /**
     * Builds the component that survives configuration changes of one activity. It holds the root
     * it was created from, so every retained component it produces reaches the same singleton
     * graph and its shared databases and clients.
     */
    private static final class ActivityRetainedCBuilder implements ActivityRetainedComponentBuilder {
        private final SingletonComponentImpl singletonComponentImpl;

        /**
         * Required: build() throws IllegalStateException while this is still null, so the holder
         * must be set before build() is called.
         */
        private SavedStateHandleHolder savedStateHandleHolder;

        private ActivityRetainedCBuilder(SingletonComponentImpl singletonComponentImpl) {
            this.singletonComponentImpl = singletonComponentImpl;
        }

        /**
         * Stores the holder after a null check, which fails fast with NullPointerException, and
         * returns this so the call can be chained straight into build().
         */
        @Override
        public ActivityRetainedCBuilder savedStateHandleHolder(SavedStateHandleHolder savedStateHandleHolder) {
            this.savedStateHandleHolder = Preconditions.checkNotNull(savedStateHandleHolder);
            return this;
        }

        /**
         * The holder check runs first, then a new ActivityRetainedCImpl is made. Calling build()
         * again on the same builder gives a second retained component with its own lifecycle
         * object, not the first one again.
         */
        @Override
        public ActivityRetainedComponent build() {
            Preconditions.checkBuilderRequirement(savedStateHandleHolder, SavedStateHandleHolder.class);
            return new ActivityRetainedCImpl(singletonComponentImpl, savedStateHandleHolder);
        }
    }

    /**
     * Builds one activity component per Activity. Both ancestors are passed in so the activity
     * component can hand them on to the fragment and view-model builders it creates, which need
     * the singleton for repositories and the retained component for their own parent link.
     */
    private static final class ActivityCBuilder implements ActivityComponentBuilder {
        private final SingletonComponentImpl singletonComponentImpl;

        private final ActivityRetainedCImpl activityRetainedCImpl;

        /**
         * Required before build(): a null here makes build() throw IllegalStateException naming
         * Activity.
         */
        private Activity activity;

        private ActivityCBuilder(SingletonComponentImpl singletonComponentImpl, ActivityRetainedCImpl activityRetainedCImpl) {
            this.singletonComponentImpl = singletonComponentImpl;
            this.activityRetainedCImpl = activityRetainedCImpl;
        }

        /**
         * Null-checks the activity, keeps it and returns this for chaining; a later call
         * overwrites the earlier activity.
         */
        @Override
        public ActivityCBuilder activity(Activity activity) {
            this.activity = Preconditions.checkNotNull(activity);
            return this;
        }

        /**
         * After the activity check, a new ActivityCImpl is bound to this builder's singleton and
         * retained component, so activities recreated under the same retained component share that
         * parent while getting a new activity component each time.
         */
        @Override
        public ActivityComponent build() {
            Preconditions.checkBuilderRequirement(activity, Activity.class);
            return new ActivityCImpl(singletonComponentImpl, activityRetainedCImpl, activity);
        }
    }

    /**
     * The fragment counterpart of ActivityCBuilder: it carries all three ancestors so the fragment
     * component can reach the activity's view-model factory and key set as well as the singleton's
     * repositories.
     */
    private static final class FragmentCBuilder implements FragmentComponentBuilder {
        private final SingletonComponentImpl singletonComponentImpl;

        private final ActivityRetainedCImpl activityRetainedCImpl;

        private final ActivityCImpl activityCImpl;

        /**
         * Required before build(), like the activity in ActivityCBuilder; a null fragment fails
         * the requirement check.
         */
        private Fragment fragment;

        private FragmentCBuilder(SingletonComponentImpl singletonComponentImpl, ActivityRetainedCImpl activityRetainedCImpl,
                ActivityCImpl activityCImpl) {
            this.singletonComponentImpl = singletonComponentImpl;
            this.activityRetainedCImpl = activityRetainedCImpl;
            this.activityCImpl = activityCImpl;
        }

        /**
         * Null-checks and stores the fragment, then returns this so build() can follow in one
         * expression.
         */
        @Override
        public FragmentCBuilder fragment(Fragment fragment) {
            this.fragment = Preconditions.checkNotNull(fragment);
            return this;
        }

        /**
         * Throws IllegalStateException if no fragment was set; otherwise returns a new
         * FragmentCImpl for this fragment under this builder's activity component.
         */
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
        /**
         * Passed on to ViewModelCImpl so the view-model cases can reach the app-wide repositories,
         * the DoubleCheck singletons and the hand-memoized objects.
         */
        private final SingletonComponentImpl singletonComponentImpl;

        private final ActivityRetainedCImpl activityRetainedCImpl;

        /**
         * The handle for the one view model this builder's component will create. ViewModelCImpl
         * keeps it, and each case that reads savedStateHandle receives this same object.
         */
        private SavedStateHandle savedStateHandle;

        /**
         * Required by build() alongside the handle; the builder cannot produce a component without
         * both.
         */
        private ViewModelLifecycle viewModelLifecycle;

        private ViewModelCBuilder(SingletonComponentImpl singletonComponentImpl, ActivityRetainedCImpl activityRetainedCImpl) {
            this.singletonComponentImpl = singletonComponentImpl;
            this.activityRetainedCImpl = activityRetainedCImpl;
        }

        /**
         * Rejects a null handle with NullPointerException and returns this for chaining; a second
         * call replaces the first handle.
         */
        @Override
        public ViewModelCBuilder savedStateHandle(SavedStateHandle handle) {
            this.savedStateHandle = Preconditions.checkNotNull(handle);
            return this;
        }

        /**
         * Same null check and chaining as savedStateHandle(...).
         */
        @Override
        public ViewModelCBuilder viewModelLifecycle(ViewModelLifecycle viewModelLifecycle) {
            this.viewModelLifecycle = Preconditions.checkNotNull(viewModelLifecycle);
            return this;
        }

        /**
         * The two requirement checks run in order, so a builder missing both reports the
         * SavedStateHandle first. Each successful call returns a new ViewModelCImpl, with its own
         * field providers and the handle set on this builder.
         */
        @Override
        public ViewModelComponent build() {
            Preconditions.checkBuilderRequirement(savedStateHandle, SavedStateHandle.class);
            Preconditions.checkBuilderRequirement(viewModelLifecycle, ViewModelLifecycle.class);
            return new ViewModelCImpl(singletonComponentImpl, activityRetainedCImpl, savedStateHandle, viewModelLifecycle);
        }
    }

    /**
     * Retained scope for one activity: it outlives configuration changes of that activity, owns
     * one ActivityRetainedLifecycle through a DoubleCheck provider, and creates the activity
     * components that sit below it.
     */
    private static final class ActivityRetainedCImpl extends ToolboxActivityRetainedBase {
        private final SingletonComponentImpl singletonComponentImpl;

        /**
         * Self reference handed to child builders so each ActivityCImpl can hold its retained
         * parent.
         */
        private final ActivityRetainedCImpl activityRetainedCImpl = this;

        /**
         * Set once in initialize. After the first get() the same lifecycle object comes back on
         * every call for this component, since DoubleCheck keeps the first result.
         */
        private dagger.internal.Provider<ActivityRetainedLifecycle> provideActivityRetainedLifecycleProvider;

        /**
         * The root is stored before initialize runs. initialize only wraps a provider, so no
         * lifecycle object is created until getActivityRetainedLifecycle is first called.
         */
        private ActivityRetainedCImpl(SingletonComponentImpl singletonComponentImpl, SavedStateHandleHolder savedStateHandleHolderParam) {
            this.singletonComponentImpl = singletonComponentImpl;
            initialize(savedStateHandleHolderParam);
        }

        /**
         * The anonymous provider calls Hilt's lifecycle factory. Wrapping it in DoubleCheck makes
         * the first call create the lifecycle under a lock and every later call, from any thread,
         * return that same object.
         */
        private void initialize(final SavedStateHandleHolder savedStateHandleHolderParam) {
            this.provideActivityRetainedLifecycleProvider = DoubleCheck.provider(new dagger.internal.Provider<ActivityRetainedLifecycle>() {
                @Override
                public ActivityRetainedLifecycle get() {
                    return ActivityRetainedComponentManager_LifecycleModule_ProvideActivityRetainedLifecycleFactory.provideActivityRetainedLifecycle();
                }
            });
        }

        /**
         * A new ActivityCBuilder per call, tied to this retained component, so each recreated
         * activity gets a fresh activity component under the same retained parent.
         */
        @Override
        public ActivityComponentBuilder activityComponentBuilder() {
            return new ActivityCBuilder(singletonComponentImpl, activityRetainedCImpl);
        }

        /**
         * Returns the cached lifecycle, creating it on the first call through the DoubleCheck
         * provider.
         */
        @Override
        public ActivityRetainedLifecycle getActivityRetainedLifecycle() {
            return provideActivityRetainedLifecycleProvider.get();
        }
    }

    /**
     * Activity scope: injects MainActivity, gives Hilt the view-model key set and a view-model
     * component builder, and opens fragment components. It holds only its parents and a self
     * reference, so two ActivityCImpl objects under one retained component differ only in the
     * activity they were built for.
     */
    private static final class ActivityCImpl extends ToolboxMainActivityBase {
        private final SingletonComponentImpl singletonComponentImpl;

        private final ActivityRetainedCImpl activityRetainedCImpl;

        /**
         * Self reference passed into each FragmentCBuilder so fragments can reach this activity's
         * factory and key set.
         */
        private final ActivityCImpl activityCImpl = this;

        private ActivityCImpl(SingletonComponentImpl singletonComponentImpl, ActivityRetainedCImpl activityRetainedCImpl,
                Activity activityParam) {
            this.singletonComponentImpl = singletonComponentImpl;
            this.activityRetainedCImpl = activityRetainedCImpl;
        }

        /**
         * Delegates to injectMainActivity2, which performs the one field write MainActivity takes.
         */
        @Override
        public void injectMainActivity(MainActivity mainActivity) {
            injectMainActivity2(mainActivity);
        }

        // the note widget's activity has no injected fields
        @Override
        public void inject(com.app.tlbx.ui.tools.engineering.notepad.activity.NoteActivity activityParam) {}

        // the general player's activity (a file an intent names) has no injected fields
        @Override
        public void injectActivity(com.app.tlbx.ui.tools.multimedia.videogardi.player.GeneralPlayerActivity activityParam) {}

        /**
         * Sets MainActivity's analytics repository and returns the same instance. The repository
         * is built for this call over a new AnalyticsDataSource, but the user-activity log and the
         * app-wide CoroutineScope beneath it are the singleton's shared ones.
         */
        private MainActivity injectMainActivity2(MainActivity instance) {
            AnalyticsRepositoryInjector.injectAnalyticsRepository(instance, singletonComponentImpl.analyticsRepositoryImpl());
            return instance;
        }

        @Override
        public DefaultViewModelFactories.InternalFactoryFactory getHiltInternalFactoryFactory() {
            // Each call pairs the key set with a new ViewModelCBuilder. Hilt's default factory
            // checks a requested class against the keys and, on a match, builds a ViewModelCImpl
            // through that builder for the single view model being created; a class not in the
            // keys is left to the default non-Hilt creation.
            return DefaultViewModelFactories_InternalFactoryFactory_Factory.newInstance(getViewModelKeys(),
                    new ViewModelCBuilder(singletonComponentImpl, activityRetainedCImpl));
        }

        /**
         * Keys of every ViewModel that the factory may create through this component, by class
         * name. A ViewModel whose key is missing here is not created through Hilt.
         */
        @Override
        public Map<Class<?>, Boolean> getViewModelKeys() {
            // Keys are class-name strings; LazyClassKeyMap compares a requested class by its name,
            // so none of these classes is loaded just to build the map. The size given to
            // newMapBuilder only sizes the first table and does not cap the entries, and a key put
            // twice keeps its later value. A key added here needs the same string in
            // ViewModelCImpl.getHiltViewModelMap, because that map supplies the provider Hilt
            // calls for it, and the provider's id needs a case in SwitchingProvider.get.
            return LazyClassKeyMap.<Boolean>of(MapBuilder.<String, Boolean>newMapBuilder(22)
                    .put(AdImpressionViewModelName.get(), Boolean.TRUE)
                    .put(AppUpdateViewModelName.getClassName(), Boolean.TRUE)
                    .put(DrawerViewModelClassName.getViewModelClassName(), Boolean.TRUE)
                    .put("com.app.tlbx.ui.main.generalmessage.GeneralMessageViewModel", Boolean.TRUE)
                    .put(InitializeViewModelName.getClassName(), Boolean.TRUE)
                    .put(LanguageViewModelKey.languageViewModelKey(), Boolean.TRUE)
                    .put(com.app.tlbx.ui.main.language.SelectLanguageViewModelKey.selectLanguageViewModelKey(), Boolean.TRUE)
                    .put(LoginLogoutEventsViewModelName.getName(), Boolean.TRUE)
                    .put(com.app.tlbx.ui.main.authentication.LoginViewModelName.getName(), Boolean.TRUE)
                    .put(com.app.tlbx.ui.main.authentication.VerificationViewModelName.getName(), Boolean.TRUE)
                    .put(com.app.tlbx.ui.main.authentication.country.CountryViewModelName.viewModelName(), Boolean.TRUE)
                    .put(com.app.tlbx.ui.main.authentication.country.SelectCountryViewModelName.viewModelName(), Boolean.TRUE)
                    .put("com.app.tlbx.ui.main.authentication.logoutconfirmation.LogoutConfirmationViewModel", Boolean.TRUE)
                    .put(com.app.tlbx.ui.main.authentication.google_sign_in.GoogleSignInButtonViewModelKeyProvider.viewModelKey(), Boolean.TRUE)
                    .put(com.app.tlbx.ui.main.authentication.authenticationfragment.LoginViewModelNames.viewModelClassName(), Boolean.TRUE)
                    .put("com.app.tlbx.ui.main.introducetofriends.IntroduceToFriendsViewModel", Boolean.TRUE)
                    .put("com.app.tlbx.ui.main.profile.message.MessageViewModel", Boolean.TRUE)
                    .put("com.app.tlbx.ui.main.profile.message.MessageDetailViewModel", Boolean.TRUE)
                    .put(com.app.tlbx.ui.main.profile.setting.SettingViewModelClassName.getSettingViewModelName(), Boolean.TRUE)
                    .put(com.app.tlbx.ui.main.shareapp.ShareAppViewModelKey.getViewModelKey(), Boolean.TRUE)
                    .put(MainToolbarViewModelName.getClassName(), Boolean.TRUE)
                    .put(MainViewModelName.getClassName(), Boolean.TRUE)
                    .put("com.app.tlbx.ui.main.main.helper.pointhistory.MainPointHistoryViewModel", Boolean.TRUE)
                    .put(MenuBuilderSearchItemViewModelName.getClassName(), Boolean.TRUE)
                    .put("com.app.tlbx.ui.main.menubuilder.MenuBuilderViewModel", Boolean.TRUE)
                    .put("com.app.tlbx.ui.main.menubuilder.MenuBuilderFavoriteWidgetViewModel", Boolean.TRUE)
                    .put("com.app.tlbx.ui.main.menubuilder.adaptermenubuilder.widget.swiper.SwiperWidgetViewModel", Boolean.TRUE)
                    .put(NavigationViewModelName.getClassName(), Boolean.TRUE)
                    .put("com.app.tlbx.ui.tools.multimedia.videogardi.player.PlayerViewModel", Boolean.TRUE)
                    .put("com.app.tlbx.ui.tools.multimedia.videogardi.player.GeneralPlayerViewModel", Boolean.TRUE)
                    .put(com.app.tlbx.ui.tools.multimedia.ralnonor.RalnoNorViewModelKey.provide(), Boolean.TRUE)
                    .put(com.app.tlbx.ui.tools.multimedia.tmk.search.TmkSearchViewModelClassName.className(), Boolean.TRUE)
                    .put("com.app.tlbx.ui.tools.multimedia.tmk.TmkDetailViewModel", Boolean.TRUE)
                    .put(com.app.tlbx.ui.tools.multimedia.tmk.history.TmkHistoryViewModelClassName.className(), Boolean.TRUE)
                    .put("com.app.tlbx.ui.tools.multimedia.shortVideo.container.ShortVideoContainerViewModel", Boolean.TRUE)
                    .put("com.app.tlbx.ui.tools.multimedia.video.movie.VGMovieViewModel", Boolean.TRUE)
                    .put("com.app.tlbx.ui.tools.multimedia.video.cast.VGCastViewModel", Boolean.TRUE)
                    .put("com.app.tlbx.ui.tools.multimedia.video.serial.VGSeriesViewModel", Boolean.TRUE)
                    .put("com.app.tlbx.ui.tools.multimedia.shortVideo.ShortVideoViewModel", Boolean.TRUE)
                    .put(RemoveAdsViewModelName.getClassName(), Boolean.TRUE)
                    .put("com.app.tlbx.ui.main.menubuilder.compose.widget.shop.ShopWidgetViewModel", Boolean.TRUE)
                    .put(com.app.tlbx.ui.tools.financial.estatecommission.EstateCommissionViewModelKey.viewModelKey(), Boolean.TRUE)
                    .put("com.app.tlbx.ui.tools.financial.unemploymentinsurance.UnemploymentInsuranceViewModel", Boolean.TRUE)
                    .put("com.app.tlbx.ui.tools.engineering.dateconverter.DateConverterViewModel", Boolean.TRUE)
                    .put("com.app.tlbx.ui.tools.general.colordetector.camera.ColorDetectorCameraViewModel", Boolean.TRUE)
                    .put("com.app.tlbx.ui.tools.general.magnifier.MagnifierExposureViewModel", Boolean.TRUE)
                    .put("com.app.tlbx.ui.tools.general.magnifier.MagnifierViewModel", Boolean.TRUE)
                    .put("com.app.tlbx.ui.tools.general.contactshortcut.ContactShortcutViewModel", Boolean.TRUE)
                    .put("com.app.tlbx.ui.tools.general.filemanager.fragment.AppsListViewModel", Boolean.TRUE)
                    .put("com.app.tlbx.ui.tools.general.filemanager.media.FileManagerMediaViewModel", Boolean.TRUE)
                    .put("com.app.tlbx.ui.tools.general.barcodescanner.bottomsheets.bill.BarcodeScannerBillResultViewModel", Boolean.TRUE)
                    .put("com.app.tlbx.ui.tools.general.barcodescanner.fragmentbarcodescanner.BarcodeScannerViewModel", Boolean.TRUE)
                    .put("com.app.tlbx.ui.tools.engineering.calculator.CalculatorViewModel", Boolean.TRUE)
                    .put("com.app.tlbx.ui.tools.engineering.unitconverter.UnitConverterViewModel", Boolean.TRUE)
                    .put("com.app.tlbx.ui.tools.engineering.chronometer.ChronometerViewModel", Boolean.TRUE)
                    .put("com.app.tlbx.ui.tools.engineering.audiometer.AudioMeterViewModel", Boolean.TRUE)
                    .put("com.app.tlbx.ui.tools.engineering.speedometer.SpeedometerViewModel", Boolean.TRUE)
                    .put("com.app.tlbx.ui.tools.engineering.citydistance.CityDistanceViewModel", Boolean.TRUE)
                    .put("com.app.tlbx.ui.tools.engineering.globaltime.GlobalTimeViewModel", Boolean.TRUE)
                    .put("com.app.tlbx.ui.tools.engineering.timeinterval.datebase.TimeIntervalDateBaseViewModel", Boolean.TRUE)
                    .put("com.app.tlbx.ui.tools.engineering.timeinterval.daybase.TimeIntervalDayBaseViewModel", Boolean.TRUE)
                    .put("com.app.tlbx.ui.tools.engineering.counter.CounterViewModel", Boolean.TRUE)
                    .put(com.app.tlbx.ui.tools.engineering.notepad.NotebookViewModelNames.viewModelClassName(), Boolean.TRUE)
                    .put("com.app.tlbx.ui.tools.engineering.aibox.AiBoxViewModel", Boolean.TRUE)
                    .put("com.app.tlbx.ui.tools.engineering.notepad.addnote.AddNoteViewModel", Boolean.TRUE)
                    .put("com.app.tlbx.ui.tools.engineering.notepad.addnote.folder.NoteFolderViewModel", Boolean.TRUE)
                    .put("com.app.tlbx.ui.tools.engineering.notepad.addnote.folder.addNew.NoteAddFolderViewModel", Boolean.TRUE)
                    .put("com.app.tlbx.ui.tools.engineering.notepad.setting.NoteSettingViewModel", Boolean.TRUE)
                    .put("com.app.tlbx.ui.tools.engineering.notepad.activity.NoteActivityViewModel", Boolean.TRUE)
                    .put("com.app.tlbx.ui.tools.engineering.measurement.MeasurementViewModel", Boolean.TRUE)
                    .put("com.app.tlbx.ui.tools.general.systemmonitor.SystemMonitorViewModel", Boolean.TRUE)
                    .put("com.app.tlbx.ui.tools.general.barcodegenerator.fragmentbarcodegeneratorresult.BarcodeGeneratorResultViewModel", Boolean.TRUE)
                    .put("com.app.tlbx.ui.tools.general.barcodegenerator.helpers.whatsapp.BarcodeGeneratorWhatsappTypeViewModel", Boolean.TRUE)
                    .put("com.app.tlbx.ui.tools.general.barcodegenerator.helpers.instagram.BarcodeGeneratorInstagramTypeViewModel", Boolean.TRUE)
                    .put("com.app.tlbx.ui.tools.general.barcodegenerator.helpers.wifi.BarcodeGeneratorWifiTypeViewModel", Boolean.TRUE)
                    .put("com.app.tlbx.ui.tools.general.barcodegenerator.helpers.contact.BarcodeGeneratorContactTypeViewModel", Boolean.TRUE)
                    .put("com.app.tlbx.ui.tools.general.barcodegenerator.helpers.website.BarcodeGeneratorWebsiteTypeViewModel", Boolean.TRUE)
                    .put("com.app.tlbx.ui.tools.general.barcodegenerator.helpers.text.BarcodeGeneratorTextTypeViewModel", Boolean.TRUE)
                    .put("com.app.tlbx.ui.tools.general.barcodegenerator.BarcodeGeneratorViewModel", Boolean.TRUE)
                    .put("com.app.tlbx.ui.tools.general.mirror.MirrorViewModel", Boolean.TRUE)
                    .put("com.app.tlbx.ui.tools.general.flashlight.FlashLightViewModel", Boolean.TRUE)
                    .put("com.app.tlbx.ui.tools.general.numberconverter.NumberConverterViewModel", Boolean.TRUE)
                    .put("com.app.tlbx.ui.tools.general.hafez.HafezViewModel", Boolean.TRUE)
                    .put("com.app.tlbx.ui.tools.general.oghatsharee.OghatViewModel", Boolean.TRUE)
                    .put("com.app.tlbx.ui.tools.general.calendar.CalendarViewModel", Boolean.TRUE)
                    .put("com.app.tlbx.ui.tools.general.timeschedule.TimeScheduleViewModel", Boolean.TRUE)
                    .put("com.app.tlbx.ui.tools.general.news.NewsViewModel", Boolean.TRUE)
                    .put("com.app.tlbx.ui.tools.general.news.post.NewsPostViewModel", Boolean.TRUE)
                    .put("com.app.tlbx.ui.tools.general.news.channel.NewsChannelViewModel", Boolean.TRUE)
                    .put("com.app.tlbx.ui.tools.general.fiveofour.FiveOFourViewModel", Boolean.TRUE)
                    .put("com.app.tlbx.ui.tools.store.StoreViewModel", Boolean.TRUE)
                    .put("com.app.tlbx.ui.tools.store.detail.StoreDetailViewModel", Boolean.TRUE)
                    .put("com.app.tlbx.ui.tools.store.order.StoreOrderViewModel", Boolean.TRUE)
                    .put("com.app.tlbx.ui.tools.store.order.StoreOrderDetailViewModel", Boolean.TRUE)
                    .put("com.app.tlbx.ui.tools.store.basket.BasketViewModel", Boolean.TRUE)
                    .put("com.app.tlbx.ui.tools.store.address.AddressTimeViewModel", Boolean.TRUE)
                    .put("com.app.tlbx.ui.tools.store.pay.StorePayViewModel", Boolean.TRUE)
                    .put("com.app.tlbx.ui.tools.general.fiveofour.FiveOFourLeitnerViewModel", Boolean.TRUE)
                    .put("com.app.tlbx.ui.tools.general.prediction.PredictionViewModel", Boolean.TRUE)
                    .put("com.app.tlbx.ui.tools.general.prediction.match.MatchViewModel", Boolean.TRUE)
                    .put("com.app.tlbx.ui.tools.general.prediction.submitprediction.SubmitPredictionViewModel", Boolean.TRUE)
                    .put("com.app.tlbx.ui.tools.game.ShaGameViewModel", Boolean.TRUE)
                    .put("com.app.tlbx.ui.tools.game.ShaGameInfiniteViewModel", Boolean.TRUE)
                    .put("com.app.tlbx.ui.tools.game.leader.ShaGameLeaderViewModel", Boolean.TRUE)
                    .put("com.app.tlbx.ui.tools.game.winner.ShaGameWinnerViewModel", Boolean.TRUE)
                    .put("com.app.tlbx.ui.tools.game.comment.ShaCommentViewModel", Boolean.TRUE)
                    .put("com.app.tlbx.ui.tools.game.league.ShaLeagueViewModel", Boolean.TRUE)
                    .put("com.app.tlbx.ui.tools.game.payment.GameInvoiceViewModel", Boolean.TRUE)
                    .put("com.app.tlbx.ui.main.menubuilder.viewmodel.GameWidgetViewModel", Boolean.TRUE)
                    .put("com.app.tlbx.ui.main.menubuilder.viewmodel.RalnonorCategoryWidgetViewModel", Boolean.TRUE)
                    .put("com.app.tlbx.ui.main.menubuilder.viewmodel.RalnonorWidgetViewModel", Boolean.TRUE)
                    .put("com.app.tlbx.ui.tools.multimedia.video.genre.RalnonorGenreViewModel", Boolean.TRUE)
                    .put("com.app.tlbx.ui.tools.multimedia.video.search.VGSearchViewModel", Boolean.TRUE)
                    .put("com.app.tlbx.ui.tools.multimedia.infiniteRalnonor.VideogardiInfiniteViewModel", Boolean.TRUE)
                    .put("com.app.tlbx.ui.main.menubuilder.viewmodel.GameLeagueWidgetViewModel", Boolean.TRUE)
                    .put("com.app.tlbx.ui.main.menubuilder.viewmodel.GameTopPlayerWidgetViewModel", Boolean.TRUE)
                    .put("com.app.tlbx.ui.main.menubuilder.viewmodel.BasketWidgetViewModel", Boolean.TRUE)
                    .put("com.app.tlbx.ui.main.menubuilder.viewmodel.StoreWidgetViewModel", Boolean.TRUE)
                    .put("com.app.tlbx.ui.main.menubuilder.viewmodel.StoreCategoryWidgetViewModel", Boolean.TRUE)
                    .put("com.app.tlbx.ui.main.menubuilder.viewmodel.AiWidgetViewModel", Boolean.TRUE)
                    .put(com.app.tlbx.ui.tools.pishkhan.drivingfinecost.DrivingFineCostViewModelKey.getViewModelKey(), Boolean.TRUE)
                    .put(com.app.tlbx.ui.tools.pishkhan.drivinglicensenegativepoint.DrivingLicenseNegativePointViewModelKey.getViewModelKey(), Boolean.TRUE)
                    .put(com.app.tlbx.ui.tools.pishkhan.emergencycalls.EmergencyCallsViewModelKey.viewModelClassName(), Boolean.TRUE)
                    .put(com.app.tlbx.ui.tools.financial.notaryofficeconveyancecost.NotaryOfficeConveyanceCostViewModelName.viewModelClassName(), Boolean.TRUE)
                    .put(com.app.tlbx.ui.tools.financial.exchangerate.ExchangeRateViewModelName.getViewModelClassName(), Boolean.TRUE)
                    .put(com.app.tlbx.ui.tools.financial.goldprice.GoldPriceViewModelName.viewModelClassName(), Boolean.TRUE)
                    .put("com.app.tlbx.ui.main.menubuilder.adaptermenubuilder.widget.exchangerate.ExchangeRateWidgetViewModel", Boolean.TRUE)
                    .put("com.app.tlbx.mvvm.fragmentfine.FineViewModel", Boolean.TRUE)
                    .put("com.app.tlbx.ui.tools.financial.violation.bottomsheet.ViolationBottomSheetViewModel", Boolean.TRUE)
                    .put("com.app.tlbx.ui.tools.financial.violation.bundle.ViolationBundleViewModel", Boolean.TRUE)
                    .put("com.app.tlbx.ui.tools.financial.violation.detail.ViolationDetailViewModel", Boolean.TRUE)
                    .put("com.app.tlbx.ui.tools.financial.violation.result.ViolationResultViewModel", Boolean.TRUE)
                    .put("com.app.tlbx.mvvm.fragmentfinedetails.FineDetailsViewModel", Boolean.TRUE)
                    .put(TimePickerViewModelName.viewModelClassName(), Boolean.TRUE)
                    .put("com.app.tlbx.core.helpers.location.LocationViewModel", Boolean.TRUE)
                    .put("com.app.tlbx.mvvm.helpers.location.LocationViewModel", Boolean.TRUE)
                    .put("com.app.tlbx.core.helpers.contact.ContactViewModel", Boolean.TRUE)
                    .put("com.app.tlbx.mvvm.helpers.contacts.ContactsViewModel", Boolean.TRUE)
                    .put(ToolbarOptionsViewModelName.getClassName(), Boolean.TRUE)
                    .put(FavoriteToolsViewModelKey.viewModelKey(), Boolean.TRUE)
                    .put(OneTimeMessageViewModelClassName.getViewModelClassName(), Boolean.TRUE)
                    .put(com.app.tlbx.ui.tools.financial.rentmortgageconversion.RentMortgageConversionViewModelKey.provideKey(), Boolean.TRUE)
                    .put(com.app.tlbx.ui.tools.financial.returnofcapital.ReturnOfCapitalViewModelKey.provide(), Boolean.TRUE)
                    .put("com.app.tlbx.ui.tools.financial.interest.InterestViewModel", Boolean.TRUE)
                    .put("com.app.tlbx.ui.tools.general.generalwebview.GeneralWebViewViewModel", Boolean.TRUE)
                    .put(com.app.tlbx.ui.tools.payment.generalinvoice.GeneralInvoiceViewModelNameProvider.provide(), Boolean.TRUE)
                    .put("com.app.tlbx.ui.tools.payment.generalpaymentresult.GeneralPaymentResultBottomSheetViewModel", Boolean.TRUE)
                    .put("com.app.tlbx.ui.tools.payment.transactionhistorydetail.TransactionHistoryDetailBottomSheetViewModel", Boolean.TRUE)
                    .put("com.app.tlbx.ui.main.message.MessageViewModel", Boolean.TRUE)
                    .put(com.app.tlbx.ui.tools.map.roadstraffic.RoadsTrafficViewModelKey.getViewModelKey(), Boolean.TRUE)
                    .put(com.app.tlbx.ui.tools.health.drugstore.medicalgrouplist.MedicalGroupListViewModelClassName.getViewModelClassName(), Boolean.TRUE)
                    .put("com.app.tlbx.ui.tools.health.drugstore.druginfolist.DrugInfoListViewModel", Boolean.TRUE)
                    .put("com.app.tlbx.ui.tools.health.drugstore.druginfo.DrugInfoViewModel", Boolean.TRUE)
                    .put("com.app.tlbx.ui.tools.health.labtestresult.labtestresultmain.LabTestResultViewModel", Boolean.TRUE)
                    .put("com.app.tlbx.ui.tools.health.labtestresult.labtestresultdetail.LabTestResultDetailViewModel", Boolean.TRUE)
                    .put("com.app.tlbx.ui.tools.health.healthprofile.composables.mainscreen.MainHealthProfileScreenViewModel", Boolean.TRUE)
                    .put("com.app.tlbx.ui.tools.health.healthprofile.composables.createprofile.CreateAndEditProfileViewModel", Boolean.TRUE)
                    .put(com.app.tlbx.ui.tools.health.bloodpressure.BloodPressureViewModelNames.getViewModelClassName(), Boolean.TRUE)
                    .put(com.app.tlbx.ui.tools.health.weightcontrol.WeightControlViewModelName.getViewModelClassName(), Boolean.TRUE)
                    .put("com.app.tlbx.ui.tools.health.heartbeat.HeartBeatViewModel", Boolean.TRUE)
                    .put(com.app.tlbx.ui.tools.multimedia.whatsappstatusdownloader.WhatsAppStatusDownloaderViewModelName.viewModelClassName(), Boolean.TRUE)
                    .put(com.app.tlbx.ui.tools.multimedia.musictrimmer.MusicTrimmerViewModelNames.getViewModelClassName(), Boolean.TRUE)
                    .put(com.app.tlbx.ui.tools.multimedia.whatsappstatusdownloader.ShowWhatsAppStatusViewModelName.viewModelClassName(), Boolean.TRUE)
                    .put(com.app.tlbx.ui.tools.payment.charge.addnumber.ChargeAddNumberViewModelNames.getViewModelClassName(), Boolean.TRUE)
                    .put(com.app.tlbx.ui.tools.payment.charge.chargeinquiry.ChargeInquiryViewModelName.getViewModelClassName(), Boolean.TRUE)
                    .put(com.app.tlbx.ui.tools.payment.internetpackage.addnumber.InternetPackageViewModelClassNameProvider.provideClassName(), Boolean.TRUE)
                    .put(com.app.tlbx.ui.tools.payment.internetpackage.internetpackageinquiry.ViewModelNames.getViewModelClassName(), Boolean.TRUE)
                    .put("com.app.tlbx.ui.tools.payment.transaction.diamond.DiamondTransactionViewModel", Boolean.TRUE)
                    .put("com.app.tlbx.ui.tools.payment.freewaytoll.platelist.FreewayListViewModel", Boolean.TRUE)
                    .put("com.app.tlbx.ui.tools.payment.freewaytoll.addplate.FreewayAddPlateViewModel", Boolean.TRUE)
                    .put("com.app.tlbx.ui.tools.payment.freewaytoll.myplate.FreewayMyPlateViewModel", Boolean.TRUE)
                    .put("com.app.tlbx.ui.tools.payment.freewaytoll.detail.FreewayPaymentDetailViewModel", Boolean.TRUE)
                    .put("com.app.tlbx.ui.tools.payment.transaction.TransactionHistoryViewModel", Boolean.TRUE)
                    .put("com.app.tlbx.ui.tools.payment.bill.billbundleadviser.BillDraveTorViewModel", Boolean.TRUE)
                    .put("com.app.tlbx.ui.tools.payment.bill.billbundleadviser.BillViewModel", Boolean.TRUE)
                    .put("com.app.tlbx.ui.tools.payment.bill.addnewservicebill.AddNewServiceBillViewModel", Boolean.TRUE)
                    .put("com.app.tlbx.ui.tools.payment.bill.addnewphonebill.AddNewPhoneBillViewModel", Boolean.TRUE)
                    .put("com.app.tlbx.ui.tools.payment.bill.billinquiry.BillInquiryViewModel", Boolean.TRUE)
                    .put("com.app.tlbx.ui.tools.payment.bundleadviseraction.DraveTorActionBottomSheetViewModel", Boolean.TRUE)
                    .put(com.app.tlbx.ui.tools.map.compass.CompassViewModelKey.getViewModelKey(), Boolean.TRUE)
                    .put("com.app.tlbx.ui.tools.map.aroundme.aroundmesubcategory.AroundMeCategoriesViewModel", Boolean.TRUE)
                    .put("com.app.tlbx.ui.tools.map.aroundme.aroundmesubcategory.AroundMeLocationViewModel", Boolean.TRUE)
                    .put("com.app.tlbx.ui.tools.map.aroundme.aroundmesubcategory.AroundMePlacesViewModel", Boolean.TRUE)
                    .put("com.app.tlbx.ui.tools.map.aroundme.aroundmesearchlocation.AroundMeSearchLocationViewModel", Boolean.TRUE)
                    .put("com.app.tlbx.ui.tools.map.urbantransport.main.UrbanTransportViewModel", Boolean.TRUE)
                    .put("com.app.tlbx.ui.tools.map.urbantransport.map.UrbanTransportMapViewModel", Boolean.TRUE)
                    .put("com.app.tlbx.ui.tools.map.urbantransport.routing.UrbanTransportRoutingViewModel", Boolean.TRUE)
                    .put("com.app.tlbx.ui.tools.map.urbantransport.routingresult.UrbanTransportRoutingResultViewModel", Boolean.TRUE)
                    .put("com.app.tlbx.ui.tools.map.urbantransport.selectcity.SelectUrbanTransportCityViewModel", Boolean.TRUE)
                    .put(com.app.tlbx.ui.main.club.campaigns.CampaignsViewModelClassName.getViewModelClassName(), Boolean.TRUE)
                    .put(com.app.tlbx.ui.main.club.discounts.DiscountsViewModelKey.getViewModelName(), Boolean.TRUE)
                    .put(com.app.tlbx.ui.main.club.missions.MissionViewModelName.getClassName(), Boolean.TRUE)
                    .put("com.app.tlbx.ui.main.club.myclub.MyClubViewModel", Boolean.TRUE)
                    .put("com.app.tlbx.ui.tools.payment.charity.CharityViewModel", Boolean.TRUE)
                    .put("com.app.tlbx.ui.tools.payment.monyTransfer.MoneyTransferViewModel", Boolean.TRUE)
                    .put("com.app.tlbx.ui.main.club.buydiscount.BuyDiscountBottomSheetViewModel", Boolean.TRUE)
                    .put("com.app.tlbx.ui.main.club.buydiscountresult.BuyDiscountResultBottomSheetViewModel", Boolean.TRUE)
                    .put(com.app.tlbx.ui.main.club.discounthistory.DiscountHistoryViewModelKey.getViewModelName(), Boolean.TRUE)
                    .put("com.app.tlbx.ui.main.club.pointhistory.PointHistoryViewModel", Boolean.TRUE)
                    .put("com.app.tlbx.ui.main.club.products.ProductsViewModel", Boolean.TRUE)
                    .put("com.app.tlbx.ui.main.shop.discount.SelectProductDiscountViewModel", Boolean.TRUE)
                    .put(com.app.tlbx.ui.main.ad.AdViewModelName.get(), Boolean.TRUE)
                    .put("com.app.tlbx.ui.main.menubuilder.adaptermenubuilder.widget.CampaignsWidgetViewModel", Boolean.TRUE)
                    .put("com.app.tlbx.ui.main.menubuilder.adaptermenubuilder.widget.DiscountsWidgetViewModel", Boolean.TRUE)
                    .put("com.app.tlbx.ui.main.menubuilder.adaptermenubuilder.widget.MissionWidgetViewModel", Boolean.TRUE)
                    .put("com.app.tlbx.ui.main.club.missions.missiondetail.MissionDetailsViewModel", Boolean.TRUE)
                    .put("com.app.tlbx.ui.main.club.activecampaign.ActiveCampaignViewModel", Boolean.TRUE)
                    .put("com.app.tlbx.ui.main.club.increasechance.IncreaseChanceBottomSheetViewModel", Boolean.TRUE)
                    .put("com.app.tlbx.ui.main.club.increasechanceresult.IncreaseChanceResultBottomSheetViewModel", Boolean.TRUE)
                    .put("com.app.tlbx.ui.main.club.inactivecampaign.InactiveCampaignViewModel", Boolean.TRUE)
                    .put("com.app.tlbx.ui.main.club.inactivecampaigns.InactiveCampaignsViewModel", Boolean.TRUE)
                    .put("com.app.tlbx.ui.tools.payment.wallet.WalletViewModel", Boolean.TRUE)
                    .put("com.app.tlbx.ui.main.authentication.AuthenticationViewModel", Boolean.TRUE)
                    .build());
        }

        @Override
        public ViewModelComponentBuilder getViewModelComponentBuilder() {
            // Returns a new ViewModelCBuilder each call, over the same singleton and retained
            // component the factory's builder uses.
            return new ViewModelCBuilder(singletonComponentImpl, activityRetainedCImpl);
        }

        @Override
        public FragmentComponentBuilder fragmentComponentBuilder() {
            // Each fragment gets a new FragmentCBuilder bound to this activity component, so its
            // view models resolve through this activity's key set and view-model builder.
            return new FragmentCBuilder(singletonComponentImpl, activityRetainedCImpl, activityCImpl);
        }
    }

    /**
     * Fragment scope. Most inject methods have empty bodies because those screens take no fields;
     * the others write adapters, platform services or repositories into the fragment, through an
     * injector helper, a setter or a direct field write. Adapters created with new inside a call
     * belong to that one fragment instance, so two open screens never share such an adapter.
     */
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
            // Delegates to the activity component, so a fragment's view models use the same key
            // set and the same kind of view-model builder as its activity's.
            return activityCImpl.getHiltInternalFactoryFactory();
        }

        // These screens take no injected fields; their view models come through the factory.
        @Override
        public void injectGeneralMessageDialog(GeneralMessageBottomSheetDialog generalMessageBottomSheetDialog) {
        }

        /**
         * An empty body satisfies the base type's declaration; nothing is written into the dialog,
         * and its view model still comes through the activity's factory.
         */
        @Override
        public void injectToolbarOptionsDialog(ToolbarOptionsBottomSheetDialog toolbarOptionsDialog) {
        }

        @Override
        public void injectAppUpdateDialog(AppUpdateDialog appUpdateDialog) {
        }

        @Override
        public void injectMenuBuilderFragment(MenuBuilderFragment menuBuilderFragment) {
        }

        @Override
        public void injectFragment(com.app.tlbx.ui.tools.financial.estatecommission.EstateCommissionFragment estateCommissionFragment) {
        }

        // a new benefit calculator for each unemployment insurance screen
        @Override
        public void injectUnemploymentInsurance(com.app.tlbx.ui.tools.financial.unemploymentinsurance.UnemploymentInsuranceFragment fragment) {
            // The calculator is constructed in place for each fragment and handed over through the
            // injector helper rather than a direct field write, so two open screens never hold the
            // same calculator object.
            com.app.tlbx.ui.tools.financial.unemploymentinsurance.UnemploymentInsuranceFragmentInjector.injectAdapter(fragment, new com.app.tlbx.ui.tools.financial.unemploymentinsurance.UnemploymentInsuranceCalculator());
        }

        // the date converter screen has no injected fields
        @Override
        public void injectDateConverter(com.app.tlbx.ui.tools.engineering.dateconverter.DateConverterFragment fragment) {
        }

        // the colour detector screen has no injected fields
        @Override
        public void injectFragment(com.app.tlbx.ui.tools.general.colordetector.ColorDetectorFragment fragment) {
        }

        // the general tools: the number converter has no injected fields
        @Override
        public void inject(com.app.tlbx.ui.tools.general.numberconverter.NumberConverterFragment fragment) {
        }

        // Fal-e Hafez has no injected fields
        @Override
        public void injectFragment(com.app.tlbx.ui.tools.general.hafez.HafezFragment fragment) {
        }

        // the prayer times have no injected fields
        @Override
        public void injectOghat(com.app.tlbx.ui.tools.general.oghatsharee.OghatFragment fragment) {
        }

        @Override
        public void injectOghatSetting(com.app.tlbx.ui.tools.general.oghatsharee.setting.OghatSettingDialogFragment fragment) {
            // Routes through the private member-injection method, which returns the fragment so
            // the same helper could be used in a chained call.
            injectOghatSettingDialogFragmentMembers(fragment);
        }

        private com.app.tlbx.ui.tools.general.oghatsharee.setting.OghatSettingDialogFragment injectOghatSettingDialogFragmentMembers(com.app.tlbx.ui.tools.general.oghatsharee.setting.OghatSettingDialogFragment fragment) {
            // The preference helper built here sits on the shared SharedPreferences and DataStore,
            // so what this dialog stores is what OghatRepositoryImpl in view-model case 130 reads
            // through its own, separately built helper.
            com.app.tlbx.ui.tools.general.oghatsharee.setting.OghatSettingDialogFragment_MembersInjector.injectSettingDependency(fragment, singletonComponentImpl.preferenceHelperImpl());
            return fragment;
        }

        @Override
        public void injectFragment(com.app.tlbx.ui.tools.general.calendar.setting.CalendarSettingDialogFragment fragment) {
            // The system service comes from the application context and is cast from Object;
            // NOTIFICATION_SERVICE yields a NotificationManager, so the cast holds, and the
            // manager is not tied to the dialog's window.
            com.app.tlbx.ui.tools.general.calendar.setting.CalendarSettingDialogFragmentMembers.injectNotificationManager(fragment,
                    (android.app.NotificationManager) singletonComponentImpl.context().getSystemService(android.content.Context.NOTIFICATION_SERVICE));
            // Written directly from another package, so settingDependency has to be public. The
            // helper is a new one over the shared stores, the same stores calendarRepositoryImpl()
            // gives the calendar's repository.
            fragment.settingDependency = singletonComponentImpl.preferenceHelperImpl();
        }

        // the calendar has no injected fields: its view model holds the repository
        @Override
        public void injectCalendarFragment(com.app.tlbx.ui.tools.general.calendar.CalendarFragment fragment) {
        }

        // the weekly time schedule has no injected fields: its view model holds the calendar's repository
        @Override
        public void inject(com.app.tlbx.ui.tools.general.timeschedule.TimeScheduleFragment fragment) {
        }

        // the news list and a post's page have no injected fields
        @Override
        public void injectNewsFragment(com.app.tlbx.ui.tools.general.news.NewsFragment fragment) {
        }

        @Override
        public void inject(com.app.tlbx.ui.tools.general.news.post.NewsPostFragment fragment) {
        }

        // 504 words has no injected fields
        @Override
        public void injectFragment(com.app.tlbx.ui.tools.general.fiveofour.FiveOFourFragment fragment) {
        }

        // the football prediction's screens have no injected fields
        @Override
        public void injectPrediction(com.app.tlbx.ui.tools.general.prediction.PredictionFragment fragment) {
        }

        @Override
        public void injectLeague(com.app.tlbx.ui.tools.general.prediction.league.LeagueFragment fragment) {
        }

        @Override
        public void injectMatch(com.app.tlbx.ui.tools.general.prediction.match.MatchFragment fragment) {
        }

        @Override
        public void injectSubmitPrediction(com.app.tlbx.ui.tools.general.prediction.submitprediction.SubmitPredictionBottomSheetDialog dialog) {
        }

        // the games hub's screens have no injected fields
        @Override
        public void injectShaGameFragment(com.app.tlbx.ui.tools.game.ShaGameFragment fragment) {
        }

        @Override
        public void injectShaGameInfinite(com.app.tlbx.ui.tools.game.ShaGameInfiniteFragment fragment) {
        }

        @Override
        public void inject(com.app.tlbx.ui.tools.game.leader.ShaGameLeaderFragment fragment) {
        }

        @Override
        public void injectShaGameWinner(com.app.tlbx.ui.tools.game.winner.ShaGameWinnerFragment fragment) {
        }

        @Override
        public void injectShaComment(com.app.tlbx.ui.tools.game.comment.ShaCommentFragment fragment) {
        }

        @Override
        public void injectShaLeagueFragment(com.app.tlbx.ui.tools.game.league.ShaLeagueFragment fragment) {
        }

        @Override
        public void injectGameInvoice(com.app.tlbx.ui.tools.game.payment.GameInvoiceFragment fragment) {
        }

        // the file manager: its entries and file list, apps list and open-file sheet have no injected fields; the share
        // sheet takes its adapter
        @Override
        public void injectFileManagerFragment(com.app.tlbx.ui.tools.general.filemanager.fragment.FileManagerFragment fragment) {
        }

        @Override
        public void injectFilesFragment(com.app.tlbx.ui.tools.general.filemanager.fragment.FilesFragment fragment) {
        }

        @Override
        public void injectFileManagerMediaFragment(com.app.tlbx.ui.tools.general.filemanager.media.FileManagerMediaFragment fragment) {
        }

        @Override
        public void injectDialog(com.app.tlbx.ui.tools.general.filemanager.openfile.OpenFileBottomSheetDialog dialog) {
        }

        @Override
        public void injectAppsListFragment(com.app.tlbx.ui.tools.general.filemanager.fragment.AppsListFragment fragment) {
        }

        @Override
        public void inject(com.app.tlbx.ui.tools.general.filemanager.sharefile.ShareFileBottomSheetDialog dialog) {
            // The adapter comes from its provider's static method on each injection, so each sheet
            // gets whatever that provider returns for that call.
            com.app.tlbx.ui.tools.general.filemanager.sharefile.ShareFileFieldInjector.setShareFileAdapter(dialog,
                    com.app.tlbx.ui.tools.general.filemanager.sharefile.adapter.ShareFileAdapterProvider.provideShareFileAdapter());
        }

        // the magnifier has no injected fields
        @Override
        public void injectFragment(com.app.tlbx.ui.tools.general.magnifier.MagnifierFragment fragment) {
        }

        // the contact shortcut screens have no injected fields
        @Override
        public void injectContactShortcut(com.app.tlbx.ui.tools.general.contactshortcut.ContactShortcutFragment fragment) {
        }

        @Override
        public void injectContactShortcutDetails(com.app.tlbx.ui.tools.general.contactshortcut.ContactShortcutDetailsFragment fragment) {
        }

        // the barcode scanner (its scanner, the stand-in's ZXing-backed one) and its result sheets (the Wi-Fi and bill
        // sheets copy through the clipboard)
        @Override
        public void injectFragment(com.app.tlbx.ui.tools.general.barcodescanner.fragmentbarcodescanner.BarcodeScannerFragment fragment) {
            // The scanner client comes from BarcodeScanning.getClient() with default options. The
            // scanner view model in case 1812 calls getClient() separately, so the fragment and
            // its view model do not share one reference.
            com.app.tlbx.ui.tools.general.barcodescanner.fragmentbarcodescanner.BarcodeScannerInjector.injectBarcodeScanner(fragment, com.google.mlkit.vision.barcode.BarcodeScanning.getClient());
        }

        @Override
        public void injectBarcodeScannerTextResult(com.app.tlbx.ui.tools.general.barcodescanner.bottomsheets.BarcodeScannerTextResultBottomSheetDialog dialog) {
        }

        @Override
        public void injectBarcodeScannerWebsiteResult(com.app.tlbx.ui.tools.general.barcodescanner.bottomsheets.BarcodeScannerWebsiteResultBottomSheetDialog dialog) {
        }

        @Override
        public void injectBarcodeScannerContactInfoResult(com.app.tlbx.ui.tools.general.barcodescanner.bottomsheets.BarcodeScannerContactInfoResultBottomSheetDialog dialog) {
        }

        @Override
        public void injectBarcodeScannerWifiResult(com.app.tlbx.ui.tools.general.barcodescanner.bottomsheets.BarcodeScannerWifiResultBottomSheetDialog dialog) {
            // Written straight into the dialog's clipBoard field, which therefore has to be
            // public. The ClipboardManager comes from the application context, and the cast holds
            // for CLIPBOARD_SERVICE.
            dialog.clipBoard = (android.content.ClipboardManager) singletonComponentImpl.context().getSystemService(android.content.Context.CLIPBOARD_SERVICE);
        }

        @Override
        public void injectBillResultDialog(com.app.tlbx.ui.tools.general.barcodescanner.bottomsheets.bill.BarcodeScannerBillResultBottomSheetDialog dialog) {
            // Same clipboard lookup as the Wi-Fi sheet above, but set through the injector helper
            // instead of a direct field write.
            com.app.tlbx.ui.tools.general.barcodescanner.bottomsheets.bill.ClipboardInjector.injectClipBoard(dialog, (android.content.ClipboardManager) singletonComponentImpl.context().getSystemService(android.content.Context.CLIPBOARD_SERVICE));
        }

        // the AR measurement screen has no injected fields
        @Override
        public void injectFragment(com.app.tlbx.ui.tools.engineering.measurement.MeasurementFragment fragment) {
        }

        // (the second tab)
        @Override
        public void inject(com.app.tlbx.ui.tools.engineering.timeinterval.daybase.TimeIntervalDayBaseFragment fragment) {
        }

        // the time interval's tabs have no injected fields
        @Override
        public void inject(com.app.tlbx.ui.tools.engineering.timeinterval.datebase.TimeIntervalDateBaseFragment fragment) {
        }

        // the world clock screen has no injected fields
        @Override
        public void injectGlobalTime(com.app.tlbx.ui.tools.engineering.globaltime.GlobalTimeFragment fragment) {
        }

        // the city distance screen has no injected fields
        @Override
        public void inject(com.app.tlbx.ui.tools.engineering.citydistance.CityDistanceFragment fragment) {
        }

        // the countdown timer screen has no injected fields (its service gets its own)
        @Override
        public void inject(com.app.tlbx.ui.tools.engineering.timer.TimerFragment fragment) {
        }

        // the speedometer screen has no injected fields
        @Override
        public void inject(com.app.tlbx.ui.tools.engineering.speedometer.SpeedometerFragment fragment) {
        }

        // the sound meter screen has no injected fields
        @Override
        public void inject(com.app.tlbx.ui.tools.engineering.audiometer.AudioMeterFragment fragment) {
        }

        // the lux meter screen has no injected fields
        @Override
        public void injectFragment(com.app.tlbx.ui.tools.engineering.luxmeter.LuxMeterFragment fragment) {
        }

        // the notepad's list and note editor have no injected fields
        @Override
        public void onNotebookReady(com.app.tlbx.ui.tools.engineering.notepad.NotebookFragment notebookFragment) {
        }

        @Override
        public void injectAddNote(com.app.tlbx.ui.tools.engineering.notepad.addnote.AddNoteFragment fragment) {
        }

        // the notepad's folder chooser and new-folder sheet have no injected fields
        @Override
        public void inject(com.app.tlbx.ui.tools.engineering.notepad.addnote.folder.NoteFolderDialogFragment fragment) {
        }

        @Override
        public void injectFragment(com.app.tlbx.ui.tools.engineering.notepad.addnote.folder.addNew.NoteAddFolderDialogFragment fragment) {
        }

        // the notepad's lock sheet has no injected fields
        @Override
        public void injectFragment(com.app.tlbx.ui.tools.engineering.notepad.setting.NoteSettingDialogFragment fragment) {
        }

        // the chronometer: a new lap list adapter for each screen
        @Override
        public void injectFragment(com.app.tlbx.ui.tools.engineering.chronometer.ChronometerFragment fragment) {
            // The lap list adapter goes through the field injector; because it is new per
            // fragment, rows shown on one chronometer screen never reach another screen's list.
            com.app.tlbx.ui.tools.engineering.chronometer.ChronometerFragmentFieldInjector.injectChronometerRecordAdapter(fragment, new com.app.tlbx.ui.tools.engineering.chronometer.chronometerrecordAdapter.ChronometerRecordAdapter());
        }

        // the unit converter screen has no injected fields
        @Override
        public void injectFragment(com.app.tlbx.ui.tools.engineering.unitconverter.UnitConverterFragment fragment) {
        }

        // the calculator screen has no injected fields
        @Override
        public void injectFragment(com.app.tlbx.ui.tools.engineering.calculator.CalculatorFragment fragment) {
        }

        // the system monitor: a new section adapter for each screen
        @Override
        public void injectSystemMonitorFragment(com.app.tlbx.ui.tools.general.systemmonitor.SystemMonitorFragment fragment) {
            // Set through a static setter helper with a new adapter each time, so each system
            // monitor screen has its own section adapter.
            com.app.tlbx.ui.tools.general.systemmonitor.SystemMonitorAdapterSetter.setAdapter(fragment, new com.app.tlbx.ui.tools.general.systemmonitor.systemmonitoradapter.SystemMonitorAdapter());
        }

        // the barcode generator: a new type grid adapter for each screen; its result screen has no injected fields
        @Override
        public void injectBarcodeGenerator(com.app.tlbx.ui.tools.general.barcodegenerator.BarcodeGeneratorFragment fragment) {
            // A direct field write, so typeAdapter has to be public; the adapter is new for each
            // fragment.
            fragment.typeAdapter = new com.app.tlbx.ui.tools.general.barcodegenerator.adaptertypes.BarcodeGeneratorTypeAdapter();
        }

        @Override
        public void inject(com.app.tlbx.ui.tools.general.barcodegenerator.fragmentbarcodegeneratorresult.BarcodeGeneratorResultFragment fragment) {
        }

        // the mirror screen has no injected fields
        @Override
        public void injectMirrorFragment(com.app.tlbx.ui.tools.general.mirror.MirrorFragment fragment) {
        }

        // the flashlight screen has no injected fields
        @Override
        public void injectFlashLight(com.app.tlbx.ui.tools.general.flashlight.FlashLightFragment fragment) {
        }

        // the government tables: a new row adapter for each screen
        @Override
        public void injectFragment(com.app.tlbx.ui.tools.pishkhan.drivingfinecost.DrivingFineCostFragment fragment) {
            // Each driving fine cost screen gets its own adapter through the injector helper.
            com.app.tlbx.ui.tools.pishkhan.drivingfinecost.DrivingFineCostAdapterInjector.injectAdapter(fragment, new com.app.tlbx.ui.tools.pishkhan.drivingfinecost.drivingfinecostadapter.DrivingFineCostAdapter());
        }

        @Override
        public void injectFragment(com.app.tlbx.ui.tools.pishkhan.drivinglicensenegativepoint.DrivingLicenseNegativePointFragment fragment) {
            // Same pattern as the driving fine cost screen, with the negative point adapter.
            com.app.tlbx.ui.tools.pishkhan.drivinglicensenegativepoint.DrivingLicenseNegativePointAdapterInjector.injectAdapter(fragment, new com.app.tlbx.ui.tools.pishkhan.drivinglicensenegativepoint.drivinglicensenegativepointadapter.DrivingLicenseNegativePointAdapter());
        }

        // the loan calculator has no injected fields (its view model comes through the default factory)
        @Override
        public void injectLoanCalculationsFragment(com.app.tlbx.ui.tools.financial.loancalculations.LoanCalculationsFragment fragment) {
        }

        // the gold price calculator has no injected fields
        @Override
        public void injectGoldPriceFragment(com.app.tlbx.ui.tools.financial.goldprice.GoldPriceFragment fragment) {
        }

        // the exchange rates screen has no injected fields
        @Override
        public void injectExchangeRateFragment(com.app.tlbx.ui.tools.financial.exchangerate.ExchangeRateFragment fragment) {
        }

        // the notary office conveyance cost has no injected fields
        @Override
        public void injectNotaryOfficeConveyanceCostFragment(com.app.tlbx.ui.tools.financial.notaryofficeconveyancecost.NotaryOfficeConveyanceCostFragment fragment) {
        }

        // the emergency numbers: a new row adapter for each screen
        @Override
        public void injectFragment(com.app.tlbx.ui.tools.pishkhan.emergencycalls.EmergencyCallsFragment fragment) {
            // Injected through the members-injector helper, one adapter per fragment.
            com.app.tlbx.ui.tools.pishkhan.emergencycalls.EmergencyCallsFragmentMembersInjector.injectAdapter(fragment, new com.app.tlbx.ui.tools.pishkhan.emergencycalls.emergencycalladapter.EmergencyCallAdapter());
        }

        // the traffic fine inquiry and its fines: a new row adapter for each screen
        @Override
        public void injectFineFragment(com.app.tlbx.mvvm.fragmentfine.FineFragment fragment) {
            // A direct field write. BillDraveTorFragment is given an AdviserAdapter too, but a
            // different instance, so the fine screen and the saved-bills screen never show each
            // other's rows.
            fragment.adapter = new com.app.tlbx.mvvm.fragmentfine.AdviserAdapter();
        }

        @Override
        public void injectFineDetailsFragment(com.app.tlbx.mvvm.fragmentfinedetails.FineDetailsFragment fragment) {
            // The fine details screen's adapter is a new FineAdapter written straight into its
            // field.
            fragment.fineAdapter = new com.app.tlbx.mvvm.fragmentfinedetails.FineAdapter();
        }

        // the roads traffic map has no injected fields
        @Override
        public void injectRoadsTrafficFragment(com.app.tlbx.ui.tools.map.roadstraffic.RoadsTrafficFragment fragment) {
        }

        @Override
        public void injectCompassFragment(com.app.tlbx.ui.tools.map.compass.CompassFragment fragment) {
        }

        // around me: the screen has no injected fields; the location search gets a new result list adapter
        @Override
        public void injectAroundMeSubcategory(com.app.tlbx.ui.tools.map.aroundme.aroundmesubcategory.AroundMeSubcategoryFragment fragment) {
        }

        @Override
        public void inject(com.app.tlbx.ui.tools.map.aroundme.aroundmesearchlocation.AroundMeSearchLocationFragment fragment) {
            // The location-result adapter is new for each fragment and set through its members
            // injector.
            com.app.tlbx.ui.tools.map.aroundme.aroundmesearchlocation.AroundMeSearchLocationFragment_MembersInjector.injectAroundMeLocationAdapter(fragment,
                    new com.app.tlbx.ui.tools.map.aroundme.aroundmesearchlocation.adapteraroundmelocation.AroundMeLocationAdapter());
        }

        // urban transport: a new feature list adapter for its screen, a new city list adapter for the city sheet
        @Override
        public void injectSeldaNexFragment(com.app.tlbx.ui.tools.map.urbantransport.main.UrbanTransportFragment fragment) {
            // A direct field write of a new feature adapter; the city sheet below gets its own
            // city adapter the same way.
            fragment.featureAdapter = new com.app.tlbx.ui.tools.map.urbantransport.main.adapterurbantransportfeature.UrbanTransportFeatureAdapter();
        }

        @Override
        public void injectSelectSeldaNexCity(com.app.tlbx.ui.tools.map.urbantransport.selectcity.SelectUrbanTransportCityBottomSheetDialog dialog) {
            // The city adapter belongs to this sheet alone, so reopening the sheet starts with a
            // fresh adapter.
            dialog.cityAdapter = new com.app.tlbx.ui.tools.map.urbantransport.selectcity.adapterurbantransportcity.UrbanTransportCityAdapter();
        }

        @Override
        public void injectSeldaNexMap(com.app.tlbx.ui.tools.map.urbantransport.map.UrbanTransportMapFragment fragment) {
        }

        @Override
        public void inject(com.app.tlbx.ui.tools.map.urbantransport.routing.UrbanTransportRoutingFragment fragment) {
        }

        @Override
        public void injectSeldaNexRoutingResult(com.app.tlbx.ui.tools.map.urbantransport.routingresult.UrbanTransportRoutingResultFragment fragment) {
        }

        @Override
        public void injectFavoriteToolsFragment(FavoriteToolsFragment favoriteToolsFragment) {
            // VibratorFactory builds the vibrator from the application context on each injection,
            // so the fragment holds no vibrator tied to its activity.
            FragmentVibratorInjector.injectVibrator(favoriteToolsFragment, VibratorFactory.create(singletonComponentImpl.context()));
        }

        // the percentage calculator: no injected fields (its view model comes through the default factory)
        @Override
        public void injectFragment(PercentageFragment fragment) {
        }

        // the taxes and discounts calculator: no injected fields either
        @Override
        public void inject(TaxesAndDiscountsFragment unsafeCastFragment) {
        }

        @Override
        public void injectLanguageBottomSheetDialog(LanguageBottomSheetDialog languageBottomSheetDialog) {
            // The adapter comes from the factory's static method on each injection.
            LanguageBottomSheetDialogInjector.injectLanguageAdapter(languageBottomSheetDialog, LanguageAdapterFactory.provideLanguageAdapter());
        }

        @Override
        public void injectSelectLanguageFragment(com.app.tlbx.ui.main.language.SelectLanguageFragment selectLanguageFragment) {
        }

        @Override
        public void injectDialog(OneTimeMessageBottomSheetDialog uiComponent) {
        }

        @Override
        public void inject(TimePickerBottomSheetDialog timePickerBottomSheetDialog) {
        }

        // the result sheet gets its list's adapter (the module's ResultAdapterProvider)
        @Override
        public void inject(ResultBottomSheetDialog dialog) {
            // ResultAdapterProvider.newInstance() is called per dialog, so the adapter is
            // requested anew for each result sheet.
            ResultBottomSheetDialog_MembersInjector.injectResultAdapter(dialog, ResultAdapterProvider.newInstance());
        }

        @Override
        public void inject(CalendarDialogFragment fragment) {
        }

        @Override
        public void injectFragment(com.app.tlbx.ui.tools.financial.rentmortgageconversion.RentMortgageConversionFragment fragment) {
        }

        @Override
        public void inject(com.app.tlbx.ui.tools.financial.returnofcapital.ReturnOfCapitalFragment fragment) {
        }

        @Override
        public void injectInterestFragment(com.app.tlbx.ui.tools.financial.interest.InterestFragment fragment) {
        }

        @Override
        public void injectGeneralWebView(GeneralWebViewFragment fragment) {
        }

        // the top-up number screen: a new operator list adapter for each screen
        @Override
        public void injectChargeAddNumberFragment(com.app.tlbx.ui.tools.payment.charge.addnumber.ChargeAddNumberFragment fragment) {
            // The operator adapter starts over a fresh empty ArrayList of its own, not a list
            // shared with any other screen.
            com.app.tlbx.ui.tools.payment.charge.addnumber.ChargeAddNumberOperatorInjector.setOperatorAdapter(fragment,
                    new com.app.tlbx.ui.tools.payment.adapteroperator.OperatorAdapter(new java.util.ArrayList<>()));
        }

        // the top-up amount screen has no injected fields
        @Override
        public void inject(com.app.tlbx.ui.tools.payment.charge.chargeinquiry.ChargeInquiryFragment fragment) {
        }

        // the internet package number screen: a new operator list adapter for each screen
        @Override
        public void inject(com.app.tlbx.ui.tools.payment.internetpackage.addnumber.InternetPackageAddNumberFragment fragment) {
            // The adapter comes from the provider's Kotlin object, reached through INSTANCE, once
            // per fragment.
            com.app.tlbx.ui.tools.payment.internetpackage.addnumber.OperatorAdapterInjector.injectOperatorAdapter(fragment,
                    com.app.tlbx.ui.tools.payment.internetpackage.addnumber.OperatorAdapterProvider.INSTANCE.createOperatorAdapter());
        }

        // the internet packages screen has no injected fields
        @Override
        public void injectFragment(com.app.tlbx.ui.tools.payment.internetpackage.internetpackageinquiry.InternetPackageInquiryFragment fragment) {
        }

        // the transaction history: a new page adapter for each screen
        @Override
        public void inject(com.app.tlbx.ui.tools.payment.transaction.TransactionHistoryFragment fragment) {
            // Set through the fragment's setter. The wallet screen below is given a separate
            // adapter of the same class, so the two lists stay independent.
            fragment.setTransactionHistoryAdapter(new com.app.tlbx.ui.tools.payment.transaction.transactionhistoryadapter.TransactionHistoryAdapter());
        }

        // the charity screen has no injected fields
        @Override
        public void inject(com.app.tlbx.ui.tools.payment.charity.CharityFragment fragment) {
        }

        // the money transfer screen has no injected fields
        @Override
        public void injectMoneyTransferFragment(com.app.tlbx.ui.tools.payment.monyTransfer.MoneyTransferFragment fragment) {
        }

        // the wallet: a new transaction page adapter for each screen; its charge sheet has no injected fields
        @Override
        public void inject(com.app.tlbx.ui.tools.payment.wallet.WalletFragment fragment) {
            // A second TransactionHistoryAdapter, distinct from the transaction history screen's,
            // passed through the wallet's injector.
            com.app.tlbx.ui.tools.payment.wallet.WalletFragmentAdapterInjector.injectTransactionHistoryAdapter(fragment,
                    new com.app.tlbx.ui.tools.payment.transaction.transactionhistoryadapter.TransactionHistoryAdapter());
        }

        @Override
        public void inject(com.app.tlbx.ui.tools.payment.wallet.WalletChargeAmountBottomSheetDialog dialog) {
        }

        // the saved bills: a new saved-bill adapter for each screen; the other bill screens have no injected fields
        @Override
        public void injectFragment(com.app.tlbx.ui.tools.payment.bill.billbundleadviser.BillDraveTorFragment fragment) {
            // A new AdviserAdapter for the saved-bills screen, separate from the one the fine
            // screen gets.
            com.app.tlbx.ui.tools.payment.bill.billbundleadviser.BillDraveTorFragmentInjector.injectAdapter(fragment,
                    new com.app.tlbx.mvvm.fragmentfine.AdviserAdapter());
        }

        @Override
        public void inject(com.app.tlbx.ui.tools.payment.bill.addnewservicebill.AddNewServiceBillFragment fragment) {
        }

        @Override
        public void injectSelectBillTypeBottomSheet(com.app.tlbx.ui.tools.payment.bill.selectbilltype.SelectBillTypeBottomSheet bottomSheet) {
        }

        @Override
        public void injectFragment(com.app.tlbx.ui.tools.payment.bill.addnewphonebill.AddNewPhoneBillFragment fragment) {
        }

        @Override
        public void injectDialog(com.app.tlbx.ui.tools.payment.bill.billinquiry.BillInquiryBottomSheetDialog dialog) {
        }

        @Override
        public void injectDraveTorActionBottomSheetDialog(com.app.tlbx.ui.tools.payment.bundleadviseraction.DraveTorActionBottomSheetDialog bottomSheetDialog) {
        }

        // the payment result sheet: a new row adapter for each sheet
        @Override
        public void inject(com.app.tlbx.ui.tools.payment.generalpaymentresult.GeneralPaymentResultBottomSheetDialog dialog) {
            // The result sheet's adapter is built over its own empty ArrayList and set through a
            // setter.
            dialog.setResultAdapter(new com.app.tlbx.ui.tools.payment.generalpaymentresult.GeneralPaymentResultAdapter(new java.util.ArrayList<>()));
        }

        // a transaction's detail sheet: a new row adapter for each sheet
        @Override
        public void inject(com.app.tlbx.ui.tools.payment.transactionhistorydetail.TransactionHistoryDetailBottomSheetDialog dialog) {
            // A new TransactionDetailAdapter per sheet, set through a setter like the payment
            // result sheet's.
            dialog.setResultAdapter(new com.app.tlbx.ui.tools.payment.transactionhistorydetail.TransactionDetailAdapter());
        }

        // the message sheet: no injected fields (its view model is the activity's)
        @Override
        public void injectMessage(com.app.tlbx.ui.main.message.MessageBottomSheetDialog dialog) {
        }

        // the general invoice: a new invoice row adapter for each screen
        @Override
        public void injectFragment(com.app.tlbx.ui.tools.payment.generalinvoice.GeneralInvoiceFragment fragment) {
            // The invoice adapter comes from InvoiceAdapterProvider2's static method, handed over
            // through the fragment's injector.
            com.app.tlbx.ui.tools.payment.generalinvoice.GeneralInvoiceFragmentInjector.injectInvoiceAdapter(fragment,
                    com.app.tlbx.ui.tools.payment.generalinvoice.InvoiceAdapterProvider2.provideInvoiceAdapter());
        }

        // the body calculators take no injected fields (their view models come through the
        // default factory)
        @Override
        public void injectBloodVolumeFragment(com.app.tlbx.ui.tools.health.bloodvolume.BloodVolumeFragment fragment) {
        }

        @Override
        public void injectBodyFatFragment(com.app.tlbx.ui.tools.health.bodyfat.BodyFatFragment fragment) {
        }

        @Override
        public void injectFragment(com.app.tlbx.ui.tools.health.bodywater.BodyWaterFragment fragment) {
        }

        @Override
        public void injectFragment(com.app.tlbx.ui.tools.health.calorieburning.CalorieBurningFragment fragment) {
        }

        @Override
        public void injectEnergyConsumptionFragment(com.app.tlbx.ui.tools.health.energyconsumption.EnergyConsumptionFragment fragment) {
        }

        @Override
        public void inject(com.app.tlbx.ui.tools.health.fatconsumption.FatConsumptionFragment fragment) {
        }

        @Override
        public void inject(com.app.tlbx.ui.tools.health.maxheartbeat.MaxHeartBeatFragment fragment) {
        }

        // the authentication graph's sheets take no injected fields; their view models come through the factory
        @Override
        public void inject(com.app.tlbx.ui.main.authentication.loginconfirmation.LoginToolsConfirmationBottomSheetDialog dialog) {
        }

        @Override
        public void onLoginBottomSheetEvent(com.app.tlbx.ui.main.authentication.LoginBottomSheetDialog loginBottomSheetDialog) {
        }

        @Override
        public void onVerificationBottomSheetEvent(com.app.tlbx.ui.main.authentication.VerificationBottomSheetDialog verificationBottomSheetDialog) {
        }

        // the introducer's code sheet (a new user's): no injected fields
        @Override
        public void injectIntroductionToFriendBottomSheetDialog(com.app.tlbx.ui.main.introducetofriends.IntroductionToFriendBottomSheetDialog dialog) {
        }

        // the logout sheet: no injected fields
        @Override
        public void inject(com.app.tlbx.ui.main.authentication.logoutconfirmation.LogoutConfirmationBottomSheet sheet) {
        }

        // the login screens' country picker: no injected fields
        @Override
        public void injectDialog(com.app.tlbx.ui.main.authentication.country.SelectCountryBottomSheetDialog dialog) {
        }

        // the drawer's login screens: no injected fields either
        @Override
        public void inject(com.app.tlbx.ui.main.authentication.authenticationfragment.LoginFragment fragment) {
        }

        @Override
        public void inject(com.app.tlbx.ui.main.authentication.authenticationfragment.VerificationFragment fragment) {
        }

        // the Google sign-in screen and sheet: no injected fields
        @Override
        public void injectFragment(com.app.tlbx.ui.main.authentication.google_sign_in.GoogleSignInFragment fragment) {
        }

        @Override
        public void injectDialog(com.app.tlbx.ui.main.authentication.google_sign_in.GoogleSignInBottomSheetDialog dialog) {
        }

        // the settings screen: no injected fields
        @Override
        public void injectSettingFragment(com.app.tlbx.ui.main.profile.setting.SettingFragment settingFragment) {
        }

        // rate, review and share the app
        @Override
        public void injectRateAppTransparentFragment(com.app.tlbx.ui.main.rateapp.RateAppTransparentFragment rateAppTransparentFragment) {
        }

        @Override
        public void inject(com.app.tlbx.ui.main.reviewapp.ReviewAppTransparentFragment reviewAppTransparentFragment) {
            // The market value comes from MarketFactory and goes in through a setter helper, while
            // the line below writes reviewDependency directly, so that field has to be public.
            com.app.tlbx.ui.main.reviewapp.ReviewAppMarketSetter.setMarket(reviewAppTransparentFragment, MarketFactory.create());
            // The manager from ReviewManagerFactory is created from the application context on
            // each injection, not from the fragment's own context.
            reviewAppTransparentFragment.reviewDependency = com.google.android.play.core.review.ReviewManagerFactory.INSTANCE.create(singletonComponentImpl.context());
        }

        @Override
        public void inject(com.app.tlbx.ui.main.shareapp.ShareAppTransparentFragment shareAppTransparentFragment) {
        }

        // introduce to friends: no injected fields (it shares through the platform's chooser)
        @Override
        public void inject(com.app.tlbx.ui.main.introducetofriends.IntroduceToFriendsFragment fragment) {
        }

        // the drug store: the info sheet gets its lines' adapter; the lists make their own
        @Override
        public void inject(com.app.tlbx.ui.tools.health.drugstore.drugstore.DrugStoreFragment fragment) {
        }

        @Override
        public void injectMedicalGroupListFragment(com.app.tlbx.ui.tools.health.drugstore.medicalgrouplist.MedicalGroupListFragment fragment) {
        }

        @Override
        public void inject(com.app.tlbx.ui.tools.health.drugstore.druginfolist.DrugInfoListFragment fragment) {
        }

        @Override
        public void injectDrugInfo(com.app.tlbx.ui.tools.health.drugstore.druginfo.DrugInfoFragment fragment) {
            // A direct field write of a new detail adapter per fragment.
            fragment.adapter = new com.app.tlbx.ui.tools.health.drugstore.druginfo.druginfodetailadapter.DrugInfoDetailAdapter();
        }

        // the health profiles: no injected fields
        @Override
        public void inject(com.app.tlbx.ui.tools.health.healthprofile.HealthProfileFragment fragment) {
        }

        @Override
        public void injectFragment(com.app.tlbx.ui.tools.health.healthprofile.composables.createprofile.CreateAndEditProfileFragment fragment) {
        }

        // the blood pressure log: no injected fields
        @Override
        public void inject(com.app.tlbx.ui.tools.health.bloodpressure.BloodPressureFragment fragment) {
        }

        // the weight log: no injected fields
        @Override
        public void inject(com.app.tlbx.ui.tools.health.weightcontrol.WeightControlFragment fragment) {
        }

        // the heart rate log: no injected fields
        @Override
        public void inject(com.app.tlbx.ui.tools.health.heartbeat.HeartBeatFragment fragment) {
        }

        // the heart rate measure: no injected fields
        @Override
        public void injectFragment(com.app.tlbx.ui.tools.health.heartbeatmeasure.HeartBeatMeasureFragment fragment) {
        }

        // the volume settings: no injected fields
        @Override
        public void injectFragment(com.app.tlbx.ui.tools.multimedia.volumesetting.VolumeSettingFragment fragment) {
        }

        // the music trimmer: no injected fields
        @Override
        public void injectFragment(com.app.tlbx.ui.tools.multimedia.musictrimmer.MusicTrimmerFragment fragment) {
        }

        // the WhatsApp status downloader and its viewer: no injected fields
        @Override
        public void injectFragment(com.app.tlbx.ui.tools.multimedia.whatsappstatusdownloader.WhatsAppStatusDownloaderFragment fragment) {
        }

        @Override
        public void injectShowWhatsAppStatusFragment(com.app.tlbx.ui.tools.multimedia.whatsappstatusdownloader.ShowWhatsAppStatusFragment fragment) {
        }

        // the sight test: no injected fields
        @Override
        public void inject(com.app.tlbx.ui.tools.health.sighttest.SightTestFragment fragment) {
        }

        // the lab tests: the screens make their own adapters
        @Override
        public void injectLabTestResult(com.app.tlbx.ui.tools.health.labtestresult.labtestresultmain.LabTestResultFragment fragment) {
        }

        @Override
        public void injectLabTestResultDetail(com.app.tlbx.ui.tools.health.labtestresult.labtestresultdetail.LabTestResultDetailFragment fragment) {
        }

        // the club: the hub and my club take no injected fields; the list pages get a new row adapter each
        @Override
        public void injectClubFragment(com.app.tlbx.ui.main.club.club.ClubFragment fragment) {
        }

        @Override
        public void injectMyClub(com.app.tlbx.ui.main.club.myclub.MyClubFragment fragment) {
        }

        @Override
        public void injectCampaignsFragment(com.app.tlbx.ui.main.club.campaigns.CampaignsFragment fragment) {
            // Each club list page here gets a new adapter through its own injector class; only the
            // mission page's adapter comes from a Kotlin object's factory method.
            com.app.tlbx.ui.main.club.campaigns.CampaignsFragmentInjector.injectAdapter(fragment, new com.app.tlbx.ui.main.club.campaigns.activecampaignadpater.ActiveCampaignAdapter());
        }

        @Override
        public void injectFragment(com.app.tlbx.ui.main.club.discounts.DiscountsFragment fragment) {
            com.app.tlbx.ui.main.club.discounts.DiscountAdapterInjector.injectAdapter(fragment, new com.app.tlbx.ui.main.club.discounts.discountadapter.DiscountAdapter());
        }

        @Override
        public void inject(com.app.tlbx.ui.main.club.missions.MissionFragment fragment) {
            // MissionAdapterModule.INSTANCE is a Kotlin object, so createAdapter() is called on
            // that single object, once per fragment.
            com.app.tlbx.ui.main.club.missions.MissionFragmentInjector.injectMissionAdapter(fragment, com.app.tlbx.ui.main.club.missions.MissionAdapterModule.INSTANCE.createAdapter());
        }

        @Override
        public void inject(com.app.tlbx.ui.main.club.buydiscount.BuyDiscountBottomSheetDialog dialog) {
        }

        @Override
        public void inject(com.app.tlbx.ui.main.club.buydiscountresult.BuyDiscountResultBottomSheetDialog dialog) {
        }

        @Override
        public void injectFragment(com.app.tlbx.ui.main.club.discounthistory.DiscountHistoryFragment fragment) {
            com.app.tlbx.ui.main.club.discounthistory.DiscountHistoryAdapterInjector.injectAdapter(fragment,
                    new com.app.tlbx.ui.main.club.discounthistory.discounthistoryadapter.DiscountHistoryAdapter());
        }

        @Override
        public void inject(com.app.tlbx.ui.main.club.activecampaign.ActiveCampaignFragment fragment) {
        }

        @Override
        public void inject(com.app.tlbx.ui.main.club.increasechance.IncreaseChanceBottomSheetDialog fragment) {
        }

        @Override
        public void inject(com.app.tlbx.ui.main.club.increasechanceresult.IncreaseChanceResultBottomSheetDialog fragment) {
        }

        @Override
        public void injectFragment(com.app.tlbx.ui.main.club.inactivecampaigns.InactiveCampaignsFragment fragment) {
            com.app.tlbx.ui.main.club.inactivecampaigns.InactiveCampaignsAdapterInjector.injectAdapter(fragment,
                    new com.app.tlbx.ui.main.club.inactivecampaigns.inactivecampaignadapter.InactiveCampaignAdapter());
        }

        @Override
        public void injectFragment(com.app.tlbx.ui.main.club.inactivecampaign.InactiveCampaignFragment fragment) {
            com.app.tlbx.ui.main.club.inactivecampaign.CampaignWinnerAdapterInjector.injectAdapter(fragment,
                    new com.app.tlbx.ui.main.club.inactivecampaign.campaignwinneradapter.CampaignWinnerAdapter());
        }

        @Override
        public void inject(com.app.tlbx.ui.main.club.missions.missiondetail.MissionDetailsFragment fragment) {
        }

        @Override
        public void inject(com.app.tlbx.ui.main.club.missions.missiondetail.MissionRewardBottomSheetDialog dialog) {
        }

        @Override
        public void injectPointHistoryFragment(com.app.tlbx.ui.main.club.pointhistory.PointHistoryFragment fragment) {
            // Written directly, so pointHistoryAdapter has to be public; the adapter comes from
            // the factory object's createAdapter(), called once per fragment.
            fragment.pointHistoryAdapter = com.app.tlbx.ui.main.club.pointhistory.PointHistoryAdapterFactory.INSTANCE.createAdapter();
        }

        @Override
        public void inject(com.app.tlbx.ui.main.club.products.ProductsFragment fragment) {}

        @Override
        public void injectDialog(com.app.tlbx.ui.main.shop.discount.SelectProductDiscountBottomSheetDialog instance) {}

        @Override
        public void injectShop(com.app.tlbx.ui.main.menubuilder.compose.widget.shop.ShopBottomSheetDialog dialog) {}

        @Override
        public void injectRalnoNorFragment(com.app.tlbx.ui.tools.multimedia.ralnonor.RalnoNorFragment ralnoNorFragment) {}

        // the short videos' pager and pages have no injected fields
        @Override
        public void inject(com.app.tlbx.ui.tools.multimedia.shortVideo.container.ShortVideoContainer container) {}

        @Override
        public void inject(com.app.tlbx.ui.tools.multimedia.shortVideo.ShortVideoDetailFragment fragment) {}

        // the TMK search, detail and history have no injected fields
        @Override
        public void inject(com.app.tlbx.ui.tools.multimedia.tmk.history.TmkHistoryFragment tmkHistory) {}

        @Override
        public void inject(com.app.tlbx.ui.tools.multimedia.tmk.search.TmkSearchFragment tmkSearch) {}

        @Override
        public void injectTmkDetailFragment(com.app.tlbx.ui.tools.multimedia.tmk.TmkDetailFragment fragment) {}

        // the catalogue's movie screen records its analytics
        @Override
        public void injectVGMovieFragment(com.app.tlbx.ui.tools.multimedia.video.movie.VGMovieFragment fragment) {
            // A direct field write of an analytics repository built for this fragment; its data
            // source and recorders are new, but they share the singleton's user-activity log.
            fragment.analyticsRepository = singletonComponentImpl.analyticsRepositoryImpl();
        }

        // the catalogue's series screen records its analytics
        @Override
        public void injectVGSeriesFragment(com.app.tlbx.ui.tools.multimedia.video.serial.VGSeriesFragment fragment) {
            // Same as the movie screen: a fresh AnalyticsRepositoryImpl per fragment over the
            // shared log.
            fragment.analyticsRepository = singletonComponentImpl.analyticsRepositoryImpl();
        }

        @Override
        public void inject(com.app.tlbx.ui.tools.multimedia.videogardi.player.GeneralPlayerFragment fragment) {}
    }


    /**
     * Component for one ViewModel: holds the SavedStateHandle given for this ViewModel, so each
     * ViewModel created through it sees its own saved state.
     */
    private static final class ViewModelCImpl extends ToolboxViewModelFactoryBase {
        /**
         * Used by every case in SwitchingProvider.get to reach app-wide repositories and the
         * DoubleCheck singletons.
         */
        private final SingletonComponentImpl singletonComponentImpl;

        private final ActivityRetainedCImpl activityRetainedCImpl;

        /**
         * Passed into each SwitchingProvider so a case can read this component's savedStateHandle.
         */
        private final ViewModelCImpl viewModelCImpl = this;

        /**
         * The one handle this component was built with; each case below that passes
         * viewModelCImpl.savedStateHandle hands over this same object.
         */
        private final SavedStateHandle savedStateHandle;

        /**
         * Stores the parents and the handle, then creates the field providers; those providers
         * read the handle only when their get() runs, which is after construction has finished.
         */
        private ViewModelCImpl(SingletonComponentImpl singletonComponentImpl, ActivityRetainedCImpl activityRetainedCImpl,
                SavedStateHandle savedStateHandleParam, ViewModelLifecycle viewModelLifecycleParam) {
            this.singletonComponentImpl = singletonComponentImpl;
            this.activityRetainedCImpl = activityRetainedCImpl;
            this.savedStateHandle = savedStateHandleParam;
            initialize();
        }

        /**
         * The providers kept in fields are created once per ViewModelCImpl in initialize;
         * providers for the other keys are created inline each time getHiltViewModelMap runs.
         * Neither kind is wrapped in DoubleCheck, so each get() builds a new view model, and
         * keeping that view model alive is up to the ViewModelStore that asked for it.
         */
        private dagger.internal.Provider<AdImpressionViewModel> adImpressionViewModelProvider;

        private dagger.internal.Provider<AppUpdateViewModel> appUpdateViewModelProvider;

        private dagger.internal.Provider<DrawerViewModel> drawerViewModelProvider;

        private dagger.internal.Provider<GeneralMessageViewModel> generalMessageViewModelProvider;

        private dagger.internal.Provider<InitializeViewModel> initializeViewModelProvider;

        private dagger.internal.Provider<LanguageViewModel> languageViewModelProvider;

        private dagger.internal.Provider<com.app.tlbx.ui.main.language.SelectLanguageViewModel> selectLanguageViewModelProvider;

        private dagger.internal.Provider<LoginLogoutEventsViewModel> loginLogoutEventsViewModelProvider;

        private dagger.internal.Provider<MainToolbarViewModel> mainToolbarViewModelProvider;

        private dagger.internal.Provider<MainViewModel> mainViewModelProvider;

        private dagger.internal.Provider<MenuBuilderViewModel> menuBuilderViewModelProvider;

        private dagger.internal.Provider<MenuBuilderFavoriteWidgetViewModel> menuBuilderFavoriteWidgetViewModelProvider;

        private dagger.internal.Provider<SwiperWidgetViewModel> swiperWidgetViewModelProvider;

        private dagger.internal.Provider<MainPointHistoryViewModel> mainPointHistoryViewModelProvider;

        private dagger.internal.Provider<MenuBuilderSearchItemViewModel> menuBuilderSearchItemViewModelProvider;

        private dagger.internal.Provider<NavigationViewModel> navigationViewModelProvider;

        private dagger.internal.Provider<PlayerViewModel> playerViewModelProvider;

        private dagger.internal.Provider<RemoveAdsViewModel> removeAdsViewModelProvider;

        private dagger.internal.Provider<ShopWidgetViewModel> shopWidgetViewModelProvider;

        private dagger.internal.Provider<TimePickerViewModel> timePickerViewModelProvider;

        private dagger.internal.Provider<ToolbarOptionsViewModel> toolbarOptionsViewModelProvider;

        private dagger.internal.Provider<FavoriteToolsViewModel> favoriteToolsViewModelProvider;

        private dagger.internal.Provider<OneTimeMessageViewModel> oneTimeMessageViewModelProvider;

        /**
         * Each field gets a SwitchingProvider whose id selects a case in SwitchingProvider.get.
         * Ids need only match a case label and be distinct within that switch; they are not
         * consecutive, as 142 for SelectLanguageViewModel between 5 and 6 shows. An id without a
         * case fails only when its get() is called, not here.
         */
        private void initialize() {
            this.adImpressionViewModelProvider = new SwitchingProvider<AdImpressionViewModel>(singletonComponentImpl, viewModelCImpl, 0);
            this.appUpdateViewModelProvider = new SwitchingProvider<AppUpdateViewModel>(singletonComponentImpl, viewModelCImpl, 1);
            this.drawerViewModelProvider = new SwitchingProvider<DrawerViewModel>(singletonComponentImpl, viewModelCImpl, 2);
            this.generalMessageViewModelProvider = new SwitchingProvider<GeneralMessageViewModel>(singletonComponentImpl, viewModelCImpl, 3);
            this.initializeViewModelProvider = new SwitchingProvider<InitializeViewModel>(singletonComponentImpl, viewModelCImpl, 4);
            this.languageViewModelProvider = new SwitchingProvider<LanguageViewModel>(singletonComponentImpl, viewModelCImpl, 5);
            this.selectLanguageViewModelProvider = new SwitchingProvider<com.app.tlbx.ui.main.language.SelectLanguageViewModel>(singletonComponentImpl, viewModelCImpl, 142);
            this.loginLogoutEventsViewModelProvider = new SwitchingProvider<LoginLogoutEventsViewModel>(singletonComponentImpl, viewModelCImpl, 6);
            this.mainToolbarViewModelProvider = new SwitchingProvider<MainToolbarViewModel>(singletonComponentImpl, viewModelCImpl, 7);
            this.mainViewModelProvider = new SwitchingProvider<MainViewModel>(singletonComponentImpl, viewModelCImpl, 8);
            this.menuBuilderViewModelProvider = new SwitchingProvider<MenuBuilderViewModel>(singletonComponentImpl, viewModelCImpl, 17);
            this.menuBuilderFavoriteWidgetViewModelProvider = new SwitchingProvider<MenuBuilderFavoriteWidgetViewModel>(singletonComponentImpl, viewModelCImpl, 18);
            this.swiperWidgetViewModelProvider = new SwitchingProvider<SwiperWidgetViewModel>(singletonComponentImpl, viewModelCImpl, 19);
            this.mainPointHistoryViewModelProvider = new SwitchingProvider<MainPointHistoryViewModel>(singletonComponentImpl, viewModelCImpl, 16);
            this.menuBuilderSearchItemViewModelProvider = new SwitchingProvider<MenuBuilderSearchItemViewModel>(singletonComponentImpl, viewModelCImpl, 9);
            this.navigationViewModelProvider = new SwitchingProvider<NavigationViewModel>(singletonComponentImpl, viewModelCImpl, 10);
            this.playerViewModelProvider = new SwitchingProvider<PlayerViewModel>(singletonComponentImpl, viewModelCImpl, 11);
            this.removeAdsViewModelProvider = new SwitchingProvider<RemoveAdsViewModel>(singletonComponentImpl, viewModelCImpl, 12);
            this.shopWidgetViewModelProvider = new SwitchingProvider<ShopWidgetViewModel>(singletonComponentImpl, viewModelCImpl, 13);
            this.timePickerViewModelProvider = new SwitchingProvider<TimePickerViewModel>(singletonComponentImpl, viewModelCImpl, 14);
            this.toolbarOptionsViewModelProvider = new SwitchingProvider<ToolbarOptionsViewModel>(singletonComponentImpl, viewModelCImpl, 15);
            this.favoriteToolsViewModelProvider = new SwitchingProvider<FavoriteToolsViewModel>(singletonComponentImpl, viewModelCImpl, 20);
            this.oneTimeMessageViewModelProvider = new SwitchingProvider<OneTimeMessageViewModel>(singletonComponentImpl, viewModelCImpl, 21);
        }

        /**
         * The ViewModels Hilt builds, keyed by class name; each is built on request.
         */
        @Override
        public Map<Class<?>, javax.inject.Provider<ViewModel>> getHiltViewModelMap() {
            // Rebuilt on each call with one provider per key. The raw casts to
            // javax.inject.Provider let differently typed providers sit in one map of
            // Provider<ViewModel>. Hilt looks the requested class up by name and calls get() for
            // the new view model, so an id with no case surfaces as an AssertionError at that
            // moment, on that screen.
            return LazyClassKeyMap.<javax.inject.Provider<ViewModel>>of(MapBuilder.<String, javax.inject.Provider<ViewModel>>newMapBuilder(22)
                    .put(AdImpressionViewModelName.get(), (javax.inject.Provider) adImpressionViewModelProvider)
                    .put(AppUpdateViewModelName.getClassName(), (javax.inject.Provider) appUpdateViewModelProvider)
                    .put(DrawerViewModelClassName.getViewModelClassName(), (javax.inject.Provider) drawerViewModelProvider)
                    .put("com.app.tlbx.ui.main.generalmessage.GeneralMessageViewModel", (javax.inject.Provider) generalMessageViewModelProvider)
                    .put(InitializeViewModelName.getClassName(), (javax.inject.Provider) initializeViewModelProvider)
                    .put(LanguageViewModelKey.languageViewModelKey(), (javax.inject.Provider) languageViewModelProvider)
                    .put(com.app.tlbx.ui.main.language.SelectLanguageViewModelKey.selectLanguageViewModelKey(), (javax.inject.Provider) selectLanguageViewModelProvider)
                    .put(LoginLogoutEventsViewModelName.getName(), (javax.inject.Provider) loginLogoutEventsViewModelProvider)
                    .put(MainToolbarViewModelName.getClassName(), (javax.inject.Provider) mainToolbarViewModelProvider)
                    .put(MainViewModelName.getClassName(), (javax.inject.Provider) mainViewModelProvider)
                    .put("com.app.tlbx.ui.main.main.helper.pointhistory.MainPointHistoryViewModel", (javax.inject.Provider) mainPointHistoryViewModelProvider)
                    .put(MenuBuilderSearchItemViewModelName.getClassName(), (javax.inject.Provider) menuBuilderSearchItemViewModelProvider)
                    .put("com.app.tlbx.ui.main.menubuilder.MenuBuilderViewModel", (javax.inject.Provider) menuBuilderViewModelProvider)
                    .put("com.app.tlbx.ui.main.menubuilder.MenuBuilderFavoriteWidgetViewModel", (javax.inject.Provider) menuBuilderFavoriteWidgetViewModelProvider)
                    .put("com.app.tlbx.ui.main.menubuilder.adaptermenubuilder.widget.swiper.SwiperWidgetViewModel", (javax.inject.Provider) swiperWidgetViewModelProvider)
                    .put(NavigationViewModelName.getClassName(), (javax.inject.Provider) navigationViewModelProvider)
                    .put("com.app.tlbx.ui.tools.multimedia.videogardi.player.PlayerViewModel", (javax.inject.Provider) playerViewModelProvider)
                    .put("com.app.tlbx.ui.tools.multimedia.videogardi.player.GeneralPlayerViewModel", (javax.inject.Provider) new SwitchingProvider<ViewModel>(singletonComponentImpl, viewModelCImpl, 70))
                    .put(com.app.tlbx.ui.tools.multimedia.ralnonor.RalnoNorViewModelKey.provide(), (javax.inject.Provider) new SwitchingProvider<ViewModel>(singletonComponentImpl, viewModelCImpl, 2420))
                    .put(com.app.tlbx.ui.tools.multimedia.tmk.search.TmkSearchViewModelClassName.className(), (javax.inject.Provider) new SwitchingProvider<ViewModel>(singletonComponentImpl, viewModelCImpl, 2450))
                    .put("com.app.tlbx.ui.tools.multimedia.tmk.TmkDetailViewModel", (javax.inject.Provider) new SwitchingProvider<ViewModel>(singletonComponentImpl, viewModelCImpl, 2451))
                    .put(com.app.tlbx.ui.tools.multimedia.tmk.history.TmkHistoryViewModelClassName.className(), (javax.inject.Provider) new SwitchingProvider<ViewModel>(singletonComponentImpl, viewModelCImpl, 2452))
                    .put("com.app.tlbx.ui.tools.multimedia.shortVideo.container.ShortVideoContainerViewModel", (javax.inject.Provider) new SwitchingProvider<ViewModel>(singletonComponentImpl, viewModelCImpl, 2453))
                    .put("com.app.tlbx.ui.tools.multimedia.shortVideo.ShortVideoViewModel", (javax.inject.Provider) new SwitchingProvider<ViewModel>(singletonComponentImpl, viewModelCImpl, 2454))
                    .put("com.app.tlbx.ui.tools.multimedia.video.movie.VGMovieViewModel", (javax.inject.Provider) new SwitchingProvider<ViewModel>(singletonComponentImpl, viewModelCImpl, 2455))
                    .put("com.app.tlbx.ui.tools.multimedia.video.cast.VGCastViewModel", (javax.inject.Provider) new SwitchingProvider<ViewModel>(singletonComponentImpl, viewModelCImpl, 2456))
                    .put("com.app.tlbx.ui.tools.multimedia.video.serial.VGSeriesViewModel", (javax.inject.Provider) new SwitchingProvider<ViewModel>(singletonComponentImpl, viewModelCImpl, 2480))
                    .put(RemoveAdsViewModelName.getClassName(), (javax.inject.Provider) removeAdsViewModelProvider)
                    .put("com.app.tlbx.ui.main.menubuilder.compose.widget.shop.ShopWidgetViewModel", (javax.inject.Provider) shopWidgetViewModelProvider)
                    .put(com.app.tlbx.ui.tools.financial.estatecommission.EstateCommissionViewModelKey.viewModelKey(), (javax.inject.Provider) new SwitchingProvider<ViewModel>(singletonComponentImpl, viewModelCImpl, 57))
                    .put("com.app.tlbx.ui.tools.financial.unemploymentinsurance.UnemploymentInsuranceViewModel", (javax.inject.Provider) new SwitchingProvider<ViewModel>(singletonComponentImpl, viewModelCImpl, 145))
                    .put("com.app.tlbx.ui.tools.engineering.dateconverter.DateConverterViewModel", (javax.inject.Provider) new SwitchingProvider<ViewModel>(singletonComponentImpl, viewModelCImpl, 274))
                    .put("com.app.tlbx.ui.tools.general.colordetector.camera.ColorDetectorCameraViewModel", (javax.inject.Provider) new SwitchingProvider<ViewModel>(singletonComponentImpl, viewModelCImpl, 1817))
                    .put("com.app.tlbx.ui.tools.general.magnifier.MagnifierExposureViewModel", (javax.inject.Provider) new SwitchingProvider<ViewModel>(singletonComponentImpl, viewModelCImpl, 1816))
                    .put("com.app.tlbx.ui.tools.general.magnifier.MagnifierViewModel", (javax.inject.Provider) new SwitchingProvider<ViewModel>(singletonComponentImpl, viewModelCImpl, 1815))
                    .put("com.app.tlbx.ui.tools.general.contactshortcut.ContactShortcutViewModel", (javax.inject.Provider) new SwitchingProvider<ViewModel>(singletonComponentImpl, viewModelCImpl, 1814))
                    .put("com.app.tlbx.ui.tools.general.filemanager.fragment.AppsListViewModel", (javax.inject.Provider) new SwitchingProvider<ViewModel>(singletonComponentImpl, viewModelCImpl, 1819))
                    .put("com.app.tlbx.ui.tools.general.filemanager.media.FileManagerMediaViewModel", (javax.inject.Provider) new SwitchingProvider<ViewModel>(singletonComponentImpl, viewModelCImpl, 1820))
                    .put("com.app.tlbx.ui.tools.general.barcodescanner.bottomsheets.bill.BarcodeScannerBillResultViewModel", (javax.inject.Provider) new SwitchingProvider<ViewModel>(singletonComponentImpl, viewModelCImpl, 1813))
                    .put("com.app.tlbx.ui.tools.general.barcodescanner.fragmentbarcodescanner.BarcodeScannerViewModel", (javax.inject.Provider) new SwitchingProvider<ViewModel>(singletonComponentImpl, viewModelCImpl, 1812))
                    .put("com.app.tlbx.ui.tools.engineering.calculator.CalculatorViewModel", (javax.inject.Provider) new SwitchingProvider<ViewModel>(singletonComponentImpl, viewModelCImpl, 2070))
                    .put("com.app.tlbx.ui.tools.engineering.unitconverter.UnitConverterViewModel", (javax.inject.Provider) new SwitchingProvider<ViewModel>(singletonComponentImpl, viewModelCImpl, 2082))
                    .put("com.app.tlbx.ui.tools.engineering.chronometer.ChronometerViewModel", (javax.inject.Provider) new SwitchingProvider<ViewModel>(singletonComponentImpl, viewModelCImpl, 2071))
                    .put("com.app.tlbx.ui.tools.engineering.audiometer.AudioMeterViewModel", (javax.inject.Provider) new SwitchingProvider<ViewModel>(singletonComponentImpl, viewModelCImpl, 2069))
                    .put("com.app.tlbx.ui.tools.engineering.speedometer.SpeedometerViewModel", (javax.inject.Provider) new SwitchingProvider<ViewModel>(singletonComponentImpl, viewModelCImpl, 2079))
                    .put("com.app.tlbx.ui.tools.engineering.citydistance.CityDistanceViewModel", (javax.inject.Provider) new SwitchingProvider<ViewModel>(singletonComponentImpl, viewModelCImpl, 2072))
                    .put("com.app.tlbx.ui.tools.engineering.globaltime.GlobalTimeViewModel", (javax.inject.Provider) new SwitchingProvider<ViewModel>(singletonComponentImpl, viewModelCImpl, 2075))
                    .put("com.app.tlbx.ui.tools.engineering.timeinterval.datebase.TimeIntervalDateBaseViewModel", (javax.inject.Provider) new SwitchingProvider<ViewModel>(singletonComponentImpl, viewModelCImpl, 2080))
                    .put("com.app.tlbx.ui.tools.engineering.timeinterval.daybase.TimeIntervalDayBaseViewModel", (javax.inject.Provider) new SwitchingProvider<ViewModel>(singletonComponentImpl, viewModelCImpl, 2180))
                    .put("com.app.tlbx.ui.tools.engineering.measurement.MeasurementViewModel", (javax.inject.Provider) new SwitchingProvider<ViewModel>(singletonComponentImpl, viewModelCImpl, 2077))
                    .put("com.app.tlbx.ui.tools.engineering.counter.CounterViewModel", (javax.inject.Provider) new SwitchingProvider<ViewModel>(singletonComponentImpl, viewModelCImpl, 2073))
                    .put(com.app.tlbx.ui.tools.engineering.notepad.NotebookViewModelNames.viewModelClassName(), (javax.inject.Provider) new SwitchingProvider<ViewModel>(singletonComponentImpl, viewModelCImpl, 2020))
                    .put("com.app.tlbx.ui.tools.engineering.aibox.AiBoxViewModel", (javax.inject.Provider) new SwitchingProvider<ViewModel>(singletonComponentImpl, viewModelCImpl, 2065))
                    .put("com.app.tlbx.ui.tools.engineering.notepad.addnote.AddNoteViewModel", (javax.inject.Provider) new SwitchingProvider<ViewModel>(singletonComponentImpl, viewModelCImpl, 2021))
                    .put("com.app.tlbx.ui.tools.engineering.notepad.addnote.folder.NoteFolderViewModel", (javax.inject.Provider) new SwitchingProvider<ViewModel>(singletonComponentImpl, viewModelCImpl, 2050))
                    .put("com.app.tlbx.ui.tools.engineering.notepad.addnote.folder.addNew.NoteAddFolderViewModel", (javax.inject.Provider) new SwitchingProvider<ViewModel>(singletonComponentImpl, viewModelCImpl, 2051))
                    .put("com.app.tlbx.ui.tools.engineering.notepad.setting.NoteSettingViewModel", (javax.inject.Provider) new SwitchingProvider<ViewModel>(singletonComponentImpl, viewModelCImpl, 2052))
                    .put("com.app.tlbx.ui.tools.engineering.notepad.activity.NoteActivityViewModel", (javax.inject.Provider) new SwitchingProvider<ViewModel>(singletonComponentImpl, viewModelCImpl, 2053))
                    .put("com.app.tlbx.ui.tools.general.systemmonitor.SystemMonitorViewModel", (javax.inject.Provider) new SwitchingProvider<ViewModel>(singletonComponentImpl, viewModelCImpl, 1811))
                    .put("com.app.tlbx.ui.tools.general.barcodegenerator.fragmentbarcodegeneratorresult.BarcodeGeneratorResultViewModel", (javax.inject.Provider) new SwitchingProvider<ViewModel>(singletonComponentImpl, viewModelCImpl, 1810))
                    .put("com.app.tlbx.ui.tools.general.barcodegenerator.helpers.whatsapp.BarcodeGeneratorWhatsappTypeViewModel", (javax.inject.Provider) new SwitchingProvider<ViewModel>(singletonComponentImpl, viewModelCImpl, 1809))
                    .put("com.app.tlbx.ui.tools.general.barcodegenerator.helpers.instagram.BarcodeGeneratorInstagramTypeViewModel", (javax.inject.Provider) new SwitchingProvider<ViewModel>(singletonComponentImpl, viewModelCImpl, 1808))
                    .put("com.app.tlbx.ui.tools.general.barcodegenerator.helpers.wifi.BarcodeGeneratorWifiTypeViewModel", (javax.inject.Provider) new SwitchingProvider<ViewModel>(singletonComponentImpl, viewModelCImpl, 1807))
                    .put("com.app.tlbx.ui.tools.general.barcodegenerator.helpers.contact.BarcodeGeneratorContactTypeViewModel", (javax.inject.Provider) new SwitchingProvider<ViewModel>(singletonComponentImpl, viewModelCImpl, 1806))
                    .put("com.app.tlbx.ui.tools.general.barcodegenerator.helpers.website.BarcodeGeneratorWebsiteTypeViewModel", (javax.inject.Provider) new SwitchingProvider<ViewModel>(singletonComponentImpl, viewModelCImpl, 1805))
                    .put("com.app.tlbx.ui.tools.general.barcodegenerator.helpers.text.BarcodeGeneratorTextTypeViewModel", (javax.inject.Provider) new SwitchingProvider<ViewModel>(singletonComponentImpl, viewModelCImpl, 1804))
                    .put("com.app.tlbx.ui.tools.general.barcodegenerator.BarcodeGeneratorViewModel", (javax.inject.Provider) new SwitchingProvider<ViewModel>(singletonComponentImpl, viewModelCImpl, 1803))
                    .put("com.app.tlbx.ui.tools.general.mirror.MirrorViewModel", (javax.inject.Provider) new SwitchingProvider<ViewModel>(singletonComponentImpl, viewModelCImpl, 1802))
                    .put("com.app.tlbx.ui.tools.general.flashlight.FlashLightViewModel", (javax.inject.Provider) new SwitchingProvider<ViewModel>(singletonComponentImpl, viewModelCImpl, 1801))
                    // the general tools: new ids from 1900
                    .put(com.app.tlbx.ui.tools.general.numberconverter.NumberConverterViewModelKey.viewModelKey(), (javax.inject.Provider) new SwitchingProvider<ViewModel>(singletonComponentImpl, viewModelCImpl, 1963))
                    .put(com.app.tlbx.ui.tools.general.hafez.HafezViewModelKey.getViewModelKey(), (javax.inject.Provider) new SwitchingProvider<ViewModel>(singletonComponentImpl, viewModelCImpl, 1959))
                    .put(com.app.tlbx.ui.tools.general.oghatsharee.OghatShareeViewModelKey.provide(), (javax.inject.Provider) new SwitchingProvider<ViewModel>(singletonComponentImpl, viewModelCImpl, 130))
                    .put(com.app.tlbx.ui.tools.general.calendar.CalendarViewModelKeys.calendarViewModelClassName(), (javax.inject.Provider) new SwitchingProvider<ViewModel>(singletonComponentImpl, viewModelCImpl, 31))
                    .put(com.app.tlbx.ui.tools.general.timeschedule.TimeScheduleViewModelName.getViewModelName(), (javax.inject.Provider) new SwitchingProvider<ViewModel>(singletonComponentImpl, viewModelCImpl, 167))
                    .put(com.app.tlbx.ui.tools.general.news.NewsViewModelName.getViewModelName(), (javax.inject.Provider) new SwitchingProvider<ViewModel>(singletonComponentImpl, viewModelCImpl, 120))
                    .put(com.app.tlbx.ui.tools.general.news.post.NewsPostViewModelName.viewModelClassName(), (javax.inject.Provider) new SwitchingProvider<ViewModel>(singletonComponentImpl, viewModelCImpl, 119))
                    .put(com.app.tlbx.ui.tools.general.news.channel.NewsChannelViewModelClassName.getClassName(), (javax.inject.Provider) new SwitchingProvider<ViewModel>(singletonComponentImpl, viewModelCImpl, 1950))
                    .put(com.app.tlbx.ui.tools.general.fiveofour.FiveOFourViewModelKey.fiveOFourViewModelKey(), (javax.inject.Provider) new SwitchingProvider<ViewModel>(singletonComponentImpl, viewModelCImpl, 19561))
                    .put("com.app.tlbx.ui.tools.store.StoreViewModel", (javax.inject.Provider) new SwitchingProvider<ViewModel>(singletonComponentImpl, viewModelCImpl, 2551))
                    .put("com.app.tlbx.ui.tools.store.detail.StoreDetailViewModel", (javax.inject.Provider) new SwitchingProvider<ViewModel>(singletonComponentImpl, viewModelCImpl, 2552))
                    .put("com.app.tlbx.ui.tools.store.order.StoreOrderViewModel", (javax.inject.Provider) new SwitchingProvider<ViewModel>(singletonComponentImpl, viewModelCImpl, 2553))
                    .put("com.app.tlbx.ui.tools.store.order.StoreOrderDetailViewModel", (javax.inject.Provider) new SwitchingProvider<ViewModel>(singletonComponentImpl, viewModelCImpl, 2554))
                    .put("com.app.tlbx.ui.tools.store.basket.BasketViewModel", (javax.inject.Provider) new SwitchingProvider<ViewModel>(singletonComponentImpl, viewModelCImpl, 2535))
                    .put("com.app.tlbx.ui.tools.store.address.AddressTimeViewModel", (javax.inject.Provider) new SwitchingProvider<ViewModel>(singletonComponentImpl, viewModelCImpl, 2536))
                    .put("com.app.tlbx.ui.tools.store.pay.StorePayViewModel", (javax.inject.Provider) new SwitchingProvider<ViewModel>(singletonComponentImpl, viewModelCImpl, 2537))
                    .put(com.app.tlbx.ui.tools.general.fiveofour.FiveOFourLeitnerViewModelKey.fiveOFourLeitnerViewModelKey(), (javax.inject.Provider) new SwitchingProvider<ViewModel>(singletonComponentImpl, viewModelCImpl, 19562))
                    .put("com.app.tlbx.ui.tools.general.prediction.PredictionViewModel", (javax.inject.Provider) new SwitchingProvider<ViewModel>(singletonComponentImpl, viewModelCImpl, 19651))
                    .put("com.app.tlbx.ui.tools.general.prediction.match.MatchViewModel", (javax.inject.Provider) new SwitchingProvider<ViewModel>(singletonComponentImpl, viewModelCImpl, 19652))
                    .put("com.app.tlbx.ui.tools.general.prediction.submitprediction.SubmitPredictionViewModel", (javax.inject.Provider) new SwitchingProvider<ViewModel>(singletonComponentImpl, viewModelCImpl, 19653))
                    // the games hub: ids 2501-2549
                    .put("com.app.tlbx.ui.tools.game.ShaGameViewModel", (javax.inject.Provider) new SwitchingProvider<ViewModel>(singletonComponentImpl, viewModelCImpl, 2501))
                    .put("com.app.tlbx.ui.tools.game.ShaGameInfiniteViewModel", (javax.inject.Provider) new SwitchingProvider<ViewModel>(singletonComponentImpl, viewModelCImpl, 2502))
                    .put("com.app.tlbx.ui.tools.game.leader.ShaGameLeaderViewModel", (javax.inject.Provider) new SwitchingProvider<ViewModel>(singletonComponentImpl, viewModelCImpl, 2520))
                    .put("com.app.tlbx.ui.tools.game.winner.ShaGameWinnerViewModel", (javax.inject.Provider) new SwitchingProvider<ViewModel>(singletonComponentImpl, viewModelCImpl, 2521))
                    .put("com.app.tlbx.ui.tools.game.comment.ShaCommentViewModel", (javax.inject.Provider) new SwitchingProvider<ViewModel>(singletonComponentImpl, viewModelCImpl, 2522))
                    .put("com.app.tlbx.ui.tools.game.league.ShaLeagueViewModel", (javax.inject.Provider) new SwitchingProvider<ViewModel>(singletonComponentImpl, viewModelCImpl, 2523))
                    .put("com.app.tlbx.ui.tools.game.payment.GameInvoiceViewModel", (javax.inject.Provider) new SwitchingProvider<ViewModel>(singletonComponentImpl, viewModelCImpl, 2550))
                    .put("com.app.tlbx.ui.main.menubuilder.viewmodel.GameWidgetViewModel", (javax.inject.Provider) new SwitchingProvider<ViewModel>(singletonComponentImpl, viewModelCImpl, 67))
                    .put("com.app.tlbx.ui.main.menubuilder.viewmodel.RalnonorCategoryWidgetViewModel", (javax.inject.Provider) new SwitchingProvider<ViewModel>(singletonComponentImpl, viewModelCImpl, 2401))
                    .put("com.app.tlbx.ui.main.menubuilder.viewmodel.RalnonorWidgetViewModel", (javax.inject.Provider) new SwitchingProvider<ViewModel>(singletonComponentImpl, viewModelCImpl, 2402))
                    .put("com.app.tlbx.ui.tools.multimedia.video.genre.RalnonorGenreViewModel", (javax.inject.Provider) new SwitchingProvider<ViewModel>(singletonComponentImpl, viewModelCImpl, 2403))
                    .put("com.app.tlbx.ui.tools.multimedia.video.search.VGSearchViewModel", (javax.inject.Provider) new SwitchingProvider<ViewModel>(singletonComponentImpl, viewModelCImpl, 2410))
                    .put("com.app.tlbx.ui.tools.multimedia.infiniteRalnonor.VideogardiInfiniteViewModel", (javax.inject.Provider) new SwitchingProvider<ViewModel>(singletonComponentImpl, viewModelCImpl, 2411))
                    .put("com.app.tlbx.ui.main.menubuilder.viewmodel.GameLeagueWidgetViewModel", (javax.inject.Provider) new SwitchingProvider<ViewModel>(singletonComponentImpl, viewModelCImpl, 66))
                    .put("com.app.tlbx.ui.main.menubuilder.viewmodel.GameTopPlayerWidgetViewModel", (javax.inject.Provider) new SwitchingProvider<ViewModel>(singletonComponentImpl, viewModelCImpl, 2580))
                    .put("com.app.tlbx.ui.main.menubuilder.viewmodel.BasketWidgetViewModel", (javax.inject.Provider) new SwitchingProvider<ViewModel>(singletonComponentImpl, viewModelCImpl, 2555))
                    .put("com.app.tlbx.ui.main.menubuilder.viewmodel.StoreWidgetViewModel", (javax.inject.Provider) new SwitchingProvider<ViewModel>(singletonComponentImpl, viewModelCImpl, 2556))
                    .put("com.app.tlbx.ui.main.menubuilder.viewmodel.StoreCategoryWidgetViewModel", (javax.inject.Provider) new SwitchingProvider<ViewModel>(singletonComponentImpl, viewModelCImpl, 2524))
                    .put("com.app.tlbx.ui.main.menubuilder.viewmodel.AiWidgetViewModel", (javax.inject.Provider) new SwitchingProvider<ViewModel>(singletonComponentImpl, viewModelCImpl, 2083))
                    .put(com.app.tlbx.ui.tools.pishkhan.drivingfinecost.DrivingFineCostViewModelKey.getViewModelKey(), (javax.inject.Provider) new SwitchingProvider<ViewModel>(singletonComponentImpl, viewModelCImpl, 52))
                    .put(com.app.tlbx.ui.tools.pishkhan.drivinglicensenegativepoint.DrivingLicenseNegativePointViewModelKey.getViewModelKey(), (javax.inject.Provider) new SwitchingProvider<ViewModel>(singletonComponentImpl, viewModelCImpl, 53))
                    .put(com.app.tlbx.ui.tools.pishkhan.emergencycalls.EmergencyCallsViewModelKey.viewModelClassName(), (javax.inject.Provider) new SwitchingProvider<ViewModel>(singletonComponentImpl, viewModelCImpl, 56))
                    .put(com.app.tlbx.ui.tools.financial.notaryofficeconveyancecost.NotaryOfficeConveyanceCostViewModelName.viewModelClassName(), (javax.inject.Provider) new SwitchingProvider<ViewModel>(singletonComponentImpl, viewModelCImpl, 122))
                    .put(com.app.tlbx.ui.tools.financial.exchangerate.ExchangeRateViewModelName.getViewModelClassName(), (javax.inject.Provider) new SwitchingProvider<ViewModel>(singletonComponentImpl, viewModelCImpl, 58))
                    .put(com.app.tlbx.ui.tools.financial.goldprice.GoldPriceViewModelName.viewModelClassName(), (javax.inject.Provider) new SwitchingProvider<ViewModel>(singletonComponentImpl, viewModelCImpl, 72))
                    .put("com.app.tlbx.ui.main.menubuilder.adaptermenubuilder.widget.exchangerate.ExchangeRateWidgetViewModel", (javax.inject.Provider) new SwitchingProvider<ViewModel>(singletonComponentImpl, viewModelCImpl, 59))
                    .put("com.app.tlbx.mvvm.fragmentfine.FineViewModel", (javax.inject.Provider) new SwitchingProvider<ViewModel>(singletonComponentImpl, viewModelCImpl, 1701))
                    .put("com.app.tlbx.ui.tools.financial.violation.bottomsheet.ViolationBottomSheetViewModel", (javax.inject.Provider) new SwitchingProvider<ViewModel>(singletonComponentImpl, viewModelCImpl, 1750))
                    .put("com.app.tlbx.ui.tools.financial.violation.bundle.ViolationBundleViewModel", (javax.inject.Provider) new SwitchingProvider<ViewModel>(singletonComponentImpl, viewModelCImpl, 1751))
                    .put("com.app.tlbx.ui.tools.financial.violation.detail.ViolationDetailViewModel", (javax.inject.Provider) new SwitchingProvider<ViewModel>(singletonComponentImpl, viewModelCImpl, 1752))
                    .put("com.app.tlbx.ui.tools.financial.violation.result.ViolationResultViewModel", (javax.inject.Provider) new SwitchingProvider<ViewModel>(singletonComponentImpl, viewModelCImpl, 1753))
                    .put("com.app.tlbx.mvvm.fragmentfinedetails.FineDetailsViewModel", (javax.inject.Provider) new SwitchingProvider<ViewModel>(singletonComponentImpl, viewModelCImpl, 1702))
                    .put(TimePickerViewModelName.viewModelClassName(), (javax.inject.Provider) timePickerViewModelProvider)
                    .put("com.app.tlbx.core.helpers.location.LocationViewModel", (javax.inject.Provider) new SwitchingProvider<ViewModel>(singletonComponentImpl, viewModelCImpl, 40))
                    .put("com.app.tlbx.mvvm.helpers.location.LocationViewModel", (javax.inject.Provider) new SwitchingProvider<ViewModel>(singletonComponentImpl, viewModelCImpl, 41))
                    .put("com.app.tlbx.core.helpers.contact.ContactViewModel", (javax.inject.Provider) new SwitchingProvider<ViewModel>(singletonComponentImpl, viewModelCImpl, 42))
                    .put("com.app.tlbx.mvvm.helpers.contacts.ContactsViewModel", (javax.inject.Provider) new SwitchingProvider<ViewModel>(singletonComponentImpl, viewModelCImpl, 43))
                    .put(ToolbarOptionsViewModelName.getClassName(), (javax.inject.Provider) toolbarOptionsViewModelProvider)
                    .put(FavoriteToolsViewModelKey.viewModelKey(), (javax.inject.Provider) favoriteToolsViewModelProvider)
                    .put(OneTimeMessageViewModelClassName.getViewModelClassName(), (javax.inject.Provider) oneTimeMessageViewModelProvider)
                    .put(com.app.tlbx.ui.tools.financial.rentmortgageconversion.RentMortgageConversionViewModelKey.provideKey(), (javax.inject.Provider) new SwitchingProvider<ViewModel>(singletonComponentImpl, viewModelCImpl, 138))
                    .put(com.app.tlbx.ui.tools.financial.returnofcapital.ReturnOfCapitalViewModelKey.provide(), (javax.inject.Provider) new SwitchingProvider<ViewModel>(singletonComponentImpl, viewModelCImpl, 139))
                    .put("com.app.tlbx.ui.tools.financial.interest.InterestViewModel", (javax.inject.Provider) new SwitchingProvider<ViewModel>(singletonComponentImpl, viewModelCImpl, 82))
                    .put("com.app.tlbx.ui.tools.general.generalwebview.GeneralWebViewViewModel", (javax.inject.Provider) new SwitchingProvider<ViewModel>(singletonComponentImpl, viewModelCImpl, 71))
                    .put(com.app.tlbx.ui.main.authentication.LoginViewModelName.getName(), (javax.inject.Provider) new SwitchingProvider<ViewModel>(singletonComponentImpl, viewModelCImpl, 1401))
                    .put(com.app.tlbx.ui.main.authentication.VerificationViewModelName.getName(), (javax.inject.Provider) new SwitchingProvider<ViewModel>(singletonComponentImpl, viewModelCImpl, 1402))
                    .put(com.app.tlbx.ui.main.authentication.country.CountryViewModelName.viewModelName(), (javax.inject.Provider) new SwitchingProvider<ViewModel>(singletonComponentImpl, viewModelCImpl, 1403))
                    .put(com.app.tlbx.ui.main.authentication.country.SelectCountryViewModelName.viewModelName(), (javax.inject.Provider) new SwitchingProvider<ViewModel>(singletonComponentImpl, viewModelCImpl, 1408))
                    .put("com.app.tlbx.ui.main.authentication.logoutconfirmation.LogoutConfirmationViewModel", (javax.inject.Provider) new SwitchingProvider<ViewModel>(singletonComponentImpl, viewModelCImpl, 1409))
                    .put(com.app.tlbx.ui.main.authentication.google_sign_in.GoogleSignInButtonViewModelName.viewModelName(), (javax.inject.Provider) new SwitchingProvider<ViewModel>(singletonComponentImpl, viewModelCImpl, 73))
                    .put(com.app.tlbx.ui.main.authentication.authenticationfragment.LoginViewModelNames.viewModelClassName(), (javax.inject.Provider) new SwitchingProvider<ViewModel>(singletonComponentImpl, viewModelCImpl, 1404))
                    .put("com.app.tlbx.ui.main.introducetofriends.IntroduceToFriendsViewModel", (javax.inject.Provider) new SwitchingProvider<ViewModel>(singletonComponentImpl, viewModelCImpl, 1405))
                    .put("com.app.tlbx.ui.main.profile.message.MessageViewModel", (javax.inject.Provider) new SwitchingProvider<ViewModel>(singletonComponentImpl, viewModelCImpl, 1410))
                    .put("com.app.tlbx.ui.main.profile.message.MessageDetailViewModel", (javax.inject.Provider) new SwitchingProvider<ViewModel>(singletonComponentImpl, viewModelCImpl, 1411))
                    .put(com.app.tlbx.ui.main.profile.setting.SettingViewModelClassName.getSettingViewModelName(), (javax.inject.Provider) new SwitchingProvider<ViewModel>(singletonComponentImpl, viewModelCImpl, 1406))
                    .put(com.app.tlbx.ui.main.shareapp.ShareAppViewModelClassNames.getViewModelClassName(), (javax.inject.Provider) new SwitchingProvider<ViewModel>(singletonComponentImpl, viewModelCImpl, 1407))
                    .put(com.app.tlbx.ui.tools.payment.generalinvoice.GeneralInvoiceViewModelNameProvider.provide(), (javax.inject.Provider) new SwitchingProvider<ViewModel>(singletonComponentImpl, viewModelCImpl, 68))
                    .put("com.app.tlbx.ui.tools.payment.generalpaymentresult.GeneralPaymentResultBottomSheetViewModel", (javax.inject.Provider) new SwitchingProvider<ViewModel>(singletonComponentImpl, viewModelCImpl, 1602))
                    .put("com.app.tlbx.ui.tools.payment.transactionhistorydetail.TransactionHistoryDetailBottomSheetViewModel", (javax.inject.Provider) new SwitchingProvider<ViewModel>(singletonComponentImpl, viewModelCImpl, 1606))
                    .put("com.app.tlbx.ui.main.message.MessageViewModel", (javax.inject.Provider) new SwitchingProvider<ViewModel>(singletonComponentImpl, viewModelCImpl, 108))
                    .put(com.app.tlbx.ui.tools.map.roadstraffic.RoadsTrafficViewModelKey.getViewModelKey(), (javax.inject.Provider) new SwitchingProvider<ViewModel>(singletonComponentImpl, viewModelCImpl, 140))
                    .put(com.app.tlbx.ui.tools.health.drugstore.medicalgrouplist.MedicalGroupListViewModelClassName.getViewModelClassName(), (javax.inject.Provider) new SwitchingProvider<ViewModel>(singletonComponentImpl, viewModelCImpl, 103))
                    .put("com.app.tlbx.ui.tools.health.drugstore.druginfolist.DrugInfoListViewModel", (javax.inject.Provider) new SwitchingProvider<ViewModel>(singletonComponentImpl, viewModelCImpl, 54))
                    .put("com.app.tlbx.ui.tools.health.drugstore.druginfo.DrugInfoViewModel", (javax.inject.Provider) new SwitchingProvider<ViewModel>(singletonComponentImpl, viewModelCImpl, 55))
                    .put("com.app.tlbx.ui.tools.health.labtestresult.labtestresultmain.LabTestResultViewModel", (javax.inject.Provider) new SwitchingProvider<ViewModel>(singletonComponentImpl, viewModelCImpl, 88))
                    .put("com.app.tlbx.ui.tools.health.labtestresult.labtestresultdetail.LabTestResultDetailViewModel", (javax.inject.Provider) new SwitchingProvider<ViewModel>(singletonComponentImpl, viewModelCImpl, 87))
                    .put("com.app.tlbx.ui.tools.health.healthprofile.composables.mainscreen.MainHealthProfileScreenViewModel", (javax.inject.Provider) new SwitchingProvider<ViewModel>(singletonComponentImpl, viewModelCImpl, 97))
                    .put("com.app.tlbx.ui.tools.health.healthprofile.composables.createprofile.CreateAndEditProfileViewModel", (javax.inject.Provider) new SwitchingProvider<ViewModel>(singletonComponentImpl, viewModelCImpl, 47))
                    .put(com.app.tlbx.ui.tools.health.bloodpressure.BloodPressureViewModelNames.getViewModelClassName(), (javax.inject.Provider) new SwitchingProvider<ViewModel>(singletonComponentImpl, viewModelCImpl, 27))
                    .put(com.app.tlbx.ui.tools.health.weightcontrol.WeightControlViewModelName.getViewModelClassName(), (javax.inject.Provider) new SwitchingProvider<ViewModel>(singletonComponentImpl, viewModelCImpl, 186))
                    .put("com.app.tlbx.ui.tools.health.heartbeat.HeartBeatViewModel", (javax.inject.Provider) new SwitchingProvider<ViewModel>(singletonComponentImpl, viewModelCImpl, 75))
                    .put(com.app.tlbx.ui.tools.multimedia.whatsappstatusdownloader.WhatsAppStatusDownloaderViewModelName.viewModelClassName(), (javax.inject.Provider) new SwitchingProvider<ViewModel>(singletonComponentImpl, viewModelCImpl, 187))
                    .put(com.app.tlbx.ui.tools.multimedia.musictrimmer.MusicTrimmerViewModelNames.getViewModelClassName(), (javax.inject.Provider) new SwitchingProvider<ViewModel>(singletonComponentImpl, viewModelCImpl, 114))
                    .put(com.app.tlbx.ui.tools.multimedia.whatsappstatusdownloader.ShowWhatsAppStatusViewModelName.viewModelClassName(), (javax.inject.Provider) new SwitchingProvider<ViewModel>(singletonComponentImpl, viewModelCImpl, 157))
                    .put(com.app.tlbx.ui.tools.payment.charge.addnumber.ChargeAddNumberViewModelNames.getViewModelClassName(), (javax.inject.Provider) new SwitchingProvider<ViewModel>(singletonComponentImpl, viewModelCImpl, 36))
                    .put(com.app.tlbx.ui.tools.payment.charge.chargeinquiry.ChargeInquiryViewModelName.getViewModelClassName(), (javax.inject.Provider) new SwitchingProvider<ViewModel>(singletonComponentImpl, viewModelCImpl, 35))
                    .put(com.app.tlbx.ui.tools.payment.internetpackage.addnumber.InternetPackageViewModelClassNameProvider.provideClassName(), (javax.inject.Provider) new SwitchingProvider<ViewModel>(singletonComponentImpl, viewModelCImpl, 1621))
                    .put(com.app.tlbx.ui.tools.payment.internetpackage.internetpackageinquiry.ViewModelNames.getViewModelClassName(), (javax.inject.Provider) new SwitchingProvider<ViewModel>(singletonComponentImpl, viewModelCImpl, 1620))
                    .put("com.app.tlbx.ui.tools.payment.transaction.diamond.DiamondTransactionViewModel", (javax.inject.Provider) new SwitchingProvider<ViewModel>(singletonComponentImpl, viewModelCImpl, 1622))
                    .put("com.app.tlbx.ui.tools.payment.freewaytoll.platelist.FreewayListViewModel", (javax.inject.Provider) new SwitchingProvider<ViewModel>(singletonComponentImpl, viewModelCImpl, 1650))
                    .put("com.app.tlbx.ui.tools.payment.freewaytoll.addplate.FreewayAddPlateViewModel", (javax.inject.Provider) new SwitchingProvider<ViewModel>(singletonComponentImpl, viewModelCImpl, 1651))
                    .put("com.app.tlbx.ui.tools.payment.freewaytoll.myplate.FreewayMyPlateViewModel", (javax.inject.Provider) new SwitchingProvider<ViewModel>(singletonComponentImpl, viewModelCImpl, 1652))
                    .put("com.app.tlbx.ui.tools.payment.freewaytoll.detail.FreewayPaymentDetailViewModel", (javax.inject.Provider) new SwitchingProvider<ViewModel>(singletonComponentImpl, viewModelCImpl, 1653))
                    .put("com.app.tlbx.ui.tools.payment.transaction.TransactionHistoryViewModel", (javax.inject.Provider) new SwitchingProvider<ViewModel>(singletonComponentImpl, viewModelCImpl, 176))
                    .put("com.app.tlbx.ui.tools.payment.bill.billbundleadviser.BillDraveTorViewModel", (javax.inject.Provider) new SwitchingProvider<ViewModel>(singletonComponentImpl, viewModelCImpl, 24))
                    .put("com.app.tlbx.ui.tools.payment.bill.billbundleadviser.BillViewModel", (javax.inject.Provider) new SwitchingProvider<ViewModel>(singletonComponentImpl, viewModelCImpl, 26))
                    .put("com.app.tlbx.ui.tools.payment.bill.addnewservicebill.AddNewServiceBillViewModel", (javax.inject.Provider) new SwitchingProvider<ViewModel>(singletonComponentImpl, viewModelCImpl, 1603))
                    .put("com.app.tlbx.ui.tools.payment.bill.addnewphonebill.AddNewPhoneBillViewModel", (javax.inject.Provider) new SwitchingProvider<ViewModel>(singletonComponentImpl, viewModelCImpl, 1604))
                    .put("com.app.tlbx.ui.tools.payment.bill.billinquiry.BillInquiryViewModel", (javax.inject.Provider) new SwitchingProvider<ViewModel>(singletonComponentImpl, viewModelCImpl, 1605))
                    .put("com.app.tlbx.ui.tools.payment.bundleadviseraction.DraveTorActionBottomSheetViewModel", (javax.inject.Provider) new SwitchingProvider<ViewModel>(singletonComponentImpl, viewModelCImpl, 28))
                    .put(com.app.tlbx.ui.tools.map.compass.CompassViewModelKey.getViewModelKey(), (javax.inject.Provider) new SwitchingProvider<ViewModel>(singletonComponentImpl, viewModelCImpl, 143))
                    .put("com.app.tlbx.ui.tools.map.aroundme.aroundmesubcategory.AroundMeCategoriesViewModel", (javax.inject.Provider) new SwitchingProvider<ViewModel>(singletonComponentImpl, viewModelCImpl, 146))
                    .put("com.app.tlbx.ui.tools.map.aroundme.aroundmesubcategory.AroundMeLocationViewModel", (javax.inject.Provider) new SwitchingProvider<ViewModel>(singletonComponentImpl, viewModelCImpl, 147))
                    .put("com.app.tlbx.ui.tools.map.aroundme.aroundmesubcategory.AroundMePlacesViewModel", (javax.inject.Provider) new SwitchingProvider<ViewModel>(singletonComponentImpl, viewModelCImpl, 148))
                    .put("com.app.tlbx.ui.tools.map.aroundme.aroundmesearchlocation.AroundMeSearchLocationViewModel", (javax.inject.Provider) new SwitchingProvider<ViewModel>(singletonComponentImpl, viewModelCImpl, 149))
                    .put("com.app.tlbx.ui.tools.map.urbantransport.main.UrbanTransportViewModel", (javax.inject.Provider) new SwitchingProvider<ViewModel>(singletonComponentImpl, viewModelCImpl, 150))
                    .put("com.app.tlbx.ui.tools.map.urbantransport.map.UrbanTransportMapViewModel", (javax.inject.Provider) new SwitchingProvider<ViewModel>(singletonComponentImpl, viewModelCImpl, 151))
                    .put("com.app.tlbx.ui.tools.map.urbantransport.routing.UrbanTransportRoutingViewModel", (javax.inject.Provider) new SwitchingProvider<ViewModel>(singletonComponentImpl, viewModelCImpl, 152))
                    .put("com.app.tlbx.ui.tools.map.urbantransport.routingresult.UrbanTransportRoutingResultViewModel", (javax.inject.Provider) new SwitchingProvider<ViewModel>(singletonComponentImpl, viewModelCImpl, 153))
                    .put("com.app.tlbx.ui.tools.map.urbantransport.selectcity.SelectUrbanTransportCityViewModel", (javax.inject.Provider) new SwitchingProvider<ViewModel>(singletonComponentImpl, viewModelCImpl, 154))
                    .put(com.app.tlbx.ui.main.club.campaigns.CampaignsViewModelClassName.getViewModelClassName(), (javax.inject.Provider) new SwitchingProvider<ViewModel>(singletonComponentImpl, viewModelCImpl, 32))
                    .put(com.app.tlbx.ui.main.club.discounts.DiscountsViewModelKey.getViewModelName(), (javax.inject.Provider) new SwitchingProvider<ViewModel>(singletonComponentImpl, viewModelCImpl, 49))
                    .put(com.app.tlbx.ui.main.club.missions.MissionViewModelName.getClassName(), (javax.inject.Provider) new SwitchingProvider<ViewModel>(singletonComponentImpl, viewModelCImpl, 111))
                    .put("com.app.tlbx.ui.main.club.myclub.MyClubViewModel", (javax.inject.Provider) new SwitchingProvider<ViewModel>(singletonComponentImpl, viewModelCImpl, 115))
                    .put("com.app.tlbx.ui.tools.payment.charity.CharityViewModel", (javax.inject.Provider) new SwitchingProvider<ViewModel>(singletonComponentImpl, viewModelCImpl, 37))
                    .put("com.app.tlbx.ui.tools.payment.monyTransfer.MoneyTransferViewModel", (javax.inject.Provider) new SwitchingProvider<ViewModel>(singletonComponentImpl, viewModelCImpl, 113))
                    .put("com.app.tlbx.ui.main.club.buydiscount.BuyDiscountBottomSheetViewModel", (javax.inject.Provider) new SwitchingProvider<ViewModel>(singletonComponentImpl, viewModelCImpl, 29))
                    .put("com.app.tlbx.ui.main.club.buydiscountresult.BuyDiscountResultBottomSheetViewModel", (javax.inject.Provider) new SwitchingProvider<ViewModel>(singletonComponentImpl, viewModelCImpl, 30))
                    .put(com.app.tlbx.ui.main.club.discounthistory.DiscountHistoryViewModelKey.getViewModelName(), (javax.inject.Provider) new SwitchingProvider<ViewModel>(singletonComponentImpl, viewModelCImpl, 48))
                    .put("com.app.tlbx.ui.main.club.pointhistory.PointHistoryViewModel", (javax.inject.Provider) new SwitchingProvider<ViewModel>(singletonComponentImpl, viewModelCImpl, 134))
                    .put("com.app.tlbx.ui.main.club.products.ProductsViewModel", (javax.inject.Provider) new SwitchingProvider<ViewModel>(singletonComponentImpl, viewModelCImpl, 136))
                    .put("com.app.tlbx.ui.main.shop.discount.SelectProductDiscountViewModel", (javax.inject.Provider) new SwitchingProvider<ViewModel>(singletonComponentImpl, viewModelCImpl, 1501))
                    .put(com.app.tlbx.ui.main.ad.AdViewModelName.get(), (javax.inject.Provider) new SwitchingProvider<ViewModel>(singletonComponentImpl, viewModelCImpl, 1520))
                    .put("com.app.tlbx.ui.main.menubuilder.adaptermenubuilder.widget.CampaignsWidgetViewModel", (javax.inject.Provider) new SwitchingProvider<ViewModel>(singletonComponentImpl, viewModelCImpl, 33))
                    .put("com.app.tlbx.ui.main.menubuilder.adaptermenubuilder.widget.DiscountsWidgetViewModel", (javax.inject.Provider) new SwitchingProvider<ViewModel>(singletonComponentImpl, viewModelCImpl, 50))
                    .put("com.app.tlbx.ui.main.menubuilder.adaptermenubuilder.widget.MissionWidgetViewModel", (javax.inject.Provider) new SwitchingProvider<ViewModel>(singletonComponentImpl, viewModelCImpl, 112))
                    .put("com.app.tlbx.ui.main.club.missions.missiondetail.MissionDetailsViewModel", (javax.inject.Provider) new SwitchingProvider<ViewModel>(singletonComponentImpl, viewModelCImpl, 110))
                    .put("com.app.tlbx.ui.main.club.activecampaign.ActiveCampaignViewModel", (javax.inject.Provider) new SwitchingProvider<ViewModel>(singletonComponentImpl, viewModelCImpl, 1510))
                    .put("com.app.tlbx.ui.main.club.increasechance.IncreaseChanceBottomSheetViewModel", (javax.inject.Provider) new SwitchingProvider<ViewModel>(singletonComponentImpl, viewModelCImpl, 79))
                    .put("com.app.tlbx.ui.main.club.increasechanceresult.IncreaseChanceResultBottomSheetViewModel", (javax.inject.Provider) new SwitchingProvider<ViewModel>(singletonComponentImpl, viewModelCImpl, 80))
                    .put("com.app.tlbx.ui.main.club.inactivecampaign.InactiveCampaignViewModel", (javax.inject.Provider) new SwitchingProvider<ViewModel>(singletonComponentImpl, viewModelCImpl, 77))
                    .put("com.app.tlbx.ui.main.club.inactivecampaigns.InactiveCampaignsViewModel", (javax.inject.Provider) new SwitchingProvider<ViewModel>(singletonComponentImpl, viewModelCImpl, 78))
                    .put("com.app.tlbx.ui.tools.payment.wallet.WalletViewModel", (javax.inject.Provider) new SwitchingProvider<ViewModel>(singletonComponentImpl, viewModelCImpl, 185))
                    .put("com.app.tlbx.ui.main.authentication.AuthenticationViewModel", (javax.inject.Provider) new SwitchingProvider<ViewModel>(singletonComponentImpl, viewModelCImpl, 1612))
                    .build());
        }

        /**
         * No view model here uses assisted injection, so the assisted map is empty and every
         * creation goes through getHiltViewModelMap.
         */
        @Override
        public Map<Class<?>, Object> getHiltViewModelAssistedMap() {
            return Collections.<Class<?>, Object>emptyMap();
        }

        /**
         * One provider class serves every view-model binding: the int id picks the constructor
         * call in get(), so no separate provider class is needed per view model. It keeps the
         * singleton for repositories and this ViewModelCImpl for the SavedStateHandle.
         */
        private static final class SwitchingProvider<T> implements dagger.internal.Provider<T> {
            private final SingletonComponentImpl singletonComponentImpl;

            private final ViewModelCImpl viewModelCImpl;

            /**
             * Fixed at construction; it is the only thing that decides which case get() runs.
             */
            private final int id;

            SwitchingProvider(SingletonComponentImpl singletonComponentImpl, ViewModelCImpl viewModelCImpl, int id) {
                this.singletonComponentImpl = singletonComponentImpl;
                this.viewModelCImpl = viewModelCImpl;
                this.id = id;
            }

            /**
             * Each call builds a new object. The unchecked cast to T is not checked at run time
             * because of erasure, so an id paired with the wrong field type would fail with
             * ClassCastException where the caller uses the result, not inside this method.
             */
            @SuppressWarnings("unchecked")
            @Override
            public T get() {
                // Case order in this switch carries no meaning; the switch jumps straight to the
                // matching label, and the default throws AssertionError carrying the id.
                switch (id) {
                    case 0:
                    // The IO dispatcher is requested from its factory per construction. The
                    // ad-impression cache is a new data source over a DAO taken from the shared
                    // Room helper, so all instances read and write one database.
                    return (T) new AdImpressionViewModel(IoDispatcherFactory.create(), singletonComponentImpl.cacheAdImpressionDataSourceImpl());

                    case 1:
                    // Only the IO dispatcher and a fresh AnalyticsRepositoryImpl; the update
                    // status itself is not passed to this view model.
                    return (T) new AppUpdateViewModel(IoDispatcherFactory.create(), singletonComponentImpl.analyticsRepositoryImpl());

                    case 2:
                    // GeneralLinksRepository reads its base from the tlbx.backend system property,
                    // falling back to StringValue3Factory.create() when the property is unset.
                    // Retrofit uses the same lookup, so links and calls name one server unless the
                    // property changes between the two reads.
                    return (T) new DrawerViewModel(singletonComponentImpl.authenticationRepositoryImpl(), singletonComponentImpl.preferenceHelperImpl(),
                            new app.repository.GeneralLinksRepository(System.getProperty("tlbx.backend", StringValue3Factory.create())),
                            singletonComponentImpl.healthProfileRepositoryImpl());

                    case 3:
                    // Takes only this view model's SavedStateHandle, which Hilt seeds from the
                    // owning screen's arguments.
                    return (T) new GeneralMessageViewModel(viewModelCImpl.savedStateHandle);

                    case 4:
                    // Gets the update status repository, which combines a remote source over
                    // AppUpdateApi with a Room cache; both sources are new per call, but the cache
                    // sits on the shared update-status database.
                    return (T) new InitializeViewModel(IoDispatcherFactory.create(), singletonComponentImpl.appUpdateStatusRepositoryImp());

                    case 5:
                    // The repository and the use case each build their own LanguageRepositoryImpl;
                    // they agree because both read the language from the same preferences through
                    // separately built helpers.
                    return (T) new LanguageViewModel(IoDispatcherFactory.create(), singletonComponentImpl.languageRepositoryImpl(), singletonComponentImpl.changeLanguageUseCase());

                    // Runs on the default dispatcher where the sheet's LanguageViewModel gets the
                    // IO one, and receives no LanguageRepositoryImpl of its own beyond the one
                    // inside the use case.
                    case 142:
                    // the first-enter language screen; its use case is ChangeLanguageUseCase, as the sheet's (see the view model)
                    return (T) new com.app.tlbx.ui.main.language.SelectLanguageViewModel(app.di.providers.DefaultDispatcherFactory.create(), singletonComponentImpl.changeLanguageUseCase());

                    case 6:
                    // Built with no dependencies; whatever state it has lives in the view model
                    // alone.
                    return (T) new LoginLogoutEventsViewModel();

                    case 7:
                    // Only a language repository, built over the shared preferences and the
                    // language asset.
                    return (T) new MainToolbarViewModel(singletonComponentImpl.languageRepositoryImpl());

                    case 8:
                    // The CoroutineScope comes from the DoubleCheck provider, so every
                    // MainViewModel shares the one app-wide scope and can start work that outlives
                    // its own view-model scope. The main and IO dispatchers come from their
                    // factories, and the menu repository is new per view model.
                    return (T) new MainViewModel(IoDispatcherFactory.create(), singletonComponentImpl.languageRepositoryImpl(), singletonComponentImpl.appUpdateStatusRepositoryImp(), singletonComponentImpl.analyticsRepositoryImpl(),
                            singletonComponentImpl.coroutineScopeProvider.get(), MainDispatcherFactory.create(), singletonComponentImpl.menuBuilderRepositoryImpl());

                    case 9:
                    // menuBuilderSearchItemRepositoryProvider is DoubleCheck-scoped, so this view
                    // model and MenuBuilderViewModel in case 17 hold the same
                    // MenuBuilderSearchItemRepository instance.
                    return (T) new MenuBuilderSearchItemViewModel(singletonComponentImpl.menuBuilderSearchItemRepositoryProvider.get(), singletonComponentImpl.analyticsRepositoryImpl());

                    case 10:
                    // No dependencies.
                    return (T) new NavigationViewModel();

                    case 11:
                    // The use case wraps a new BoardVideoRepositoryImpl, which takes two Retrofit
                    // APIs, the throwable handler and an IO dispatcher.
                    return (T) new PlayerViewModel(new com.app.tlbx.domain.usecase.GetVideoDetailUseCase(singletonComponentImpl.boardVideoRepositoryImpl()));

                    // the general player
                    case 70:
                    // Four collaborators, each newly built; the preference helper and the language
                    // repository read the shared stores.
                    return (T) new com.app.tlbx.ui.tools.multimedia.videogardi.player.GeneralPlayerViewModel(singletonComponentImpl.boardVideoRepositoryImpl(), singletonComponentImpl.analyticsRepositoryImpl(), singletonComponentImpl.languageRepositoryImpl(), singletonComponentImpl.preferenceHelperImpl());
                    case 2420:
                    // The online check is a lambda, so a NetworkSettingsRepository is constructed
                    // and isOnline() asked each time the view model calls it, not once here. The
                    // handle passed last is this component's.
                    return (T) new com.app.tlbx.ui.tools.multimedia.ralnonor.RalnoNorViewModel(
                            new com.app.tlbx.domain.usecase.GetBoardVideoUseCase(singletonComponentImpl.boardVideoRepositoryImpl()),
                            () -> new com.app.tlbx.core.util.NetworkSettingsRepository(singletonComponentImpl.context()).isOnline(),
                            new app.provider.AuthenticationStatusProvider(singletonComponentImpl.authenticationRepositoryImpl()),
                            viewModelCImpl.savedStateHandle);

                    case 12:
                    // No dependencies.
                    return (T) new RemoveAdsViewModel();

                    case 13:
                    // Gets the application context directly alongside the shop repository;
                    // AuthenticationStatusProvider wraps a new authentication repository each
                    // time.
                    return (T) new ShopWidgetViewModel(IoDispatcherFactory.create(), singletonComponentImpl.shopRepositoryImpl(),
                            new app.provider.AuthenticationStatusProvider(singletonComponentImpl.authenticationRepositoryImpl()),
                            singletonComponentImpl.context());

                    case 14:
                    // No dependencies.
                    return (T) new TimePickerViewModel();

                    // the estate commission calculator over the DallaVel calculator (the notary source it also holds is not called)
                    case 57:
                    // Builds, written inline, the same chain that dallaVelRepositoryImpl()
                    // returns: a repository over a remote source over a notary cost repository
                    // over a NotaryApi proxy from the shared Retrofit, plus a throwable handler.
                    return (T) new com.app.tlbx.ui.tools.financial.estatecommission.EstateCommissionViewModel(new app.provider.CalculateDallaVelUseCase(
                            new com.app.tlbx.data.repository.DallaVelRepositoryImpl(new com.app.tlbx.network.datasourceimpl.RemoteDallaVelDataSourceImpl(
                                    new app.dallavel.notary.NotaryConveyanceCostRepository(singletonComponentImpl.retrofitProvider.get().create(app.api2.NotaryApi.class))),
                                    singletonComponentImpl.throwableHandler())));

                    case 145:
                    // Constructed with no arguments; the unemployment screen's calculator is
                    // injected into the fragment separately.
                    return (T) new com.app.tlbx.ui.tools.financial.unemploymentinsurance.UnemploymentInsuranceViewModel();

                    case 274:
                    return (T) new com.app.tlbx.ui.tools.engineering.dateconverter.DateConverterViewModel();
                    // the engineering tools: new ids from 2000
                    case 2070:
                    return (T) new com.app.tlbx.ui.tools.engineering.calculator.CalculatorViewModel();
                    case 2082:
                    // The categories provider and the conversion use case each receive their own
                    // UnitConverterRepositoryImpl, each reading the same asset tables through the
                    // shared Moshi.
                    return (T) new com.app.tlbx.ui.tools.engineering.unitconverter.UnitConverterViewModel(new app.provider.UnitConverterCategoriesProvider(singletonComponentImpl.unitConverterRepositoryImpl()), new app.provider.ConvertUnitUseCase(singletonComponentImpl.unitConverterRepositoryImpl()));
                    case 2071:
                    // Dispatchers.getDefault() is the Kotlin default dispatcher reached from Java.
                    // The chronometer repository is new for each view model, so no repository
                    // object is shared between screens.
                    return (T) new com.app.tlbx.ui.tools.engineering.chronometer.ChronometerViewModel(kotlinx.coroutines.Dispatchers.getDefault(), new com.app.tlbx.data.repository.ChronometerRepositoryImpl());
                    case 2069:
                    return (T) new com.app.tlbx.ui.tools.engineering.audiometer.AudioMeterViewModel();
                    case 2079:
                    // The speedometer repository gets the application context, not an activity's.
                    return (T) new com.app.tlbx.ui.tools.engineering.speedometer.SpeedometerViewModel(new com.app.tlbx.data.repository.SpeedometerRepositoryImpl(singletonComponentImpl.context()));
                    case 2450:
                    // Each TMK view model gets its own TmkRepositoryImpl; they share the Room
                    // database for played media and the private preferences file named tmk.
                    return (T) new com.app.tlbx.ui.tools.multimedia.tmk.search.TmkSearchViewModel(singletonComponentImpl.tmkRepositoryImpl(), kotlinx.coroutines.Dispatchers.getDefault());
                    case 2451:
                    // The detail reads its arguments from this component's handle and runs its
                    // work on the default dispatcher.
                    return (T) new com.app.tlbx.ui.tools.multimedia.tmk.TmkDetailViewModel(singletonComponentImpl.tmkRepositoryImpl(), viewModelCImpl.savedStateHandle, kotlinx.coroutines.Dispatchers.getDefault());
                    case 2452:
                    return (T) new com.app.tlbx.ui.tools.multimedia.tmk.history.TmkHistoryViewModel(singletonComponentImpl.tmkRepositoryImpl());
                    case 2453:
                    // Board video repository plus the handle, with no dispatcher passed.
                    return (T) new com.app.tlbx.ui.tools.multimedia.shortVideo.container.ShortVideoContainerViewModel(singletonComponentImpl.boardVideoRepositoryImpl(), viewModelCImpl.savedStateHandle);
                    case 2454:
                    return (T) new com.app.tlbx.ui.tools.multimedia.shortVideo.ShortVideoViewModel(singletonComponentImpl.boardVideoRepositoryImpl(), kotlinx.coroutines.Dispatchers.getDefault());
                    case 2456:
                    // Cast, movie and series (cases 2456, 2455 and 2480) take the same four
                    // arguments in the same order: catalogue repository, handle, IO dispatcher and
                    // analytics.
                    return (T) new com.app.tlbx.ui.tools.multimedia.video.cast.VGCastViewModel(singletonComponentImpl.videogardiRepositoryImpl(), viewModelCImpl.savedStateHandle, IoDispatcherFactory.create(), singletonComponentImpl.analyticsRepositoryImpl());
                    // the home page's video widgets
                    case 2401:
                    // This category widget reads the board video repository, while the widget in
                    // case 2402 reads the catalogue repository.
                    return (T) new com.app.tlbx.ui.main.menubuilder.viewmodel.RalnonorCategoryWidgetViewModel(singletonComponentImpl.boardVideoRepositoryImpl(), IoDispatcherFactory.create());
                    case 2402:
                    return (T) new com.app.tlbx.ui.main.menubuilder.viewmodel.RalnonorWidgetViewModel(singletonComponentImpl.videogardiRepositoryImpl(), IoDispatcherFactory.create());
                    // the catalogue's genres
                    case 2403:
                    // Catalogue repository, IO dispatcher and analytics, in that order.
                    return (T) new com.app.tlbx.ui.tools.multimedia.video.genre.RalnonorGenreViewModel(singletonComponentImpl.videogardiRepositoryImpl(), IoDispatcherFactory.create(), singletonComponentImpl.analyticsRepositoryImpl());
                    // the catalogue's search
                    case 2410:
                    // The search also takes the market value from MarketFactory and keeps its
                    // state in the handle.
                    return (T) new com.app.tlbx.ui.tools.multimedia.video.search.VGSearchViewModel(singletonComponentImpl.videogardiRepositoryImpl(), IoDispatcherFactory.create(), MarketFactory.create(), viewModelCImpl.savedStateHandle, singletonComponentImpl.analyticsRepositoryImpl());
                    // the catalogue's endless list
                    case 2411:
                    // Only the catalogue repository and the handle.
                    return (T) new com.app.tlbx.ui.tools.multimedia.infiniteRalnonor.VideogardiInfiniteViewModel(singletonComponentImpl.videogardiRepositoryImpl(), viewModelCImpl.savedStateHandle);
                    case 2480:
                    return (T) new com.app.tlbx.ui.tools.multimedia.video.serial.VGSeriesViewModel(singletonComponentImpl.videogardiRepositoryImpl(), viewModelCImpl.savedStateHandle, IoDispatcherFactory.create(), singletonComponentImpl.analyticsRepositoryImpl());
                    case 2455:
                    return (T) new com.app.tlbx.ui.tools.multimedia.video.movie.VGMovieViewModel(singletonComponentImpl.videogardiRepositoryImpl(), viewModelCImpl.savedStateHandle, IoDispatcherFactory.create(), singletonComponentImpl.analyticsRepositoryImpl());
                    case 2072:
                    // City distance reads the database opened once from its asset; the repository
                    // and its cache data source are new per view model and add the IO dispatcher.
                    return (T) new com.app.tlbx.ui.tools.engineering.citydistance.CityDistanceViewModel(IoDispatcherFactory.create(), singletonComponentImpl.cityDistanceRepositoryImpl());
                    case 2075:
                    // The world clock reads its data through a GlobalTimeAssetSource with a new
                    // Gson each time, and the view model gets both the IO and the main dispatcher.
                    return (T) new com.app.tlbx.ui.tools.engineering.globaltime.GlobalTimeViewModel(IoDispatcherFactory.create(), MainDispatcherFactory.create(), new com.app.tlbx.data.repository.GlobalTimeRepositoryImpl(new app.data.source2.GlobalTimeAssetSource(singletonComponentImpl.context().getAssets(), new com.google.gson.Gson()), singletonComponentImpl.throwableHandler()));
                    case 2080:
                    // Both time interval tabs (2080 and 2180) take only the default dispatcher.
                    return (T) new com.app.tlbx.ui.tools.engineering.timeinterval.datebase.TimeIntervalDateBaseViewModel(kotlinx.coroutines.Dispatchers.getDefault());
                    case 2180:
                    return (T) new com.app.tlbx.ui.tools.engineering.timeinterval.daybase.TimeIntervalDayBaseViewModel(kotlinx.coroutines.Dispatchers.getDefault());
                    case 2077:
                    // Measurement takes only analytics.
                    return (T) new com.app.tlbx.ui.tools.engineering.measurement.MeasurementViewModel(singletonComponentImpl.analyticsRepositoryImpl());
                    case 2073:
                    return (T) new com.app.tlbx.ui.tools.engineering.counter.CounterViewModel();
                    // the AI box: a bot's chat; no built store keeps the user's avatar
                    case 2065:
                    // The final argument is a lambda returning null, passed where the view model
                    // takes a functional supplier; the chat's repository and the authentication
                    // repository are new per view model.
                    return (T) new com.app.tlbx.ui.tools.engineering.aibox.AiBoxViewModel(singletonComponentImpl.aiRepositoryImpl(),
                            viewModelCImpl.savedStateHandle, IoDispatcherFactory.create(), singletonComponentImpl.authenticationRepositoryImpl(),
                            () -> null);
                    // the notepad: the list's view model (shared by the note graph's screens) and the editor's
                    case 2020:
                    // notebookRepositoryImpl() memoizes its result, so the three use cases and the
                    // direct repository argument all wrap one NotebookRepositoryImpl, the same
                    // object the note widget and the other notepad view models receive.
                    return (T) new com.app.tlbx.ui.tools.engineering.notepad.NotebookViewModel(new com.app.tlbx.domain.usecase.NoteBookListUseCase(singletonComponentImpl.notebookRepositoryImpl()), new com.app.tlbx.domain.usecase.AllNoteUseCase(singletonComponentImpl.notebookRepositoryImpl()),
                            new com.app.tlbx.domain.usecase.IsUserLoggedInUseCase(singletonComponentImpl.authenticationRepositoryImpl()), new com.app.tlbx.domain.usecase.DeleteNoteBookUseCase(singletonComponentImpl.notebookRepositoryImpl()),
                            singletonComponentImpl.notebookRepositoryImpl(), IoDispatcherFactory.create(), singletonComponentImpl.context());
                    case 2021:
                    // The editor gets this component's handle and the memoized notebook
                    // repository, the same repository object the list's view model holds.
                    return (T) new com.app.tlbx.ui.tools.engineering.notepad.addnote.AddNoteViewModel(viewModelCImpl.savedStateHandle, singletonComponentImpl.notebookRepositoryImpl(),
                            new com.app.tlbx.domain.usecase.IsUserLoggedInUseCase(singletonComponentImpl.authenticationRepositoryImpl()));
                    // the notepad's folder chooser and new-folder/rename sheet
                    case 2050:
                    return (T) new com.app.tlbx.ui.tools.engineering.notepad.addnote.folder.NoteFolderViewModel(singletonComponentImpl.notebookRepositoryImpl(), viewModelCImpl.savedStateHandle);
                    case 2051:
                    // The folder chooser and the new-folder sheet (2050 and 2051) share the
                    // memoized repository, each with its own handle.
                    return (T) new com.app.tlbx.ui.tools.engineering.notepad.addnote.folder.addNew.NoteAddFolderViewModel(singletonComponentImpl.notebookRepositoryImpl(), viewModelCImpl.savedStateHandle);
                    // the notepad's lock sheet
                    case 2052:
                    // The cast to Application holds because context() returns the application
                    // context, which in an Android app is the Application object.
                    return (T) new com.app.tlbx.ui.tools.engineering.notepad.setting.NoteSettingViewModel(singletonComponentImpl.notebookRepositoryImpl(), viewModelCImpl.savedStateHandle, (android.app.Application) singletonComponentImpl.context());
                    // the note widget's activity: the note a widget tap opens
                    case 2053:
                    // Takes only the memoized notebook repository.
                    return (T) new com.app.tlbx.ui.tools.engineering.notepad.activity.NoteActivityViewModel(singletonComponentImpl.notebookRepositoryImpl());










                    // the government tables, each read from its asset JSON
                    case 52:
                    // Each government table reads its asset through a loader given the shared
                    // AssetManager and Moshi, wrapped in a repository with a throwable handler and
                    // then in a provider.
                    return (T) new com.app.tlbx.ui.tools.pishkhan.drivingfinecost.DrivingFineCostViewModel(new app.provider.DrivingFineCostProvider(
                            new com.app.tlbx.data.repository.DrivingFineCostRepositoryImpl(new app.data.source2.DrivingFineCostAssetLoader(
                                    singletonComponentImpl.context().getAssets(), singletonComponentImpl.moshiProvider.get()), singletonComponentImpl.throwableHandler())));

                    case 53:
                    // Same shape as case 52: provider over repository over asset loader.
                    return (T) new com.app.tlbx.ui.tools.pishkhan.drivinglicensenegativepoint.DrivingLicenseNegativePointViewModel(new app.provider.DrivingLicenseNegativePointProvider(
                            new com.app.tlbx.data.repository.DrivingLicenseNegativePointRepositoryImpl(new app.data.source2.DrivingLicenseNegativePointAssetLoader(
                                    singletonComponentImpl.context().getAssets(), singletonComponentImpl.moshiProvider.get()), singletonComponentImpl.throwableHandler())));

                    // the emergency numbers, read from their asset JSON
                    case 56:
                    // The repository comes from emergencyCallsRepositoryImpl(), which builds its
                    // asset loader with the shared Moshi.
                    return (T) new com.app.tlbx.ui.tools.pishkhan.emergencycalls.EmergencyCallsViewModel(
                            new app.provider.GetEmergencyCallsUseCase(singletonComponentImpl.emergencyCallsRepositoryImpl()));

                    // the notary office conveyance cost over NotaryApi
                    case 122:
                    // Uses dallaVelRepositoryImpl(), the same chain case 57 builds inline.
                    return (T) new com.app.tlbx.ui.tools.financial.notaryofficeconveyancecost.NotaryOfficeConveyanceCostViewModel(
                            new app.provider.NotaryOfficeCostProvider(singletonComponentImpl.dallaVelRepositoryImpl()));

                    // the exchange rates, paged from ExchangeRateApi
                    case 58:
                    // The paging use case and the network repository are new for each view model;
                    // the repository wraps a new remote source over a new ExchangeRateApi proxy.
                    return (T) new com.app.tlbx.ui.tools.financial.exchangerate.ExchangeRateViewModel(
                            new app.provider.ExchangeRatePagingUseCase(singletonComponentImpl.exchangeRateRepositoryImpl()),
                            new com.app.tlbx.core.util.NetworkSettingsRepository(singletonComponentImpl.context()));

                    // the home page's exchange-rate widget: the rates ExchangeRateApi gives the home page
                    case 59:
                    // The widget's use case reads the same repository type as the exchange rates
                    // screen, a separate instance, and the view model runs on the default
                    // dispatcher.
                    return (T) new com.app.tlbx.ui.main.menubuilder.adaptermenubuilder.widget.exchangerate.ExchangeRateWidgetViewModel(
                            new app.provider.GetExchangeRatesUseCase(singletonComponentImpl.exchangeRateRepositoryImpl()), kotlinx.coroutines.Dispatchers.getDefault());

                    // the gold price calculator: the gram price of 18k gold from ExchangeRateApi
                    case 72:
                    // Gold price gets its own repository over a new remote exchange-rate source,
                    // separate from the exchange-rate screens' repositories.
                    return (T) new com.app.tlbx.ui.tools.financial.goldprice.GoldPriceViewModel(kotlinx.coroutines.Dispatchers.getDefault(),
                            singletonComponentImpl.goldPriceRepositoryImpl());

                    // the traffic fine inquiry: the fines of a barcode over FineApi, the saved fine bills over DraveTorApi
                    case 1701:
                    // The bill use case receives the DraveTor remote source, user store and
                    // handler directly, not a DraveTorRepositoryImpl, while the fine details in
                    // case 1702 go through a BillRepository.
                    return (T) new com.app.tlbx.mvvm.fragmentfine.FineViewModel(
                            new app.provider.AuthenticationStatusProvider(singletonComponentImpl.authenticationRepositoryImpl()),
                            new com.app.tlbx.domain.usecase.GetFineDetailsUseCase(singletonComponentImpl.fineRepositoryImpl()),
                            new com.app.tlbx.domain.usecase.GetBillDraveTorByTypeUseCase(new app.data.remote.DraveTorRemoteDataSourceImpl(
                                    new app.dravetor.data.RetrofitDraveTorRepository(singletonComponentImpl.retrofitProvider.get().create(app.api2.DraveTorApi.class))),
                                    singletonComponentImpl.preferenceUserStore(), singletonComponentImpl.throwableHandler()));

                    // a fine's invoice over BillPaymentApi
                    case 1702:
                    // Cases 1702, 26 and 1605 build the same BillRepository chain inline: a remote
                    // source over a new BillPaymentApi proxy, a user store and a throwable
                    // handler.
                    return (T) new com.app.tlbx.mvvm.fragmentfinedetails.FineDetailsViewModel(new app.repository.BillRepository(
                            new app.data.remote.HomeBillRemoteDataSourceImpl(singletonComponentImpl.retrofitProvider.get().create(app.api2.BillPaymentApi.class)),
                            singletonComponentImpl.preferenceUserStore(), singletonComponentImpl.throwableHandler()));

                    // traffic violations by plate over ViolationApi: the inquiry's sheets, the saved plates, an inquiry's
                    // detail (with the user's violation payments) and its violations
                    case 1750:
                    // The inquiry sheet also gets the application context; cases 1750 to 1753 each
                    // get a new ViolationRepositoryImpl over a new ViolationApi proxy.
                    return (T) new com.app.tlbx.ui.tools.financial.violation.bottomsheet.ViolationBottomSheetViewModel(IoDispatcherFactory.create(),
                            singletonComponentImpl.violationRepositoryImpl(), singletonComponentImpl.context());
                    case 1751:
                    return (T) new com.app.tlbx.ui.tools.financial.violation.bundle.ViolationBundleViewModel(IoDispatcherFactory.create(),
                            singletonComponentImpl.violationRepositoryImpl());
                    case 1752:
                    // The detail also takes the transaction history repository and reads its
                    // arguments from the handle.
                    return (T) new com.app.tlbx.ui.tools.financial.violation.detail.ViolationDetailViewModel(IoDispatcherFactory.create(),
                            singletonComponentImpl.violationRepositoryImpl(), singletonComponentImpl.transactionHistoryRepositoryImpl(),
                            viewModelCImpl.savedStateHandle);
                    case 1753:
                    return (T) new com.app.tlbx.ui.tools.financial.violation.result.ViolationResultViewModel(IoDispatcherFactory.create(),
                            singletonComponentImpl.violationRepositoryImpl(), viewModelCImpl.savedStateHandle);

                    // the roads traffic map: the areas of the asset roads_traffic_data.json in the user's language
                    case 140:
                    // IO and main dispatchers, and a repository that reads the asset through the
                    // shared Moshi and the stored language from preferenceLanguageDataSource().
                    return (T) new com.app.tlbx.ui.tools.map.roadstraffic.RoadsTrafficViewModel(IoDispatcherFactory.create(), app.di.providers.MainDispatcherFactory.create(),
                            new com.app.tlbx.data.repository.RoadsTrafficRepositoryImpl(new app.data.source2.RoadsTrafficAssetSource(
                                    singletonComponentImpl.context().getAssets(), singletonComponentImpl.moshiProvider.get()),
                                    singletonComponentImpl.preferenceLanguageDataSource(), singletonComponentImpl.throwableHandler()));

                    // the compass: heading and location from the device, the address from the geocoder
                    case 143:
                    // The location repository is the memoized FusedLocationRepositoryImpl, shared
                    // with the location helpers in cases 40 and 41; the Geocoder is new for each
                    // compass.
                    return (T) new com.app.tlbx.ui.tools.map.compass.CompassViewModel(new com.app.tlbx.ui.tools.map.compass.CompassLocationRepository(
                            singletonComponentImpl.context(), singletonComponentImpl.fusedLocationRepositoryImpl()), new android.location.Geocoder(singletonComponentImpl.context()));

                    // around me: categories, places and neighbourhoods from the backend's location service
                    case 146:
                    // Categories and places run on the default dispatcher; only the categories
                    // read arguments from the handle.
                    return (T) new com.app.tlbx.ui.tools.map.aroundme.aroundmesubcategory.AroundMeCategoriesViewModel(app.di.providers.DefaultDispatcherFactory.create(),
                            singletonComponentImpl.aroundMeRepositoryImpl(), viewModelCImpl.savedStateHandle);

                    case 147:
                    // No dependencies.
                    return (T) new com.app.tlbx.ui.tools.map.aroundme.aroundmesubcategory.AroundMeLocationViewModel();

                    case 148:
                    return (T) new com.app.tlbx.ui.tools.map.aroundme.aroundmesubcategory.AroundMePlacesViewModel(app.di.providers.DefaultDispatcherFactory.create(),
                            singletonComponentImpl.aroundMeRepositoryImpl());

                    case 149:
                    // Only the repository, built over a new AroundMeApi proxy.
                    return (T) new com.app.tlbx.ui.tools.map.aroundme.aroundmesearchlocation.AroundMeSearchLocationViewModel(singletonComponentImpl.aroundMeRepositoryImpl());

                    // urban transport: the chosen city's metro or BRT data, cached from the backend, and routes over it
                    case 150:
                    // Each urban transport case builds its repositories anew, but all of them sit
                    // on the one SeldaNex Room database and the same preferences, so the chosen
                    // city stored through one repository is read by the others.
                    return (T) new com.app.tlbx.ui.tools.map.urbantransport.main.UrbanTransportViewModel(viewModelCImpl.savedStateHandle,
                            app.di.providers.DefaultDispatcherFactory.create(), singletonComponentImpl.seldaNexCityRepositoryImpl());

                    case 151:
                    // The map screen is the only urban transport case that gets the main
                    // dispatcher; the others get the default one.
                    return (T) new com.app.tlbx.ui.tools.map.urbantransport.map.UrbanTransportMapViewModel(viewModelCImpl.savedStateHandle,
                            app.di.providers.MainDispatcherFactory.create(), singletonComponentImpl.seldaNexCityRepositoryImpl());

                    case 152:
                    // Routing uses SeldaNexRepositoryImpl, which adds the remote source, while the
                    // result screen in case 153 uses the routing repository over the cache and
                    // preferences only.
                    return (T) new com.app.tlbx.ui.tools.map.urbantransport.routing.UrbanTransportRoutingViewModel(viewModelCImpl.savedStateHandle,
                            app.di.providers.DefaultDispatcherFactory.create(), singletonComponentImpl.seldaNexRepositoryImpl());

                    case 153:
                    return (T) new com.app.tlbx.ui.tools.map.urbantransport.routingresult.UrbanTransportRoutingResultViewModel(viewModelCImpl.savedStateHandle,
                            app.di.providers.DefaultDispatcherFactory.create(), singletonComponentImpl.seldaNexRoutingRepositoryImpl());

                    case 154:
                    // The city sheet gets the city repository twice: once directly and once inside
                    // the cities use case together with the remote-backed repository.
                    return (T) new com.app.tlbx.ui.tools.map.urbantransport.selectcity.SelectUrbanTransportCityViewModel(viewModelCImpl.savedStateHandle,
                            app.di.providers.DefaultDispatcherFactory.create(), singletonComponentImpl.seldaNexCityRepositoryImpl(),
                            new com.app.tlbx.domain.usecase.GetSeldaNexCitiesUseCase(singletonComponentImpl.seldaNexRepositoryImpl(), singletonComponentImpl.seldaNexCityRepositoryImpl()));

                    case 16:
                    // Point history: the IO dispatcher and a new repository over PointApi.
                    return (T) new MainPointHistoryViewModel(IoDispatcherFactory.create(), singletonComponentImpl.pointHistoryRepositoryImpl());

                    case 17:
                    // Takes the shared search-item repository, a CoroutineDispatchers holder built
                    // over a second IO dispatcher, analytics, this handle and an authentication
                    // status provider.
                    return (T) new MenuBuilderViewModel(IoDispatcherFactory.create(), singletonComponentImpl.menuBuilderRepositoryImpl(),
                            singletonComponentImpl.menuBuilderSearchItemRepositoryProvider.get(), new CoroutineDispatchers(IoDispatcherFactory.create()),
                            singletonComponentImpl.analyticsRepositoryImpl(), viewModelCImpl.savedStateHandle,
                            new app.provider.AuthenticationStatusProvider(singletonComponentImpl.authenticationRepositoryImpl()));

                    case 15:
                    // The repository argument and the two use cases each get their own
                    // FavoriteToolsRepositoryImpl; they agree through the shared Room database and
                    // preferences, and the add and delete use cases take analytics too.
                    return (T) new ToolbarOptionsViewModel(IoDispatcherFactory.create(), singletonComponentImpl.favoriteToolsRepositoryImpl(),
                            new DeleteFromFavoriteToolsUseCase(singletonComponentImpl.favoriteToolsRepositoryImpl(), singletonComponentImpl.analyticsRepositoryImpl()),
                            new AddToFavoriteToolsUseCase(singletonComponentImpl.favoriteToolsRepositoryImpl(), singletonComponentImpl.analyticsRepositoryImpl()));

                    case 20:
                    // GetFavoriteToolsUseCase combines favourites with the menu repository; case
                    // 18 builds the same use case for the home widget.
                    return (T) new FavoriteToolsViewModel(IoDispatcherFactory.create(), singletonComponentImpl.favoriteToolsRepositoryImpl(),
                            singletonComponentImpl.analyticsRepositoryImpl(),
                            new GetFavoriteToolsUseCase(singletonComponentImpl.favoriteToolsRepositoryImpl(), singletonComponentImpl.menuBuilderRepositoryImpl()),
                            new app.provider.AuthenticationStatusProvider(singletonComponentImpl.authenticationRepositoryImpl()));

                    case 21:
                    // OneTimeMessageRepositoryImpl wraps the singleton DataStore, the same
                    // instance each PreferenceHelperImpl receives.
                    return (T) new OneTimeMessageViewModel(new OneTimeMessageRepositoryImpl(singletonComponentImpl.dataStoreProvider.get()), IoDispatcherFactory.create());

                    case 18:
                    // The widget form of the favourites screen: IO dispatcher, the combined use
                    // case and a favourites repository.
                    return (T) new MenuBuilderFavoriteWidgetViewModel(IoDispatcherFactory.create(),
                            new GetFavoriteToolsUseCase(singletonComponentImpl.favoriteToolsRepositoryImpl(), singletonComponentImpl.menuBuilderRepositoryImpl()),
                            singletonComponentImpl.favoriteToolsRepositoryImpl());

                    case 19:
                    // Board video repository and the IO dispatcher.
                    return (T) new SwiperWidgetViewModel(singletonComponentImpl.boardVideoRepositoryImpl(), IoDispatcherFactory.create());

                    // the location helpers' view models, over the one location repository
                    case 40:
                    // Both location view models (40 and 41) receive the single memoized
                    // FusedLocationRepositoryImpl, the same object the compass gets.
                    return (T) new com.app.tlbx.core.helpers.location.LocationViewModel(singletonComponentImpl.fusedLocationRepositoryImpl());

                    case 41:
                    return (T) new com.app.tlbx.mvvm.helpers.location.LocationViewModel(singletonComponentImpl.fusedLocationRepositoryImpl());

                    // the contact helper's view model, over the contacts provider
                    case 42:
                    // The two contact view models differ in dispatcher: case 42 uses the default
                    // one, case 43 the IO one. Each builds its repository over the application's
                    // ContentResolver.
                    return (T) new com.app.tlbx.core.helpers.contact.ContactViewModel(kotlinx.coroutines.Dispatchers.getDefault(),
                            new com.app.tlbx.data.repository.ContactsRepositoryImpl(singletonComponentImpl.context().getContentResolver(), singletonComponentImpl.throwableHandler()),
                            singletonComponentImpl.analyticsRepositoryImpl());

                    case 43:
                    return (T) new com.app.tlbx.mvvm.helpers.contacts.ContactsViewModel(kotlinx.coroutines.Dispatchers.getIO(),
                            new com.app.tlbx.data.repository.ContactsRepositoryImpl(singletonComponentImpl.context().getContentResolver(), singletonComponentImpl.throwableHandler()),
                            singletonComponentImpl.analyticsRepositoryImpl());
                    // the rent/mortgage conversion, over the financial calculators' repository
                    case 138:
                    // Rent/mortgage, return of capital and interest (138, 139 and 82) each wrap a
                    // new DallaVelRepositoryImpl in a different provider class.
                    return (T) new com.app.tlbx.ui.tools.financial.rentmortgageconversion.RentMortgageConversionViewModel(
                            new app.provider.MortgageRentCostProvider(singletonComponentImpl.dallaVelRepositoryImpl()));

                    // the return of capital, over the same repository
                    case 139:
                    return (T) new com.app.tlbx.ui.tools.financial.returnofcapital.ReturnOfCapitalViewModel(
                            new app.provider.InvestmentReturnProvider(singletonComponentImpl.dallaVelRepositoryImpl()));
                    // the bank deposit interest, over the same repository
                    case 82:
                    return (T) new com.app.tlbx.ui.tools.financial.interest.InterestViewModel(
                            new app.provider.DepositCalculationProvider(singletonComponentImpl.dallaVelRepositoryImpl()));
                    // the general web view: theme setting, language and the web-token repository
                    case 71:
                    // The web view model takes the context, a settings use case over a new
                    // preference helper, the language repository and the web-token repository,
                    // which holds a user store next to its IO dispatcher.
                    return (T) new com.app.tlbx.ui.tools.general.generalwebview.GeneralWebViewViewModel(singletonComponentImpl.context(),
                            new com.app.tlbx.domain.usecase.GetSettingUseCase(singletonComponentImpl.preferenceHelperImpl()),
                            singletonComponentImpl.languageRepositoryImpl(), singletonComponentImpl.webViewRepositoryImpl());

                    // the bills: the saved bills (over DraveTorApi), a bill's invoice and a phone bill's terms (over BillPaymentApi)
                    case 24:
                    // The saved bills take an authentication status provider, the handle, the IO
                    // dispatcher and a DraveTorRepositoryImpl.
                    return (T) new com.app.tlbx.ui.tools.payment.bill.billbundleadviser.BillDraveTorViewModel(
                            new app.provider.AuthenticationStatusProvider(singletonComponentImpl.authenticationRepositoryImpl()),
                            viewModelCImpl.savedStateHandle, IoDispatcherFactory.create(), singletonComponentImpl.draveTorRepositoryImpl());
                    case 26:
                    return (T) new com.app.tlbx.ui.tools.payment.bill.billbundleadviser.BillViewModel(IoDispatcherFactory.create(), new app.repository.BillRepository(
                            new app.data.remote.HomeBillRemoteDataSourceImpl(singletonComponentImpl.retrofitProvider.get().create(app.api2.BillPaymentApi.class)),
                            singletonComponentImpl.preferenceUserStore(), singletonComponentImpl.throwableHandler()));
                    case 1603:
                    // No dependencies.
                    return (T) new com.app.tlbx.ui.tools.payment.bill.addnewservicebill.AddNewServiceBillViewModel();
                    // a saved number's or bill's actions: rename or delete it (over DraveTorApi)
                    case 28:
                    // The update and delete use cases each wrap their own DraveTorRepositoryImpl
                    // over a new DraveTorApi proxy.
                    return (T) new com.app.tlbx.ui.tools.payment.bundleadviseraction.DraveTorActionBottomSheetViewModel(
                            new app.provider.UpdateDraveTorUseCase(singletonComponentImpl.draveTorRepositoryImpl()),
                            new app.provider.DeleteDraveTorUseCase(singletonComponentImpl.draveTorRepositoryImpl()));
                    case 1604:
                    // The phone bill form reads the user's phone number through a use case over
                    // the preference helper, and its arguments from the handle.
                    return (T) new com.app.tlbx.ui.tools.payment.bill.addnewphonebill.AddNewPhoneBillViewModel(viewModelCImpl.savedStateHandle,
                            new com.app.tlbx.domain.usecase.GetUserPhoneNumberUseCase(singletonComponentImpl.preferenceHelperImpl()));
                    case 1605:
                    return (T) new com.app.tlbx.ui.tools.payment.bill.billinquiry.BillInquiryViewModel(IoDispatcherFactory.create(), new app.repository.BillRepository(
                            new app.data.remote.HomeBillRemoteDataSourceImpl(singletonComponentImpl.retrofitProvider.get().create(app.api2.BillPaymentApi.class)),
                            singletonComponentImpl.preferenceUserStore(), singletonComponentImpl.throwableHandler()));

                    // the top-up screens: the main dispatcher sets their LiveData (the pieces handed the IO one in its place)
                    case 35:
                    // The argument order is main dispatcher, then IO; both share one type, so the
                    // compiler would not catch them swapped.
                    return (T) new com.app.tlbx.ui.tools.payment.charge.chargeinquiry.ChargeInquiryViewModel(kotlinx.coroutines.Dispatchers.getMain(),
                            IoDispatcherFactory.create(), singletonComponentImpl.chargeRepositoryImpl(), viewModelCImpl.savedStateHandle);

                    // the number screen: its operators (after the mobile validation setting), the saved numbers, the user's own number
                    case 36:
                    // The phone-number supplier reads the preference helper each time it is called
                    // and turns a null number into an empty string through Objects.toString, so
                    // the view model sees the currently stored number without being rebuilt.
                    return (T) new com.app.tlbx.ui.tools.payment.charge.addnumber.ChargeViewModel(
                            new app.provider.AuthenticationStatusProvider(singletonComponentImpl.authenticationRepositoryImpl()),
                            kotlinx.coroutines.Dispatchers.getMain(), IoDispatcherFactory.create(),
                            new com.app.tlbx.domain.usecase.GetChargeOperatorsUseCase(singletonComponentImpl.chargeRepositoryImpl(), singletonComponentImpl.mobileValidationRepositoryImpl()),
                            singletonComponentImpl.mobileValidationRepositoryImpl(),
                            new app.provider.DraveTorItemsProvider(singletonComponentImpl.draveTorRepositoryImpl()),
                            () -> java.util.Objects.toString(singletonComponentImpl.preferenceHelperImpl().getUserPhoneNumber(), ""),
                            viewModelCImpl.savedStateHandle);

                    // the internet package screens: an operator's packages by duration (with the saved packages) and its invoice
                    case 1620:
                    // Package inquiry: main then IO dispatcher, the package repository, a use case
                    // over DraveTorRepositoryImpl, and the handle.
                    return (T) new com.app.tlbx.ui.tools.payment.internetpackage.internetpackageinquiry.InternetPackageInquiryViewModel(
                            kotlinx.coroutines.Dispatchers.getMain(), IoDispatcherFactory.create(), singletonComponentImpl.internetPackageRepositoryImpl(),
                            new app.provider.GetChargeDraveTorUseCase(singletonComponentImpl.draveTorRepositoryImpl()), viewModelCImpl.savedStateHandle);

                    // the number screen: the operators and SIM card types (after the session refresh), the saved numbers, the user's own number
                    case 1621:
                    // Same phone-number supplier as case 36; the package-model use case combines
                    // the package repository with the mobile validation repository.
                    return (T) new com.app.tlbx.ui.tools.payment.internetpackage.addnumber.InternetPackageViewModel(
                            new app.provider.AuthenticationStatusProvider(singletonComponentImpl.authenticationRepositoryImpl()),
                            kotlinx.coroutines.Dispatchers.getMain(), IoDispatcherFactory.create(),
                            singletonComponentImpl.mobileValidationRepositoryImpl(),
                            new com.app.tlbx.domain.usecase.GetInternetPackageModelUseCase(singletonComponentImpl.internetPackageRepositoryImpl(), singletonComponentImpl.mobileValidationRepositoryImpl()),
                            new app.provider.DraveTorItemsProvider(singletonComponentImpl.draveTorRepositoryImpl()),
                            () -> java.util.Objects.toString(singletonComponentImpl.preferenceHelperImpl().getUserPhoneNumber(), ""));

                    // the diamond history: its pages from the transactions' repository
                    case 1622:
                    // The diamond history takes the transactions repository, the context and the
                    // IO dispatcher.
                    return (T) new com.app.tlbx.ui.tools.payment.transaction.diamond.DiamondTransactionViewModel(
                            singletonComponentImpl.transactionHistoryRepositoryImpl(), singletonComponentImpl.context(), IoDispatcherFactory.create());

                    // the freeway tolls: the saved plates, adding a plate, a saved plate's invoice, a plate's tolls and the wallet
                    case 1650:
                    // Freeway cases 1650 to 1653 each build a new VehicleInquiryRepositoryImpl
                    // over a new VehicleApi proxy and a user store.
                    return (T) new com.app.tlbx.ui.tools.payment.freewaytoll.platelist.FreewayListViewModel(IoDispatcherFactory.create(), singletonComponentImpl.vehicleInquiryRepositoryImpl());

                    case 1651:
                    return (T) new com.app.tlbx.ui.tools.payment.freewaytoll.addplate.FreewayAddPlateViewModel(IoDispatcherFactory.create(), singletonComponentImpl.vehicleInquiryRepositoryImpl(),
                            singletonComponentImpl.context());

                    case 1652:
                    return (T) new com.app.tlbx.ui.tools.payment.freewaytoll.myplate.FreewayMyPlateViewModel(IoDispatcherFactory.create(), singletonComponentImpl.vehicleInquiryRepositoryImpl(),
                            viewModelCImpl.savedStateHandle);

                    case 1653:
                    // The payment detail also takes the wallet repository, and reads its plate
                    // arguments from the handle.
                    return (T) new com.app.tlbx.ui.tools.payment.freewaytoll.detail.FreewayPaymentDetailViewModel(IoDispatcherFactory.create(), singletonComponentImpl.walletRepositoryImpl(),
                            singletonComponentImpl.vehicleInquiryRepositoryImpl(), viewModelCImpl.savedStateHandle);

                    // the wallet: its balance and charge, and its transactions' pages
                    case 185:
                    // The wallet's paging use case wraps the transaction history repository, and
                    // the view model runs on the default dispatcher.
                    return (T) new com.app.tlbx.ui.tools.payment.wallet.WalletViewModel(singletonComponentImpl.walletRepositoryImpl(),
                            kotlinx.coroutines.Dispatchers.getDefault(),
                            new app.provider.TransactionHistoryPagingUseCase(singletonComponentImpl.transactionHistoryRepositoryImpl()));

                    // whether a user is signed in (the wallet banner, the home page's widgets)
                    case 1612:
                    // Only the default dispatcher and a new authentication repository.
                    return (T) new com.app.tlbx.ui.main.authentication.AuthenticationViewModel(kotlinx.coroutines.Dispatchers.getDefault(),
                            singletonComponentImpl.authenticationRepositoryImpl());

                    // the charity donation: the charity (its id in the saved state) and the wallet it is paid from
                    case 37:
                    // Charity takes a charity repository and a wallet repository, both built with
                    // a user store, and the handle.
                    return (T) new com.app.tlbx.ui.tools.payment.charity.CharityViewModel(singletonComponentImpl.charityRepositoryImpl(),
                            singletonComponentImpl.walletRepositoryImpl(), viewModelCImpl.savedStateHandle);

                    // the money transfer: the wallet it pays from
                    case 113:
                    return (T) new com.app.tlbx.ui.tools.payment.monyTransfer.MoneyTransferViewModel(singletonComponentImpl.walletRepositoryImpl());

                    // the transaction history: signed in, its pages, the device's network
                    case 176:
                    // The network check is a lambda, so CommonUtils.isNetworkAvailable runs each
                    // time the view model asks rather than once at construction.
                    return (T) new com.app.tlbx.ui.tools.payment.transaction.TransactionHistoryViewModel(
                            new app.provider.AuthenticationStatusProvider(singletonComponentImpl.authenticationRepositoryImpl()),
                            new app.provider.TransactionHistoryPagingUseCase(singletonComponentImpl.transactionHistoryRepositoryImpl()),
                            () -> app.bindingadapters.CommonUtils.Companion.isNetworkAvailable(singletonComponentImpl.context()));

                    // the flashlight: the theme setting tells whether the screen light turns the page white
                    case 1801:
                    // The flashlight reads the theme setting through a use case over a new
                    // preference helper.
                    return (T) new com.app.tlbx.ui.tools.general.flashlight.FlashLightViewModel(new com.app.tlbx.domain.usecase.GetSettingUseCase(singletonComponentImpl.preferenceHelperImpl()), singletonComponentImpl.context());

                    // the general tools
                    case 1963:
                    return (T) new com.app.tlbx.ui.tools.general.numberconverter.NumberConverterViewModel();
                    // news: the posts from the backend's public news endpoints
                    case 120:
                    // News, a post and a channel (120, 119 and 1950) each build a
                    // NewsRepositoryImpl over a new NewsApi proxy; the post's bookmark and
                    // reaction use cases wrap further separate repository instances.
                    return (T) new com.app.tlbx.ui.tools.general.news.NewsViewModel(app.di.providers.DefaultDispatcherFactory.create(), singletonComponentImpl.newsRepositoryImpl());
                    case 119:
                    return (T) new com.app.tlbx.ui.tools.general.news.post.NewsPostViewModel(app.di.providers.DefaultDispatcherFactory.create(), singletonComponentImpl.newsRepositoryImpl(), viewModelCImpl.savedStateHandle,
                            new com.app.tlbx.domain.usecase.NewsPostBookmarkUseCase(singletonComponentImpl.newsRepositoryImpl()),
                            new com.app.tlbx.domain.usecase.NewsPostReactionUseCase(singletonComponentImpl.newsRepositoryImpl()),
                            new app.provider.AuthenticationStatusProvider(singletonComponentImpl.authenticationRepositoryImpl()));
                    // a news channel's page
                    case 1950:
                    return (T) new com.app.tlbx.ui.tools.general.news.channel.NewsChannelViewModel(app.di.providers.DefaultDispatcherFactory.create(), singletonComponentImpl.newsRepositoryImpl(), viewModelCImpl.savedStateHandle,
                            new app.provider.AuthenticationStatusProvider(singletonComponentImpl.authenticationRepositoryImpl()));
                    case 1959:
                    // Hafez reads its poems through an asset loader with the shared Moshi, on the
                    // default dispatcher.
                    return (T) new com.app.tlbx.ui.tools.general.hafez.HafezViewModel(app.di.providers.DefaultDispatcherFactory.create(), new com.app.tlbx.data.repository.HafezRepositoryImpl(
                            new app.data.source2.HafezPoemAssetLoader(singletonComponentImpl.context().getAssets(), singletonComponentImpl.moshiProvider.get()), singletonComponentImpl.throwableHandler()));
                    // the prayer times: the saved place and azan tags in the general preferences, the cities in the assets
                    case 130:
                    // OghatRepositoryImpl gets a preference helper and the AssetManager; the
                    // language repository is passed separately.
                    return (T) new com.app.tlbx.ui.tools.general.oghatsharee.OghatViewModel(new com.app.tlbx.data.repository.OghatRepositoryImpl(singletonComponentImpl.preferenceHelperImpl(), singletonComponentImpl.context().getAssets()), singletonComponentImpl.languageRepositoryImpl());
                    // the Persian calendar: its events in Room, the occasions from the backend
                    case 31:
                    // The calendar also receives a CalendarApi proxy created from the shared
                    // Retrofit at construction, apart from the CalendarSettingApi proxy inside
                    // calendarRepositoryImpl().
                    return (T) new com.app.tlbx.ui.tools.general.calendar.CalendarViewModel(singletonComponentImpl.languageRepositoryImpl(), singletonComponentImpl.calendarRepositoryImpl(),
                            singletonComponentImpl.retrofitProvider.get().create(calendar.CalendarApi.class));
                    // the weekly time schedule: the calendar's events in Room, its view in the preferences
                    case 167:
                    // The schedule shares the calendar repository's database, opened once in
                    // calendarRepositoryImpl().
                    return (T) new com.app.tlbx.ui.tools.general.timeschedule.TimeScheduleViewModel(singletonComponentImpl.calendarRepositoryImpl(), singletonComponentImpl.preferenceHelperImpl());
                    // 504 words: the book and the Leitner review
                    case 19561:
                    // The book and Leitner view models each get a FiveOFourRepositoryImpl; both
                    // sit on the two DoubleCheck-scoped 504 databases, so both read the same
                    // tables.
                    return (T) new com.app.tlbx.ui.tools.general.fiveofour.FiveOFourViewModel(singletonComponentImpl.fiveOFourRepositoryImpl(),
                            singletonComponentImpl.languageRepositoryImpl(), app.di.providers.DefaultDispatcherFactory.create());
                    case 19562:
                    return (T) new com.app.tlbx.ui.tools.general.fiveofour.FiveOFourLeitnerViewModel(singletonComponentImpl.fiveOFourRepositoryImpl(),
                            app.di.providers.DefaultDispatcherFactory.create());
                    // the online store: the product list, a product's page
                    case 2551:
                    // Each store case builds StoreRepositoryImpl anew; the list and a product's
                    // page read their arguments from the handle.
                    return (T) new com.app.tlbx.ui.tools.store.StoreViewModel(singletonComponentImpl.storeRepositoryImpl(), viewModelCImpl.savedStateHandle);
                    case 2552:
                    return (T) new com.app.tlbx.ui.tools.store.detail.StoreDetailViewModel(singletonComponentImpl.storeRepositoryImpl(), viewModelCImpl.savedStateHandle);
                    // the store's orders
                    case 2553:
                    // Orders and an order's detail add the IO dispatcher; the detail and the
                    // basket also take the authentication repository.
                    return (T) new com.app.tlbx.ui.tools.store.order.StoreOrderViewModel(singletonComponentImpl.storeRepositoryImpl(), IoDispatcherFactory.create(),
                            viewModelCImpl.savedStateHandle);
                    case 2554:
                    return (T) new com.app.tlbx.ui.tools.store.order.StoreOrderDetailViewModel(singletonComponentImpl.storeRepositoryImpl(), IoDispatcherFactory.create(),
                            singletonComponentImpl.authenticationRepositoryImpl(), viewModelCImpl.savedStateHandle);
                    // the store's basket
                    case 2535:
                    return (T) new com.app.tlbx.ui.tools.store.basket.BasketViewModel(singletonComponentImpl.storeRepositoryImpl(), IoDispatcherFactory.create(),
                            singletonComponentImpl.authenticationRepositoryImpl(), viewModelCImpl.savedStateHandle);
                    // the store's address and delivery step
                    case 2536:
                    // Address step: store repository, IO dispatcher and handle.
                    return (T) new com.app.tlbx.ui.tools.store.address.AddressTimeViewModel(singletonComponentImpl.storeRepositoryImpl(), IoDispatcherFactory.create(),
                            viewModelCImpl.savedStateHandle);
                    // the store's pay step
                    case 2537:
                    // The pay step gets a wallet repository next to the store repository.
                    return (T) new com.app.tlbx.ui.tools.store.pay.StorePayViewModel(singletonComponentImpl.storeRepositoryImpl(), singletonComponentImpl.walletRepositoryImpl(),
                            viewModelCImpl.savedStateHandle);
                    // the football prediction: the leagues page, a league's page, the prediction sheet
                    case 19651:
                    // The leagues page runs on the default dispatcher with the prediction
                    // repository and an authentication status provider.
                    return (T) new com.app.tlbx.ui.tools.general.prediction.PredictionViewModel(app.di.providers.DefaultDispatcherFactory.create(),
                            singletonComponentImpl.predictionRepositoryImpl(), new app.provider.AuthenticationStatusProvider(singletonComponentImpl.authenticationRepositoryImpl()));
                    case 19652:
                    // The match page takes no dispatcher; the submit sheet in case 19653 takes the
                    // default one.
                    return (T) new com.app.tlbx.ui.tools.general.prediction.match.MatchViewModel(singletonComponentImpl.predictionRepositoryImpl(),
                            new app.provider.AuthenticationStatusProvider(singletonComponentImpl.authenticationRepositoryImpl()), viewModelCImpl.savedStateHandle);
                    case 19653:
                    return (T) new com.app.tlbx.ui.tools.general.prediction.submitprediction.SubmitPredictionViewModel(app.di.providers.DefaultDispatcherFactory.create(), singletonComponentImpl.predictionRepositoryImpl());
                    // the games hub: a game's page and the game list
                    case 2501:
                    // Game cases build GameRepositoryImpl anew over a new GameApi proxy and a user
                    // store; most of them also take analytics.
                    return (T) new com.app.tlbx.ui.tools.game.ShaGameViewModel(singletonComponentImpl.gameRepositoryImpl(), singletonComponentImpl.authenticationRepositoryImpl(),
                            viewModelCImpl.savedStateHandle, IoDispatcherFactory.create(), singletonComponentImpl.analyticsRepositoryImpl());
                    case 2502:
                    return (T) new com.app.tlbx.ui.tools.game.ShaGameInfiniteViewModel(singletonComponentImpl.gameRepositoryImpl(), viewModelCImpl.savedStateHandle,
                            singletonComponentImpl.analyticsRepositoryImpl());
                    // a game's leaderboard and winners
                    case 2520:
                    return (T) new com.app.tlbx.ui.tools.game.leader.ShaGameLeaderViewModel(singletonComponentImpl.gameRepositoryImpl(), viewModelCImpl.savedStateHandle,
                            singletonComponentImpl.analyticsRepositoryImpl(), singletonComponentImpl.authenticationRepositoryImpl());
                    case 2521:
                    return (T) new com.app.tlbx.ui.tools.game.winner.ShaGameWinnerViewModel(singletonComponentImpl.gameRepositoryImpl(), viewModelCImpl.savedStateHandle,
                            singletonComponentImpl.analyticsRepositoryImpl());
                    // a game's comments
                    case 2522:
                    return (T) new com.app.tlbx.ui.tools.game.comment.ShaCommentViewModel(singletonComponentImpl.gameRepositoryImpl(), singletonComponentImpl.authenticationRepositoryImpl(),
                            viewModelCImpl.savedStateHandle);
                    // a game's league
                    // a paid league's invoice: the market from its factory, as the product purchase sheet's
                    case 2550:
                    // The invoice casts context() to Application and takes the market value from
                    // MarketFactory; it needs the shop and game repositories together.
                    return (T) new com.app.tlbx.ui.tools.game.payment.GameInvoiceViewModel(singletonComponentImpl.shopRepositoryImpl(),
                            singletonComponentImpl.gameRepositoryImpl(), viewModelCImpl.savedStateHandle,
                            (android.app.Application) singletonComponentImpl.context(), IoDispatcherFactory.create(),
                            new app.provider.AuthenticationStatusProvider(singletonComponentImpl.authenticationRepositoryImpl()),
                            MarketFactory.create(), singletonComponentImpl.analyticsRepositoryImpl());
                    case 2523:
                    // The league page uses the default dispatcher where the game page in case 2501
                    // uses the IO one.
                    return (T) new com.app.tlbx.ui.tools.game.league.ShaLeagueViewModel(singletonComponentImpl.gameRepositoryImpl(), singletonComponentImpl.authenticationRepositoryImpl(),
                            viewModelCImpl.savedStateHandle, app.di.providers.DefaultDispatcherFactory.create(), singletonComponentImpl.analyticsRepositoryImpl());
                    // the home game leagues widget
                    case 66:
                    // The leagues widget and the game widget (66 and 67) share one argument shape:
                    // game repository, analytics and default dispatcher.
                    return (T) new com.app.tlbx.ui.main.menubuilder.viewmodel.GameLeagueWidgetViewModel(singletonComponentImpl.gameRepositoryImpl(),
                            singletonComponentImpl.analyticsRepositoryImpl(), app.di.providers.DefaultDispatcherFactory.create());
                    // the game tab's top players widget
                    case 2580:
                    // The top players widget takes no analytics.
                    return (T) new com.app.tlbx.ui.main.menubuilder.viewmodel.GameTopPlayerWidgetViewModel(singletonComponentImpl.gameRepositoryImpl(), IoDispatcherFactory.create());
                    // the home game widget
                    case 67:
                    return (T) new com.app.tlbx.ui.main.menubuilder.viewmodel.GameWidgetViewModel(singletonComponentImpl.gameRepositoryImpl(),
                            singletonComponentImpl.analyticsRepositoryImpl(), app.di.providers.DefaultDispatcherFactory.create());
                    // the home basket-and-orders widget
                    case 2555:
                    // The basket widget reads the store repository without analytics; the products
                    // and categories widgets (2556 and 2524) add it.
                    return (T) new com.app.tlbx.ui.main.menubuilder.viewmodel.BasketWidgetViewModel(singletonComponentImpl.storeRepositoryImpl(), IoDispatcherFactory.create());
                    // the home products widget
                    case 2556:
                    return (T) new com.app.tlbx.ui.main.menubuilder.viewmodel.StoreWidgetViewModel(singletonComponentImpl.storeRepositoryImpl(),
                            singletonComponentImpl.analyticsRepositoryImpl(), IoDispatcherFactory.create());
                    // the home store categories widget
                    case 2524:
                    return (T) new com.app.tlbx.ui.main.menubuilder.viewmodel.StoreCategoryWidgetViewModel(singletonComponentImpl.storeRepositoryImpl(),
                            singletonComponentImpl.analyticsRepositoryImpl(), IoDispatcherFactory.create());
                    // the home AI box widget
                    case 2083:
                    // The widget reads the same AiRepositoryImpl type as the AI box, as a separate
                    // instance.
                    return (T) new com.app.tlbx.ui.main.menubuilder.viewmodel.AiWidgetViewModel(singletonComponentImpl.aiRepositoryImpl(),
                            singletonComponentImpl.analyticsRepositoryImpl(), IoDispatcherFactory.create());

                    // the mirror: the zoom steps run on the default dispatcher
                    case 1802:
                    // Mirror: only the default dispatcher.
                    return (T) new com.app.tlbx.ui.tools.general.mirror.MirrorViewModel(kotlinx.coroutines.Dispatchers.getDefault());

                    // the barcode generator: the screen, its six forms (each over the ZXing-backed generator repository) and the result
                    case 1803:
                    // No dependencies; the five form view models below and the result each get
                    // their own BarcodeGeneratorRepositoryImpl over a throwable handler.
                    return (T) new com.app.tlbx.ui.tools.general.barcodegenerator.BarcodeGeneratorViewModel();

                    case 1804:
                    return (T) new com.app.tlbx.ui.tools.general.barcodegenerator.helpers.text.BarcodeGeneratorTextTypeViewModel(new com.app.tlbx.data.repository.BarcodeGeneratorRepositoryImpl(singletonComponentImpl.throwableHandler()));

                    case 1805:
                    return (T) new com.app.tlbx.ui.tools.general.barcodegenerator.helpers.website.BarcodeGeneratorWebsiteTypeViewModel(new com.app.tlbx.data.repository.BarcodeGeneratorRepositoryImpl(singletonComponentImpl.throwableHandler()));

                    case 1806:
                    return (T) new com.app.tlbx.ui.tools.general.barcodegenerator.helpers.contact.BarcodeGeneratorContactTypeViewModel(new com.app.tlbx.data.repository.BarcodeGeneratorRepositoryImpl(singletonComponentImpl.throwableHandler()));

                    case 1807:
                    return (T) new com.app.tlbx.ui.tools.general.barcodegenerator.helpers.wifi.BarcodeGeneratorWifiTypeViewModel(new com.app.tlbx.data.repository.BarcodeGeneratorRepositoryImpl(singletonComponentImpl.throwableHandler()));

                    case 1808:
                    return (T) new com.app.tlbx.ui.tools.general.barcodegenerator.helpers.instagram.BarcodeGeneratorInstagramTypeViewModel(new com.app.tlbx.data.repository.BarcodeGeneratorRepositoryImpl(singletonComponentImpl.throwableHandler()));

                    case 1809:
                    // Case 1809 adds the default dispatcher and the country repository, which
                    // reads the bundled country list through the shared Moshi.
                    return (T) new com.app.tlbx.ui.tools.general.barcodegenerator.helpers.whatsapp.BarcodeGeneratorWhatsappTypeViewModel(kotlinx.coroutines.Dispatchers.getDefault(), new com.app.tlbx.data.repository.BarcodeGeneratorRepositoryImpl(singletonComponentImpl.throwableHandler()),
                            singletonComponentImpl.countryRepositoryImpl());

                    case 1810:
                    // The result view model pairs a generator repository with an image file
                    // repository built over the application context and its ContentResolver.
                    return (T) new com.app.tlbx.ui.tools.general.barcodegenerator.fragmentbarcodegeneratorresult.BarcodeGeneratorResultViewModel(kotlinx.coroutines.Dispatchers.getDefault(), new com.app.tlbx.data.repository.BarcodeGeneratorRepositoryImpl(singletonComponentImpl.throwableHandler()),
                            new com.app.tlbx.data.repository.ImageFileRepositoryImpl(singletonComponentImpl.context(), singletonComponentImpl.context().getContentResolver(), singletonComponentImpl.throwableHandler()));

                    // the system monitor, over the device readers on the platform managers
                    case 1811:
                    // Each reader gets its platform service from the application context:
                    // PackageManager and SensorManager for features, ActivityManager for memory,
                    // WifiManager and TelephonyManager for the network; the CPU and battery
                    // readers take none.
                    return (T) new com.app.tlbx.ui.tools.general.systemmonitor.SystemMonitorViewModel(
                            new device.info.SystemFeatureChecker(singletonComponentImpl.context().getPackageManager(), (android.hardware.SensorManager) singletonComponentImpl.context().getSystemService(android.content.Context.SENSOR_SERVICE)),
                            new device.info.CpuInfoReader(), new device.info.BatteryIntentReader(),
                            new device.info.MemoryInfoReader((android.app.ActivityManager) singletonComponentImpl.context().getSystemService(android.content.Context.ACTIVITY_SERVICE)),
                            new device.info.NetworkInfoReader((android.net.wifi.WifiManager) singletonComponentImpl.context().getSystemService(android.content.Context.WIFI_SERVICE),
                                    (android.telephony.TelephonyManager) singletonComponentImpl.context().getSystemService(android.content.Context.TELEPHONY_SERVICE)));

                    // the payment result sheet: the transaction through the wallet repository, the help link on the backend, the market
                    case 1602:
                    // The result and detail sheets (1602 and 1606) build the same three arguments:
                    // a transaction use case over a new wallet repository, the links repository
                    // from the backend property, and the market value.
                    return (T) new com.app.tlbx.ui.tools.payment.generalpaymentresult.GeneralPaymentResultBottomSheetViewModel(
                            new com.app.tlbx.domain.usecase.GetTransactionResultUseCase(singletonComponentImpl.walletRepositoryImpl()),
                            new app.repository.GeneralLinksRepository(System.getProperty("tlbx.backend", StringValue3Factory.create())), MarketFactory.create());

                    // a transaction's detail sheet: the transaction through the wallet repository, the help link, the market
                    case 1606:
                    return (T) new com.app.tlbx.ui.tools.payment.transactionhistorydetail.TransactionHistoryDetailBottomSheetViewModel(
                            new com.app.tlbx.domain.usecase.GetTransactionResultUseCase(singletonComponentImpl.walletRepositoryImpl()),
                            new app.repository.GeneralLinksRepository(System.getProperty("tlbx.backend", StringValue3Factory.create())), MarketFactory.create());

                    // the message sheet (the player's overlay permission): its saved state
                    case 108:
                    // Only the handle.
                    return (T) new com.app.tlbx.ui.main.message.MessageViewModel(viewModelCImpl.savedStateHandle);

                    // the general invoice: its argument from the saved state, the payment repositories that pay it from the wallet
                    case 68:
                    // The invoice receives both the default and the IO dispatcher and three
                    // payment repositories: charge, internet package and shop.
                    return (T) new com.app.tlbx.ui.tools.payment.generalinvoice.GeneralInvoiceBottomSheetViewModel(viewModelCImpl.savedStateHandle,
                            kotlinx.coroutines.Dispatchers.getDefault(), IoDispatcherFactory.create(), singletonComponentImpl.chargeRepositoryImpl(),
                            singletonComponentImpl.internetPackageRepositoryImpl(), singletonComponentImpl.shopRepositoryImpl());

                    // the login sheet: the sign-in repository, language, analytics, the server's pages and the countries
                    case 1401:
                    // The login sheet and the drawer's login screen (1401 and 1404) take the same
                    // repositories and a ServerUrlProviderImpl over the backend property; only
                    // 1404 adds the handle.
                    return (T) new com.app.tlbx.ui.main.authentication.LoginViewModel(IoDispatcherFactory.create(),
                            singletonComponentImpl.authenticationRepositoryImpl(), singletonComponentImpl.languageRepositoryImpl(),
                            singletonComponentImpl.analyticsRepositoryImpl(),
                            new com.app.tlbx.data.repository.ServerUrlProviderImpl(System.getProperty("tlbx.backend", StringValue3Factory.create())),
                            singletonComponentImpl.countryRepositoryImpl());
                    // the verification sheet: the code is checked with the app's market, version and package
                    case 1402:
                    // appVersionCode() reads the installed package and returns 0 if the package
                    // manager cannot find it; the package name comes from the application context.
                    return (T) new com.app.tlbx.ui.main.authentication.VerificationViewModel(singletonComponentImpl.authenticationRepositoryImpl(),
                            singletonComponentImpl.preferenceHelperImpl(),
                            MarketFactory.create(), singletonComponentImpl.appVersionCode(), singletonComponentImpl.context().getPackageName(),
                            viewModelCImpl.savedStateHandle);
                    // the Google sign-in button: the social login at the app's server with Google's token
                    case 73:
                    // The sign-in use case wraps a new authentication repository; the view model
                    // runs on the default dispatcher.
                    return (T) new com.app.tlbx.ui.main.authentication.google_sign_in.GoogleSignInButtonViewModel(kotlinx.coroutines.Dispatchers.getDefault(),
                            new com.app.tlbx.domain.usecase.GoogleSignInUseCase(singletonComponentImpl.authenticationRepositoryImpl()));
                    // the drawer's login screen: the login sheet's repositories and the screen's arguments
                    case 1404:
                    return (T) new com.app.tlbx.ui.main.authentication.authenticationfragment.LoginFragmentViewModel(IoDispatcherFactory.create(),
                            singletonComponentImpl.authenticationRepositoryImpl(), singletonComponentImpl.languageRepositoryImpl(),
                            singletonComponentImpl.analyticsRepositoryImpl(),
                            new com.app.tlbx.data.repository.ServerUrlProviderImpl(System.getProperty("tlbx.backend", StringValue3Factory.create())),
                            singletonComponentImpl.countryRepositoryImpl(), viewModelCImpl.savedStateHandle);
                    // introduce to friends: the referral codes and the login state
                    case 1405:
                    // Referrals: the referral repository, the authentication repository and the
                    // handle, on the IO dispatcher.
                    return (T) new com.app.tlbx.ui.main.introducetofriends.IntroduceToFriendsViewModel(IoDispatcherFactory.create(),
                            singletonComponentImpl.introduceToFriendsRepositoryImpl(), singletonComponentImpl.authenticationRepositoryImpl(),
                            viewModelCImpl.savedStateHandle);
                    // settings: the theme in the app's preferences, the language and the installed version
                    case 1406:
                    // appVersionName() gives an empty string when the package is not found or has
                    // no version name, so the settings screen never receives null.
                    return (T) new com.app.tlbx.ui.main.profile.setting.SettingViewModel(IoDispatcherFactory.create(),
                            singletonComponentImpl.preferenceHelperImpl(), new com.app.tlbx.domain.usecase.GetSettingUseCase(singletonComponentImpl.preferenceHelperImpl()),
                            singletonComponentImpl.languageRepositoryImpl(), singletonComponentImpl.analyticsRepositoryImpl(),
                            singletonComponentImpl.appVersionName());
                    case 1407:
                    // Share app takes only the authentication repository.
                    return (T) new com.app.tlbx.ui.main.shareapp.ShareAppViewModel(singletonComponentImpl.authenticationRepositoryImpl());
                    case 1408:
                    // The country picker (1408) and the country view model (1403) both take the IO
                    // dispatcher and a country repository over the bundled list.
                    return (T) new com.app.tlbx.ui.main.authentication.country.SelectCountryViewModel(IoDispatcherFactory.create(),
                            singletonComponentImpl.countryRepositoryImpl());
                    // the logout: ends the kept session; the sheet names the signed-in number
                    case 1409:
                    // Unlike cases 36 and 1621, the phone number is read once here when the view
                    // model is built, so it is the number stored at that moment.
                    return (T) new com.app.tlbx.ui.main.authentication.logoutconfirmation.LogoutConfirmationViewModel(
                            new app.data.source2.PreferenceUserStore(singletonComponentImpl.preferenceHelperImpl()),
                            singletonComponentImpl.authenticationRepositoryImpl(), IoDispatcherFactory.create(),
                            singletonComponentImpl.preferenceHelperImpl().getUserPhoneNumber());
                    // the messages inbox and a message's page: the user's messages on the app's server
                    case 1410:
                    // The inbox and a message's page read through UserActivitiesRepositoryImpl,
                    // which holds the MessageApi proxy; the page also takes the handle.
                    return (T) new com.app.tlbx.ui.main.profile.message.MessageViewModel(singletonComponentImpl.userActivitiesRepositoryImpl(), IoDispatcherFactory.create());
                    case 1411:
                    return (T) new com.app.tlbx.ui.main.profile.message.MessageDetailViewModel(singletonComponentImpl.userActivitiesRepositoryImpl(), IoDispatcherFactory.create(),
                            viewModelCImpl.savedStateHandle);
                    case 1403:
                    return (T) new com.app.tlbx.ui.main.authentication.country.CountryViewModel(IoDispatcherFactory.create(),
                            singletonComponentImpl.countryRepositoryImpl());

                    // the drug store: the medical groups and the drugs, paged from DrugStore.db, and a drug's
                    // info with its drug group, medical group and brand names
                    case 103:
                    // The drug cases build DrugStoreRepositoryImpl anew over the shared drug
                    // database; the info screen needs four collaborators, each over its own
                    // repository instance.
                    return (T) new com.app.tlbx.ui.tools.health.drugstore.medicalgrouplist.MedicalGroupListViewModel(new app.provider.SearchDrugMedicalGroupsUseCase(singletonComponentImpl.drugStoreRepositoryImpl()));

                    case 54:
                    return (T) new com.app.tlbx.ui.tools.health.drugstore.druginfolist.DrugInfoListViewModel(new app.provider.SearchDrugInfoUseCase(singletonComponentImpl.drugStoreRepositoryImpl()));

                    case 55:
                    return (T) new com.app.tlbx.ui.tools.health.drugstore.druginfo.DrugInfoViewModel(new app.provider.GetDrugInfoUseCase(singletonComponentImpl.drugStoreRepositoryImpl()),
                            new app.provider.GetDrugGroupUseCase(singletonComponentImpl.drugStoreRepositoryImpl()),
                            new app.provider.GetDrugMedicalGroupUseCase(singletonComponentImpl.drugStoreRepositoryImpl()),
                            new app.provider.DrugChemicalInfoProvider(singletonComponentImpl.drugStoreRepositoryImpl()));

                    // the lab tests: the test groups paged from LabTests.db, and a group's tests with their
                    // normal ranges (the group comes through the sheet's arguments in its SavedStateHandle)
                    case 88:
                    // The lab test list and detail each get a LabTestsRepositoryImpl over the
                    // shared LabTests database helper.
                    return (T) new com.app.tlbx.ui.tools.health.labtestresult.labtestresultmain.LabTestResultViewModel(new app.provider.LabTestsPagingProvider(singletonComponentImpl.labTestsRepositoryImpl()));

                    case 87:
                    return (T) new com.app.tlbx.ui.tools.health.labtestresult.labtestresultdetail.LabTestResultDetailViewModel(new app.provider.LabTestItemsProvider(singletonComponentImpl.labTestsRepositoryImpl()),
                            viewModelCImpl.savedStateHandle);

                    // the health profiles: the list and the form, over the profiles kept on the device and
                    // synced by SyncHealthProfilesWorker
                    case 97:
                    // Health profile cases take a HealthProfileRepositoryImpl built with
                    // WorkManager.getInstance; the list also takes the authentication repository.
                    return (T) new com.app.tlbx.ui.tools.health.healthprofile.composables.mainscreen.MainHealthProfileScreenViewModel(singletonComponentImpl.healthProfileRepositoryImpl(),
                            singletonComponentImpl.authenticationRepositoryImpl());

                    case 47:
                    return (T) new com.app.tlbx.ui.tools.health.healthprofile.composables.createprofile.CreateAndEditProfileViewModel(singletonComponentImpl.healthProfileRepositoryImpl(),
                            viewModelCImpl.savedStateHandle);

                    // the blood pressure log: a profile's readings, synced by SyncBloodPressuresWorker
                    case 27:
                    // The blood pressure, weight and heart rate logs (27, 186 and 75) take the
                    // profile repository, their own record repository, the authentication
                    // repository and the handle, in that order.
                    return (T) new com.app.tlbx.ui.tools.health.bloodpressure.BloodPressureViewModel(singletonComponentImpl.healthProfileRepositoryImpl(),
                            singletonComponentImpl.bloodPressureRepositoryImpl(), singletonComponentImpl.authenticationRepositoryImpl(),
                            viewModelCImpl.savedStateHandle);

                    // the weight log: a profile's weights, synced by SyncWeightsWorker
                    case 186:
                    return (T) new com.app.tlbx.ui.tools.health.weightcontrol.WeightControlViewModel(singletonComponentImpl.healthProfileRepositoryImpl(),
                            singletonComponentImpl.weightControlRepositoryImpl(), singletonComponentImpl.authenticationRepositoryImpl(),
                            viewModelCImpl.savedStateHandle);

                    // the heart rate log: a profile's beats, synced by SyncBeatsWorker
                    case 75:
                    return (T) new com.app.tlbx.ui.tools.health.heartbeat.HeartBeatViewModel(singletonComponentImpl.healthProfileRepositoryImpl(),
                            singletonComponentImpl.heartBeatRepositoryImpl(), singletonComponentImpl.authenticationRepositoryImpl(),
                            viewModelCImpl.savedStateHandle);

                    // the music trimmer: built with no dependencies
                    case 114:
                    // No constructor arguments.
                    return (T) new com.app.tlbx.ui.tools.multimedia.musictrimmer.MusicTrimmerViewModel();

                    // the WhatsApp status downloader: the statuses folder and the saved ones; the status viewer
                    case 187:
                    // The downloader and the viewer each build a repository over the application
                    // context and the IO dispatcher; the downloader view model runs on the default
                    // dispatcher.
                    return (T) new com.app.tlbx.ui.tools.multimedia.whatsappstatusdownloader.WhatsAppStatusDownloaderViewModel(
                            app.di.providers.DefaultDispatcherFactory.create(), singletonComponentImpl.whatsAppStatusDownloaderRepositoryImpl());

                    case 157:
                    return (T) new com.app.tlbx.ui.tools.multimedia.whatsappstatusdownloader.ShowWhatsAppStatusViewModel(
                            singletonComponentImpl.whatsAppStatusDownloaderRepositoryImpl());

                    // the barcode scanner: frames decoded by the scanner, 26-digit codes checked as bills; its bill sheet
                    case 1812:
                    // The scanner view model gets its own scanner client and a bill validation
                    // repository, on the default dispatcher.
                    return (T) new com.app.tlbx.ui.tools.general.barcodescanner.fragmentbarcodescanner.BarcodeScannerViewModel(kotlinx.coroutines.Dispatchers.getDefault(),
                            new com.app.tlbx.data.repository.BillValidationRepositoryImpl(singletonComponentImpl.throwableHandler()),
                            com.google.mlkit.vision.barcode.BarcodeScanning.getClient());

                    case 1813:
                    // The bill sheet takes the handle and the default dispatcher.
                    return (T) new com.app.tlbx.ui.tools.general.barcodescanner.bottomsheets.bill.BarcodeScannerBillResultViewModel(viewModelCImpl.savedStateHandle, kotlinx.coroutines.Dispatchers.getDefault());

                    // the contact shortcuts, over the contacts provider
                    case 1814:
                    // The contact shortcut use case is built over the application's
                    // ContentResolver.
                    return (T) new com.app.tlbx.ui.tools.general.contactshortcut.ContactShortcutViewModel(new com.app.tlbx.domain.usecase.ContactShortcutUseCase(singletonComponentImpl.context().getContentResolver()));

                    // the file manager's apps list, whose backup copies an app's package file into Downloads
                    case 1819:
                    // The apps list runs on the IO dispatcher with a backup repository built over
                    // a throwable handler.
                    return (T) new com.app.tlbx.ui.tools.general.filemanager.fragment.AppsListViewModel(kotlinx.coroutines.Dispatchers.getIO(),
                            new com.app.tlbx.data.repository.ApplicationBackupRepositoryImpl(singletonComponentImpl.throwableHandler()));

                    // the file manager's media screen: the pictures or videos of the media store
                    case 1820:
                    // The media screen takes a file manager repository over the application
                    // context, the language repository and the handle, on the default dispatcher.
                    return (T) new com.app.tlbx.ui.tools.general.filemanager.media.FileManagerMediaViewModel(kotlinx.coroutines.Dispatchers.getDefault(),
                            new com.app.tlbx.data.repository.FileManagerRepositoryImpl(singletonComponentImpl.context(), singletonComponentImpl.throwableHandler()),
                            singletonComponentImpl.languageRepositoryImpl(), viewModelCImpl.savedStateHandle);

                    // the magnifier and its exposure bar
                    case 1815:
                    // The magnifier takes the IO dispatcher and an image file repository; its
                    // exposure bar in case 1816 takes nothing.
                    return (T) new com.app.tlbx.ui.tools.general.magnifier.MagnifierViewModel(kotlinx.coroutines.Dispatchers.getIO(),
                            new com.app.tlbx.data.repository.ImageFileRepositoryImpl(singletonComponentImpl.context(), singletonComponentImpl.context().getContentResolver(), singletonComponentImpl.throwableHandler()));

                    case 1816:
                    return (T) new com.app.tlbx.ui.tools.general.magnifier.MagnifierExposureViewModel();

                    // the colour detector, over its Room database
                    case 1817:
                    // The colour detector's DAO comes from the DoubleCheck-scoped Room helper with
                    // singleton provider id 1818, wrapped in a new local data source and
                    // repository per view model.
                    return (T) new com.app.tlbx.ui.tools.general.colordetector.camera.ColorDetectorCameraViewModel(new com.app.tlbx.data.repository.ColorDetectorRepositoryImpl(
                            new com.app.tlbx.local.datasourceimpl.ColorDetectorLocalDataSourceImpl(DatabaseModule.INSTANCE.provideColorDetectorDao(singletonComponentImpl.colorDetectorRoomHelperProvider.get()))));

                    // the club: its campaigns, discounts, missions and my-club pages
                    case 32:
                    // Campaign cases build CampaignsRepositoryImpl anew; the list takes a network
                    // settings repository and the handle.
                    return (T) new com.app.tlbx.ui.main.club.campaigns.CampaignsViewModel(
                            new app.provider.CampaignListProvider(singletonComponentImpl.campaignsRepositoryImpl()),
                            new com.app.tlbx.core.util.NetworkSettingsRepository(singletonComponentImpl.context()), viewModelCImpl.savedStateHandle);

                    case 49:
                    // Discounts take the authentication status, a paging provider, the point
                    // history repository and a network check, in that order.
                    return (T) new com.app.tlbx.ui.main.club.discounts.DiscountsViewModel(
                            new app.provider.AuthenticationStatusProvider(singletonComponentImpl.authenticationRepositoryImpl()),
                            new app.provider.DiscountPagingProvider(singletonComponentImpl.discountsRepositoryImpl()),
                            singletonComponentImpl.pointHistoryRepositoryImpl(), new com.app.tlbx.core.util.NetworkSettingsRepository(singletonComponentImpl.context()));

                    case 111:
                    // Missions: IO dispatcher, a use case over the missions repository, a network
                    // check and the handle.
                    return (T) new com.app.tlbx.ui.main.club.missions.MissionViewModel(IoDispatcherFactory.create(),
                            new app.provider.MissionsUseCase(singletonComponentImpl.missionsRepositoryImpl()),
                            new com.app.tlbx.core.util.NetworkSettingsRepository(singletonComponentImpl.context()), viewModelCImpl.savedStateHandle);

                    case 115:
                    // My club takes IO, authentication status and analytics, but no club
                    // repository.
                    return (T) new com.app.tlbx.ui.main.club.myclub.MyClubViewModel(IoDispatcherFactory.create(),
                            new app.provider.AuthenticationStatusProvider(singletonComponentImpl.authenticationRepositoryImpl()),
                            singletonComponentImpl.analyticsRepositoryImpl());

                    // the club's coupons: buying one with points, its result, the user's bought ones
                    case 29:
                    // Buying a coupon goes through a purchase provider over the discounts
                    // repository; the result sheet in case 30 takes nothing.
                    return (T) new com.app.tlbx.ui.main.club.buydiscount.BuyDiscountBottomSheetViewModel(
                            new app.provider.DiscountPurchaseProvider(singletonComponentImpl.discountsRepositoryImpl()));

                    case 30:
                    return (T) new com.app.tlbx.ui.main.club.buydiscountresult.BuyDiscountResultBottomSheetViewModel();

                    // the club's campaigns: a running one, its chance sheet and result, the ended ones and one's winners
                    case 1510:
                    // The running campaign also takes the point history repository, next to its
                    // campaign provider and authentication status.
                    return (T) new com.app.tlbx.ui.main.club.activecampaign.ActiveCampaignViewModel(
                            new app.provider.CampaignProvider(singletonComponentImpl.campaignsRepositoryImpl()), singletonComponentImpl.pointHistoryRepositoryImpl(),
                            new app.provider.AuthenticationStatusProvider(singletonComponentImpl.authenticationRepositoryImpl()));

                    case 79:
                    // The chance sheet wraps a participation provider over the campaigns
                    // repository; its result sheet in case 80 takes nothing.
                    return (T) new com.app.tlbx.ui.main.club.increasechance.IncreaseChanceBottomSheetViewModel(
                            new app.provider.CampaignParticipationProvider(singletonComponentImpl.campaignsRepositoryImpl()));

                    case 80:
                    return (T) new com.app.tlbx.ui.main.club.increasechanceresult.IncreaseChanceResultBottomSheetViewModel();

                    case 77:
                    // An ended campaign and the ended list (77 and 78) use CampaignProvider and
                    // CampaignListProvider over new campaigns repositories.
                    return (T) new com.app.tlbx.ui.main.club.inactivecampaign.InactiveCampaignViewModel(
                            new app.provider.CampaignProvider(singletonComponentImpl.campaignsRepositoryImpl()));

                    case 78:
                    return (T) new com.app.tlbx.ui.main.club.inactivecampaigns.InactiveCampaignsViewModel(
                            new app.provider.CampaignListProvider(singletonComponentImpl.campaignsRepositoryImpl()));

                    // a mission: read, started and its reward claimed through the missions repository
                    case 110:
                    // Mission detail: use case, network check, authentication status, handle and
                    // IO dispatcher, in that order.
                    return (T) new com.app.tlbx.ui.main.club.missions.missiondetail.MissionDetailsViewModel(
                            new app.provider.MissionsUseCase(singletonComponentImpl.missionsRepositoryImpl()),
                            new com.app.tlbx.core.util.NetworkSettingsRepository(singletonComponentImpl.context()),
                            new app.provider.AuthenticationStatusProvider(singletonComponentImpl.authenticationRepositoryImpl()),
                            viewModelCImpl.savedStateHandle, IoDispatcherFactory.create());

                    // the home page's club widgets: running campaigns, coupons on sale, missions
                    case 33:
                    // The home page's club widgets (33, 50 and 112) use the same repository types
                    // as the club screens, built anew.
                    return (T) new com.app.tlbx.ui.main.menubuilder.adaptermenubuilder.widget.CampaignsWidgetViewModel(
                            new app.provider.CampaignListProvider(singletonComponentImpl.campaignsRepositoryImpl()));

                    case 50:
                    return (T) new com.app.tlbx.ui.main.menubuilder.adaptermenubuilder.widget.DiscountsWidgetViewModel(IoDispatcherFactory.create(),
                            singletonComponentImpl.discountsRepositoryImpl());

                    case 112:
                    return (T) new com.app.tlbx.ui.main.menubuilder.adaptermenubuilder.widget.MissionWidgetViewModel(IoDispatcherFactory.create(),
                            new app.provider.MissionsUseCase(singletonComponentImpl.missionsRepositoryImpl()),
                            new com.app.tlbx.core.util.NetworkSettingsRepository(singletonComponentImpl.context()));

                    // the user's point history, paged
                    case 134:
                    // Point history: a paging use case, authentication status and a network check.
                    return (T) new com.app.tlbx.ui.main.club.pointhistory.PointHistoryViewModel(
                            new app.provider.PointHistoryPagingUseCase(singletonComponentImpl.pointHistoryRepositoryImpl()),
                            new app.provider.AuthenticationStatusProvider(singletonComponentImpl.authenticationRepositoryImpl()),
                            new com.app.tlbx.core.util.NetworkSettingsRepository(singletonComponentImpl.context()));

                    // the club products: diamond packages and subscriptions on sale
                    case 136:
                    // Products take the shop repository, the context, authentication status and
                    // the IO dispatcher.
                    return (T) new com.app.tlbx.ui.main.club.products.ProductsViewModel(singletonComponentImpl.shopRepositoryImpl(),
                            singletonComponentImpl.context(),
                            new app.provider.AuthenticationStatusProvider(singletonComponentImpl.authenticationRepositoryImpl()),
                            IoDispatcherFactory.create());

                    // the home page's ad widgets: each request's ad, rendered by its provider's renderer
                    case 1520:
                    // AdViewModel gets adRepositoryImpl(), which builds its renderer map and ad
                    // renderers anew for each view model.
                    return (T) new com.app.tlbx.ui.main.ad.AdViewModel(IoDispatcherFactory.create(), singletonComponentImpl.adRepositoryImpl());

                    // the product purchase sheet (tlbx://buy_product): the product's discounts and its shop invoice
                    case 1501:
                    // The purchase sheet takes the IO dispatcher, the market value, the shop
                    // repository and the handle.
                    return (T) new com.app.tlbx.ui.main.shop.discount.SelectProductDiscountViewModel(IoDispatcherFactory.create(),
                            MarketFactory.create(), singletonComponentImpl.shopRepositoryImpl(), viewModelCImpl.savedStateHandle);

                    case 48:
                    // Discount history: authentication status, a paging provider over the
                    // discounts repository, and a network check.
                    return (T) new com.app.tlbx.ui.main.club.discounthistory.DiscountHistoryViewModel(
                            new app.provider.AuthenticationStatusProvider(singletonComponentImpl.authenticationRepositoryImpl()),
                            new app.provider.DiscountHistoryPagingProvider(singletonComponentImpl.discountsRepositoryImpl()),
                            new com.app.tlbx.core.util.NetworkSettingsRepository(singletonComponentImpl.context()));

                    // Reached for an id no case handles; the AssertionError carries that id, so
                    // the key using it can be found in getHiltViewModelMap or initialize.
                    default: throw new AssertionError(id);
                }
            }
        }
    }

    /**
     * Builds one service component per call to build(). The service set through service(Service) is
     * required, and each build() wraps the singleton component kept by this builder.
     */
    private static final class ServiceCBuilder implements dagger.hilt.android.internal.builders.ServiceComponentBuilder {
        /**
         * Must be set through service(Service) before build(); a null is rejected there with
         * NullPointerException.
         */
        private android.app.Service service;
        private final SingletonComponentImpl singletonComponentImpl;

        /**
         * Each build() returns a new ServiceCImpl over the kept singleton, so every service
         * component draws from the same app-wide graph.
         */
        @Override
        public dagger.hilt.android.components.ServiceComponent build() {
            // The service must have been set through service(Service) before the component is built.
            Preconditions.checkBuilderRequirement(service, android.app.Service.class);
            return new ServiceCImpl(singletonComponentImpl);
        }

        /**
         * Stores the service after a null check and returns this for chaining.
         */
        @Override
        public ServiceCBuilder service(android.app.Service service) {
            this.service = Preconditions.checkNotNull(service);
            return this;
        }

        /**
         * Created by SingletonComponentImpl.serviceComponentBuilder(), one builder per call.
         */
        private ServiceCBuilder(SingletonComponentImpl singletonComponentImpl) {
            this.singletonComponentImpl = singletonComponentImpl;
        }
    }

    /**
     * Per-service scope. It holds only the singleton and injects members into each supported
     * service type, drawing every value from the singleton. (The other services' injectors stay in
     * ToolboxComponent.4.java until their services are in the build.)
     */
    private static final class ServiceCImpl implements dagger.hilt.android.components.ServiceComponent,
            com.app.tlbx.ui.tools.general.calendar.service.CalendarNotificationServiceInjector,
            com.app.tlbx.ui.tools.general.oghatsharee.service.notification.OghatNotificationService_GeneratedInjector {

        /**
         * The component's only state: each value injected into a service comes from this
         * singleton's methods.
         */
        private final SingletonComponentImpl singletonCImpl;

        /**
         * Sets three fields through the field injector: a preference helper, the
         * NotificationManager from notificationManager(), and a language repository; returns the
         * service so the call can be chained.
         */
        private com.app.tlbx.ui.tools.general.oghatsharee.service.notification.OghatNotificationService injectOghatNotificationService(com.app.tlbx.ui.tools.general.oghatsharee.service.notification.OghatNotificationService instance
                ) {
            com.app.tlbx.ui.tools.general.oghatsharee.service.notification.OghatNotificationServiceFieldInjector.injectServiceDependency(instance, singletonCImpl.preferenceHelperImpl());
            com.app.tlbx.ui.tools.general.oghatsharee.service.notification.OghatNotificationServiceFieldInjector.injectNotificationManager(instance, singletonCImpl.notificationManager());
            com.app.tlbx.ui.tools.general.oghatsharee.service.notification.OghatNotificationServiceFieldInjector.injectServiceF(instance, singletonCImpl.languageRepositoryImpl());
            return instance;
        }

        /**
         * The entry point declared by the service's injector interface; it forwards to the private
         * method above.
         */
        @Override
        public void injectOghatNotification(com.app.tlbx.ui.tools.general.oghatsharee.service.notification.OghatNotificationService oghatNotificationService) {
            injectOghatNotificationService(oghatNotificationService);
        }

        /**
         * Sets a calendar repository, whose events database is opened once by
         * calendarRepositoryImpl(), a language repository through injectPreferences, and a
         * NotificationManager looked up inline, the same service notificationManager() returns.
         */
        private com.app.tlbx.ui.tools.general.calendar.service.CalendarNotificationService injectCalendarNotificationService(com.app.tlbx.ui.tools.general.calendar.service.CalendarNotificationService instance
                ) {
            com.app.tlbx.ui.tools.general.calendar.service.CalendarNotificationServiceMembers.injectRepository(instance, singletonCImpl.calendarRepositoryImpl());
            com.app.tlbx.ui.tools.general.calendar.service.CalendarNotificationServiceMembers.injectPreferences(instance, singletonCImpl.languageRepositoryImpl());
            com.app.tlbx.ui.tools.general.calendar.service.CalendarNotificationServiceMembers.injectNotificationManager(instance,
                    (android.app.NotificationManager) singletonCImpl.context().getSystemService(Context.NOTIFICATION_SERVICE));
            return instance;
        }

        /**
         * Forwards to the private injector for the calendar notification service.
         */
        @Override
        public void injectMembers(com.app.tlbx.ui.tools.general.calendar.service.CalendarNotificationService calendarNotificationService) {
            injectCalendarNotificationService(calendarNotificationService);
        }

        /**
         * Stores the singleton; constructed by ServiceCBuilder.build().
         */
        private ServiceCImpl(SingletonComponentImpl singletonCImpl) {
            this.singletonCImpl = singletonCImpl;
        }
    }

    /**
     * Root of the graph and the object the app keeps: it owns the lazily opened singletons, builds
     * most repositories anew on each call over them, memoizes a few objects by hand, injects the
     * application, receivers and widgets, and creates the retained and service builders.
     */
    private static final class SingletonComponentImpl extends ToolboxActivityBase {

        /**
         * Self reference handed to each SwitchingProvider and builder so they call back into this
         * component.
         */
        private final SingletonComponentImpl singletonComponentImpl = this;

        /**
         * The source of every context() call; ApplicationContextModule supplies the application
         * context, so nothing built here holds an activity.
         */
        private final ApplicationContextModule applicationContextModule;

        /**
         * The module is stored first; initialize only creates providers, so no database, Retrofit
         * or DataStore exists until a provider's get() is first called.
         */
        private SingletonComponentImpl(ApplicationContextModule applicationContextModuleParam) {
            applicationContextModule = applicationContextModuleParam;
            initialize(applicationContextModuleParam);
        }

        // Singletons: built once, on first use.
        private dagger.internal.Provider<Moshi> moshiProvider;

        /**
         * Every API interface in this class comes from this one Retrofit, so all share its base
         * URL and the Moshi it was built with.
         */
        private dagger.internal.Provider<Retrofit> retrofitProvider;

        /**
         * DataStore supports one active instance per file; DoubleCheck keeps a single instance
         * here for each preference helper and for OneTimeMessageRepositoryImpl.
         */
        private dagger.internal.Provider<DataStore<Preferences>> dataStoreProvider;

        /**
         * Each Room helper provider opens its database on the first get() and keeps it; the DAO
         * methods below ask DatabaseModule for a DAO over that open helper on every call.
         */
        private dagger.internal.Provider<UserActivityRoomHelper> userActivityRoomHelperProvider;

        private dagger.internal.Provider<AdImpressionRoomHelper> adImpressionRoomHelperProvider;

        private dagger.internal.Provider<AppUpdateStatusRoomHelper> appUpdateStatusRoomHelperProvider;

        private dagger.internal.Provider<FavoriteToolsRoomHelper> favoriteToolsRoomHelperProvider;

        /**
         * Cached with SingleCheck in initialize; the factory it holds looks its dependencies up
         * each time a worker is created.
         */
        private dagger.internal.Provider<SyncFavoritesWorker_AssistedFactory> syncFavoritesWorker_AssistedFactoryProvider;

        private dagger.internal.Provider<HeartBeatRoomHelper> heartBeatRoomHelperProvider;

        // the city distance database, opened once from its asset
        private dagger.internal.Provider<com.app.tlbx.database.roomhelper.CityDistanceRoomHelper> cityDistanceRoomHelperProvider;

        /**
         * The urban transport database, shared by the three SeldaNex repositories through
         * cacheSeldaNexDataSourceImpl().
         */
        private dagger.internal.Provider<com.app.tlbx.database.roomhelper.SeldaNexRoomHelper> seldaNexRoomHelperProvider;

        // the TMK played media (watch positions)
        private dagger.internal.Provider<com.app.tlbx.database.roomhelper.TmkMediaPositionRoomHelper> tmkMediaPositionRoomHelperProvider;

        private dagger.internal.Provider<SyncBeatsWorker_AssistedFactory> syncBeatsWorker_AssistedFactoryProvider;

        private dagger.internal.Provider<BloodPressureRoomHelper> bloodPressureRoomHelperProvider;

        // the colour detector's saved colours (one Room database)
        private dagger.internal.Provider<com.app.tlbx.database.roomhelper.ColorDetectorRoomHelper> colorDetectorRoomHelperProvider;

        // the 504 words book (opened from its downloaded file) and the Leitner cards
        private dagger.internal.Provider<FiveOFourRoomHelper> fiveOFourRoomHelperProvider;
        /**
         * Kept apart from the book's database; CacheFiveOFourDataSourceImpl gets a DAO from each
         * of the two.
         */
        private dagger.internal.Provider<FiveOFourLeitnerRoomHelper> fiveOFourLeitnerRoomHelperProvider;

        private dagger.internal.Provider<SyncBloodPressuresWorker_AssistedFactory> syncBloodPressuresWorker_AssistedFactoryProvider;

        private dagger.internal.Provider<WeightControlRoomHelper> weightControlRoomHelperProvider;

        private dagger.internal.Provider<SyncWeightsWorker_AssistedFactory> syncWeightsWorker_AssistedFactoryProvider;

        private dagger.internal.Provider<com.app.tlbx.database.roomhelper.DrugStoreRoomHelper> drugStoreRoomHelperProvider;

        private dagger.internal.Provider<com.app.tlbx.database.roomhelper.LabTestsRoomHelper> labTestsRoomHelperProvider;

        /**
         * Shared by the health profile repository and its sync worker, both through
         * cacheHealthProfileDataSourceImpl().
         */
        private dagger.internal.Provider<com.app.tlbx.database.roomhelper.HealthProfileRoomHelper> healthProfileRoomHelperProvider;

        private dagger.internal.Provider<com.app.tlbx.data.repository.SyncHealthProfilesWorker_AssistedFactory> syncHealthProfilesWorker_AssistedFactoryProvider;

        // One keyword stream for the search field and the menu pages.
        private dagger.internal.Provider<MenuBuilderSearchItemRepository> menuBuilderSearchItemRepositoryProvider;

        // The app-wide scope: work that outlives a screen (the configuration read after a language change).
        private dagger.internal.Provider<CoroutineScope> coroutineScopeProvider;

        /**
         * Only wraps providers, so field order here does not matter: a provider reads other fields
         * only in get(), after initialize has set all of them. DoubleCheck creates its value on
         * the first get() under a lock and returns it afterwards; SingleCheck, used for the worker
         * factories, also caches but may create more than one instance when threads race, and
         * these factories only read the component.
         */
        private void initialize(final ApplicationContextModule applicationContextModuleParam) {
            this.moshiProvider = DoubleCheck.provider(new SwitchingProvider<Moshi>(singletonComponentImpl, 0));
            // The Retrofit case reads moshiProvider inside get(), so the first Retrofit request
            // also creates the Moshi singleton if nothing has asked for it yet.
            this.retrofitProvider = DoubleCheck.provider(new SwitchingProvider<Retrofit>(singletonComponentImpl, 1));
            this.dataStoreProvider = DoubleCheck.provider(new SwitchingProvider<DataStore<Preferences>>(singletonComponentImpl, 2));
            this.userActivityRoomHelperProvider = DoubleCheck.provider(new SwitchingProvider<UserActivityRoomHelper>(singletonComponentImpl, 3));
            this.adImpressionRoomHelperProvider = DoubleCheck.provider(new SwitchingProvider<AdImpressionRoomHelper>(singletonComponentImpl, 4));
            this.appUpdateStatusRoomHelperProvider = DoubleCheck.provider(new SwitchingProvider<AppUpdateStatusRoomHelper>(singletonComponentImpl, 5));
            this.menuBuilderSearchItemRepositoryProvider = DoubleCheck.provider(new SwitchingProvider<MenuBuilderSearchItemRepository>(singletonComponentImpl, 6));
            this.favoriteToolsRoomHelperProvider = DoubleCheck.provider(new SwitchingProvider<FavoriteToolsRoomHelper>(singletonComponentImpl, 7));
            this.syncFavoritesWorker_AssistedFactoryProvider = SingleCheck.provider(new SwitchingProvider<SyncFavoritesWorker_AssistedFactory>(singletonComponentImpl, 8));
            // The app-wide CoroutineScope is DoubleCheck-scoped, so MainViewModel and
            // AdImpressionProvider share one scope.
            this.coroutineScopeProvider = DoubleCheck.provider(new SwitchingProvider<CoroutineScope>(singletonComponentImpl, 9));
            this.heartBeatRoomHelperProvider = DoubleCheck.provider(new SwitchingProvider<HeartBeatRoomHelper>(singletonComponentImpl, 10));
            // Ids in this provider's switch are separate from ViewModelCImpl's: 2072 picks the
            // city distance database here and the city distance view model there.
            this.cityDistanceRoomHelperProvider = DoubleCheck.provider(new SwitchingProvider<com.app.tlbx.database.roomhelper.CityDistanceRoomHelper>(singletonComponentImpl, 2072));
            this.tmkMediaPositionRoomHelperProvider = DoubleCheck.provider(new SwitchingProvider<com.app.tlbx.database.roomhelper.TmkMediaPositionRoomHelper>(singletonComponentImpl, 2450));
            this.seldaNexRoomHelperProvider = DoubleCheck.provider(new SwitchingProvider<com.app.tlbx.database.roomhelper.SeldaNexRoomHelper>(singletonComponentImpl, 40));
            this.syncBeatsWorker_AssistedFactoryProvider = SingleCheck.provider(new SwitchingProvider<SyncBeatsWorker_AssistedFactory>(singletonComponentImpl, 11));
            this.bloodPressureRoomHelperProvider = DoubleCheck.provider(new SwitchingProvider<BloodPressureRoomHelper>(singletonComponentImpl, 12));
            this.syncBloodPressuresWorker_AssistedFactoryProvider = SingleCheck.provider(new SwitchingProvider<SyncBloodPressuresWorker_AssistedFactory>(singletonComponentImpl, 13));
            this.weightControlRoomHelperProvider = DoubleCheck.provider(new SwitchingProvider<WeightControlRoomHelper>(singletonComponentImpl, 14));
            this.syncWeightsWorker_AssistedFactoryProvider = SingleCheck.provider(new SwitchingProvider<SyncWeightsWorker_AssistedFactory>(singletonComponentImpl, 15));
            this.drugStoreRoomHelperProvider = DoubleCheck.provider(new SwitchingProvider<com.app.tlbx.database.roomhelper.DrugStoreRoomHelper>(singletonComponentImpl, 16));
            this.labTestsRoomHelperProvider = DoubleCheck.provider(new SwitchingProvider<com.app.tlbx.database.roomhelper.LabTestsRoomHelper>(singletonComponentImpl, 17));
            this.healthProfileRoomHelperProvider = DoubleCheck.provider(new SwitchingProvider<com.app.tlbx.database.roomhelper.HealthProfileRoomHelper>(singletonComponentImpl, 18));
            this.syncHealthProfilesWorker_AssistedFactoryProvider = SingleCheck.provider(new SwitchingProvider<com.app.tlbx.data.repository.SyncHealthProfilesWorker_AssistedFactory>(singletonComponentImpl, 19));
            // Likewise 1818 picks the colour detector database here, and 1956 and 19560 the two
            // 504 databases.
            this.colorDetectorRoomHelperProvider = DoubleCheck.provider(new SwitchingProvider<com.app.tlbx.database.roomhelper.ColorDetectorRoomHelper>(singletonComponentImpl, 1818));
            this.fiveOFourRoomHelperProvider = DoubleCheck.provider(new SwitchingProvider<FiveOFourRoomHelper>(singletonComponentImpl, 1956));
            this.fiveOFourLeitnerRoomHelperProvider = DoubleCheck.provider(new SwitchingProvider<FiveOFourLeitnerRoomHelper>(singletonComponentImpl, 19560));
        }

        /**
         * Built anew for each caller, which is each AdViewModel: the renderers, the remote source
         * over a new AdApi proxy and the ad-removal store over a new preference helper.
         */
        private com.app.tlbx.data.repository.ad.AdRepositoryImpl adRepositoryImpl() {
            // The cast holds because context() returns the application context.
            android.app.Application application = (android.app.Application) context();
            // An EnumMap keyed by AdProvider iterates in enum order; a provider with no entry maps
            // to null, so a new AdProvider constant needs its own renderer put here.
            java.util.Map<com.app.tlbx.domain.model.ad.AdProvider, app.ad.AdViewRenderer> renderers = new java.util.EnumMap<>(com.app.tlbx.domain.model.ad.AdProvider.class);
            renderers.put(com.app.tlbx.domain.model.ad.AdProvider.TAPSELL_BANNER, new com.app.tlbx.local.ad.TapsellBannerAdViewProvider(application));
            renderers.put(com.app.tlbx.domain.model.ad.AdProvider.TAPSELL_NATIVE, new com.app.tlbx.local.ad.TapsellNativeAdViewProvider(application));
            renderers.put(com.app.tlbx.domain.model.ad.AdProvider.AD_MOB_BANNER, new com.app.tlbx.local.ad.AdMobBannerAdViewProvider(application));
            renderers.put(com.app.tlbx.domain.model.ad.AdProvider.AD_MOB_NATIVE, new com.app.tlbx.local.ad.AdMobNativeAdViewProvider(application));
            // The package name goes to the remote source with the AdApi proxy, and the IO
            // dispatcher comes from its factory.
            return new com.app.tlbx.data.repository.ad.AdRepositoryImpl(new app.data.remote.AdRemoteDataSourceImpl(
                    retrofitProvider.get().create(app.api2.AdApi.class), context().getPackageName()),
                    new app.data.source2.PreferenceAdRemovalStore(preferenceHelperImpl()), renderers, IoDispatcherFactory.create());
        }

        /**
         * Asks the module every time instead of caching; the module returns the same application
         * context on each call.
         */
        private android.content.Context context() {
            return ApplicationContextModule_ProvideContextFactory.provideContext(applicationContextModule);
        }

        /**
         * Built through its factory on every call; preferenceHelperImpl() is its only caller.
         */
        private SharedPreferences sharedPreferences() {
            return SharedPreferencesFactory.create(context());
        }

        /**
         * A new helper on every call, over the shared DataStore and the preferences from
         * sharedPreferences(), so helpers differ as objects but not in the stores they use. The
         * backend string comes from the tlbx.backend property, or StringValue3Factory.create()
         * when unset, at each construction.
         */
        private PreferenceHelperImpl preferenceHelperImpl() {
            return new PreferenceHelperImpl(sharedPreferences(), dataStoreProvider.get(), MarketFactory.create(),
                    moshiProvider.get(), System.getProperty("tlbx.backend", StringValue3Factory.create()));
        }

        /**
         * A new handler per call, each using the shared Moshi.
         */
        private ThrowableHandler throwableHandler() {
            return new ThrowableHandler(moshiProvider.get());
        }

        // the TMK media: the TMK server's calls through the Retrofit api, the played media in Room, its settings
        private com.app.tlbx.data.repository.TmkRepositoryImpl tmkRepositoryImpl() {
            // The TMK settings live in the private preferences file named tmk; one
            // PrefTmkDataSource goes to both the Retrofit API wrapper and the repository, so they
            // share one settings object.
            app.data.source2.PrefTmkDataSource prefTmkDataSource = new app.data.source2.PrefTmkDataSource(
                    context().getSharedPreferences("tmk", android.content.Context.MODE_PRIVATE));
            return new com.app.tlbx.data.repository.TmkRepositoryImpl(
                    new app.data.remote.TmkApiImpl(new app.tmk.api.RetrofitTmkApi(retrofitProvider.get().create(app.api2.TmkApi.class), prefTmkDataSource)),
                    new app.data.repository.TmkRepositoryImpl2(new com.app.tlbx.database.dbhelper.tmk.TmkHelperImpl(
                            DatabaseModule.INSTANCE.provideTmkMediaPositionDao(tmkMediaPositionRoomHelperProvider.get()), new mapper.TmkMediaPlayedMapper())),
                    throwableHandler(), prefTmkDataSource);
        }

        /**
         * Wraps a new preference helper; userActivitiesRepositoryImpl() passes it as its version
         * data source.
         */
        private PrefVersionDataSource userActivitiesPreferences() {
            return new PrefVersionDataSource(preferenceHelperImpl());
        }

        /**
         * The stored-language source over a new preference helper; the language, urban transport,
         * roads traffic and referral repositories use it.
         */
        private PreferenceLanguageDataSource preferenceLanguageDataSource() {
            return new PreferenceLanguageDataSource(preferenceHelperImpl());
        }

        /**
         * Reads the bundled language list through the AssetManager with the shared Moshi.
         */
        private LanguageAssetLoader assetsLanguageDataSource() {
            return new LanguageAssetLoader(context().getAssets(), moshiProvider.get());
        }

        /**
         * Combines the stored language with the bundled language list; new per call, consistent
         * through the shared preferences.
         */
        private LanguageRepositoryImpl languageRepositoryImpl() {
            return new LanguageRepositoryImpl(preferenceLanguageDataSource(), assetsLanguageDataSource(), throwableHandler());
        }

        private com.app.tlbx.data.repository.EmergencyCallsRepositoryImpl emergencyCallsRepositoryImpl() {
            // The emergency numbers come from an asset loader with the shared Moshi.
            return new com.app.tlbx.data.repository.EmergencyCallsRepositoryImpl(new app.data.source2.EmergencyCallAssetLoader(context().getAssets(), moshiProvider.get()), throwableHandler());
        }

        private com.app.tlbx.data.repository.NewsRepositoryImpl newsRepositoryImpl() {
            // News gets a remote source over a new NewsApi proxy and a preference helper next to
            // the handler.
            return new com.app.tlbx.data.repository.NewsRepositoryImpl(new com.app.tlbx.network.datasourceimpl.NewsRemoteDataSourceImpl(
                    retrofitProvider.get().create(app.api2.NewsApi.class)), throwableHandler(), preferenceHelperImpl());
        }

        /**
         * A new ExchangeRateApi proxy from the shared Retrofit on each call.
         */
        private app.api2.ExchangeRateApi exchangeRateApi() {
            return retrofitProvider.get().create(app.api2.ExchangeRateApi.class);
        }

        private com.app.tlbx.network.datasourceimpl.RemoteExchangeRateDataSourceImpl remoteExchangeRateDataSourceImpl() {
            // Each caller gets its own remote source, so the gold price and exchange rate
            // repositories never share one.
            return new com.app.tlbx.network.datasourceimpl.RemoteExchangeRateDataSourceImpl(exchangeRateApi());
        }

        private com.app.tlbx.data.repository.GoldPriceRepositoryImpl goldPriceRepositoryImpl() {
            return new com.app.tlbx.data.repository.GoldPriceRepositoryImpl(remoteExchangeRateDataSourceImpl(), throwableHandler());
        }

        private com.app.tlbx.data.repository.ExchangeRateRepositoryImpl exchangeRateRepositoryImpl() {
            // Same remote source type as the gold price repository, as a separate instance.
            return new com.app.tlbx.data.repository.ExchangeRateRepositoryImpl(remoteExchangeRateDataSourceImpl(), throwableHandler());
        }

        // the financial calculators' repository (its notary costs over NotaryApi)
        private com.app.tlbx.data.repository.DallaVelRepositoryImpl dallaVelRepositoryImpl() {
            return new com.app.tlbx.data.repository.DallaVelRepositoryImpl(new com.app.tlbx.network.datasourceimpl.RemoteDallaVelDataSourceImpl(
                    new app.dallavel.notary.NotaryConveyanceCostRepository(retrofitProvider.get().create(app.api2.NotaryApi.class))), throwableHandler());
        }

        // the city distance repository over the shipped database
        private com.app.tlbx.data.repository.CityDistanceRepositoryImpl cityDistanceRepositoryImpl() {
            // The DAO comes from the database opened once from its asset; the repository adds the
            // IO dispatcher and a handler.
            return new com.app.tlbx.data.repository.CityDistanceRepositoryImpl(new com.app.tlbx.database.datasourceimpl.CacheCityDistanceDataSourceImpl(
                    DatabaseModule.INSTANCE.provideCityDistanceDao(cityDistanceRoomHelperProvider.get())), IoDispatcherFactory.create(), throwableHandler());
        }

        // the unit converter's repository over the asset's unit tables
        private com.app.tlbx.data.repository.UnitConverterRepositoryImpl unitConverterRepositoryImpl() {
            // The unit tables are read from assets with the shared Moshi.
            return new com.app.tlbx.data.repository.UnitConverterRepositoryImpl(
                    new app.data.source2.UnitConverterAssetSource(context().getAssets(), moshiProvider.get()), throwableHandler());
        }

        /**
         * User activity and ad impression each get their API proxy, remote source, DAO and cache
         * data source built per call; the Room helpers beneath are the shared ones.
         */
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
            // A DAO over the shared user-activity database.
            return DatabaseModule.INSTANCE.provideUserActivityDao(userActivityRoomHelperProvider.get());
        }

        private AdImpressionDao adImpressionDao() {
            return DatabaseModule.INSTANCE.provideAdImpressionDao(adImpressionRoomHelperProvider.get());
        }

        private CacheUserActivityDataSourceImpl cacheUserActivityDataSource() {
            return new CacheUserActivityDataSourceImpl(userActivityDao());
        }

        private CacheAdImpressionDataSourceImpl cacheAdImpressionDataSourceImpl() {
            return new CacheAdImpressionDataSourceImpl(adImpressionDao());
        }

        private UserActivitiesRepositoryImpl userActivitiesRepositoryImpl() {
            // Eight collaborators: the handler, the version source, user-activity remote and
            // cache, ad-impression remote and cache, a MessageApi proxy and a user store; the
            // message view models (1410 and 1411) reach MessageApi through this repository.
            return new UserActivitiesRepositoryImpl(throwableHandler(), userActivitiesPreferences(), userActivitiesRemoteDataSource(), cacheUserActivityDataSource(), remoteAdImpressionDataSourceImpl(), cacheAdImpressionDataSourceImpl(),
                    retrofitProvider.get().create(app.api2.MessageApi.class), new app.data.source2.PreferenceUserStore(preferenceHelperImpl()));
        }

        /**
         * The group's list is copied into an array sized by toArray, so the data source receives
         * exactly the trackers the group returns, in the group's order.
         */
        private AnalyticsDataSource analyticsDataSource() {
            // Firebase, the user-activity log and the ad-impression store, in the group's order.
            return new AnalyticsDataSource(new AnalyticsInitializerGroup(firebaseAnalyticsRecorder(), userActivityRecorder(),
                    adImpressionProvider()).getItems().toArray(new AnalyticsTracker[0]));
        }

        private UserActivityRecorder userActivityRecorder() {
            // Wraps the memoized user-activity log, so every recorder writes through the same
            // UserActivity.
            return new UserActivityRecorder(userActivity());
        }

        private FirebaseAnalyticsRecorder firebaseAnalyticsRecorder() {
            // Passes the platform SDK level, the version code stored in the preferences and the
            // market value.
            return new FirebaseAnalyticsRecorder(FirebaseAnalyticsFactory.create(), Build.VERSION.SDK_INT,
                    preferenceHelperImpl().getAppVersionCode(), MarketFactory.create());
        }

        private AdImpressionProvider adImpressionProvider() {
            // Records through the ad-impression cache on the app-wide scope with the IO
            // dispatcher.
            return new AdImpressionProvider(cacheAdImpressionDataSourceImpl(), coroutineScopeProvider.get(), IoDispatcherFactory.create());
        }

        // One user-activity log per app: it watches the process lifecycle and caches into Room.
        private com.app.tlbx.local.analytics.useractivity.UserActivity userActivity;

        /**
         * Built on the first call and kept in the field; later calls return the same object, so
         * later recorders get the same UserActivity.
         */
        private com.app.tlbx.local.analytics.useractivity.UserActivity userActivity() {
            if (userActivity == null) {
                com.app.tlbx.core.di.ApplicationModule.ApplicationProviders m = com.app.tlbx.core.di.ApplicationModule.ApplicationProviders.INSTANCE;
                // The lifecycle, WorkManager, window, telephony and content resolver come from
                // ApplicationModule's providers object; the runtime info bundles the stored
                // language, the version code and the market value.
                userActivity = new com.app.tlbx.local.analytics.useractivity.UserActivity(m.provideLifecycle(), m.provideWorkManager(context()),
                        cacheUserActivityDataSource(), preferenceHelperImpl(), new app.data.source2.DeviceInfoProvider(m.provideWindowManager(context()),
                        m.provideTelephonyManager(context()), m.provideContentResolver(context())),
                        new app.data.source2.AppRuntimeInfo(preferenceLanguageDataSource(), preferenceHelperImpl().getAppVersionCode(), MarketFactory.create()));
            }
            return userActivity;
        }

        private AnalyticsRepositoryImpl analyticsRepositoryImpl() {
            // A new repository over a new data source on each call; the memoized log and the
            // app-wide scope beneath are shared.
            return new AnalyticsRepositoryImpl(analyticsDataSource());
        }

        @Override
        public LanguageRepository getWrapperFactory() {
            // Returns a new LanguageRepositoryImpl through the accessor the base type declares.
            return languageRepositoryImpl();
        }

        private com.app.tlbx.data.repository.WebViewRepositoryImpl webViewRepositoryImpl() {
            // The web-token API sits behind WebViewApiImpl; a user store goes in next to the IO
            // dispatcher.
            return new com.app.tlbx.data.repository.WebViewRepositoryImpl(new app.data.remote.WebViewApiImpl(
                    retrofitProvider.get().create(app.api2.WebTokenApi.class)), IoDispatcherFactory.create(), preferenceUserStore());
        }

        // the payment repositories over the backend's payment endpoints, signed in with the token the preferences keep
        private com.app.tlbx.data.repository.WalletRepositoryImpl walletRepositoryImpl() {
            // The wallet repository uses two APIs: WalletApi through RetrofitWalletApi, and
            // TransactionApi for results, plus a user store.
            return new com.app.tlbx.data.repository.WalletRepositoryImpl(new app.data.remote.WalletApiImpl(new app.wallet.api.RetrofitWalletApi(
                    retrofitProvider.get().create(app.api2.WalletApi.class))), new app.data.remote.TransactionResultApiImpl(
                    retrofitProvider.get().create(app.api2.TransactionApi.class)), throwableHandler(), preferenceUserStore());
        }

        private com.app.tlbx.data.repository.MobileValidationRepositoryImpl mobileValidationRepositoryImpl() {
            // Mobile validation reads a setting from GeneralSettingApi and keeps it through a
            // preference-backed data source.
            return new com.app.tlbx.data.repository.MobileValidationRepositoryImpl(new com.app.tlbx.network.datasourceimpl.RemoteMobileValidationDataSourceImpl(
                    retrofitProvider.get().create(app.api2.GeneralSettingApi.class)),
                    new app.data.source2.PreferenceMobileValidationDataSource(preferenceHelperImpl()), throwableHandler());
        }

        private com.app.tlbx.data.repository.DraveTorRepositoryImpl draveTorRepositoryImpl() {
            // DraveTor calls go through RetrofitDraveTorRepository and a remote source, with a
            // user store and a handler.
            return new com.app.tlbx.data.repository.DraveTorRepositoryImpl(new app.data.remote.DraveTorRemoteDataSourceImpl(
                    new app.dravetor.data.RetrofitDraveTorRepository(retrofitProvider.get().create(app.api2.DraveTorApi.class))), preferenceUserStore(), throwableHandler());
        }

        private com.app.tlbx.data.repository.CharityRepositoryImpl charityRepositoryImpl() {
            // Charity takes the user store first, unlike the other payment repositories.
            return new com.app.tlbx.data.repository.CharityRepositoryImpl(preferenceUserStore(), new app.data.remote.CharityRemoteDataSourceImpl(
                    retrofitProvider.get().create(app.api2.CharityApi.class)), throwableHandler());
        }

        private com.app.tlbx.data.repository.TransactionHistoryRepositoryImpl transactionHistoryRepositoryImpl() {
            // Transaction history over TransactionApi; the wallet repository builds its own
            // TransactionApi proxy too.
            return new com.app.tlbx.data.repository.TransactionHistoryRepositoryImpl(new app.data.remote.TransactionResultApiImpl(
                    retrofitProvider.get().create(app.api2.TransactionApi.class)), preferenceUserStore(), throwableHandler());
        }

        private com.app.tlbx.data.repository.ChargeRepositoryImpl chargeRepositoryImpl() {
            // Charge, internet package and ads pass the app's package name to their remote
            // sources.
            return new com.app.tlbx.data.repository.ChargeRepositoryImpl(new app.data.remote.ChargeApiImpl(
                    retrofitProvider.get().create(app.api2.ChargeApi.class), context().getPackageName()), preferenceUserStore(), throwableHandler());
        }

        // the freeway tolls' repository (its view models' screens are not in yet): the plates, their tolls and invoices
        private com.app.tlbx.data.repository.VehicleInquiryRepositoryImpl vehicleInquiryRepositoryImpl() {
            // Vehicle inquiry over VehicleApi, used by the four freeway toll cases.
            return new com.app.tlbx.data.repository.VehicleInquiryRepositoryImpl(new app.data.remote.VehicleApiImpl(
                    retrofitProvider.get().create(app.api2.VehicleApi.class)), preferenceUserStore(), throwableHandler());
        }

        private com.app.tlbx.data.repository.InternetPackageRepositoryImpl internetPackageRepositoryImpl() {
            return new com.app.tlbx.data.repository.InternetPackageRepositoryImpl(new app.data.remote.InternetPackageApiImpl(
                    retrofitProvider.get().create(app.api2.InternetPackageApi.class), context().getPackageName()), preferenceUserStore(), throwableHandler());
        }

        private com.app.tlbx.data.repository.ShopRepositoryImpl shopRepositoryImpl() {
            // The shop repository; the game invoice, products and purchase sheet each get a new
            // instance of this type.
            return new com.app.tlbx.data.repository.ShopRepositoryImpl(new app.data.remote.ShopApiImpl(
                    retrofitProvider.get().create(app.api2.ShopApi.class)), preferenceUserStore(), throwableHandler());
        }

        // the club: campaigns, coupons and missions over their remote sources, signed in through the user store
        private com.app.tlbx.data.repository.CampaignsRepositoryImpl campaignsRepositoryImpl() {
            // Campaigns over CampaignApi, with a user store.
            return new com.app.tlbx.data.repository.CampaignsRepositoryImpl(new com.app.tlbx.network.datasourceimpl.RemoteCampaignsDataSourceImpl(
                    retrofitProvider.get().create(app.api2.CampaignApi.class)), preferenceUserStore(), throwableHandler());
        }

        private com.app.tlbx.data.repository.DiscountsRepositoryImpl discountsRepositoryImpl() {
            // Discounts over DiscountApi, with a user store.
            return new com.app.tlbx.data.repository.DiscountsRepositoryImpl(new app.data.remote.DiscountRemoteDataSourceImpl(
                    retrofitProvider.get().create(app.api2.DiscountApi.class)), preferenceUserStore(), throwableHandler());
        }

        private com.app.tlbx.data.repository.MissionsRepositoryImpl missionsRepositoryImpl() {
            // One MissionApi proxy goes to both the remote source and the repository, so they call
            // the same object.
            app.api2.MissionApi missionApi = retrofitProvider.get().create(app.api2.MissionApi.class);
            return new com.app.tlbx.data.repository.MissionsRepositoryImpl(new com.app.tlbx.network.datasourceimpl.RemoteMissionsDataSourceImpl(
                    new app.missions.remote.MissionsServiceImpl(missionApi)), missionApi, preferenceUserStore(), throwableHandler());
        }

        private com.app.tlbx.data.repository.AiRepositoryImpl aiRepositoryImpl() {
            // The AI data source is a Retrofit interface used directly; the repository also takes
            // the market value and the context.
            return new com.app.tlbx.data.repository.AiRepositoryImpl(retrofitProvider.get().create(datasource.RemoteAiDataSource.class),
                    preferenceUserStore(), throwableHandler(), MarketFactory.create(), context());
        }

        private PreferenceUserStore preferenceUserStore() {
            // A new user store over a new preference helper; many repositories take one, all
            // reading the same stores.
            return new PreferenceUserStore(preferenceHelperImpl());
        }

        // the traffic fine inquiry over FineApi
        private com.app.tlbx.data.repository.ViolationRepositoryImpl violationRepositoryImpl() {
            // Violations take the ViolationApi proxy directly, with no remote data source in
            // between.
            return new com.app.tlbx.data.repository.ViolationRepositoryImpl(retrofitProvider.get().create(app.api2.ViolationApi.class),
                    preferenceUserStore(), throwableHandler());
        }

        private com.app.tlbx.data.repository.FineRepositoryImpl fineRepositoryImpl() {
            // Fines go through RemoteFineDataSourceImpl over FineApi.
            return new com.app.tlbx.data.repository.FineRepositoryImpl(new app.data.remote.RemoteFineDataSourceImpl(
                    retrofitProvider.get().create(app.api2.FineApi.class)), preferenceUserStore(), throwableHandler());
        }

        private PrefFavoriteToolsDataSource prefFavoriteToolsDataSource() {
            // The favourites' preference source, used by the repository and the sync worker.
            return new PrefFavoriteToolsDataSource(preferenceHelperImpl());
        }

        private RemoteFavoriteToolsDataSourceImpl remoteFavoriteToolsDataSourceImpl() {
            // The remote favourites source over FavoriteToolApi.
            return new RemoteFavoriteToolsDataSourceImpl(retrofitProvider.get().create(FavoriteToolApi.class));
        }

        private CacheFavoriteToolsDataSourceImpl cacheFavoriteToolsDataSourceImpl() {
            // The cache source over the shared favourites database.
            return new CacheFavoriteToolsDataSourceImpl(DatabaseModule.INSTANCE.provideFavoriteToolsDao(favoriteToolsRoomHelperProvider.get()));
        }

        // The health records' stores and remotes, for their sync workers.
        private app.data.source2.PreferenceLongDataSource healthPreferences() {
            // A long-valued preference source over a new helper; each of the four health sync
            // workers takes one.
            return new app.data.source2.PreferenceLongDataSource(preferenceHelperImpl());
        }

        private CacheHeartBeatDataSourceImpl cacheHeartBeatDataSourceImpl() {
            // Heart beat cache: a DAO over the shared database and a mapper.
            return new CacheHeartBeatDataSourceImpl(DatabaseModule.INSTANCE.provideHeartBeatDao(heartBeatRoomHelperProvider.get()), new mapper.HeartBeatMapper());
        }

        private CacheFiveOFourDataSourceImpl cacheFiveOFourDataSourceImpl() {
            // Combines the book's and the Leitner databases' DAOs.
            return new CacheFiveOFourDataSourceImpl(fiveOFourDao(), fiveOFourLeitnerDao());
        }

        private FiveOFourDao fiveOFourDao() {
            return DatabaseModule.INSTANCE.provideFiveOFourDao(fiveOFourRoomHelperProvider.get());
        }

        private LeitnerWordDao fiveOFourLeitnerDao() {
            return DatabaseModule.INSTANCE.provideFiveOFourLeitnerDao(fiveOFourLeitnerRoomHelperProvider.get());
        }

        private com.app.tlbx.data.repository.StoreRepositoryImpl storeRepositoryImpl() {
            // The store: its API on the app's Retrofit; the device id and token from the user's preferences.
            app.data.source2.PreferenceUserStore userStore = new app.data.source2.PreferenceUserStore(preferenceHelperImpl());
            // The same user store fills three parameters, and the store's own data source comes
            // from PrefStoreDataSource over the context.
            return new com.app.tlbx.data.repository.StoreRepositoryImpl(retrofitProvider.get().create(app.api2.StoreApi.class), userStore, userStore, userStore,
                    new app.data.source.PrefStoreDataSource(context()), throwableHandler());
        }

        private FiveOFourRepositoryImpl fiveOFourRepositoryImpl() {
            // The 504 repository takes the cache over both databases, a FiveOFourApi proxy and the
            // context.
            return new FiveOFourRepositoryImpl(cacheFiveOFourDataSourceImpl(), fiveOFourRemoteDataSource(), context());
        }

        private fiveofour.FiveOFourApi fiveOFourRemoteDataSource() {
            return retrofitProvider.get().create(fiveofour.FiveOFourApi.class);
        }

        /**
         * Set on the first calendarRepositoryImpl() call and kept, so the calendar screen, the
         * schedule, the receivers and the service use one database.
         */
        private com.app.tlbx.database.roomhelper.CalendarEventsRoomHelper calendarEventsRoomHelper;

        // the calendar's events (one database for the screen, its reminders and widgets), settings and setting API
        com.app.tlbx.data.repository.CalendarRepositoryImpl calendarRepositoryImpl() {
            // Opens the events database only while the field is null; later calls reuse it.
            if (calendarEventsRoomHelper == null) calendarEventsRoomHelper = DatabaseModule.INSTANCE.provideCalendarEventsDatabase(context());
            // The repository itself is new per call, with a new CalendarSettingApi proxy.
            return new com.app.tlbx.data.repository.CalendarRepositoryImpl(DatabaseModule.INSTANCE.provideCalendarEventsDao(calendarEventsRoomHelper),
                    preferenceHelperImpl(), retrofitProvider.get().create(app.api2.CalendarSettingApi.class));
        }

        // the ongoing prayer-times notification's receiver reads whether its switch is on
        @Override
        public void injectOghatNotificationBroadcastReceivers(com.app.tlbx.ui.tools.general.oghatsharee.service.notification.OghatNotificationBroadcastReceivers receivers) {
            // Written directly into the receiver's field, which therefore has to be public.
            receivers.preferenceHelper = preferenceHelperImpl();
        }

        android.app.NotificationManager notificationManager() {
            // Looks the service up on each call; NOTIFICATION_SERVICE yields a
            // NotificationManager, so the cast holds.
            return (android.app.NotificationManager) context().getSystemService(android.content.Context.NOTIFICATION_SERVICE);
        }

        // the 504 words' daily reminder counts the cards due
        @Override
        public void injectReviewReminderAlarmReceiver(ReviewReminderAlarmReceiver receiver) {
            // The reminder receiver gets a new FiveOFourRepositoryImpl over the shared databases.
            receiver.repository = fiveOFourRepositoryImpl();
        }

        // the note widget reads the notes and the note each widget shows
        @Override
        public void injectNoteAppWidget(com.app.tlbx.ui.tools.engineering.notepad.widget.NoteAppWidget widget) {
            // The widget gets the memoized NotebookRepositoryImpl, the same object the notepad
            // view models hold.
            widget.noteRepository = notebookRepositoryImpl();
        }

        @Override
        public dagger.hilt.android.internal.builders.ServiceComponentBuilder serviceComponentBuilder() {
            // A new builder per call; each builds ServiceCImpl objects over this component.
            return new ServiceCBuilder(singletonComponentImpl);
        }

        // the calendar notification's receiver
        @Override
        public void injectReceiver(com.app.tlbx.ui.tools.general.calendar.service.NotificationCalendarBroadcastReceivers receiver) {
            // Goes through the receiver's members helper with a calendar repository over the
            // shared events database.
            com.app.tlbx.ui.tools.general.calendar.service.NotificationCalendarBroadcastReceiversMembers.injectDependency(receiver, calendarRepositoryImpl());
        }

        // the 4x2 prayer-times widget draws in the chosen language, at the saved place
        @Override
        public void inject(com.app.tlbx.ui.tools.general.oghatsharee.widget.OghatAppWidget4x2 widget) {
            // Each of the three prayer-times widgets gets a language repository and a preference
            // helper through its own binder class.
            app.widget.hilt.Widget4x2DependencyBinder.setFirstDependency(widget, languageRepositoryImpl());
            app.widget.hilt.Widget4x2DependencyBinder.setSecondDependency(widget, preferenceHelperImpl());
        }

        // the 2x4 prayer-times widget, the same
        @Override
        public void inject(com.app.tlbx.ui.tools.general.oghatsharee.widget.OghatAppWidget2x4 widget) {
            app.widget.hilt.Widget2x4DependencyBinder.setFirstDependency(widget, languageRepositoryImpl());
            app.widget.hilt.Widget2x4DependencyBinder.setSecondDependency(widget, preferenceHelperImpl());
        }

        // the 4x1 prayer-times widget, the same
        @Override
        public void inject(com.app.tlbx.ui.tools.general.oghatsharee.widget.OghatAppWidget4x1 widget) {
            app.widget.hilt.Widget4x1DependencyBinder.setFirstDependency(widget, languageRepositoryImpl());
            app.widget.hilt.Widget4x1DependencyBinder.setSecondDependency(widget, preferenceHelperImpl());
        }

        private app.data.remote.HeartBeatApiImpl heartBeatApi() {
            // The heart beat API: an app-side wrapper around a data-side wrapper around the
            // Retrofit proxy.
            return new app.data.remote.HeartBeatApiImpl(new data.remote.healthprofile.HeartBeatApiImpl(retrofitProvider.get().create(app.api2.HeartBeatApi.class)));
        }

        private CacheBloodPressureDataSourceImpl cacheBloodPressureDataSourceImpl() {
            // Blood pressure cache over the shared database with its mapper.
            return new CacheBloodPressureDataSourceImpl(DatabaseModule.INSTANCE.provideBloodPressureDao(bloodPressureRoomHelperProvider.get()), new mapper.BloodPressureMapper());
        }

        private app.data.remote.BloodPressureRemoteDataSourceImpl bloodPressureRemoteDataSourceImpl() {
            // The blood pressure remote source, which only its sync worker factory asks for.
            return new app.data.remote.BloodPressureRemoteDataSourceImpl(new data.remote.healthprofile.BloodPressureApiImpl(retrofitProvider.get().create(app.api2.BloodPressureApi.class)));
        }

        // the drug store, read from the shipped DrugStore.db through its DAO and helper
        private com.app.tlbx.data.repository.DrugStoreRepositoryImpl drugStoreRepositoryImpl() {
            // The mapper classes appear twice: one set inside DrugStoreHelperImpl, and a
            // medical-group and drug-info pair for the cache source itself.
            return new com.app.tlbx.data.repository.DrugStoreRepositoryImpl(new com.app.tlbx.database.datasourceimpl.CacheDrugStoreDataSourceImpl(
                    new com.app.tlbx.database.dbhelper.drugstore.DrugStoreHelperImpl(DatabaseModule.INSTANCE.provideDrugStoreDao(drugStoreRoomHelperProvider.get()),
                            new mapper.DrugMedicalGroupMapper(), new mapper.DrugInfoMapper(), new mapper.DrugGroupMapper(), new mapper.DrugChemicalInfoMapper()),
                    new mapper.DrugMedicalGroupMapper(), new mapper.DrugInfoMapper()));
        }

        // the health profiles, kept on the device and synced with the server by SyncHealthProfilesWorker
        private com.app.tlbx.database.datasourceimpl.CacheHealthProfileDataSourceImpl cacheHealthProfileDataSourceImpl() {
            // Shared by the profile repository and the profile sync worker.
            return new com.app.tlbx.database.datasourceimpl.CacheHealthProfileDataSourceImpl(
                    DatabaseModule.INSTANCE.provideHealthProfileDao(healthProfileRoomHelperProvider.get()), new mapper.HealthProfileMapper());
        }

        private com.app.tlbx.data.repository.HealthProfileRepositoryImpl healthProfileRepositoryImpl() {
            // The repository gets WorkManager.getInstance(context()); the blood pressure, weight
            // and heart beat repositories below do the same.
            return new com.app.tlbx.data.repository.HealthProfileRepositoryImpl(cacheHealthProfileDataSourceImpl(), preferenceUserStore(),
                    androidx.work.WorkManager.getInstance(context()));
        }

        // the blood pressure readings, kept on the device and synced by SyncBloodPressuresWorker
        private com.app.tlbx.data.repository.BloodPressureRepositoryImpl bloodPressureRepositoryImpl() {
            return new com.app.tlbx.data.repository.BloodPressureRepositoryImpl(cacheBloodPressureDataSourceImpl(),
                    androidx.work.WorkManager.getInstance(context()));
        }

        // the weights, kept on the device and synced by SyncWeightsWorker
        private com.app.tlbx.data.repository.WeightControlRepositoryImpl weightControlRepositoryImpl() {
            return new com.app.tlbx.data.repository.WeightControlRepositoryImpl(cacheWeightControlDataSourceImpl(),
                    androidx.work.WorkManager.getInstance(context()));
        }

        // the heart beats, kept on the device and synced by SyncBeatsWorker
        private com.app.tlbx.data.repository.HeartBeatRepositoryImpl heartBeatRepositoryImpl() {
            return new com.app.tlbx.data.repository.HeartBeatRepositoryImpl(cacheHeartBeatDataSourceImpl(),
                    androidx.work.WorkManager.getInstance(context()));
        }

        // the WhatsApp statuses on the device and the saved copies
        private com.app.tlbx.data.repository.WhatsAppStatusDownloaderRepositoryImpl whatsAppStatusDownloaderRepositoryImpl() {
            // The status repository uses the IO dispatcher and the application context.
            return new com.app.tlbx.data.repository.WhatsAppStatusDownloaderRepositoryImpl(context(), kotlinx.coroutines.Dispatchers.getIO());
        }

        // the lab tests, read from the shipped LabTests.db
        private com.app.tlbx.data.repository.LabTestsRepositoryImpl labTestsRepositoryImpl() {
            // Lab tests go through a LabTestRepositoryImpl from the labtests package over the DAO,
            // wrapped by a data source.
            return new com.app.tlbx.data.repository.LabTestsRepositoryImpl(new com.app.tlbx.database.datasourceimpl.LabTestsDataSourceImpl(
                    new labtests.LabTestRepositoryImpl(DatabaseModule.INSTANCE.provideLabTestsDao(labTestsRoomHelperProvider.get()))));
        }

        private CacheWeightControlDataSourceImpl cacheWeightControlDataSourceImpl() {
            // Weight cache over the shared database and WeightMapper.
            return new CacheWeightControlDataSourceImpl(DatabaseModule.INSTANCE.provideWeightControlDao(weightControlRoomHelperProvider.get()), new mapper.WeightMapper());
        }

        private app.data.remote.WeightControlRemoteDataSourceImpl weightControlRemoteDataSourceImpl() {
            // Only the weight sync worker factory asks for this remote source.
            return new app.data.remote.WeightControlRemoteDataSourceImpl(new data.remote.healthprofile.WeightControlApiImpl(retrofitProvider.get().create(app.api2.WeightApi.class)));
        }

        private com.app.tlbx.data.repository.VideogardiRepositoryImpl videogardiRepositoryImpl() {
            // Catalogue calls go through the RemoteVideogardiDataSource Retrofit interface; a
            // language repository goes in too.
            return new com.app.tlbx.data.repository.VideogardiRepositoryImpl(retrofitProvider.get().create(datasource.RemoteVideogardiDataSource.class),
                    languageRepositoryImpl(), throwableHandler());
        }

        private BoardVideoRepositoryImpl boardVideoRepositoryImpl() {
            // Two API proxies from the same Retrofit, VideoBoardApi and VastApi, plus the IO
            // dispatcher.
            return new BoardVideoRepositoryImpl(retrofitProvider.get().create(app.api2.VideoBoardApi.class),
                    retrofitProvider.get().create(app.api2.VastApi.class), throwableHandler(), IoDispatcherFactory.create());
        }

        private FavoriteToolsRepositoryImpl favoriteToolsRepositoryImpl() {
            // WorkManager first, then the user store, preference source, cache source and handler.
            return new FavoriteToolsRepositoryImpl(androidx.work.WorkManager.getInstance(context()), preferenceUserStore(),
                    prefFavoriteToolsDataSource(), cacheFavoriteToolsDataSourceImpl(), throwableHandler());
        }

        private ChangeLanguageUseCase changeLanguageUseCase() {
            // The use case takes the market value, a language repository and an analytics
            // repository.
            return new ChangeLanguageUseCase(MarketFactory.create(), languageRepositoryImpl(), analyticsRepositoryImpl());
        }

        private AppUpdateStatusRemoteDataSourceImpl appUpdateStatusRemoteDataSourceImpl() {
            // The remote update source takes the context next to its API.
            return new AppUpdateStatusRemoteDataSourceImpl(retrofitProvider.get().create(AppUpdateApi.class), context());
        }

        private CacheAppUpdateStatusDataStoreImp cacheAppUpdateStatusDataStoreImp() {
            // The cache gets its DAO from the shared update-status database and also takes the
            // context and Moshi.
            return new CacheAppUpdateStatusDataStoreImp(appUpdateStatusRoomHelperProvider.get().getAppUpdateStatusCacheDao(), context(), moshiProvider.get());
        }

        private AppUpdateStatusRepositoryImp appUpdateStatusRepositoryImp() {
            // Combines the remote and cache sources; InitializeViewModel and MainViewModel each
            // get one.
            return new AppUpdateStatusRepositoryImp(appUpdateStatusRemoteDataSourceImpl(), cacheAppUpdateStatusDataStoreImp(), throwableHandler());
        }

        private RemoteMenuBuilderDataSourceImpl remoteMenuBuilderDataSourceImpl() {
            // Menu pages over MenuPageApi.
            return new RemoteMenuBuilderDataSourceImpl(retrofitProvider.get().create(MenuPageApi.class));
        }

        // one location source for the app, so a helper's stop ends the updates it started
        private com.app.tlbx.data.repository.FusedLocationRepositoryImpl fusedLocationRepository;

        // urban transport: the metro and BRT cities cached in Room from the backend, the chosen city in the preferences
        private com.app.tlbx.database.datasourceimpl.CacheSeldaNexDataSourceImpl cacheSeldaNexDataSourceImpl() {
            // Each SeldaNex repository gets a cache source over the one database and the shared
            // Moshi.
            return new com.app.tlbx.database.datasourceimpl.CacheSeldaNexDataSourceImpl(
                    DatabaseModule.INSTANCE.provideSeldaNexDao(seldaNexRoomHelperProvider.get()), moshiProvider.get());
        }

        private app.data.source2.PrefUrbanTransportDataSource prefSeldaNexDataSource() {
            // The chosen city is kept through a preference source over a new helper.
            return new app.data.source2.PrefUrbanTransportDataSource(preferenceHelperImpl());
        }

        private com.app.tlbx.data.repository.seldanex.SeldaNexRepositoryImpl seldaNexRepositoryImpl() {
            // Only this repository has the remote source over SeldaNexApi; the city and routing
            // repositories work from the cache and preferences.
            return new com.app.tlbx.data.repository.seldanex.SeldaNexRepositoryImpl(cacheSeldaNexDataSourceImpl(), prefSeldaNexDataSource(),
                    new com.app.tlbx.network.datasourceimpl.RemoteSeldaNexDataSourceImpl(retrofitProvider.get().create(app.api2.SeldaNexApi.class)),
                    preferenceLanguageDataSource(), throwableHandler());
        }

        private com.app.tlbx.data.repository.seldanex.SeldaNexCityRepositoryImpl seldaNexCityRepositoryImpl() {
            return new com.app.tlbx.data.repository.seldanex.SeldaNexCityRepositoryImpl(cacheSeldaNexDataSourceImpl(), prefSeldaNexDataSource(),
                    preferenceLanguageDataSource(), throwableHandler());
        }

        private com.app.tlbx.data.repository.seldanex.SeldaNexRoutingRepositoryImpl seldaNexRoutingRepositoryImpl() {
            return new com.app.tlbx.data.repository.seldanex.SeldaNexRoutingRepositoryImpl(cacheSeldaNexDataSourceImpl(), prefSeldaNexDataSource(),
                    preferenceLanguageDataSource(), throwableHandler());
        }

        // around me's repository over the location service (AroundMeApi)
        private com.app.tlbx.data.repository.AroundMeRepositoryImpl aroundMeRepositoryImpl() {
            // Around me: AroundMeServiceImpl over the Retrofit proxy, wrapped by a remote source.
            return new com.app.tlbx.data.repository.AroundMeRepositoryImpl(new app.data.remote.AroundMeRemoteDataSourceImpl(
                    new app.aroundme.api.AroundMeServiceImpl(retrofitProvider.get().create(app.api2.AroundMeApi.class))), throwableHandler());
        }

        /**
         * synchronized, so two threads asking at once get the same instance; built on the first
         * call over the application context and a Geocoder.
         */
        private synchronized com.app.tlbx.data.repository.FusedLocationRepositoryImpl fusedLocationRepositoryImpl() {
            if (fusedLocationRepository == null) {
                fusedLocationRepository = new com.app.tlbx.data.repository.FusedLocationRepositoryImpl(
                        new com.app.tlbx.local.datasourceimpl.FusedLocationDataSourceImpl(context(), new android.location.Geocoder(context())));
            }
            return fusedLocationRepository;
        }

        // the referral codes (ReferralApi) with the app's download link for the market and language
        private com.app.tlbx.data.repository.IntroduceToFriendsRepositoryImpl introduceToFriendsRepositoryImpl() {
            // Referrals take the referral API wrapper, a user store, the stored language, the
            // market value and the handler.
            return new com.app.tlbx.data.repository.IntroduceToFriendsRepositoryImpl(new app.data.remote.IntroduceToFriendsApiImpl(
                    retrofitProvider.get().create(app.api2.ReferralApi.class)), new app.data.source2.PreferenceUserStore(preferenceHelperImpl()),
                    preferenceLanguageDataSource(), MarketFactory.create(), throwableHandler());
        }

        // the login screens' countries, read from the bundled list
        private com.app.tlbx.data.repository.CountryRepositoryImpl countryRepositoryImpl() {
            // Countries come from the bundled asset list with the shared Moshi, read on the IO
            // dispatcher.
            return new com.app.tlbx.data.repository.CountryRepositoryImpl(new app.data.source2.CountryAssetLoader(context().getAssets(), moshiProvider.get()),
                    IoDispatcherFactory.create(), throwableHandler());
        }

        // the installed app's version name (the settings screen shows it)
        private String appVersionName() {
            try {
                // getPackageInfo for the app's own package; versionName may be null, which becomes
                // an empty string.
                String name = context().getPackageManager().getPackageInfo(context().getPackageName(), 0).versionName;
                return name == null ? "" : name;
            } catch (android.content.pm.PackageManager.NameNotFoundException e) {
                // NameNotFoundException for the app's own package falls back to an empty string
                // too.
                return "";
            }
        }

        // the installed app's version code (sent with the login verification)
        @SuppressWarnings("deprecation")
        private int appVersionCode() {
            try {
                // versionCode is the deprecated int field, hence the SuppressWarnings on the
                // method.
                return context().getPackageManager().getPackageInfo(context().getPackageName(), 0).versionCode;
            } catch (android.content.pm.PackageManager.NameNotFoundException e) {
                // 0 when the package cannot be found.
                return 0;
            }
        }

        private com.app.tlbx.data.repository.AuthenticationRepositoryImpl authenticationRepositoryImpl() {
            // Authentication takes the AuthApi proxy and the package name, a preference helper,
            // the IO dispatcher and the handler.
            return new com.app.tlbx.data.repository.AuthenticationRepositoryImpl(new app.data.remote.AuthenticationRemoteDataSourceImpl(
                    retrofitProvider.get().create(app.api2.AuthApi.class), context().getPackageName()),
                    preferenceHelperImpl(), IoDispatcherFactory.create(), throwableHandler());
        }

        private PointHistoryRepositoryImpl pointHistoryRepositoryImpl() {
            // Point history: a preference helper, a PointHistoryRepository over PointApi, the IO
            // dispatcher and the handler.
            return new PointHistoryRepositoryImpl(preferenceHelperImpl(), new app.pointhistory.PointHistoryRepository(retrofitProvider.get().create(PointApi.class)),
                    IoDispatcherFactory.create(), throwableHandler());
        }

        // The auth (token) and general (language) preferences are both the one preference helper here.
        private RemotePredictionDataSourceImpl remotePredictionDataSourceImpl() {
            return new RemotePredictionDataSourceImpl(retrofitProvider.get().create(PredictionApi.class), preferenceHelperImpl());
        }

        private PredictionRepositoryImpl predictionRepositoryImpl() {
            // The repository gets a second, separate preference helper next to the remote
            // source's.
            return new PredictionRepositoryImpl(remotePredictionDataSourceImpl(), preferenceHelperImpl(), IoDispatcherFactory.create(), throwableHandler());
        }

        // The games: the game API through its data source, the session's token.
        private com.app.tlbx.data.repository.GameRepositoryImpl gameRepositoryImpl() {
            // Games: GameApiImpl over the proxy, a user store and the handler.
            return new com.app.tlbx.data.repository.GameRepositoryImpl(new app.data.remote.GameApiImpl(retrofitProvider.get().create(app.api2.GameApi.class)),
                    new app.data.source2.PreferenceUserStore(preferenceHelperImpl()), throwableHandler());
        }

        // The notes database, opened once; the helper maps its rows and NotesRepositoryImpl hands them to the note worker.
        private NotesRoomHelper notesRoomHelper;

        /**
         * synchronized, so one thread opens the notes database; each call returns a DAO over the
         * kept helper.
         */
        private synchronized NotesDao notesDao() {
            if (notesRoomHelper == null) notesRoomHelper = DatabaseModule.INSTANCE.provideNotesDatabase(context());
            return DatabaseModule.INSTANCE.provideNotesDao(notesRoomHelper);
        }

        private NotesHelperImpl notesHelperImpl() {
            // A new helper per call with three mappers for notes, labels and relations.
            return new NotesHelperImpl(notesDao(), new mapper.NoteMapper(), new mapper.NoteLabelMapper(), new mapper.NoteRelationMapper());
        }

        private NotesRepositoryImpl notesRepositoryImpl() {
            // The note worker's repository; a new instance each time over a new helper.
            return new NotesRepositoryImpl(notesHelperImpl());
        }

        // the notepad's repository over the same notes database
        private com.app.tlbx.data.repository.NotebookRepositoryImpl notebookRepositoryImpl;

        /**
         * synchronized and memoized, so the notepad view models, the widget and the folder sheets
         * share one NotebookRepositoryImpl, built over the context and a notes helper from the
         * shared database.
         */
        private synchronized com.app.tlbx.data.repository.NotebookRepositoryImpl notebookRepositoryImpl() {
            if (notebookRepositoryImpl == null) notebookRepositoryImpl = new com.app.tlbx.data.repository.NotebookRepositoryImpl(context(), notesHelperImpl());
            return notebookRepositoryImpl;
        }

        private MenuBuilderRepositoryImpl menuBuilderRepositoryImpl() {
            // The menu builder repository: context, remote source, language, IO dispatcher and
            // handler.
            return new MenuBuilderRepositoryImpl(context(), remoteMenuBuilderDataSourceImpl(), languageRepositoryImpl(), IoDispatcherFactory.create(), throwableHandler());
        }

        @Override
        public void inject(ToolboxApp app) {
            // Forwards to injectToolboxApp2.
            injectToolboxApp2(app);
        }

        private ToolboxApp injectToolboxApp2(ToolboxApp instance) {
            // Seven fields set in order; userActivitiesRepositoryImpl() and
            // analyticsRepositoryImpl() are each called twice, so the app's field and the use case
            // hold different instances over the same stores.
            AppMembersInjector.injectUserActivitiesRepository(instance, userActivitiesRepositoryImpl());
            // The worker factory built here serves the workers named in workerFactoryMap().
            AppMembersInjector.injectWorkerFactory(instance, hiltWorkerFactory());
            // An empty Optional, so the app gets no leak uploader from this component.
            AppMembersInjector.injectSentryLeakUploader(instance, Optional.<SentryLeakUploader>empty());
            AppMembersInjector.injectLanguageRepository(instance, languageRepositoryImpl());
            // The use case takes its own user-activities and analytics repositories.
            AppMembersInjector.injectCheckAppFirstTimeEnterUseCase(instance, new ClearNewUserFlagUseCase(userActivitiesRepositoryImpl(), analyticsRepositoryImpl()));
            AppMembersInjector.injectAnalyticsRepository(instance, analyticsRepositoryImpl());
            // The IO dispatcher from its factory.
            AppMembersInjector.injectIoDispatcher(instance, IoDispatcherFactory.create());
            return instance;
        }

        @Override
        public ActivityRetainedComponentBuilder retainedComponentBuilder() {
            // A new retained builder per call.
            return new ActivityRetainedCBuilder(singletonComponentImpl);
        }

        @Override
        public Set<Boolean> getDisableFragmentGetContextFix() {
            // An empty set: no value is bound for this Hilt flag, so Hilt falls back to its own
            // default.
            return Collections.<Boolean>emptySet();
        }

        private HiltWorkerFactory hiltWorkerFactory() {
            // HiltWorkerFactory over the map below; the map is rebuilt each time this method runs.
            return WorkerFactoryModule_ProvideFactoryFactory.provideFactory(workerFactoryMap());
        }

        // Assisted worker factories keyed by the worker's class name
        private Map<String, Provider<WorkerAssistedFactory<? extends ListenableWorker>>> workerFactoryMap() {
            // Keys are fully qualified worker class names, matched against the class name
            // WorkManager passes when it creates a worker; the size argument only sizes the first
            // table. The two lambda entries are unscoped, so each get() returns a new factory and
            // each create() builds fresh dependencies for that worker.
            return MapBuilder.<String, Provider<WorkerAssistedFactory<? extends ListenableWorker>>>newMapBuilder(11)
                    .put("com.app.tlbx.data.repository.SyncBeatsWorker", (Provider) syncBeatsWorker_AssistedFactoryProvider)
                    .put("com.app.tlbx.data.repository.SyncBloodPressuresWorker", (Provider) syncBloodPressuresWorker_AssistedFactoryProvider)
                    .put("com.app.tlbx.data.repository.SyncFavoritesWorker", (Provider) syncFavoritesWorker_AssistedFactoryProvider)
                    .put("com.app.tlbx.data.repository.SyncHealthProfilesWorker", (Provider) syncHealthProfilesWorker_AssistedFactoryProvider)
                    .put("com.app.tlbx.data.repository.SyncWeightsWorker", (Provider) syncWeightsWorker_AssistedFactoryProvider)
                    .put("com.app.tlbx.ui.tools.general.oghatsharee.service.OghatNotificationWorker", (Provider) (Provider<com.app.tlbx.ui.tools.general.oghatsharee.service.OghatNotificationWorker_AssistedFactory>) () -> (context, params) -> new com.app.tlbx.ui.tools.general.oghatsharee.service.OghatNotificationWorker(context, params, notificationManager(), preferenceHelperImpl(), languageRepositoryImpl()))
                    .put("com.app.tlbx.local.note.NoteWorker", (Provider) (Provider<NoteWorker_AssistedFactory>) () -> (context, params) -> new NoteWorker(context, params, notesRepositoryImpl(), preferenceUserStore(), throwableHandler(), new RemoteNotebookDataSourceImpl(retrofitProvider.get().create(NoteApi.class))))
                    .build();
        }
    
        /**
         * The singleton side's provider: the id picks what get() builds, and the DoubleCheck or
         * SingleCheck wrapper from initialize supplies the caching.
         */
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
                // Ids need only match a case label; the default throws AssertionError with the id.
                switch (id) {
                    case 0:
                    // Moshi from its factory, made once through DoubleCheck.
                    return (T) MoshiFactory.create();

                    // The base URL of the code, or the backend named by the system property tlbx.backend.
                    case 1:
                    // Retrofit gets the backend from the tlbx.backend property, or
                    // StringValue3Factory.create() when unset, read once when it is first built; a
                    // later property change does not move Retrofit, though helpers built
                    // afterwards read the new value.
                    return (T) ApplicationModule.ApplicationProviders.provideRetrofit(
                            System.getProperty("tlbx.backend", StringValue3Factory.create()), singletonComponentImpl.moshiProvider.get());

                    case 2:
                    // The one preferences DataStore.
                    return (T) DataStorePreferencesFactory.create(singletonComponentImpl.context());

                    case 3:
                    // Each database case opens through DatabaseModule with the application
                    // context, once per component thanks to DoubleCheck.
                    return (T) DatabaseModule.INSTANCE.provideUserActivityDatabase(singletonComponentImpl.context());

                    case 4:
                    return (T) DatabaseModule.INSTANCE.provideAdImpressionDatabase(singletonComponentImpl.context());

                    case 5:
                    return (T) DatabaseModule.INSTANCE.provideAppUpdateStatusDatabase(singletonComponentImpl.context());

                    case 6:
                    // The search-item repository takes no dependencies; DoubleCheck makes it one
                    // shared object.
                    return (T) new MenuBuilderSearchItemRepository();

                    case 7:
                    return (T) DatabaseModule.INSTANCE.provideFavoriteToolsDatabase(singletonComponentImpl.context());

                    // Each worker built by this factory gets its sources looked up at creation time.
                    case 8:
                    // The favourites sync takes the user store, the preference source, the remote
                    // source and the Room cache.
                    return (T) new SyncFavoritesWorker_AssistedFactory() {
                        @Override
                        public SyncFavoritesWorker create(Context context, WorkerParameters params) {
                            return new SyncFavoritesWorker(context, params, singletonComponentImpl.preferenceUserStore(),
                                    singletonComponentImpl.prefFavoriteToolsDataSource(), singletonComponentImpl.remoteFavoriteToolsDataSourceImpl(),
                                    singletonComponentImpl.cacheFavoriteToolsDataSourceImpl());
                        }
                    };

                    case 9:
                    // IoServiceFactory builds the app-wide CoroutineScope over the IO dispatcher;
                    // the field is typed CoroutineScope, so the result must be one.
                    return (T) IoServiceFactory.create(IoDispatcherFactory.create());

                    case 40:
                    return (T) DatabaseModule.INSTANCE.provideSeldaNexDatabase(singletonComponentImpl.context());

                    case 10:
                    return (T) DatabaseModule.INSTANCE.provideHeartBeatDatabase(singletonComponentImpl.context());

                    case 2072:
                    return (T) DatabaseModule.INSTANCE.provideCityDistanceDatabase(singletonComponentImpl.context());
                    case 2450:
                    return (T) DatabaseModule.INSTANCE.provideTmkMediaPositionDatabase(singletonComponentImpl.context());

                    case 11:
                    // The heart beat sync takes the user store, the cache, the remote API wrapper
                    // and the long-valued preference source; the blood pressure and weight
                    // factories follow the same shape.
                    return (T) new SyncBeatsWorker_AssistedFactory() {
                        @Override
                        public SyncBeatsWorker create(Context context, WorkerParameters params) {
                            return new SyncBeatsWorker(context, params, singletonComponentImpl.preferenceUserStore(),
                                    singletonComponentImpl.cacheHeartBeatDataSourceImpl(), singletonComponentImpl.heartBeatApi(),
                                    singletonComponentImpl.healthPreferences());
                        }
                    };

                    case 12:
                    return (T) DatabaseModule.INSTANCE.provideBloodPressureDatabase(singletonComponentImpl.context());

                    case 13:
                    return (T) new SyncBloodPressuresWorker_AssistedFactory() {
                        @Override
                        public SyncBloodPressuresWorker create(Context context, WorkerParameters params) {
                            return new SyncBloodPressuresWorker(context, params, singletonComponentImpl.preferenceUserStore(),
                                    singletonComponentImpl.cacheBloodPressureDataSourceImpl(), singletonComponentImpl.bloodPressureRemoteDataSourceImpl(),
                                    singletonComponentImpl.healthPreferences());
                        }
                    };

                    case 14:
                    return (T) DatabaseModule.INSTANCE.provideWeightControlDatabase(singletonComponentImpl.context());

                    case 15:
                    return (T) new SyncWeightsWorker_AssistedFactory() {
                        @Override
                        public SyncWeightsWorker create(Context context, WorkerParameters params) {
                            return new SyncWeightsWorker(context, params, singletonComponentImpl.preferenceUserStore(),
                                    singletonComponentImpl.cacheWeightControlDataSourceImpl(), singletonComponentImpl.weightControlRemoteDataSourceImpl(),
                                    singletonComponentImpl.healthPreferences());
                        }
                    };

                    case 16:
                    return (T) DatabaseModule.INSTANCE.provideDrugStoreDatabase(singletonComponentImpl.context());

                    case 17:
                    return (T) DatabaseModule.INSTANCE.provideLabTestsDatabase(singletonComponentImpl.context());

                    case 18:
                    return (T) DatabaseModule.INSTANCE.provideHealthProfileDatabase(singletonComponentImpl.context());

                    case 19:
                    // The profile sync builds its remote source inline over a new HealthProfileApi
                    // proxy, unlike the other three, which call a method.
                    return (T) new com.app.tlbx.data.repository.SyncHealthProfilesWorker_AssistedFactory() {
                        @Override
                        public com.app.tlbx.data.repository.SyncHealthProfilesWorker create(Context context, WorkerParameters params) {
                            return new com.app.tlbx.data.repository.SyncHealthProfilesWorker(context, params, singletonComponentImpl.preferenceUserStore(),
                                    singletonComponentImpl.cacheHealthProfileDataSourceImpl(),
                                    new app.data.remote.HealthProfileRemoteDataSourceImpl(new data.remote.healthprofile.HealthProfileApiImpl(
                                            singletonComponentImpl.retrofitProvider.get().create(app.api2.HealthProfileApi.class))),
                                    singletonComponentImpl.healthPreferences());
                        }
                    };

                    case 1818:
                    // The colour detector database for id 1818.
                    return (T) DatabaseModule.INSTANCE.provideColorDetectorDatabase(singletonComponentImpl.context());

                    case 1956:
                    // The 504 book's database.
                    return (T) DatabaseModule.INSTANCE.provideFiveOFourDatabase(singletonComponentImpl.context());

                    case 19560:
                    // The Leitner cards' database.
                    return (T) DatabaseModule.INSTANCE.provideFiveOFourLeitnerDatabase(singletonComponentImpl.context());

                    // An id without a case throws AssertionError carrying the id on the first
                    // get().
                    default: throw new AssertionError(id);
                }
            }
        }
    }
}
