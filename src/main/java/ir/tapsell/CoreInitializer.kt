/*
 * Sets up the core component in two phases: preInitialize builds the core module and component and
 * registers it under "Core" for CoreApi lookups. postInitialize relies on coreComponent being set
 * by then; it wires logging, the executor and the startup task, then schedules the user id and
 * config fetch tasks.
 */
package ir.tapsell

import android.content.Context
import common.ComponentRegistry
import common.MainThreadExecutor
import core.CoreApi
import ir.tapsell.internal.log.TapsellLogger
import ir.tapsell.tasks.ConfigFetchTask
import ir.tapsell.tasks.UserIdRequestTask
import startup.Initializer
import user.UserIdStore

class CoreInitializer : Initializer() {

    /**
     * Set only in preInitialize; reading it in postInitialize before that throws
     * UninitializedPropertyAccessException.
     */
    lateinit var coreComponent: CoreComponent

    override fun preInitialize(context: Context) {
        CoreModuleHolder.coreModule = CoreModule(context)
        coreComponent = CoreComponent()
        ComponentBootstrap.initialize()
        // Registered so that later initializers can get it with
        // ComponentRegistry.find(CoreApi::class.java), as ClockInitializer does.
        ComponentRegistry.register("Core", CoreApi::class.java, coreComponent)

    }

    override fun postInitialize(context: Context) {
        val logHandler = coreComponent.logHandler()
        TapsellLogger.addHandler(logHandler)
        val executorComponent = coreComponent.executorComponent()
        MainThreadExecutor.runOn(ExecutorComponent.executor, ExecutorTask(executorComponent))
        coreComponent.startupTask().execute()
        val userId = coreComponent.userIdHolder().getUserId()
        // A missing user id is stored as an empty string, not null.
        UserIdStore.setUserId(userId ?: "")

        val userComponents = UserComponents.getComponents()
        // The one-time user id request is only needed while no user id is stored
        if (userComponents.userIdStore.storedUserId() != null) userComponents.userIdCallbacks.dispatch()
        else userComponents.taskScheduler.schedule(UserIdRequestTask.Default)
        // The periodic fetch follows the stored config: when enabled it is scheduled with the
        // configured interval, and when disabled the task is cancelled by its name.
        if(userComponents.tapsellConfig.userIdFetchEnabled()) userComponents.taskScheduler.schedulePeriodic(UserIdRequestTask.Request(userComponents.tapsellConfig.userIdFetchInterval()))
        else userComponents.taskScheduler.cancel("tapsell_user_id_fetch_task")

        // whenReady subscribes this listener to configUpdated, so it runs each time the config is
        // updated after these checks.
        userComponents.tapsellConfig.whenReady(UserIdFetchConfigListener(userComponents))

        val config = coreComponent.configFetchScheduler()
        if(config.tapsellConfig.configFetchEnabled()) config.taskScheduler.schedulePeriodic(ConfigFetchTask.Request(config.tapsellConfig.configFetchInterval()))
        else config.taskScheduler.cancel("tapsell_config_fetch_task")
        config.lifecycle.observe(ConfigFetchLifecycleListener(config))
        config.tapsellConfig.whenReady(ConfigFetchConfigListener(config))
        // Besides the periodic task, one default config fetch is scheduled on every start.
        config.taskScheduler.schedule(ConfigFetchTask.Default)
    }
}
