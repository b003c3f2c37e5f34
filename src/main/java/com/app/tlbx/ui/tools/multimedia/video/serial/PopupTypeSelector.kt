/*
 * Invoking this object with a RalnonorPopupType forwards it and the held popupType to
 * setPopupType.
 */
package com.app.tlbx.ui.tools.multimedia.video.serial

import l0.Q_2

internal class PopupTypeSelector(private val popupType: Q_2<RalnonorPopupType>) {
    operator fun invoke(popupTypeValue: RalnonorPopupType){
        setPopupType(popupType, popupTypeValue)
    }
}
