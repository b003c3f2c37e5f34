/*
 * Supplies paged test groups from TestGroupRepository.getTestGroupPages, filtered by an optional
 * query.
 */
package app.provider

import androidx.paging.PagingConfig
import androidx.paging.PagingData
import app.repository.TestGroupRepository
import com.app.tlbx.domain.model.labtests.TestGroupModel
import kotlinx.coroutines.flow.Flow

/**
 * Provider class responsible for loading paginated laboratory tests data.
 */
class LabTestsPagingProvider(
    private val labTestsRepository: TestGroupRepository
) : (PagingConfig, String?) -> Flow<PagingData<TestGroupModel>> {
    /**
     * orEmpty turns a null query into an empty string, so the repository always receives a
     * non-null String; the PagingConfig passes through unchanged.
     */
    override operator fun invoke(
        pagingConfig: PagingConfig,
        query: String?
    ): Flow<PagingData<TestGroupModel>> = labTestsRepository.getTestGroupPages(pagingConfig, query.orEmpty())
}
