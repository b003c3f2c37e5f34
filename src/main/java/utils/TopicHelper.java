package utils;

import android.content.Context;

import com.google.firebase.messaging.FirebaseMessaging;

/**
 * Subscribes the device to a messaging topic by its id and remembers the topic's name. Its caller is SHZToolBox
 * ActionMainActivity.
 */
public final class TopicHelper {
    private TopicHelper() {
    }

    public static void subscribe(Context context, String topicId, String name) {
        FirebaseMessaging.getInstance().subscribeToTopic("topic_" + topicId);
        context.getSharedPreferences("topics", Context.MODE_PRIVATE).edit().putString(topicId, name).apply();
    }
}
