/*
 * Holds composable lambdas that render the error preview content, one of them wrapped in the app
 * theme.
 */
package com.app.tlbx.ui.tools.payment.transactionhistorydetail

import androidx.compose.runtime.Composable
import com.app.tlbx.core.ui.theme.AppTheme

object ComposableSingletonsTransactionDetailBottomSheetDialogKt {
    /**
     * Created once with this object, so each use shares the same lambda instance.
     */
    val previewLambda1: @Composable () -> Unit = @Composable {
        PreviewContentError()
    }

    /**
     * Shows [previewLambda1] inside the app theme.
     */
    val themePreviewLambda: @Composable () -> Unit = @Composable {
        AppTheme(previewLambda1)
    }
    private val previewLambda3: @Composable () -> Unit = @Composable {
        PreviewContentError()
    }
}
