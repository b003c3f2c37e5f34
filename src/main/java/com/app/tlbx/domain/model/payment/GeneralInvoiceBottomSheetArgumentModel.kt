/*
 * Carries the arguments of an invoice bottom sheet and parcels them by hand. writeToParcel emits
 * an optional first invoice, the size and entries of the details map, type, title, an optional
 * second invoice and the bill type's name. CREATOR reads the same fields back in the same order,
 * so any change to one side must be mirrored in the other. Restored invoices are always typed as
 * PaymentInvoiceDetailModel.
 */
package com.app.tlbx.domain.model.payment

import android.os.Parcel
import android.os.Parcelable
import com.app.tlbx.domain.model.billvalidation.BillType
import kotlinx.parcelize.parcelableCreator

data class GeneralInvoiceBottomSheetArgumentModel<T: PaymentInvoiceDetailModel>(
    val invoice: PaymentInvoiceModel<T>? = null,
    val details: Map<String, String>,
    val type: String,
    val title: String?,
    val secondInvoice: PaymentInvoiceModel<T>? = null,
    val billType:BillType = BillType.UNKNOWN
) :Parcelable{

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(out: Parcel, flags: Int) {
       out.apply {
           // An int flag of 0 or 1 precedes each invoice so the reader knows whether an invoice
           // body follows.
           invoice.let { state ->
               if (state == null) writeInt(0).let { }
               else {
                   writeInt(1)
                   state.writeToParcel(out,flags)
               }

           }
           // The count is written first because createFromParcel uses it to know how many key and
           // value pairs to read.
           writeInt(details.size)
           details.forEach {
               writeString(it.key)
               writeString(it.value)
           }
           writeString(type)
           writeString(title)
           secondInvoice.let { state ->
               if (state == null) writeInt(0)
               else {
                   writeInt(1)
                   state.writeToParcel(out,flags)
               }

           }
           // Stored by enum name; BillType.valueOf in createFromParcel throws if that name no
           // longer exists.
           writeString(billType.name)
       }
    }

    companion object CREATOR : Parcelable.Creator<GeneralInvoiceBottomSheetArgumentModel<*>> {


        /**
         * Reads the fields in exactly the order writeToParcel wrote them. The element type written
         * is lost, so both invoices come back as PaymentInvoiceModel<PaymentInvoiceDetailModel>.
         */
        override fun createFromParcel(parcel: Parcel): GeneralInvoiceBottomSheetArgumentModel<*> {
            return GeneralInvoiceBottomSheetArgumentModel<PaymentInvoiceDetailModel>(
                invoice = parcel.readInt().let { state ->
                    if (state == 0) null else parcelableCreator<PaymentInvoiceModel<PaymentInvoiceDetailModel>>().createFromParcel(
                        parcel
                    )
                },
                details = mutableMapOf<String,String>().apply {
                    val size = parcel.readInt()
                    var key = ""
                    var value = ""
                    repeat(size){
                         // A null key or value read from the parcel becomes an empty string.
                         key = parcel.readString().orEmpty()
                         value = parcel.readString().orEmpty()
                        put(
                            key,
                            value
                        )
                    }

                },
                type =  parcel.readString()!!,
                title = parcel.readString(),
                secondInvoice = parcel.readInt().let { state ->
                    if (state == 0) null else parcelableCreator<PaymentInvoiceModel<PaymentInvoiceDetailModel>>().createFromParcel(
                        parcel
                    )
                },
                billType = BillType.valueOf(
                    parcel.readString()!!
                )
            )
        }


        /**
         * Slots start null and are filled by the Parcel framework.
         */
        override fun newArray(size: Int): Array<GeneralInvoiceBottomSheetArgumentModel<*>?> {
            return arrayOfNulls(size)
        }
    }

}
