/*
 * Maps every argument, including null, to null; INSTANCE is a single shared instance of it.
 */
package com.app.tlbx.ui.tools.general.gamewebview

class StoreBottomSheetItems1 : Function1<Any?, Nothing?> {
    override fun invoke(p1: Any?): Nothing? {
        return null
    }
    companion object {
        val INSTANCE: StoreBottomSheetItems1 = StoreBottomSheetItems1()
    }
}
