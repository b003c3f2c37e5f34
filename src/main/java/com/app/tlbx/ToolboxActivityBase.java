package com.app.tlbx;

import dagger.hilt.android.flags.FragmentGetContextFix;
import dagger.hilt.android.internal.managers.HiltWrapper_ActivityRetainedComponentManager_ActivityRetainedComponentBuilderEntryPoint;
import dagger.hilt.internal.GeneratedComponent;

import com.app.tlbx.core.base.BaseViewBindingActivity;

// Hilt component that injects the application and broadcast receivers and exposes app-wide entry points.
// (The entry points of parts not yet in the build stay in ToolboxActivityBase.1.java.)
public abstract class ToolboxActivityBase implements ToolboxComponent2,
    BaseViewBindingActivity.WrapperFactoryProvider,
    FragmentGetContextFix.FragmentGetContextFixEntryPoint,
    HiltWrapper_ActivityRetainedComponentManager_ActivityRetainedComponentBuilderEntryPoint,
    com.app.tlbx.ui.tools.general.fiveofour.remindernotification.ReviewReminderAlarmReceiver_GeneratedInjector,
    com.app.tlbx.ui.tools.general.oghatsharee.service.notification.OghatNotificationBroadcastReceivers_GeneratedInjector,
    app.widget.hilt.OghatAppWidget4x2_GeneratedInjector,
    app.widget.hilt.OghatAppWidget2x4_GeneratedInjector,
    app.widget.hilt.OghatAppWidget4x1_GeneratedInjector,
    com.app.tlbx.ui.tools.engineering.notepad.widget.NoteAppWidget_GeneratedInjector,
    com.app.tlbx.ui.tools.general.calendar.service.NotificationCalendarBroadcastReceiversInjector,
    dagger.hilt.android.internal.managers.ServiceComponentManager.ServiceComponentBuilderEntryPoint,
    GeneratedComponent {
}
