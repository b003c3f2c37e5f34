package com.app.tlbx.ui.main.introducetofriends;

/**
 * Injects the introducer's code sheet (the screen base and component name it).
 */
public interface IntroductionToFriendBottomSheetInjector {
    void injectIntroductionToFriendBottomSheetDialog(IntroductionToFriendBottomSheetDialog dialog);
}
