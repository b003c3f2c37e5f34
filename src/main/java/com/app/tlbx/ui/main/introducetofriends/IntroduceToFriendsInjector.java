package com.app.tlbx.ui.main.introducetofriends;

/**
 * Injects the introduce-to-friends screen (the screen base names it).
 */
public interface IntroduceToFriendsInjector {
    void inject(IntroduceToFriendsFragment fragment);
}
