package com.app.tlbx.ui.main.message;

/**
 * What the message sheet's Hilt base casts the fragment component to (in no file; the component's
 * injectMessage names it, written in the shape of the other sheets' injectors).
 */
public interface MessageBottomSheetDialogInjector {
  void injectMessage(MessageBottomSheetDialog dialog);
}
