/*
 * A shared, stateless no-argument callback that always answers false.
 */
package com.app.tlbx.ui.main.main

internal object MainActivitySetupNavControllerDefault1 : Function0<Boolean> {
  public override fun invoke(): Boolean {
    return false
  }
}
