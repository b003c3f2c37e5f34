/*
 * Clears user state across the profile, note and health profile repositories in one invoke call.
 */
package app.provider

import app.repository.HealthProfileRepository
import app.repository.NoteRepository
import app.repository.ProfileRepository

/**
 * Provider class responsible for clearing user data.
 */
class UserDataCleaner(
    private val notebookRepository: NoteRepository,
    private val profileRepository: ProfileRepository,
    private val healthProfileRepository: HealthProfileRepository
) {
    /**
     * Steps run in order and an exception stops the rest; the notebook id is set to 0 before note
     * selection is cleared.
     */
    operator fun invoke() {
        profileRepository.clearUserProfile()
        notebookRepository.setSelectedNotebookId(notebookId = 0)
        notebookRepository.clearNoteSelection()
        healthProfileRepository.refreshCache()
    }
}
