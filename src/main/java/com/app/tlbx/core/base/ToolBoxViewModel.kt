/*
 * Open ViewModel with no members, meant to be extended.
 */
package com.app.tlbx.core.base

import androidx.lifecycle.ViewModel

open class ToolBoxViewModel : ViewModel()
