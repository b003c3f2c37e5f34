package com.app.tlbx.mvvm.fragmentdrugstore

import com.app.tlbx.mvvm.base.BaseViewModel

/**
 * It holds no state and exists so the fragment can attach itself to a view model.
 */
class DrugStoreViewModel : BaseViewModel<Any>() {
}
