/*
 * Shows a waiting message with a cancel button while a first location fix is awaited, and reports
 * either outcome to the host activity through LocationListener. The cancel button calls
 * onLocationDismissed. While the fragment is resumed it registers a listener with the shared
 * LocationProvider. On a fix, that listener unregisters itself and passes the fix to
 * onLocationReceived. onPause also unregisters it, so the host is only told of a fix while the
 * fragment is resumed.
 */
package ir.telraro.ibartartoolbox;

import android.content.Context;
import android.location.Location;
import android.os.Bundle;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import ir.lansatia.SHZToolBox_demo.R;
import ir.telraro.ibartartoolbox.util.LocationProvider;

/**
 * Shown while a search around the user waits for a first location fix: tells the host when the fix
 * comes, or when the user gives up waiting.
 */
public class GetLocationFragment extends Fragment {

    public interface LocationListener {
        void onLocationDismissed();

        void onLocationReceived(Location location);
    }

    private LocationListener host;

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // Throws ClassCastException if the hosting activity does not implement LocationListener,
        // so every host must.
        host = (LocationListener) context;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        LinearLayout root = new LinearLayout(inflater.getContext());
        root.setOrientation(LinearLayout.VERTICAL);
        root.setGravity(Gravity.CENTER);
        TextView message = new TextView(inflater.getContext());
        message.setText(R.string.ibartar_waiting_location);
        root.addView(message);
        Button cancel = new Button(inflater.getContext());
        cancel.setId(R.id.ibartar_location_cancel);
        cancel.setText(R.string.older_report_cancel);
        cancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                host.onLocationDismissed();
            }
        });
        root.addView(cancel);
        return root;
    }

    @Override
    public void onResume() {
        super.onResume();
        // Registered on each resume, so coming back to the fragment after a pause starts waiting
        // for a fix again.
        LocationProvider.getInstance(requireContext()).setListener(new android.location.LocationListener() {
            @Override
            public void onLocationChanged(Location location) {
                // Cleared before the host is told, so each registration reports one fix at most.
                LocationProvider.getInstance(requireContext()).setListener(null);
                host.onLocationReceived(location);
            }

            @Override
            public void onStatusChanged(String provider, int status, Bundle extras) {
            }

            @Override
            public void onProviderEnabled(String provider) {
            }

            @Override
            public void onProviderDisabled(String provider) {
            }
        });
    }

    @Override
    public void onPause() {
        // Cleared before the pause completes so the host is not called back while the fragment is
        // not in the foreground.
        LocationProvider.getInstance(requireContext()).setListener(null);
        super.onPause();
    }
}
