/*
 * Base activity whose subclasses all install the splash screen on creation.
 */
package com.app.tlbx.legacy_features

import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import androidx.core.splashscreen.SplashScreen.Companion.installSplashScreen

open class BaseActivity : AppCompatActivity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        // Must run before super.onCreate.
        installSplashScreen()
        super.onCreate(savedInstanceState)
    }
}
