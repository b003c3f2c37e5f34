/*
 * Lists stored events in a ListView and lets the user search, add, edit and delete them. Load
 * shows a progress dialog, runs query() on a one-thread executor and posts the rows back to the
 * main thread. There initAdapter builds a fresh adapter and wires its edit, delete and sign
 * callbacks. Search text becomes a LIKE clause in WhereFilter, which query appends to a SELECT on
 * the Event table. Saving through EventEditDialog copies alarm settings from default preferences
 * onto the event, then inserts or updates the row and schedules its daily alarm. Deleting removes
 * the row and cancels its alarm. initDB and the save and delete paths open the database lazily,
 * and onStop closes it.
 */
package com.app.tlbx.legacy_features.agecalc;

import android.content.Intent;
import android.content.SharedPreferences;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.graphics.Bitmap;
import android.media.RingtoneManager;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.preference.PreferenceManager;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.ListView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AlertDialog;
import androidx.fragment.app.Fragment;

import com.app.tlbx.legacy_features.R;
import com.app.tlbx.legacy_features.util.DialogUtil;
import com.app.tlbx.legacy_features.util.NumberUtil;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

import calendar.DateInput;
import listanimation.AnimatedAdapterWrapper;
import timber.log.Timber;

public class EventWriterFragment extends Fragment {

    /**
     * The helper and handle are shared by query, save, delete and restore. Each path reopens the
     * handle when it finds it null or closed, because onStop closes it.
     */
    private EventDbHelper dbHelper;
    private SQLiteDatabase sqlDB;
    /**
     * An empty string means no filter; otherwise it holds a clause that starts with " Where ",
     * built by GenerateFilter.
     */
    private String WhereFilter = "";
    private LinearLayout searchlayout;
    private EditText SearchText;
    private ListView mListView;
    private AgeListAdapter mExpandableListItemAdapter;
    private AlertDialog dialog;
    /**
     * Created in onViewCreated. EditAge and onActivityResult both use it, so they depend on the
     * view having been created first.
     */
    private EventEditDialog dlg = null;


    public EventWriterFragment() {
    }
    /**
     * Returns a new list of the 190 integers 0 through 189.
     */
    public static ArrayList<Integer> getItems() {

        ArrayList<Integer> items = new ArrayList<Integer>();

        for (int i = 0; i < 190; i++) {
            items.add(i);
        }
        return items;
    }
    /**
     * Runs on the executor thread started by Load. If initDB fails to open the database, sqlDB
     * stays null and an empty list is returned instead of querying.
     */
    private List<Age> query() {
        initDB();
        if (sqlDB == null) {
            return new ArrayList<>();
        }
        String qry = "SELECT * FROM Event " +
                WhereFilter + " ORDER by EventName";
        Cursor cur = sqlDB.rawQuery(qry, null);
        List<Age> items = new ArrayList<>();
        try {
            // Starting before the first row, moveToNext visits every row in turn; an empty result
            // gives an empty list.
            while (cur.moveToNext()) {
                items.add(new Age(cur));
            }
        } finally {
            cur.close();
        }
        return items;
    }

