/*
 * Hosts the reminder settings screen: notification time, days in advance, alarm volume, duration,
 * tone and vibration. The activity only sets up the toolbar and Up navigation and places
 * ReminderPreferenceFragment in its container. The fragment loads the preference XML and applies
 * its defaults once. Extras from the launching intent then override stored values. While the
 * screen is resumed, it listens for preference changes and rewrites the affected summaries.
 */
package com.app.tlbx.legacy_features.agecalc;

import android.content.SharedPreferences;
import android.content.SharedPreferences.OnSharedPreferenceChangeListener;
import android.media.Ringtone;
import android.media.RingtoneManager;
import android.net.Uri;
import android.os.Bundle;
import android.preference.CheckBoxPreference;
import android.preference.EditTextPreference;
import android.preference.ListPreference;
import android.preference.PreferenceFragment;
import android.preference.PreferenceManager;
import android.preference.RingtonePreference;
import android.view.MenuItem;

import androidx.appcompat.app.ActionBar;
import androidx.appcompat.widget.Toolbar;

import com.app.tlbx.legacy_features.R;

public class ReminderPreferenceActivity extends BaseActionBarActivity
{

   
   /**
    * Each key serves three uses: finding the preference on the XML screen, reading its stored
    * value, and reading an override from the intent extras.
    */
   public static final String EVENT_NOTIFICATION_MODE_PREF="EventNotificationModePref";
   public static final String EVENT_TIME_PREF="EventTimePref";
   public static final String EVENT_BEFORDAY_PREF="EventBeforDayPref";
   public static final String EVENT_ALARM_VOLUME_PREF="EventAlarmVolumePref";
   public static final String EVENT_ALARM_DURATION_PREF="EventAlarmDurationPref";
   public static final String EVENT_ALARM_TONE_PREF="EventAlarmTonePref";
   public static final String EVENT_ALARM_Vibration_PREF="EventVibrationPref";
   

   @SuppressWarnings("deprecation")
@Override
   protected void onCreate(Bundle savedInstanceState)
   {
      super.onCreate(savedInstanceState);
      setContentView(R.layout.activity_preference_settings);

		Toolbar toolbar = (Toolbar) findViewById(R.id.toolbar);
		if (toolbar != null) {
			setSupportActionBar(toolbar);
		}

		ActionBar actionbar = getSupportActionBar();

		if (actionbar != null) {
			actionbar.setHomeButtonEnabled(true);
			actionbar.setDisplayHomeAsUpEnabled(true);
		}

      try {

     	   getFragmentManager().beginTransaction()
     	   .replace(R.id.container, new ReminderPreferenceFragment())
     	   .commit();

	} catch (Exception e) {
	}
}
   
   
   
   @SuppressWarnings("deprecation")
@Override
   public void onBackPressed() {
         // Finishes directly, so both the back key and the Up button, which onOptionsItemSelected
         // routes here, close the screen.
         finish();
   }
   
@Override
   public boolean onOptionsItemSelected(MenuItem item) 
   {
	   if (item.getItemId()==android.R.id.home) {
		   
		   onBackPressed();
		   return true;
	   }
	   
	   return super.onOptionsItemSelected(item);
   }


   public static class ReminderPreferenceFragment extends PreferenceFragment implements OnSharedPreferenceChangeListener {

      private TimePreference timePref;
      private EditTextPreference beforeDayPref;
      private ListPreference volumePref;
      private ListPreference durationPref;
      private RingtonePreference tonePref;
      /**
       * Parallel arrays from resources: entry i labels value i, so both arrays need the same
       * length and order.
       */
      String[] durationEntries=null;
      String[] durationValues=null;
      private CheckBoxPreference vibrationPref;
      
