package uistate

import app.resource.Resource

/**
 * The outcome of a plate's edit or delete on the freeway toll list (its callers are
 * FreewayListViewModel and its screen): edited, deleted, or the request's error.
 */
sealed class UiState {
    data class Edited(val data: Boolean) : UiState()
    data class Deleted(val data: Boolean) : UiState()
    data class Failure(val error: Resource.Error) : UiState()
}