    private void showLoading(){
        dialog = DialogUtil.createProgressDialog(requireContext(), getString(R.string.loading_msg)).create();
        dialog.show();
    }
    /**
     * The finally block cancels the progress dialog even when building the adapter throws.
     */
    private void showResults(List<Age> items){
        try{
            initAdapter(items);
        }catch (Exception e){
            Timber.e(e);
        }finally {
            if (dialog != null && dialog.isShowing()) {
                dialog.cancel();
            }
        }
    }
    /**
     * Creates a blank event whose start and end are both today's date string. Operation 0 makes
     * the save callback insert it as a new row.
     */
    public void CreateNewEvent() {
        Age age = new Age();
        age.eventName = "";
        age.content = "";
        age.setStartDate((new DateInput()).getDateString());
        age.endDate = age.getStartDate();
        EditAge(age, 0);
    }
    /**
     * Operation 0 inserts and 1 updates. Any other value still applies the preference and alert
     * steps but saves nothing. Each call replaces the dialog's save callback.
     */
    public void EditAge(Age age, int operation) {
        dlg.setTitle("ایجاد رویداد جدید");
        dlg.setCancelable(true);
        dlg.bindAge(age);
        dlg.setSaveCallback(b -> {
            Age age_clone = (Age) b;
            // Reopens the database here because onStop may have closed it while the dialog was
            // open.
            if (sqlDB == null || !sqlDB.isOpen()) {
                if (dbHelper == null) {
                    dbHelper = new EventDbHelper(requireContext());
                }
                sqlDB = dbHelper.getWritableDatabase();
            }

            SharedPreferences sharedPrefs = PreferenceManager.getDefaultSharedPreferences(requireContext());
            // Each numeric setting falls back to its default when the stored text does not parse;
            // for example, a volume of "abc" becomes 70.
            age_clone.alarmDuration = NumberUtil.parseIntOrDefault(sharedPrefs.getString(
                    "EventAlarmDurationPref", "30000"), 30000);

            age_clone.alarmVolume = NumberUtil.parseIntOrDefault(sharedPrefs.getString(
                    "EventAlarmVolumePref", "70"), 70);

            age_clone.daysBeforeAlert = NumberUtil.parseIntOrDefault(sharedPrefs.getString(
                    "EventBeforDayPref", "0"), 0);

            age_clone.alarmVibrate = sharedPrefs.getBoolean("EventVibrationPref", true);

            age_clone.alarmRingtone = sharedPrefs.getString("EventAlarmTonePref",
                    RingtoneManager.getDefaultUri(RingtoneManager.TYPE_RINGTONE).toString());

            String timePref = sharedPrefs.getString("EventTimePref", "12:00");
            age_clone.setTimeFromText(timePref);

            // Runs before toContentValues and scheduleDaily, so whatever it changes on the event
            // is both saved and scheduled.
            age_clone.scheduleAlert();

            if (operation == 0) {
                int id = DbUtils.insertRow(sqlDB, Age.getEventColumn(), age_clone.toContentValues());
                // If the insert fails and returns an id of 0 or less, the list and the alarms stay
                // untouched.
                if (id > 0) {
                    age_clone.id = id;
                    // schedule daily alarm for this age
                    EventAlarmScheduler scheduler = new EventAlarmScheduler(requireContext());
                    scheduler.scheduleDaily(age_clone.id, age_clone.alertTime);

                    mExpandableListItemAdapter.addAge(age_clone);
                    // The new item is appended, so the last position is the one expanded.
                    mExpandableListItemAdapter.expandPosition(mExpandableListItemAdapter.getCount() - 1);
                }
            } else if (operation == 1) {
                DbUtils.updateRowById(sqlDB, Age.getEventColumn(), age_clone.toContentValues(),
                        Age.getIdColumn(), age_clone.id);

                // update alarm schedule
                EventAlarmScheduler scheduler = new EventAlarmScheduler(requireContext());
                // The old alarm is cancelled before rescheduling, so an edited event keeps one
                // daily alarm at the new alert time.
                scheduler.cancelAlarm(age_clone.id);
                scheduler.scheduleDaily(age_clone.id, age_clone.alertTime);

                mExpandableListItemAdapter.notifyDataSetChanged();
            }
        });
        dlg.show();
    }
    public void GenerateFilter(String title) {
        // Single quotes are doubled so the text stays inside the literal; for example, "it's"
        // gives " Where EventName like '%it''s%'". Empty text clears the filter.
        if (!title.isEmpty()) {
            // escape quotes so the search text stays inside the SQL literal
            WhereFilter = " Where " + "EventName" + " like '%" + title.replace("'", "''") + "%'";
        } else {
            WhereFilter = "";
        }
    }
    public void Load() {
        showLoading();
        // Each call makes its own one-thread executor. shutdown lets the submitted query finish
        // and then ends the thread, and the results are posted back to the main looper.
        ExecutorService executor = Executors.newSingleThreadExecutor();
        executor.submit(() -> {
            List<Age> sc = query();
            new Handler(Looper.getMainLooper()).post(() -> showResults(sc));
        });
        executor.shutdown();
    }
    public void OnShowHelp(int HelpRsID, Boolean dosomething) {
        String HelpText = NumberUtil.getStringResource(requireContext(), HelpRsID);
        OnShowHelp(HelpText, dosomething);
    }
    /**
     * The callback gets the id from the confirm listener. The button colors are set in the show
     * listener because getButton returns the buttons only after the dialog is shown.
     */
    public AlertDialog ShowAlertDialog(ResultCallback callback, String title, String message) {
        AlertDialog alertDialog= DialogUtil.createConfirmDialog(requireActivity(),title,message,getString(R.string.ok),getString(R.string.Cancel),(dialog1, id) -> {

            callback.onResult(id);

        }).create();

        alertDialog.setOnShowListener(dialog -> {
            alertDialog.getButton(AlertDialog.BUTTON_NEGATIVE).setTextColor(requireActivity().getResources().getColor(R.color.colorAccent));
            alertDialog.getButton(AlertDialog.BUTTON_POSITIVE).setTextColor(requireActivity().getResources().getColor(R.color.colorAccent));
        });

        return alertDialog;
    }
    public void ShowZodiacSignDesc(int id) {
        String toDisplay = "";
        // Ids 1 to 12 pick a help body. Any other id leaves the text empty but still opens
        // HtmlActivity.
        switch (id) {
            case 1:
                toDisplay = getText(R.string.help_month1_body).toString();
                break;
            case 2:
                toDisplay = getText(R.string.help_month2_body).toString();
                break;
            case 3:
                toDisplay = getText(R.string.help_month3_body).toString();
                break;
            case 4:
                toDisplay = getText(R.string.help_month4_body).toString();
                break;
            case 5:
                toDisplay = getText(R.string.help_month5_body).toString();
                break;
            case 6:
                toDisplay = getText(R.string.help_month6_body).toString();
                break;
            case 7:
                toDisplay = getText(R.string.help_month7_body).toString();
                break;
            case 8:
                toDisplay = getText(R.string.help_month8_body).toString();
                break;
            case 9:
                toDisplay = getText(R.string.help_month9_body).toString();
                break;
            case 10:
                toDisplay = getText(R.string.help_month10_body).toString();
                break;
            case 11:
                toDisplay = getText(R.string.help_month11_body).toString();
                break;
            case 12:
                toDisplay = getText(R.string.help_month12_body).toString();
                break;
        }
        Intent intent = new Intent(requireContext(), HtmlActivity.class);
        intent.putExtra("HtmlValue", toDisplay);
        startActivityForResult(intent, 0);
    }

