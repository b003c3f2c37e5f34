/*
 * An immutable value holder. The constructor stores its eight arguments in final fields, and each
 * accessor returns its field unchanged. Accessors are named after their fields, as Java record
 * components are. No argument is checked, so nulls are kept as given.
 */
package com.app.tlbx.mvvm.util;

import androidx.fragment.app.FragmentActivity;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/**
 * One permission request of PermissionUtils: the asking activity, the
 * permission and its request code, the sheet's texts, and the callback that gets the answer.
 */
public final class PermissionResult {
    private final FragmentActivity activity;
    private final String permission;
    private final int requestCode;
    private final String title;
    private final String requestMessage;
    private final String rejectMessage;
    /**
     * A Kotlin function type, so Kotlin callers can pass a lambda of two parameters, a Boolean and
     * an Integer, that returns Unit.
     */
    private final Function2<Boolean, Integer, Unit> callback;
    private final String itemMessage;

    /**
     * Arguments are positional, and itemMessage comes after the callback, not with the other
     * texts, so callers must pass it last.
     */
    public PermissionResult(FragmentActivity activity, String permission, int requestCode, String title,
            String requestMessage, String rejectMessage, Function2<Boolean, Integer, Unit> callback,
            String itemMessage) {
        this.activity = activity;
        this.permission = permission;
        this.requestCode = requestCode;
        this.title = title;
        this.requestMessage = requestMessage;
        this.rejectMessage = rejectMessage;
        this.callback = callback;
        this.itemMessage = itemMessage;
    }

    public FragmentActivity activity() {
        return activity;
    }

    public String permission() {
        return permission;
    }

    public int requestCode() {
        return requestCode;
    }

    public String title() {
        return title;
    }

    public String requestMessage() {
        return requestMessage;
    }

    public String rejectMessage() {
        return rejectMessage;
    }

    public Function2<Boolean, Integer, Unit> callback() {
        return callback;
    }

    public String itemMessage() {
        return itemMessage;
    }
}
