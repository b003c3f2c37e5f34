package com.app.tlbx.domain.usecase

import app.repository.WalletRepository
import app.resource.Resource
import com.app.tlbx.domain.model.transaction.TransactionResponseModel
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.map

/**
 * One transaction of the signed-in user by its id: read through the wallet's transaction call; an id that is no
 * number is an error.
 */
class GetTransactionResultUseCase(private val walletRepository: WalletRepository) {
    operator fun invoke(transactionId: String): Flow<Resource<TransactionResponseModel?>> =
        walletRepository.getWalletTransaction(transactionId.toLongOrNull() ?: -1).map {
            if (it is Resource.Success) Resource.Success(it.data?.data) else it as Resource<Nothing>
        }
}
