package com.app.tlbx.legacy_features.agecalc;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

/**
 * An event's alarm (set by EventAlarmScheduler with the event's id): opens the alarm screen for that event. Written
 * from its caller.
 */
public class OnEventAlarmReceiver extends BroadcastReceiver {
    @Override
    public void onReceive(Context context, Intent intent) {
        Intent alarm = new Intent(context, EventTimerAlarmActivity.class);
        alarm.putExtra(Age.getIdColumn(), intent.getIntExtra(Age.getIdColumn(), 0));
        alarm.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        context.startActivity(alarm);
    }
}
