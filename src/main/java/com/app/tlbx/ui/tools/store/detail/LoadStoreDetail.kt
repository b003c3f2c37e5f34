/*
 * Asks the fragment's view model to load the store detail.
 */
package com.app.tlbx.ui.tools.store.detail

internal suspend fun loadStoreDetail(fragment: StoreDetailFragment) {
    fragment.viewModelOf().loadStoreDetail()
}
