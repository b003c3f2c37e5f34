package com.app.tlbx.ui.main.generalmessage;

/**
 * Implemented by the component that injects the dialog's fields.
 */
public interface GeneralMessageComponent {
    void injectGeneralMessageDialog(GeneralMessageBottomSheetDialog generalMessageBottomSheetDialog);
}