    public ListView getListView() {
        return mListView;
    }

    /**
     * A null list leaves the current adapter in place. Otherwise a new adapter and all three
     * callbacks replace the old ones.
     */
    public void initAdapter(List<Age> items) {
        if (items != null) {
            mExpandableListItemAdapter = new AgeListAdapter(requireContext(), items);
            AnimatedAdapterWrapper adapterWrapper = new AnimatedAdapterWrapper(mExpandableListItemAdapter);
            adapterWrapper.setListView(getListView());
            adapterWrapper.getAnimator().setDuration(500);
            try {
                getListView().setAdapter(adapterWrapper);
            } catch (Exception e) {
                Timber.e(e);
            }

            mExpandableListItemAdapter.onEditClick = (v, position) -> {
                try {
                    EditAge(mExpandableListItemAdapter.getItem(position), 1);
                } catch (Exception ignored) {
                }
            };

            mExpandableListItemAdapter.onDeleteClick = (v, position) -> {
                ShowAlertDialog(result -> {
                    // The id is read before removeAt, because afterward the same position points
                    // to a different item.
                    int eid = mExpandableListItemAdapter.getAgeIdAt(position);
                    if (sqlDB == null || !sqlDB.isOpen()) {
                        initDB();
                    }
                    mExpandableListItemAdapter.removeAt(position);
                    DbUtils.deleteRowById(sqlDB, Age.getEventColumn(), Age.getIdColumn(), eid);

                    // cancel the alarm of the deleted event
                    EventAlarmScheduler scheduler = new EventAlarmScheduler(requireContext());
                    scheduler.cancelAlarm(eid);
                }, getString(R.string.event_delete_warning),
                        getString(R.string.event_delete_question)).show();
            };

            mExpandableListItemAdapter.onSignClick = (v, position) -> {
                // The list position is passed as the id that ShowZodiacSignDesc switches on.
                ShowZodiacSignDesc(position);
            };
        }
    }

