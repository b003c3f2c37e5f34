/*
 * Empty final class in the timer package; it declares no members.
 */
package com.app.tlbx.ui.tools.engineering.timer;

public final class TimerFragmentModule  {

}
