package com.app.tlbx.mvvm.base

import androidx.lifecycle.ViewModel

/**
 * Base of the app's plain view models; its subclasses declare all their state themselves.
 */
open class BaseViewModel2 : ViewModel()
