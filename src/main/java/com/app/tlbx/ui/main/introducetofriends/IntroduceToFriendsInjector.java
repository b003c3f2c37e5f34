package com.app.tlbx.ui.main.introducetofriends;

/**
 * Injects the introduce-to-friends screen (the screen base names it; in no file, written as the
 * other screens' injectors are).
 */
public interface IntroduceToFriendsInjector {
    void inject(IntroduceToFriendsFragment fragment);
}
