/*
 * Exposes one chronometer record as data-binding fields, numbering the records in reverse order.
 */
package com.app.tlbx.ui.tools.engineering.chronometer.chronometerrecordAdapter

import androidx.databinding.ObservableField
import com.app.tlbx.domain.model.chronometer.ChronometerRecordItem

class ChronometerRecordViewModel(
    recordModel: ChronometerRecordItem,
    listSize: Int,
    index: Int
) {

    val timeElapsed by lazy {
        ObservableField(recordModel.timeElapsed)
    }
    val timingDifference by lazy {
        ObservableField(recordModel.timingDifference)
    }
    /**
     * With a listSize of 5, index 0 shows "5" and index 4 shows "1".
     */
    val order by lazy {
        ObservableField((listSize - index).toString())
    }

}
