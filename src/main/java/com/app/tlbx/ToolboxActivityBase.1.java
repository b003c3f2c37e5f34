package com.app.tlbx;

import widget.WidgetHost;

import activityresult.ActivityResultHost;


import drawer.DrawerHost;
import drawer.ToolbarHost;

import host.LifecycleHost;
import host.ResultHost;
import host.ViewHost;

import navigation.NavigationHost;
import navigation.ScreenHost;

// Hilt component that injects the application and broadcast receivers and exposes app-wide entry points.
public abstract class ToolboxActivityBase implements
    WidgetHost,
    ActivityResultHost,
    DrawerHost,
    ToolbarHost,
    NavigationHost,
    ScreenHost,
    LifecycleHost,
    ViewHost,
    ResultHost,
    dagger.hilt.android.internal.managers.b_2.b_3,
    dagger.hilt.android.internal.managers.h_2.a_2 {
}
