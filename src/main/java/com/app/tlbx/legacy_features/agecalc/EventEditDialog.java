/*
 * Edits one Age in a dialog. bindAge fills in the name, the start date shown in the Persian
 * calendar, and the picture; OK converts the typed Persian date back to a Gregorian string, stores
 * it with the name on the same Age, and passes the Age to saveCallback. The date picker writes
 * into the date field, the picture button starts an image picker on the host fragment, and the
 * ringtone button opens the reminder settings screen with the Age's alarm values. bindAge and
 * setSaveCallback must be called before OK or the ringtone screen is used, since both read those
 * fields.
 */
package com.app.tlbx.legacy_features.agecalc;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;

import androidx.fragment.app.Fragment;

import com.app.tlbx.legacy_features.R;
import com.app.tlbx.legacy_features.permissions.PermissionGrantedCallback;
import com.app.tlbx.legacy_features.permissions.PermissionRequester;
import com.app.tlbx.legacy_features.seismograph.PCalander.DateType;
import com.app.tlbx.legacy_features.util.IntentUtil;

import java.util.Calendar;

import calendar.CalendarConverter;
import calendar.CalendarDateBase;
import calendar.DateInput;
import calendar.PersianDate2;

public class EventEditDialog extends ThemedDialog
{
	public CustomeEditText eventNameInput;
	public EditText eventDateInput; // shows the date in the Persian calendar
	public Button okButton;
	public Button cancelButton;
	public Button ringtoneButton;
	public Button iconChooserButton;
	ImageView iconView;
	ImageView dateChooserButton;
	Context activityContext;
	Fragment hostFragment;
	ResultCallback saveCallback;
	private Age editingAge;

	/**
	 * The picked date's text replaces the field; the picker opens in Persian mode, and OK parses
	 * the field as a Persian date.
	 */
	DatePickDialog.DatePickListener datePickerListener = new DatePickDialog.DatePickListener()
	{
		@Override
		public void onConfirm(Dialog currentDialog, CalendarDateBase selectedDate)
		{
			eventDateInput.setText(selectedDate.getDateString());
		}

		@Override
		public void onCancel(Dialog currentDialog) {}
	};

	public EventEditDialog(Fragment hostFragment)
	{
		// The host activity is the dialog's context and starts the settings screen, while the
		// fragment receives the image-picker result.
		super(hostFragment.requireActivity());
		activityContext = hostFragment.requireActivity();
		this.hostFragment = hostFragment;
		setContentView(R.layout.event_editdialog);

		iconView = (ImageView) findViewById(R.id.icon);

		eventNameInput = (CustomeEditText) findViewById(R.id.EventNameEditText);
		eventDateInput = (EditText) findViewById(R.id.EventDateEditText);
		okButton = (Button) findViewById(R.id.Event_ok);
		cancelButton = (Button) findViewById(R.id.Event_cancel);
		ringtoneButton = (Button) findViewById(R.id.Event_Ringtone);
		dateChooserButton = (ImageView) findViewById(R.id.chooseEventDateButton);
		iconChooserButton = (Button) findViewById(R.id.iconChoieser);

        iconChooserButton.setOnClickListener(new View.OnClickListener()
                                                 {
                                                     @Override
                                                     public void onClick(View v)
                                                     {
                                                         Intent chooseImageIntent = ImagePickerIntents.pickImageIntent();
                                                         // The result comes back to the host fragment under
                                                         // request code 3021, not to this dialog.
                                                         hostFragment.startActivityForResult(chooseImageIntent, 3021);
                                                     }
                                                 }
        );

        ringtoneButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
				// The settings screen opens only after the permission callback reports that
				// permission was granted.
				PermissionRequester.requestPermission(hostFragment.requireActivity(), new PermissionGrantedCallback() {
					@Override
					public void onGranted() {
						Intent intent = new Intent(activityContext, ReminderPreferenceActivity.class);
						// Numbers are passed as strings, vibration as its own value, and the alert
						// time as text.
						intent.putExtra ("EventAlarmDurationPref", String.valueOf(getEditingAge().alarmDuration));
						intent.putExtra ("EventAlarmVolumePref", String.valueOf(getEditingAge().alarmVolume));
						intent.putExtra ("EventAlarmTonePref", String.valueOf(getEditingAge().alarmRingtone));
						intent.putExtra ("EventTimePref", getEditingAge().getAlertTimeText());
						intent.putExtra ("EventBeforDayPref", String.valueOf(getEditingAge().daysBeforeAlert));
						intent.putExtra ("EventVibrationPref", getEditingAge().alarmVibrate);
						IntentUtil.startActivitySafely(activityContext, intent);
					}
				});
            }
        });

		dateChooserButton.setOnClickListener(new View.OnClickListener()
        {
			@Override
			public void onClick(View v)
			{
				// The picker is given the current Calendar, not the date already in the field.
				DatePickDialog datePickerDialog = new DatePickDialog(activityContext, DateType.Persian, Calendar.getInstance(), datePickerListener);
			    datePickerDialog.show();
			}
		});

		okButton.setOnClickListener(new View.OnClickListener()
		{
			public void onClick(View view)
			{
				// The Age passed to bindAge is changed in place before it goes to the callback.
				getEditingAge().eventName = eventNameInput.editText.getText().toString();
				PersianDate2 pd = new PersianDate2(eventDateInput.getText().toString());
				// The stored start date is Gregorian; only the field shows Persian.
				getEditingAge().setStartDate(CalendarConverter.toGregorian(pd).getDateString());
				saveCallback.onResult(getEditingAge());
				dismiss();
			}
		});

		cancelButton.setOnClickListener(new View.OnClickListener()
		{
			public void onClick(View view)
			{
				dismiss();
			}
		});
	}

    public Age getEditingAge() {
        return editingAge;
    }

    public void bindAge(Age age)
	{
		editingAge = age;
		eventNameInput.editText.setText(editingAge.eventName);
        // The stored Gregorian start date is converted to Persian for display, the reverse of the
        // OK step.
        PersianDate2 startDate = CalendarConverter.toPersian(new DateInput(editingAge.getStartDate()));
		eventDateInput.setText(startDate.getDateString());

		//-----
		String path = editingAge.picPath;
		if(path != null && !path.isEmpty())
		{
			try
			{
				byte[] b = AgeFileUtils.readFileBytes(editingAge.picPath);
				BitmapFactory.Options opts = new BitmapFactory.Options();
				// The picture is decoded at half width and height; if reading or decoding throws,
				// the previous picture stays.
				opts.inSampleSize = 2;
				opts.inTempStorage = new byte[4096];
				Bitmap bmp = BitmapFactory.decodeByteArray(b, 0, b.length, opts);
				iconView.setImageBitmap(bmp);
			}
			catch (Exception e)
			{
				e.printStackTrace();
			}
		}
		else
			iconView.setImageResource(R.drawable.ic_contact_type_phone_small);
	}

	public void setIconBitmap(Bitmap bm)
	{
		// Lets the host show a picked picture; it does not change the Age's picPath.
		iconView.setImageBitmap(bm);
	}

    public void setSaveCallback(ResultCallback saveCallback)
    {
        this.saveCallback = saveCallback;
    }

}
