package com.app.tlbx.ui.main.message;

/**
 * What the message sheet's Hilt base casts the fragment component to.
 */
public interface MessageBottomSheetDialogInjector {
  void injectMessage(MessageBottomSheetDialog dialog);
}
