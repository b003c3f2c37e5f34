/*
 * Empty final class; it declares no fields or methods of its own.
 */
package com.app.tlbx.ui.main.main.toolbaroptions;

public final class ToolbarOptionsStub {
}