    /**
     * The helper is built once from the application context. Any failure is swallowed and sqlDB is
     * left as it was, which query detects when it is still null.
     */
    public void initDB() {
        try {
            if (dbHelper == null) {
                dbHelper = new EventDbHelper(requireContext().getApplicationContext());
            }
            sqlDB = dbHelper.getWritableDatabase();
        } catch (Exception ex) {
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent intent) {
        //create a file to write bitmap data
        if (requestCode == 3021) {
            if(intent != null) {
                try{
                    Bitmap photo = (Bitmap) intent.getParcelableExtra("data");
                    if (photo != null) {
                        String filePath = Age.getPicFilePath();
                        if (AgeFileUtils.saveBitmap(filePath, photo, Bitmap.CompressFormat.JPEG)) {
                            dlg.getEditingAge().picPath = filePath;
                        }
                        dlg.setIconBitmap(photo);
                    }
                }catch (Exception e){
                    Timber.e(e);
                }
            }
        }
        super.onActivityResult(requestCode, resultCode, intent);
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return inflater.inflate(R.layout.activity_event_list, container, false);
    }

    public void onRestore() {
        // After confirmation it passes the current handle to backupDatabase, then shows success
        // and reloads the list. Any exception shows the failure dialog and skips the reload.
        ShowAlertDialog(result -> {
            try {
                dbHelper.backupDatabase(this.sqlDB);
                DialogUtil.createSuccessDialog(requireActivity(), getString(R.string.notesList_menu_more_restore)).show();
                Load();
            } catch (Exception sex) {
                DialogUtil.createFailureDialog(requireContext(), getString(R.string.notesList_menu_more_restore)).show();
            }
        }, getString(R.string.event_backup_warning),
                getString(R.string.restore_warn)).show();
    }

    public void onSearch() {
        // The text is trimmed, so input of only spaces clears the filter just as the clear button
        // does.
        String searchText = SearchText.getText().toString().trim();
        GenerateFilter(searchText);
        Load();
    }

    @Override
    public void onStop() {
        super.onStop();
        // Closing here is why every path that touches the database checks that the handle is open
        // first.
        if (sqlDB != null && sqlDB.isOpen()) {
            try {
                dbHelper.close();
                sqlDB.close();
            } catch (Exception ignored) {

            }
        }
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        searchlayout = view.findViewById(R.id.searchlayout);
        SearchText = view.findViewById(R.id.searchtext);
        // Clearing the box also re-runs the search, so the full list comes back.
        view.findViewById(R.id.clearButton).setOnClickListener(v -> {
            SearchText.setText("");
            onSearch();
        });
        view.findViewById(R.id.ibtSearch).setOnClickListener(v -> onSearch());
        view.findViewById(R.id.fab).setOnClickListener(v -> CreateNewEvent());
        mListView = view.findViewById(R.id.activity_mylist_listview);
        mListView.setDivider(null);
        OnShowHelp(R.string.help_event_body, true);
        // The dialog is created before Load, so it exists by the time the adapter's edit callback
        // can reach EditAge.
        dlg = new EventEditDialog(this);
        Load();
    }

    public void OnShowHelp(String HelpText, Boolean dosomething) {
        // When dosomething is true, it returns before any intent is built. Otherwise it opens
        // HtmlActivity with the given text.
        if (dosomething) {

            return;
        }
        Intent intent = new Intent(requireContext(), HtmlActivity.class);
        intent.putExtra("HtmlValue", HelpText);
        startActivityForResult(intent, 0);
    }


}
