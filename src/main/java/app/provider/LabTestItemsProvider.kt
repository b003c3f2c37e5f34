/*
 * Loads test items for a group id via TestGroupRepository.getTestItems, through loadTestItems or
 * by calling the provider with the id.
 */
package app.provider

import app.repository.TestGroupRepository
import com.app.tlbx.domain.model.labtests.TestItemModel
import kotlinx.coroutines.flow.Flow

/**
 * Provider class responsible for loading laboratory test items by group ID.
 */
class LabTestItemsProvider(
    private val labTestsRepository: TestGroupRepository
) : (Int) -> Flow<List<TestItemModel>> {
    fun loadTestItems(groupId: Int): Flow<List<TestItemModel>> {
        return labTestsRepository.getTestItems(groupId)
    }
    
    /**
     * Only delegates, so both paths yield the same flow.
     */
    override fun invoke(groupId: Int): Flow<List<TestItemModel>> {
        return loadTestItems(groupId)
    }
}
