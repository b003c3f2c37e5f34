package com.app.tlbx.domain.model.billvalidation

/**
 * The kinds of bill: the constants its callers name.
 * Parcels carry it by name (GeneralInvoiceBottomSheetArgumentModel) and nav arguments as an enum.
 * fromCode reads the bill id's type digit; the screens' other lookups (fromValue, fromId, findBillType) come with those screens.
 */
enum class BillType {
    UNKNOWN,
    WATER,
    ELECTRICITY,
    GAS,
    HOUSE_PHONE,
    CELL_PHONE,
    URBAN_SERVICES,
    TAX,
    FINE;

    /** The type digit that fromCode reads (FineViewModel asks for the saved bills of FINE by it). */
    val code: Int
        get() = when (this) {
            WATER -> 1
            ELECTRICITY -> 2
            GAS -> 3
            HOUSE_PHONE -> 4
            CELL_PHONE -> 5
            URBAN_SERVICES -> 6
            TAX -> 8
            FINE -> 9
            UNKNOWN -> 0
        }

    companion object {
        /** The service-type digit of a bill id (its second-to-last digit, as the barcode reader takes it). */
        fun fromCode(code: Int): BillType = when (code) {
            1 -> WATER
            2 -> ELECTRICITY
            3 -> GAS
            4 -> HOUSE_PHONE
            5 -> CELL_PHONE
            6 -> URBAN_SERVICES
            8 -> TAX
            9 -> FINE
            else -> UNKNOWN
        }
    }
}
