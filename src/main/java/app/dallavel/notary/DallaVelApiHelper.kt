/*
 * Declares a suspending lookup of the notary conveyance cost by document id, type and value.
 */
package app.dallavel.notary

import com.app.tlbx.domain.model.financialassistant.NotaryOfficeConveyanceCostModel
import com.app.tlbx.domain.model.remote.ApiModel

interface DallaVelApiHelper {

    suspend fun fetchConveyanceCost(docId: Int, docTypeId: Int, docValue:Long): ApiModel<NotaryOfficeConveyanceCostModel>

}
