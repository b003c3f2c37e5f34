/*
 * Sets the given boolean state flag back to false through BasketFragment.setMutableState.
 */
package com.app.tlbx.ui.tools.store.basket

import l0.Q_2

internal suspend fun resetBasketItemFlag(flag: Q_2<Boolean>) {
    BasketFragment.setMutableState(flag, false)
}
