/*
 * A private function object from String to Unit that ignores every string it receives.
 */
package com.app.tlbx.ui.tools.multimedia.video.serial

private object CollapsableNoOpStringHandler : (String) -> Unit {
    override fun invoke(p1: String) {
        // no-op
    }
}
