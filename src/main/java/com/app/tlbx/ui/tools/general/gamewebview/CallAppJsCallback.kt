package com.app.tlbx.ui.tools.general.gamewebview

import android.webkit.WebView

import org.json.JSONObject

/**
 * Runs the page's AppCall function once a non-null answer arrives.
 */
internal class CallAppJsCallback(
    private val fragment: GameWebViewFragment,
    private val view: WebView
) : (Boolean?) -> Unit {
    override fun invoke(p1: Boolean?) {
        // A null answer skips the call; any non-null value, including false, triggers it.
        p1?.let {
            fragment.gameViewModel.appCallParameter().let { appCallParam ->
                // Quoted as a JS string literal so the value cannot break out of the call.
                view.evaluateJavascript("javascript:AppCall(" + JSONObject.quote(appCallParam) + ")", null)
            }
        }
    }
}
