/*
 * Base for bottom sheet dialogs whose content is a ComposeView. onCreate sets a frameless style.
 * onCreateDialog opens the sheet fully expanded. onCreateView returns a ComposeView that is
 * disposed with the view tree's lifecycle. onViewCreated then passes that view to an extension
 * that subclasses override to fill it.
 */
package com.app.tlbx.core.base

import android.app.Dialog
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.platform.ViewCompositionStrategy
import com.google.android.material.bottomsheet.BottomSheetBehavior.STATE_EXPANDED
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.google.android.material.bottomsheet.BottomSheetDialogFragment

abstract class BaseBottomSheetDialogCompose : BottomSheetDialogFragment() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // setStyle only takes effect if it is called before the dialog is built in onCreateDialog,
        // which is why it sits in onCreate.
        setStyle(STYLE_NO_FRAME, com.app.tlbx.R.style.GeneralMessageBottomSheetDialog)
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        return super.onCreateDialog(savedInstanceState).also { dialog ->
            if (dialog is BottomSheetDialog) {
                dialog.behavior.apply {
                    // With skipCollapsed set, dragging the sheet down hides it instead of stopping
                    // at the peek height.
                    skipCollapsed = true
                    state = STATE_EXPANDED
                }
            }
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View = ComposeView(requireContext()).apply {
        // Dispose of the Composition when the view's LifecycleOwner is destroyed
        setViewCompositionStrategy(ViewCompositionStrategy.DisposeOnViewTreeLifecycleDestroyed)
    }

    /**
     * A no-op by default; the receiver is the ComposeView built in onCreateView.
     */
    open fun ComposeView.onViewCreated() {}

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        (view as ComposeView).onViewCreated()
    }
}
