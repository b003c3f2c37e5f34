/*
 * Gets a notary conveyance cost from the DallaVel helper for a document id, document type and
 * document value, and copies the helper's data and error into an ApiModel.
 */
package com.app.tlbx.network.datasourceimpl

import app.data.source.NotaryOfficeRemoteSource
import com.app.tlbx.domain.model.financialassistant.NotaryOfficeConveyanceCostModel
import com.app.tlbx.domain.model.remote.ApiModel
import app.dallavel.notary.DallaVelApiHelper

class RemoteDallaVelDataSourceImpl(private val dallaVelApiHelper: DallaVelApiHelper) :
    NotaryOfficeRemoteSource {

    override suspend fun getConveyanceCost(
        docId: Int, docTypeId: Int, docValue: Long
    ): ApiModel<NotaryOfficeConveyanceCostModel> {
        // The arguments reach fetchConveyanceCost in the same order, and docValue stays a Long
        // with no conversion.
        return dallaVelApiHelper.fetchConveyanceCost(docId, docTypeId, docValue)
            .let { ApiModel(it.data, it.error) }
    }
}
