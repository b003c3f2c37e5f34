package com.app.tlbx.ui.tools.payment.freewaytoll.platelist

// Runs the sheet's suspend call, then the list's reload call once it has finished.
internal suspend fun hideSheetAndRefresh(
    sheetState: androidx.compose.material.ModalBottomSheetState,
    items: androidx.paging.compose.LazyPagingItems<com.app.tlbx.domain.model.freewayinquiry.VehicleInquiryModel>,
) {
    // Suspends the caller; if the coroutine is cancelled here, the reload call on the next line
    // never runs.
    sheetState.i()
    items.i()
}
