package com.app.tlbx.domain.model.billvalidation

/**
 * The kinds of bill, written from its callers (the tree lacks it): the constants they name.
 * Parcels carry it by name (GeneralInvoiceBottomSheetArgumentModel) and nav arguments as an enum.
 * The screens' code lookups (fromValue, fromCode, fromId, findBillType) come with those screens.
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
    FINE
}
