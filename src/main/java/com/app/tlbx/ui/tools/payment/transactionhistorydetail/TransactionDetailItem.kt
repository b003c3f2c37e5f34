/*
 * Models the rows of a transaction detail list as a closed set of two cases, a label with a value
 * or a price with its original amount and a discount flag, so a `when` over them can be
 * exhaustive.
 */
package com.app.tlbx.ui.tools.payment.transactionhistorydetail

import androidx.annotation.StringRes
import com.app.tlbx.R
import com.app.tlbx.domain.model.resource.ResourceModel

sealed interface TransactionDetailItem {
    data class KeyValue(
        @StringRes val key: Int,
        val value: ResourceModel
    ) : TransactionDetailItem {
        companion object {
            /**
             * Built once for the companion, so every getDefault() call returns this same instance.
             */
            private val DEFAULT = KeyValue(
                R.string.general_phone_colon,
                ResourceModel.RawValue("09123456789")
            )

            fun getDefault(): KeyValue {
                return DEFAULT
            }

        }
    }

    data class Price(
        val amount: Long,
        val originalAmount: Long,
        val isDiscount: Boolean
    ) : TransactionDetailItem
}
