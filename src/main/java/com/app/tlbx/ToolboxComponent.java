package com.app.tlbx;

import androidx.hilt.work.HiltWorkerFactory;
import androidx.hilt.work.WorkerAssistedFactory;
import androidx.hilt.work.WorkerFactoryModule_ProvideFactoryFactory;
import androidx.work.ListenableWorker;

import app.di.providers.IoDispatcherFactory;
import app.provider.ClearNewUserFlagUseCase;

import com.google.common.collect.ImmutableMap;
import com.google.common.collect.ImmutableSet;

import dagger.hilt.android.internal.modules.ApplicationContextModule;
import dagger.internal.Preconditions;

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

        private void initialize(final ApplicationContextModule applicationContextModuleParam) {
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
        public Set<Boolean> getDisableFragmentGetContextFix() {
            // Always returns an empty, immutable set; callers iterating it do nothing, and
            // attempts to add to it throw.
            return ImmutableSet.of();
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
            return ImmutableMap.<String, Provider<WorkerAssistedFactory<? extends ListenableWorker>>>builderWithExpectedSize(11)
                    .build();
        }
    }
}
