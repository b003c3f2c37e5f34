/*
 * Builds the launcher's pager with one ToolsPage per ToolType value, passing the page's index into
 * ToolType.values() as its "type" argument. Each page owns a vertical list inside a ScrollView. It
 * observes the search query of the activity-scoped ToolSearchViewModel and rebuilds that list from
 * TOOLS on every query value. An entry stays when its type mask matches the page's flag (or the
 * page is all) and its title contains the query. Tapping an entry starts that tool's activity.
 */
package adapter;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.ViewModelProvider;
import androidx.viewpager2.adapter.FragmentStateAdapter;

import java.util.Locale;

import ir.lansatia.SHZToolBox.Calconver;
import ir.lansatia.SHZToolBox.CameraMirror;
import ir.lansatia.SHZToolBox.CompassActivity;
import ir.lansatia.SHZToolBox.ConvertUnitTools;
import ir.lansatia.SHZToolBox.Date_dist;
import ir.lansatia.SHZToolBox.FlashLight;
import ir.lansatia.SHZToolBox.GpsSpeedActivity;
import ir.lansatia.SHZToolBox.ImageMapActivity;
import ir.lansatia.SHZToolBox.Niveau;
import ir.lansatia.SHZToolBox.SensorVoiceActivity;
import ir.lansatia.SHZToolBox.SpeechActivity;
import ir.lansatia.SHZToolBox.StopwatchActivity;
import ir.lansatia.SHZToolBox.TimeZoneTools;
import ir.lansatia.SHZToolBox.TimerActivity;
import ir.lansatia.SHZToolBox.ToolSearchViewModel;
import ir.lansatia.SHZToolBox.ToolType;
import ir.lansatia.SHZToolBox.VoiceSettingActivity;
import ir.lansatia.SHZToolBox_demo.R;

/**
 * The launcher's pages, one per ToolType in its order (all, favourites, engineering, multimedia, converters,
 * measuring, others; the launcher's tab titles follow it): each lists the tools of its type, filtered by the
 * launcher's search, and a tool opens its screen by an explicit intent.
 */
public class MainPagerAdapter extends FragmentStateAdapter {

    /** The tools: their title, their screen and the types (ToolType flags) they are listed under. */
    static final Object[][] TOOLS = {
            {R.string.tool_compass, CompassActivity.class, ToolType.engineering.flag | ToolType.mesaure.flag},
            {R.string.tool_level, Niveau.class, ToolType.engineering.flag | ToolType.mesaure.flag},
            {R.string.tool_gps_speed, GpsSpeedActivity.class, ToolType.mesaure.flag},
            {R.string.tool_sound_level, SensorVoiceActivity.class, ToolType.mesaure.flag},
            {R.string.tool_flashlight, FlashLight.class, ToolType.other.flag},
            {R.string.tool_mirror, CameraMirror.class, ToolType.multimedia.flag},
            {R.string.tool_speech, SpeechActivity.class, ToolType.multimedia.flag},
            {R.string.tool_volume, VoiceSettingActivity.class, ToolType.multimedia.flag},
            {R.string.tool_timer, TimerActivity.class, ToolType.other.flag},
            {R.string.tool_stopwatch, StopwatchActivity.class, ToolType.other.flag},
            {R.string.tool_unit_converter, ConvertUnitTools.class, ToolType.convertor.flag},
            {R.string.tool_time_zone, TimeZoneTools.class, ToolType.convertor.flag},
            {R.string.tool_date_converter, Calconver.class, ToolType.convertor.flag},
            {R.string.tool_date_distance, Date_dist.class, ToolType.convertor.flag},
            {R.string.tool_image_map, ImageMapActivity.class, ToolType.other.flag},
    };

    public MainPagerAdapter(FragmentActivity activity) {
        super(activity);
    }

    /**
     * The position is stored in the fragment's arguments rather than a field, so a page that the
     * framework recreates after a state restore still knows its type.
     */
    @NonNull
    @Override
    public Fragment createFragment(int position) {
        Fragment page = new ToolsPage();
        Bundle arguments = new Bundle();
        arguments.putInt("type", position);
        page.setArguments(arguments);
        return page;
    }

    @Override
    public int getItemCount() {
        // The page count equals the number of ToolType values, so each position is a valid index
        // for show's ToolType.values() lookup.
        return ToolType.values().length;
    }

    /** A page of tools of one type; all lists every tool, favourites those marked (none is, so far). */
    public static class ToolsPage extends Fragment {
        /**
         * Created in onCreateView and emptied on each query, so it only ever holds the entries for
         * the latest query.
         */
        private LinearLayout list;

        @Override
        public View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
            // A ScrollView takes a single child, so every entry goes into this one vertical
            // LinearLayout.
            ScrollView scroll = new ScrollView(requireContext());
            list = new LinearLayout(requireContext());
            list.setOrientation(LinearLayout.VERTICAL);
            scroll.addView(list);
            return scroll;
        }

        @Override
        public void onViewCreated(@NonNull View view, Bundle savedInstanceState) {
            // Scoping the ViewModel to the activity gives every page the same query object, so one
            // search filters all pages. Observing with the view's lifecycle owner ends the
            // observer when this page's view is destroyed.
            new ViewModelProvider(requireActivity()).get(ToolSearchViewModel.class).getQuery()
                    .observe(getViewLifecycleOwner(), this::show);
        }

        private void show(String query) {
            ToolType type = ToolType.values()[requireArguments().getInt("type")];
            // A null query becomes empty text. Every title contains the empty string, so with no
            // search the page lists all its tools.
            String text = query == null ? "" : query.toLowerCase(Locale.ROOT);
            // Without this, each new query would append entries below the previous ones.
            list.removeAllViews();
            for (Object[] tool : TOOLS) {
                // The title is resolved in the current locale, so the search matches the text the
                // user sees. Both sides are lower-cased with Locale.ROOT, so the match ignores
                // case and uses no locale-specific case rules.
                String title = getString((Integer) tool[0]);
                // A tool is listed when its mask shares a bit with the page's flag, and the all
                // page skips the test. For example, Compass carries both the engineering and
                // mesaure flags, so it passes on both of those pages, while GPS speed passes only
                // on mesaure.
                boolean listed = type == ToolType.all || ((Integer) tool[2] & type.flag) != 0;
                if (!listed || !title.toLowerCase(Locale.ROOT).contains(text)) {
                    continue;
                }
                TextView entry = new TextView(requireContext());
                entry.setText(title);
                entry.setTextSize(18);
                // The single-argument setTextSize is in sp, while setPadding takes raw pixels.
                entry.setPadding(32, 24, 32, 24);
                Class<?> screen = (Class<?>) tool[1];
                // Each entry captures its own tool's class and builds an explicit intent when it
                // is clicked.
                entry.setOnClickListener(v -> startActivity(new Intent(requireContext(), screen)));
                list.addView(entry);
            }
        }
    }
}
