/*
 * Calls the repository's inner ExchangeRatePagingSource directly with Paging's LoadParams. The
 * remote it reads slices five rates into pages and logs every page number it is asked for. The
 * remote reports a total of five, so with a page size of 2, page 3 is the last. The asked list
 * shows that a key of -1 never reaches the remote. Setting failing makes the next load throw
 * IOException, which must come back as LoadResult.Error.
 */
package com.app.tlbx.data.repository

import androidx.paging.PagingConfig
import androidx.paging.PagingSource
import app.data.source.ExchangeRateRemote
import app.mapping.ThrowableHandler
import com.app.tlbx.domain.model.exchangerate.ExchangeRateModel
import com.app.tlbx.domain.model.exchangerate.ExchangeRateResponseModel
import com.app.tlbx.domain.model.remote.ApiModel
import com.squareup.moshi.Moshi
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Test

/**
 * The exchange rates' pages: pages count from 1, the page after the one that reaches the total is -1 and loads
 * nothing; a failed page is an error the list can retry.
 */
class ExchangeRateRepositoryImplTest {

    /**
     * Five rates with codes C1 to C5; rates.size is the total reported to the paging source.
     */
    private val rates = (1..5).map { ExchangeRateModel("rate $it", "C$it", "$it", "$it", "IRR", null, null, null, null, null) }
    private val asked = mutableListOf<Int>()
    /**
     * Read on every request; set to true later in the test so the next page throws.
     */
    private var failing = false

    private val remote = object : ExchangeRateRemote {
        override suspend fun getExchangeRates() = throw UnsupportedOperationException()
        override suspend fun getExchangeRateList() = throw UnsupportedOperationException()
        override suspend fun getExchangeRatePage(page: Int, pageSize: Int): ApiModel<ExchangeRateResponseModel?> {
            asked.add(page)
            if (failing) throw java.io.IOException("offline")
            // Page p of size s holds items (p-1)*s up to p*s. With size 2, page 1 gives C1 and C2,
            // and page 3 gives just C5.
            val items = rates.drop((page - 1) * pageSize).take(pageSize)
            return ApiModel(ExchangeRateResponseModel(null, items, rates.size.toLong()), null)
        }
    }

    private val repository = ExchangeRateRepositoryImpl(remote, ThrowableHandler(Moshi.Builder().build()))

    @Test
    fun pagesEndAtTheTotalAndAFailureIsAnError() {
        val source = repository.ExchangeRatePagingSource(remote, PagingConfig(2))
        val first = runBlocking { source.load(PagingSource.LoadParams.Refresh(null, 2, false)) } as PagingSource.LoadResult.Page
        // A refresh with no key loads page 1, whose nextKey is 2.
        assertEquals(listOf("C1", "C2") to 2, first.data.map { it.code } to first.nextKey)
        val third = runBlocking { source.load(PagingSource.LoadParams.Append(3, 2, false)) } as PagingSource.LoadResult.Page
        // Page 3 brings the count to 5 of 5 items, so its nextKey is -1.
        assertEquals(listOf("C5") to -1, third.data.map { it.code } to third.nextKey)
        val past = runBlocking { source.load(PagingSource.LoadParams.Append(-1, 2, false)) } as PagingSource.LoadResult.Page
        assertEquals(emptyList<ExchangeRateModel>() to null, past.data to past.nextKey)
        // Only pages 1 and 3 were requested; the load with key -1 returned an empty page without
        // calling the remote.
        assertEquals(listOf(1, 3), asked)

        failing = true
        val failed = runBlocking { source.load(PagingSource.LoadParams.Append(2, 2, false)) }
        assertEquals("offline", (failed as PagingSource.LoadResult.Error).throwable.message)
    }
}
