/*
 * Base activity that sets up locale, splash, content and permission handling. Its base context is
 * wrapped by a LanguageRepository obtained from Hilt. onCreate installs the splash screen and sets
 * layoutId as the data-bound content view. Activity results and permission results are routed to
 * PermissionUtils.
 */
package com.app.tlbx.core.base

import android.content.Context
import android.content.Intent
import android.os.Build
import android.os.Bundle
import androidx.annotation.LayoutRes
import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.app.AppCompatDelegate
import androidx.core.content.ContextCompat
import androidx.core.splashscreen.SplashScreen.Companion.installSplashScreen
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import com.app.tlbx.R
import com.app.tlbx.core.util.PermissionUtils
import dagger.hilt.android.EntryPointAccessors
import app.repository.LanguageRepository

open class BaseViewBindingActivity<VB : ViewDataBinding>(
    @LayoutRes val layoutId: Int
) : AppCompatActivity() {
    private var _binding: VB? = null
    protected val binding: VB get() = _binding!!

    /**
     * Looked up through EntryPointAccessors because attachBaseContext runs before Hilt injects the
     * activity's fields.
     */
    interface WrapperFactoryProvider {
        fun getWrapperFactory(): LanguageRepository
    }

    override fun attachBaseContext(newBase: Context?) {
        // A null context is passed straight to super without wrapping.
        if (newBase == null)
            super.attachBaseContext(newBase)
        else {
            val factory = EntryPointAccessors.fromApplication(
                newBase.applicationContext,
                WrapperFactoryProvider::class.java
            ).getWrapperFactory()

            // The wrapped context becomes this activity's base, so resources and configuration are
            // read through it.
            super.attachBaseContext(factory.wrapContext(newBase))
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Request code 207 goes to handleActivityResult. Every other code goes to
        // handleRequestCode, which receives only the code, not resultCode or data.
        if (requestCode == 207)
            PermissionUtils.handleActivityResult(this, requestCode, resultCode, data)
        else
            PermissionUtils.handleRequestCode(this, requestCode)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        // installSplashScreen must run before super.onCreate for the splash screen to be set up.
        installSplashScreen()
        super.onCreate(savedInstanceState)
        // After this line, binding is usable by subclasses once their super.onCreate call returns.
        _binding = DataBindingUtil.setContentView(this, layoutId)
        // Only below API 23 is the status bar colored black.
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.M) {
            window.statusBarColor = ContextCompat.getColor(this, R.color.black)
        }
        // This is a static, process-wide switch, not one scoped to this activity.
        AppCompatDelegate.setCompatVectorFromResourcesEnabled(true)
    }

    override fun onDestroy() {
        super.onDestroy()
        _binding = null
    }

    override fun onRequestPermissionsResult(
        requestCode: Int,
        permissions: Array<out String>,
        grantResults: IntArray,
    ) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)

        // Every permission result is forwarded, whatever its request code.
        PermissionUtils.handlePermissionsResult(this, requestCode, permissions, grantResults)
    }
}
