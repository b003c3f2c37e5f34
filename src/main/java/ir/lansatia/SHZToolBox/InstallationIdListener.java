/*
 * Runs only after the task yielding the installation id succeeds, passing the id to the activity's
 * saveDeviceValueSafe; the task it returns is the one the chain waits on.
 */
package ir.lansatia.SHZToolBox;

import androidx.annotation.NonNull;

import com.google.android.gms.tasks.SuccessContinuation;
import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;

/** Keeps the installation id as the device's value once it is known. */
public class InstallationIdListener implements SuccessContinuation<String, Void> {
    private final ActionMainActivity activity;

    public InstallationIdListener(ActionMainActivity activity) {
        this.activity = activity;
    }

    @NonNull
    @Override
    @SuppressWarnings("unchecked")
    public Task<Void> then(String id) {
        Task<Void> saved = activity.saveDeviceValueSafe(id);
        // A null from the save is swapped for an already-finished task, so the continuation never
        // returns null.
        return saved != null ? saved : Tasks.forResult(null);
    }
}
