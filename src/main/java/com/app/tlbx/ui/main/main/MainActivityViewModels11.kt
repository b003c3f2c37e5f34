/*
 * Returns the activity's ViewModelStore on each call, looked up at that moment rather than
 * captured.
 */
package com.app.tlbx.ui.main.main

import androidx.activity.ComponentActivity
import androidx.lifecycle.ViewModelStore

internal class MainActivityViewModels11(private val activity: ComponentActivity) : Function0<ViewModelStore> {
  public override fun invoke(): ViewModelStore {
    return this.activity.viewModelStore
  }
}
