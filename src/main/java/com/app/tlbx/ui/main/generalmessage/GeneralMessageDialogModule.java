package com.app.tlbx.ui.main.generalmessage;

/**
 * Empty holder type with no members.
 */
public final class GeneralMessageDialogModule {
}
