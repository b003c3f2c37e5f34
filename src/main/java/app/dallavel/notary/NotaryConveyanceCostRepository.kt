/*
 * Implements DallaVelApiHelper by passing the three arguments unchanged to
 * NotaryApi.getNotaryOfficeConveyanceCost and returning its ApiModel as is, with no caching,
 * mapping or error handling.
 */
package app.dallavel.notary

import app.api2.NotaryApi
import com.app.tlbx.domain.model.financialassistant.NotaryOfficeConveyanceCostModel
import com.app.tlbx.domain.model.remote.ApiModel

class NotaryConveyanceCostRepository(private val dallaVelPackageInterface: NotaryApi): DallaVelApiHelper
 {

    override suspend fun fetchConveyanceCost(docId: Int, docTypeId: Int, docValue:Long): ApiModel<NotaryOfficeConveyanceCostModel> {
        return dallaVelPackageInterface.getNotaryOfficeConveyanceCost(docId, docTypeId, docValue)
    }
}
