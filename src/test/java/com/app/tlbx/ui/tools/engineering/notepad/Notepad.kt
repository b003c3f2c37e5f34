package com.app.tlbx.ui.tools.engineering.notepad

import com.app.tlbx.SignIn
import com.app.tlbx.StartApp
import com.app.tlbx.ui.main.main.MainActivity
import com.app.tlbx.ui.tools.health.newWorkManager
import org.robolectric.Robolectric

/** Starts the app, signs in through the notepad's login sheet and opens the notepad again, signed in. */
fun openNotepadSignedIn(): MainActivity {
    newWorkManager()
    val activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
    StartApp.settle(3)
    StartApp.openShortcut(activity, "Notepad")
    StartApp.settle(1)
    SignIn.signIn(activity)
    activity.navController.navigateUp()
    StartApp.settle(1)
    StartApp.openShortcut(activity, "Notepad")
    StartApp.settle(2)
    return activity
}
