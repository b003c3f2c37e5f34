package util;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;

import com.app.tlbx.legacy_features.util.IntentUtil;

/** Intents the older toolbox's screens hand to other apps. */
public final class IntentUtils {

    private IntentUtils() {
    }

    /** Opens the mail app on a new message to {@code recipient}. */
    public static void sendEmail(Context context, String recipient, String subject, String body) {
        Intent intent = new Intent(Intent.ACTION_SENDTO, Uri.parse("mailto:" + recipient));
        intent.putExtra(Intent.EXTRA_SUBJECT, subject);
        intent.putExtra(Intent.EXTRA_TEXT, body);
        IntentUtil.startActivitySafely(context, intent);
    }
}
