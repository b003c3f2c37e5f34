package jalronex.setting

import android.app.Activity
import android.content.Intent
import android.net.Uri
import com.app.tlbx.legacy_features.model.Model

/**
 * One menu item of the server's NewSyncMenuItems list (MenuItemServerModel reads no member of it), and the older
 * toolbox's launch of one of its pages by a link (ActionMainActivity: the language page, by id, type, the intent's
 * action and link, whether it is in the app, and the request code). Those callers name it model.Launcher.
 */
class Launcher() : Model() {
    private var id = 0
    private var type = 0
    private var action: String? = null
    private var url: String? = null
    private var inApp = false
    private var requestCode = 0

    constructor(id: Int, type: Int, action: String, url: String, inApp: Boolean, requestCode: Int) : this() {
        this.id = id
        this.type = type
        this.action = action
        this.url = url
        this.inApp = inApp
        this.requestCode = requestCode
    }

    /** Opens the link with the action, kept in this app when inApp; a link nothing opens is passed over. */
    fun launch(activity: Activity) {
        val intent = Intent(action, Uri.parse(url))
        if (inApp) intent.setPackage(activity.packageName)
        if (intent.resolveActivity(activity.packageManager) != null) {
            activity.startActivityForResult(intent, requestCode)
        }
    }
}
