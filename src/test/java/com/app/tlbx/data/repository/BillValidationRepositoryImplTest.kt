package com.app.tlbx.data.repository

import app.mapping.ThrowableHandler
import app.resource.Resource
import com.app.tlbx.domain.model.billvalidation.Bill
import com.app.tlbx.domain.model.billvalidation.BillType
import com.squareup.moshi.Moshi
import kotlinx.coroutines.flow.toList
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Test

/** A bill barcode is the 13-digit bill id and the payment id padded with zeros to 13 digits, each with its mod-11 check digit. */
class BillValidationRepositoryImplTest {

    private val repository = BillValidationRepositoryImpl(ThrowableHandler(Moshi.Builder().build()))

    private fun read(barcode: String) = runBlocking { repository.getBillByBarcode(barcode).toList() }

    @Test
    fun readsTypeAmountAndIdsAndRefusesBadCheckDigitsOrLength() {
        // bill id 123456789012 + check digit 5 (type digit 2: electricity); payment id 12340011 + check digit 8
        assertEquals(
            listOf(Resource.Loading, Resource.Success(Bill(BillType.ELECTRICITY, "1234567890125", "123400118", 1_234_000))),
            read("1234567890125" + "0000" + "123400118")
        )
        assertEquals(listOf(Resource.Loading, Resource.Error.Generic(null)), read("1234567890124" + "0000" + "123400118"))
        assertEquals(listOf(Resource.Loading, Resource.Error.Generic(null)), read("1234567890125" + "0000" + "123400117"))
        assertEquals(listOf(Resource.Loading, Resource.Error.Generic(null)), read("1234567890125"))
        // a 10-digit payment id (12,345,000) fills the padding too
        assertEquals(
            listOf(Resource.Loading, Resource.Success(Bill(BillType.ELECTRICITY, "1234567890125", "1234500111", 12_345_000))),
            read("1234567890125" + "000" + "1234500111")
        )
    }
}
