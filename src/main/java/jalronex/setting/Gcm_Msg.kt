package jalronex.setting

import com.app.tlbx.legacy_features.model.Model

/**
 * One item of the server's TopNavigationItems list (TopNavigationItemsServerModel, its only caller,
 * reads no member of it).
 */
class Gcm_Msg : Model()
