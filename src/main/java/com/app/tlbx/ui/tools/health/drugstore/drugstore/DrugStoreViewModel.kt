/*
 * Keeps no state of its own; the drug store fragment only attaches itself to it.
 */
package com.app.tlbx.ui.tools.health.drugstore.drugstore

import com.app.tlbx.mvvm.base.BaseViewModel

class DrugStoreViewModel : BaseViewModel<Any>() {
}
