/*
 * Declares one suspending call that prices a conveyance from a document id, a document type id and
 * a Long document value.
 */
package app.data.source

import com.app.tlbx.domain.model.financialassistant.NotaryOfficeConveyanceCostModel
import com.app.tlbx.domain.model.remote.ApiModel

interface NotaryOfficeRemoteSource {
	suspend fun getConveyanceCost(docId: Int, docTypeId: Int, docValue: Long): ApiModel<NotaryOfficeConveyanceCostModel>
}
