package ir.lansatia.SHZToolBox;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

/** Puts a fragment into an activity's container under a tag, by which it is found again. */
public final class FragmentHelper {
    private FragmentHelper() {
    }

    public static void addFragment(FragmentActivity activity, int containerId, Fragment fragment, String tag) {
        activity.getSupportFragmentManager().beginTransaction().add(containerId, fragment, tag).commit();
    }
}
