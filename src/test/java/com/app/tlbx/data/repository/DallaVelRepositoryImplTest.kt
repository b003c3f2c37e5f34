package com.app.tlbx.data.repository

import app.data.source.NotaryOfficeRemoteSource
import app.mapping.ThrowableHandler
import com.squareup.moshi.Moshi
import kotlinx.coroutines.flow.toList
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Test

/** The calculators of the financial assistant: estate commission, mortgage/rent conversion, deposit profit. */
class DallaVelRepositoryImplTest {

    private val repository = DallaVelRepositoryImpl(
        object : NotaryOfficeRemoteSource {
            override suspend fun getConveyanceCost(docId: Int, docTypeId: Int, docValue: Long) = throw UnsupportedOperationException()
        },
        ThrowableHandler(Moshi.Builder().build())
    )

    @Test
    fun commissionConversionAndProfitRules() = runBlocking {
        // rent: a quarter of (3% of the deposit + rent), plus 10% value added
        assertEquals(1_100_000L, repository.calculateRentalMortgage(100_000_000, 1_000_000, 3, 10, 0).toList().single().estateCommissionResult)
        // sale: 0.5% of the first 500,000,000 and 0.25% of the rest, plus 10% value added
        assertEquals(3_025_000L, repository.calculateRentalMortgage(600_000_000, 0, 0, 10, 1).toList().single().estateCommissionResult)
        // lowering the mortgage by 10,000,000 raises the rent by 3% of it
        val summary = repository.calculateConveyanceFees(100_000_000, 1_000_000, 90_000_000, 0).toList().single()
        assertEquals(listOf(90_000_000L, 1_300_000L), listOf(summary.mortgage, summary.rent))
        // an unknown conversion type gives nothing; a maturity of 0 gives the empty summary
        assertEquals(0, repository.calculateConveyanceFees(1, 1, 1, 2).toList().size)
        assertEquals(0.0, repository.calculateDepositProfit(1_000, 0.2, 1.0, 0, 1).toList().single().totalProfit, 0.0)
    }
}
