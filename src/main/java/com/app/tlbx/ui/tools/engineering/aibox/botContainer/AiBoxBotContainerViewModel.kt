/*
 * Loads AI bots and their categories once, when the view model is created, by combining two
 * repository flows. Lists are published only when both results are successes, and errors go to a
 * separate state. Loading or any other resource type changes nothing.
 */
package com.app.tlbx.ui.tools.engineering.aibox.botContainer

import androidx.lifecycle.viewModelScope
import com.app.tlbx.domain.model.ai.AiBotCategoryModel
import com.app.tlbx.domain.model.ai.AiBotModel
import dagger.hilt.android.lifecycle.HiltViewModel
import event.Event
import javax.inject.Inject
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.launch
import repository.ProfileIntent
import resource.Resource
import viewmodel.BaseViewModel

@HiltViewModel
class AiBoxBotContainerViewModel @Inject constructor(
    private val aiRepository: ProfileIntent,
    private val ioDispatcher: CoroutineDispatcher
) : BaseViewModel() {

    /**
     * Stays null until an emission where both bots and categories are successes. Nothing outside
     * loadAiBots writes it.
     */
    private val botsState = MutableStateFlow<List<AiBotModel>?>(null)
    private val categoriesState = MutableStateFlow<List<AiBotCategoryModel>?>(null)

    val bots: StateFlow<List<AiBotModel>?>
        get() = botsState
    val categories: StateFlow<List<AiBotCategoryModel>?>
        get() = categoriesState

    /**
     * Holds the most recent error, wrapped in an Event. If both sources fail, the bots error is
     * the one shown.
     */
    private val resultState = MutableStateFlow<Event<Resource.Error>?>(null)
    val result: StateFlow<Event<Resource.Error>?>
        get() = resultState

    /**
     * Loading starts at construction. This class has no other call path for reloading.
     */
    init {
        loadAiBots()
    }

    private fun loadAiBots() {
        // Runs in viewModelScope on the injected dispatcher, so collection stops when the view
        // model is cleared.
        viewModelScope.launch(ioDispatcher) {
            val categoriesFlow = aiRepository.getCategories()
            // combine emits nothing until each flow has produced a value. After that, it re-runs
            // the block with the latest pair whenever either flow emits.
            combine(
                aiRepository.getBots(""),
                categoriesFlow
            ) { botsListResource, categoriesListResource ->
                when (botsListResource) {
                    is Resource.Success -> {
                        // Example: bots Success with categories Error only sets the error state.
                        // Bots Error sets the error whatever the categories hold.
                        when (categoriesListResource) {
                            is Resource.Success -> {
                                // The two states are set one after the other, so an observer can
                                // briefly see new bots alongside older categories.
                                botsState.value = botsListResource.data
                                categoriesState.value = categoriesListResource.data
                            }

                            is Resource.Error -> {
                                resultState.value = Event(categoriesListResource)
                            }

                            else -> {}
                        }
                    }

                    is Resource.Error -> {
                        resultState.value = Event(botsListResource)
                    }

                    else -> {}
                }
            }.collect {

            }
        }
    }
}
