/*
 * Writes an invoice sheet argument to a parcel and reads it back, expecting an equal object.
 */
package com.app.tlbx.domain.model.payment

import android.os.Parcel
import com.app.tlbx.domain.model.billvalidation.BillType
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** The invoice sheet's argument crosses a parcel: presence flags, the details map, the bill type by name. */
@RunWith(RobolectricTestRunner::class)
class GeneralInvoiceBottomSheetArgumentModelTest {
    @Test
    fun argumentComesBackFromAParcel() {
        val invoice = PaymentInvoiceModel.createBillInvoice(amount = 1200, billId = "98765", typeId = 2, isPaid = false)
        val sent = GeneralInvoiceBottomSheetArgumentModel(
            invoice = invoice, details = mapOf("a" to "1", "b" to "2"), type = "bill", title = null,
            billType = BillType.GAS
        )
        val parcel = Parcel.obtain()
        sent.writeToParcel(parcel, 0)
        parcel.setDataPosition(0)
        val back = GeneralInvoiceBottomSheetArgumentModel.CREATOR.createFromParcel(parcel)
        // The parcel can be recycled here because back has already been read out of it.
        parcel.recycle()
        assertEquals(sent, back)
        assertEquals(null, back.secondInvoice)
    }
}
