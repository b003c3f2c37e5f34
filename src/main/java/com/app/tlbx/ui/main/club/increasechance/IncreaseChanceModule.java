/*
 * Declares an empty final class that has no members or behavior.
 */
package com.app.tlbx.ui.main.club.increasechance;

public final class IncreaseChanceModule {
}