      /**
       * Replaces "%20" and line breaks with spaces and shortens any title containing "Default
       * ringtone" to exactly that. A URI that resolves to no ringtone gives a prompt text instead.
       */
      public String getRingtoneTitle(String ringtoneUri)
      {
    	  Ringtone ringtone =RingtoneManager.getRingtone(getActivity(), Uri.parse(ringtoneUri));
    	  if (ringtone == null)
    	  {
    		  return "Set the alarm ringtone";
    	  }
    		    
    	  String title=ringtone.getTitle(getActivity());
    	  title = title.replace("%20", " ");
    	  title = title.replace("\n", " ");
    	  if (title.contains("Default ringtone"))
    	  {
    		  title="Default ringtone";
		  }
    	  return title;
      }
      
      /**
       * Called from onResume because values may change while the screen is paused, including the
       * tone that onCreate writes directly to storage.
       */
      public void updateSummaries()
      {
    	  volumePref.setSummary(getVolumeValue());
    	  durationPref.setSummary(getDurationSummary());
    	  beforeDayPref.setSummary(getBeforeDayText());
    	  String toneTitle=getRingtoneTitle(getToneUri());
		try {
			tonePref.setSummary(toneTitle);
		} catch (Exception e) {
			tonePref.setSummary("Set the alarm ringtone");
		}
      }
      
    /**
     * Finds the stored value's index in durationValues and returns the label at that index. For
     * example, if "30000" matched durationValues[2], the result would be durationEntries[2]. With
     * nothing stored, "30000" is looked up, and a value that matches nothing falls back to the
     * first label.
     */
    public String getDurationSummary()
    {
    	String durationValue = durationPref.getSharedPreferences().getString(EVENT_ALARM_DURATION_PREF, "30000");
    	
    	
    	for (int i = 0; i < durationValues.length; i++) {
			if (durationValues[i].equals(durationValue))
			{
				return durationEntries[i];
			}
		}
    	return durationEntries[0];
    }
    public String getToneUri()
    {
    	
    	 SharedPreferences sharedPref = tonePref.getSharedPreferences();
         // Without a stored tone, the system default ringtone URI is used.
         return sharedPref.getString(EVENT_ALARM_TONE_PREF,RingtoneManager.getDefaultUri(RingtoneManager.TYPE_RINGTONE).toString());
    }
    
