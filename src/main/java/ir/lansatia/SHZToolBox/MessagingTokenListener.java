/*
 * Runs only after the task yielding the messaging token succeeds, passing the token to the
 * activity's saveSessionValueSafe; the task it returns is the one the chain waits on.
 */
package ir.lansatia.SHZToolBox;

import androidx.annotation.NonNull;

import com.google.android.gms.tasks.SuccessContinuation;
import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;

/** Keeps the messaging token as the session's value once it is known. */
public class MessagingTokenListener implements SuccessContinuation<String, Void> {
    private final ActionMainActivity activity;

    public MessagingTokenListener(ActionMainActivity activity) {
        this.activity = activity;
    }

    @NonNull
    @Override
    @SuppressWarnings("unchecked")
    public Task<Void> then(String token) {
        Task<Void> saved = activity.saveSessionValueSafe(token);
        // A null from the save is swapped for an already-finished task, so the continuation never
        // returns null.
        return saved != null ? saved : Tasks.forResult(null);
    }
}
