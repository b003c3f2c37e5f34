/*
 * Validates a 26-digit bill barcode and turns it into a Bill, reporting progress as a flow of
 * Resource states. getBillByBarcode splits the barcode into a bill id and a payment id and checks
 * both with mod-11 check digits. It then reads the bill type from the bill id and the amount from
 * the payment id. Any exception thrown along the way is caught and mapped to an error state by the
 * injected ThrowableHandler.
 */
package com.app.tlbx.data.repository

import com.app.tlbx.domain.model.billvalidation.Bill
import com.app.tlbx.domain.model.billvalidation.BillType
import app.mapping.ThrowableHandler
import java.util.concurrent.CancellationException
import java.util.regex.Pattern
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import app.repository.BarcodeRepository
import app.resource.Resource

class BillValidationRepositoryImpl(
    private val throwableHandler: ThrowableHandler
) : BarcodeRepository {

    override fun getBillByBarcode(barcode: String): Flow<Resource<Bill>> = flow {
        // Loading is emitted first, so collectors see it before either Success or the error state.
        emit(Resource.Loading)
        try {
            if (barcode.length != 26) {
                throw CancellationException("barcode length should be equal to 26.")
            }
            // The bill id takes the first 13 digits, the payment id the last 13.
            val billId = barcode.substring(0, 13)
            val paymentId = barcode.substring(13, 26)
            // The bill id carries its own check digit, while the payment id's last digit must
            // match a check computed over the bill id plus the rest of the payment id.
            if (!isValidBillId(billId) || !isValidPaymentPair(billId, paymentId)) {
                throw CancellationException("barcode is not related to a bill.")
            }
            // The type code is the bill id's second-to-last digit, which isValidBillId has already
            // required to be non-zero.
            val billType = BillType.fromCode(billId[billId.length - 2] - '0')
            val bill = Bill(
                type = billType,
                billId = normalizeNumber(billId),
                paymentId = normalizeNumber(paymentId),
                amount = parsePaymentAmount(paymentId)
            )
            emit(Resource.Success(bill))
        } catch (e: Exception) {
            emit(throwableHandler.toErrorState(e))
        }
    }

    private fun isNumeric(expression: String): Boolean =
        Pattern.compile("\\d+").matcher(expression).matches()

    private fun hasValidLength(id: String): Boolean =
        id.length in 6..13

    // Mod-11 check digit, weights cycling 2..7 from the rightmost digit.
    private fun computeCheckDigit(billId: String): Int {
        var mod = 0
        var ctrl = 2
        // For "12": 2*2 + 1*3 = 7, 7 % 11 = 7, result 11 - 7 = 4; remainders 0 and 1 both map to
        // 0, so the result stays one digit.
        for (i in billId.length - 1 downTo 0) {
            mod += (billId[i] - '0') * ctrl
            if (++ctrl > 7) {
                ctrl = 2
            }
        }
        mod %= 11
        return '0'.digitToInt() + when (mod) {
            0, 1 -> 0
            else -> 11 - mod
        }
    }

    // Strips leading zeros.
    private fun normalizeNumber(paymentId: String): String {
        var id = paymentId
        try {
            // parseInt fails on values above Int.MAX_VALUE, such as many 13-digit ids, which then
            // fall through to the manual loop.
            return Integer.parseInt(id).toString()
        } catch (ignored: Exception) {
            while (id.indexOf("0") == 0) {
                id = id.substring(1)
            }
        }
        return id
    }

    private fun isValidBillId(billId: String): Boolean {
        if (!isNumeric(billId) || !hasValidLength(billId) || billId[billId.length - 2] == '0') {
            return false
        }
        val bi = billId.substring(0, billId.length - 1)
        return computeCheckDigit(bi) == billId.last().digitToInt()
    }

    private fun isValidPaymentPair(billId: String, paymentId: String): Boolean {
        if (!isNumeric(billId) || !isNumeric(paymentId)) {
            return false
        }
        // Leading zeros are dropped before the length check and the check-digit split, so a padded
        // id like 0000001234567 is checked as 1234567.
        val pi = normalizeNumber(paymentId)
        if (!hasValidLength(billId) || !hasValidLength(pi)) {
            return false
        }
        val pi0 = pi.substring(0, pi.length - 1)
        val cd0 = computeCheckDigit(billId + pi0)
        val paymentIdCd = pi.last().digitToInt()
        return isValidBillId(billId) && cd0 == paymentIdCd
    }

    // The amount, in thousands, is the payment id without its last five digits.
    private fun parsePaymentAmount(paymentId: String): Long {
        if (!isNumeric(paymentId)) {
            return -1
        } else if (paymentId.length < 6) {
            return 0
        }
        // Uses the raw, unnormalized id: for 0000012340123, the first eight digits 00000123 give
        // 123 * 1000 = 123000.
        return (paymentId.substring(0, paymentId.length - 5).toLong()) * 1000
    }
}