    public String getVolumeValue()
    {
		SharedPreferences sharedPref = volumePref.getSharedPreferences();
    	return sharedPref.getString(EVENT_ALARM_VOLUME_PREF, "");
    }
    public String getBeforeDayText()
    {
    	SharedPreferences sharedPref = beforeDayPref.getSharedPreferences();
        // A fixed placeholder text stands in when no day count is stored.
        return sharedPref.getString(EVENT_BEFORDAY_PREF, "\u062a\u0639\u062f\u0627\u062f \u0631\u0648\u0632 \u0631\u0627 \u0645\u0634\u062e\u0635 \u06a9\u0646\u06cc\u062f");
    }
      
      
      @SuppressWarnings("deprecation")
	@Override
      public void onCreate(Bundle savedInstanceState) {
         super.onCreate(savedInstanceState);
         durationEntries = getResources().getStringArray(R.array.alarmDuration);
         durationValues = getResources().getStringArray(R.array.alarmDurationValues);
         
          int preferencesResId = R.xml.reminder_preference_layout;
          addPreferencesFromResource(preferencesResId);
         // With readAgain false, the XML defaults are written only once, so values the user has
         // already set are kept.
         PreferenceManager.setDefaultValues(getActivity(),preferencesResId, false);
         
         volumePref = (ListPreference) getPreferenceScreen().findPreference(EVENT_ALARM_VOLUME_PREF);
         durationPref = (ListPreference) getPreferenceScreen().findPreference(EVENT_ALARM_DURATION_PREF);
         tonePref = (RingtonePreference) getPreferenceScreen().findPreference(EVENT_ALARM_TONE_PREF);
         vibrationPref= (CheckBoxPreference) getPreferenceScreen().findPreference(EVENT_ALARM_Vibration_PREF);
         
         timePref = (TimePreference) getPreferenceScreen().findPreference(EVENT_TIME_PREF);
         beforeDayPref = (EditTextPreference) getPreferenceScreen().findPreference(EVENT_BEFORDAY_PREF);
         beforeDayPref.setPositiveButtonText("\u062b\u0628\u062a");
         beforeDayPref.setNegativeButtonText("\u0644\u063a\u0648");
         
         // Each extra that is present and non-empty replaces the matching value before the screen
         // is shown.
         Bundle bundle = getActivity().getIntent().getExtras();
         if (bundle!=null)
         {
			String eventTime = bundle.getString(EVENT_TIME_PREF);
			if (eventTime!=null  && !eventTime.isEmpty()) 
			{
				// Expects "hour:minute": "07:30" gives hour 7 and minute 30. Parts after the
				// second are ignored, and a non-numeric part makes parseInt throw
				// NumberFormatException.
				String[] tArray = eventTime.split(":");
				if (tArray.length>=2)
				{
					int hour=Integer.parseInt(tArray[0]);
					int minute=Integer.parseInt(tArray[1]);
					timePref.setTime(hour, minute);
				}
			}
			String strBefordDay=bundle.getString(EVENT_BEFORDAY_PREF);
			if (strBefordDay!=null  && !strBefordDay.isEmpty()) 
			{
				beforeDayPref.setText(strBefordDay);
			}
			
			// getBoolean returns a primitive that defaults to true, so vibrate is never null, and
			// vibration becomes checked whenever extras exist without this key.
			Boolean vibrate= bundle.getBoolean(EVENT_ALARM_Vibration_PREF,true);
			if (vibrate!=null ) 
			{
				vibrationPref.setChecked(vibrate);
			}
			
			String volumeValue=bundle.getString(EVENT_ALARM_VOLUME_PREF);
			if (volumeValue!=null  && !volumeValue.isEmpty()) 
			{
				volumePref.setValue(volumeValue);
			}
			
			String toneUri=bundle.getString(EVENT_ALARM_TONE_PREF);
			if (toneUri!=null  && !toneUri.trim().isEmpty()) 
			{
				try {
					// The tone goes straight into shared preferences rather than through tonePref;
					// onResume then refreshes its summary from storage.
					tonePref.getSharedPreferences().edit().putString(EVENT_ALARM_TONE_PREF, toneUri).apply();
				} catch (Exception e) {
					tonePref.setSummary("Set the alarm ringtone");
				}
			}
			
			String durationValue=bundle.getString(EVENT_ALARM_DURATION_PREF);
			if (durationValue!=null  && !durationValue.isEmpty()) 
			{
				durationPref.setValue(durationValue);
			}
         }
         
        
      }
      
     
      @Override
      public void onPause() {
         super.onPause();
         // Paired with registering in onResume, so summaries are rewritten only while the screen
         // is visible.
         getPreferenceScreen().getSharedPreferences().unregisterOnSharedPreferenceChangeListener(this);
      }
   @Override
      public void onResume() {
         super.onResume();
         // Refresh summaries and listen for key changes
         updateSummaries();
         getPreferenceScreen().getSharedPreferences().registerOnSharedPreferenceChangeListener(this);
      }
   
   @Override
      public void onSharedPreferenceChanged(SharedPreferences sharedPreferences,
            String key) {

		// Only the four keys with text summaries are handled; time and vibration changes update no
		// summary here.
		if (key.equals(EVENT_ALARM_VOLUME_PREF)) 
		{
			volumePref.setSummary(getVolumeValue());
		} 
		else if (key.equals(EVENT_BEFORDAY_PREF)) {
			beforeDayPref.setSummary(getBeforeDayText());
		} 
		else if (key.equals(EVENT_ALARM_DURATION_PREF)) {

			durationPref.setSummary(getDurationSummary());
		} 
		else if (key.equals(EVENT_ALARM_TONE_PREF)) 
		{
			String toneTitle=getRingtoneTitle(getToneUri());
			try {
				tonePref.setSummary(toneTitle);
			} catch (Exception e) {
				tonePref.setSummary("Set the alarm ringtone");
			}
		}
            }

     }
}
