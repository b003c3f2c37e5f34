/*
 * Empty final class that declares no fields, methods or state.
 */
package com.app.tlbx;

public final class UnusedStubM {}
