package jalronex.setting

import com.app.tlbx.legacy_features.model.Model

/**
 * One menu item of the server's NewSyncMenuItems list (MenuItemServerModel, its only caller, reads
 * no member of it). Written from that caller; it named it model.Launcher, which no file holds.
 */
class Launcher : Model()
