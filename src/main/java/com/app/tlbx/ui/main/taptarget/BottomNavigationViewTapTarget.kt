package com.app.tlbx.ui.main.taptarget

import androidx.lifecycle.DefaultLifecycleObserver
import com.app.tlbx.databinding.ActivityMainBinding
import com.app.tlbx.ui.main.main.MainActivity

/**
 * The first-run tap-target tour of the bottom navigation (MainActivity adds it to its lifecycle with
 * its binding). The tap-target library and TapTargetViewModel with its
 * repository are not in the build, so it shows nothing yet.
 */
class BottomNavigationViewTapTarget(
    private val activity: MainActivity,
    private val binding: ActivityMainBinding
) : DefaultLifecycleObserver
