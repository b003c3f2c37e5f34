package com.app.tlbx.domain.usecase

import app.repository.FineRepository
import app.resource.Resource
import com.app.tlbx.domain.model.payment.fine.FineDetailRequestModel
import com.app.tlbx.domain.model.payment.fine.FineDetailResponseModel
import kotlinx.coroutines.flow.Flow

/** The fines of a vehicle card's barcode (FineViewModel's inquiry), from the fine repository. */
class GetFineDetailsUseCase(private val fineRepository: FineRepository) {
    operator fun invoke(barcode: FineDetailRequestModel): Flow<Resource<FineDetailResponseModel?>> =
        fineRepository.getFineDetails(barcode)
}
