/*
 * Builds and launches intents, swallowing launch errors. buildIntent turns an action and a URI
 * string into either an explicit intent to a class in this app or an implicit intent, and falls
 * back to an empty Intent on any exception. openUrl and startIntentInNewTask add
 * FLAG_ACTIVITY_NEW_TASK so they can start from a non-activity context, then delegate to
 * startActivitySafely.
 */
package com.app.tlbx.legacy_features.util;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;

public class IntentUtil
{
    public static Intent buildIntent(Context activity, String intentAction, String uriStr) {
        try {
            // For this custom action the URI string names a component class: "com.x.Foo?id=3"
            // loses its query and every "?" to become class "com.x.Foo", while the full URI
            // including the query is kept as data.
            if ("android.intent.action.applink".equals(intentAction)) {
                Intent intent = new Intent();
                Uri uri = Uri.parse(uriStr);
                String query = uri.getQuery();
                if (StringUtil2.isNotBlank(query)) {
                    uriStr = uriStr.replace(query, "").replace("?", "");
                    intent.setData(uri);
                }
                intent.setClassName(activity, uriStr);
                intent.setAction("android.intent.action.VIEW");
                // setPackage keeps the explicit intent inside this app.
                intent.setPackage(activity.getPackageName());
                return intent;
            }
            Uri uri2 = Uri.parse(uriStr);
            Intent buildInternalIntent = new Intent(intentAction, uri2);
            // Only the toolbox scheme is pinned to this app's package; other URIs are left to any
            // app that matches them.
            return "toolbox".equals(uri2.getScheme()) ? buildInternalIntent.setPackage(activity.getPackageName()) : buildInternalIntent;
        } catch (Exception ex) {
            // The empty Intent has no action, data or component, so starting it cannot resolve to
            // a particular activity.
            return new Intent();
        }
    }

    public static void startChooser(Context activity, Intent mIntent) {
        try {
            // The chooser has an empty title, and failures such as no matching activity are
            // ignored.
            activity.startActivity(Intent.createChooser(mIntent, ""));
        } catch (Exception ignored) {
        }
    }

    public static void startActivitySafely(Context context, Intent intent) {
        try {
            context.startActivity(intent);
        } catch (Exception unused) {
        }
    }

    public static void openUrl(Context context, String url) {
        try {
            Intent cardIntent = buildIntent(context, "android.intent.action.VIEW", url);
            cardIntent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            Intent chooser = Intent.createChooser(cardIntent, "");
            // The chooser is a separate intent, so the flag is set on it too; from a non-activity
            // context a start without this flag throws.
            chooser.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            startActivitySafely(context, chooser);
        } catch (Exception unused) {
        }
    }

    public static void startIntentInNewTask(Context context, String intentAction, String uriStr) {
        try {
            Intent cardIntent = buildIntent(context, intentAction, uriStr);
            cardIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            startActivitySafely(context, cardIntent);
        } catch (Exception unused) {
        }
    }
}
