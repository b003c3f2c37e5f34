package com.app.tlbx.ui.tools.payment.monyTransfer

import androidx.compose.runtime.MutableLongState
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State

/**
 * Reads and writes the transfer form's remembered holders: the amount and phone inputs, the loading
 * flag, the wallet balance and the balance left after the amount.
 */
internal object MoneyTransferScreenState {
    fun readFirstInput(state: MutableState<String>): String = state.value

    fun writeFirstInput(state: MutableState<String>, value: String) {
        state.value = value
    }

    fun readSecondInput(state: MutableState<String>): String = state.value

    fun writeSecondInput(state: MutableState<String>, value: String) {
        state.value = value
    }

    fun isLoading(state: State<Boolean>): Boolean = state.value

    fun readAmount(state: MutableLongState): Long = state.longValue

    fun writeAmount(state: MutableLongState, value: Long) {
        state.longValue = value
    }

    fun readWalletAmount(state: State<Long?>): Long? = state.value
}
