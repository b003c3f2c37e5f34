/*
 * Returns the activity's default ViewModel factory on each call, reading it then rather than when
 * constructed.
 */
package com.app.tlbx.ui.main.main

import androidx.activity.ComponentActivity
import androidx.lifecycle.ViewModelProvider

internal class MainActivityViewModels1(private val activity: ComponentActivity) : Function0<ViewModelProvider.Factory> {
  public override fun invoke(): ViewModelProvider.Factory {
    return this.activity.defaultViewModelProviderFactory
  }
}
