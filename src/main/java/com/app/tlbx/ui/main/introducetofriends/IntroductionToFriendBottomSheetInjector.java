package com.app.tlbx.ui.main.introducetofriends;

/**
 * Injects the introducer's code sheet (the screen base and component name it; in no file, written
 * as the other sheets' injectors are).
 */
public interface IntroductionToFriendBottomSheetInjector {
    void injectIntroductionToFriendBottomSheetDialog(IntroductionToFriendBottomSheetDialog dialog);
}
