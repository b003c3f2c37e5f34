/*
 * Maps a displayed reimbursement-type label to a MortgageBaseType by comparing it with the current
 * locale's string resources; an unmatched label, including an empty one, falls back to
 * REIMBURSEMENT.
 */
package app.mortgage

import android.content.Context
import com.app.tlbx.R
import com.app.tlbx.core.util.calculatemortgage.MortgageBaseType

object MortgageTypeResolver {

    fun resolveBaseType(reimbursementType: String, context: Context): MortgageBaseType {
        return when (reimbursementType) {
            context.resources.getString(R.string.profit_range) -> MortgageBaseType.PROFIT_RANGE
            context.resources.getString(R.string.instalment_value) -> MortgageBaseType.INSTALMENT_VALUE
            else -> MortgageBaseType.REIMBURSEMENT
        }
    }

}
