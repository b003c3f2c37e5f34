package com.app.tlbx.ui.main.main.toolbaroptions

import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.Observer

import com.app.tlbx.core.extensions.Event

/**
 * Observes [ToolbarOptionsViewModel] while the lifecycle owner is started and
 * invokes a callback when the settings option event arrives.
 *
 * @param lifecycleOwner The lifecycle owner (e.g., an Activity or Fragment).
 * @param viewModel The [ToolbarOptionsViewModel] instance to observe.
 * @param onSettingsOptionClicked Callback to perform when the settings option is clicked.
 */
class ToolbarOptionsSettingsHelper(
    private val lifecycleOwner: LifecycleOwner,
    private val viewModel: ToolbarOptionsViewModel,
    private val onSettingsOptionClicked: () -> Unit,
) : DefaultLifecycleObserver {

    private val settingsOptionObserver = Observer<Event<Unit>> { settingsOption ->
        handleSettingsOption(settingsOption)
    }

    init {
        // Registration happens in the constructor, so creating the helper is enough to start
        // receiving onStart and onStop.
        lifecycleOwner.lifecycle.addObserver(this)
    }

    /**
     * Starts observing the settings option event.
     * When the settings option is selected, use the provided callback to invoke the action.
     */
    private fun observeSettingsOption() {
        // This runs on every onStart; reusing the same observer with the same lifecycle owner
        // keeps a single registration.
        viewModel.settingsOptionEvent.observe(lifecycleOwner, settingsOptionObserver)
    }

    /**
     * Handles the settings option event if it hasn't been consumed yet.
     *
     * @param event The settings option event object.
     */
    private fun handleSettingsOption(event: Event<Unit>) {
        // contentIfNotHandled lets only the first observer see each event, so the callback runs at
        // most once per event even with several observers.
        event.getContentIfNotHandled()?.let {
            onSettingsOptionClicked()
        }
    }

    /**
     * Called when the lifecycle owner starts. Shows the settings option
     * and starts observing the settings option event.
     */
    override fun onStart(owner: LifecycleOwner) {
        // The settings option is shown while the owner is started and hidden again in onStop.
        viewModel.setSettingsOptionVisible(true)
        observeSettingsOption()
    }

    /**
     * Called when the lifecycle owner stops. Hides the settings option.
     */
    override fun onStop(owner: LifecycleOwner) {
        viewModel.setSettingsOptionVisible(false)
    }
}
