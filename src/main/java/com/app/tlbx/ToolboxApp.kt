package com.app.tlbx

import androidx.hilt.work.HiltWorkerFactory
import androidx.work.Configuration
import app.provider.ClearNewUserFlagUseCase
import app.repository.AnalyticsTracker
import app.repository.AppSettingsStore
import app.repository.LanguageRepository
import java.util.Optional
import javax.inject.Inject
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.launch

/**
 * The Application: ToolboxApplicationBase (Hilt's generated base) builds the component and fills
 * these fields (AppMembersInjector) before onCreate's body runs. WorkManager builds the app's
 * workers through the injected HiltWorkerFactory.
 */
open class ToolboxApp : ToolboxApplicationBase(), Configuration.Provider {
    @Inject lateinit var userActivitiesRepository: AppSettingsStore
    @Inject lateinit var workerFactory: HiltWorkerFactory
    @Inject lateinit var sentryLeakUploader: Optional<SentryLeakUploader>
    @Inject lateinit var languageRepository: LanguageRepository
    @Inject lateinit var checkAppFirstTimeEnterUseCase: ClearNewUserFlagUseCase
    @Inject lateinit var analyticsRepository: AnalyticsTracker
    @Inject lateinit var ioDispatcher: CoroutineDispatcher

    private val appScope by lazy { CoroutineScope(SupervisorJob() + ioDispatcher) }

    override val workManagerConfiguration: Configuration
        get() = Configuration.Builder().setWorkerFactory(workerFactory).build()

    override fun onCreate() {
        super.onCreate()
        // First launch: records NewUser once and clears the flag (off the main thread).
        appScope.launch { checkAppFirstTimeEnterUseCase() }
    }
}
