/*
 * Declares an empty final class; it carries no fields, methods or behavior.
 */
package com.app.tlbx.local.ad;

public final class AdModule {
}
