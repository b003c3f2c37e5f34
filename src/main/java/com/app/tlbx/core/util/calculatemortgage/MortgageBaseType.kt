package com.app.tlbx.core.util.calculatemortgage

/** Which figure the mortgage calculation starts from. */
enum class MortgageBaseType {
    PROFIT_RANGE,
    INSTALMENT_VALUE,
    REIMBURSEMENT
}
