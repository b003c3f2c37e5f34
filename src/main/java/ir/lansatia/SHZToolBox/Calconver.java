/*
 * Calendar conversion screen: the user types or picks a date, marks it as Persian, Gregorian
 * (Civil) or Islamic with a radio group, and a button converts it to the chosen target calendar
 * through CalendarConverter. The yesterday, today and tomorrow buttons fill the input with that
 * day in the selected input calendar and show its Persian conversion. Every clickable view reports
 * to this activity's onClick, which hides the keyboard, dispatches by view id and shows errors in
 * a dialog. Results appear in one text view with a bounce animation, and onCreate opens with
 * today's date.
 */
package ir.lansatia.SHZToolBox;

import PCalander.CalendarConversion;
import PCalander.CalendarConverter;
import PCalander.CivilDate;

import calendar.CalendarDateBase;

import activity.BaseActivity;

import com.app.tlbx.legacy_features.agecalc.DatePickDialog;
import com.app.tlbx.legacy_features.seismograph.PCalander.DateType;

import android.app.Dialog;
import android.os.Bundle;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RadioGroup;
import android.widget.TextView;

import ir.lansatia.SHZToolBox_demo.R;

import java.util.Calendar;

import settingService.ToolInfo;

import utils.AppActions;

import widget.MaskedEditText;

public class Calconver extends BaseActivity implements View.OnClickListener {

    TextView outputText;
    RadioGroup inputTypeGroup;
    MaskedEditText inputDate;
    Button shamsiButton, ghamariButton, miladiButton, yesterdayButton, todayButton, tomorrowButton;
    Animation bounceAnimation;

    /**
     * Writes the picked date into the input field as text; the conversion runs only when a target
     * button is pressed later.
     */
    DatePickDialog.DatePickListener datePickerListener = new DatePickDialog.DatePickListener() {

        @Override
        public void onConfirm(Dialog dialog, CalendarDateBase calendar) {
            inputDate.setText(calendar.getDateString());
        }

        @Override
        public void onCancel(Dialog dialog) {
        }
    };

    /**
     * The source calendar comes from the radio group and the target from the caller, so the same
     * text converts differently depending on which radio is checked.
     */
    public void convertInput(DateType calendarToConvert) {
        DateType inputType = selectedCalendarType();
        CalendarConversion result = CalendarConverter.convert(inputDate.getText().toString().trim(), inputType,
                calendarToConvert);
        showResult(result);
    }

    public void openDatePicker() {

        DatePickDialog picker = new DatePickDialog(this,
                selectedCalendarType(), Calendar.getInstance(), datePickerListener);

        picker.show();
    }

    public DateType selectedCalendarType() {

        // Persian is the default, so anything other than the miladi or ghamari radio, including no
        // selection, reads the input as Persian.
        DateType calendarType = DateType.Persian;
        switch (inputTypeGroup.getCheckedRadioButtonId()) {
            case R.id.miladiRadio:
                calendarType = DateType.Civil;
                break;
            case R.id.ghamariRadio:
                calendarType = DateType.Islamic;
                break;
        }
        return calendarType;
    }

    public void convertAsIslamic() {
        convertInput(DateType.Islamic);
    }

    public void convertAsCivil() {
        convertInput(DateType.Civil);
    }

    /**
     * Every branch builds a CivilDate from the same Calendar; Persian and Islamic then convert it,
     * while Civil uses it directly as the displayed value.
     */
    public void setInputFromCalendar(Calendar cal) {
        CalendarConversion output = null;
        DateType type = selectedCalendarType();
        CivilDate civilDate;

        switch (type) {
            case Persian:
                civilDate = new CivilDate(cal);
                output = CalendarConverter.civilToPersian(civilDate);
                break;
            case Civil:
                civilDate = new CivilDate(cal);
                output = civilDate;
                break;
            case Islamic:
                civilDate = new CivilDate(cal);
                output = CalendarConverter.civilToIslamic(civilDate);
                break;

            default:
                break;
        }
        inputDate.setText(output.getDateText());
    }

    public void convertAsPersian() {
        convertInput(DateType.Persian);
    }

    public void showResult(CalendarConversion result) {
        // The date text comes first, followed by a line break, a blank line and the detail text.
        String outputstring = result.getDateText() + "\r\n\n" + result.getDetailText();
        outputText.setText(outputstring);
        // Restarting the animation on every result makes a repeated conversion visibly refresh.
        outputText.startAnimation(bounceAnimation);
    }

    /**
     * The input follows the selected calendar, but the shown result is always the Persian
     * conversion. Any exception here is swallowed, so a failure leaves the screen unchanged.
     */
    public void convertToday() {
        try {
            Calendar cal = Calendar.getInstance();
            setInputFromCalendar(cal);
            CalendarConversion output = CalendarConverter.civilToPersian(new CivilDate(cal));

            showResult(output);
        } catch (Exception e) {
        }
    }

    public void convertTomorrow() {
        Calendar cal = Calendar.getInstance();
        // Calendar.add carries over month and year, so for example January 31 plus one day becomes
        // February 1.
        cal.add(Calendar.DAY_OF_MONTH, 1);
        setInputFromCalendar(cal);
        CalendarConversion output = CalendarConverter.civilToPersian(new CivilDate(cal));
        showResult(output);
    }

    public void convertYesterday() {
        Calendar cal = Calendar.getInstance();
        // Subtracting one day carries back the same way, for example March 1 to the last day of
        // February.
        cal.add(Calendar.DAY_OF_MONTH, -1);
        setInputFromCalendar(cal);
        CalendarConversion output = CalendarConverter.civilToPersian(new CivilDate(cal));
        showResult(output);
    }

    public void bindViews() {
        try {
            outputText = (TextView) findViewById(R.id.nOutPutTextEdit);
            shamsiButton = (Button) findViewById(R.id.shamsiBtn);
            ghamariButton = (Button) findViewById(R.id.ghamariBtn);
            miladiButton = (Button) findViewById(R.id.miladiBtn);
            yesterdayButton = (Button) findViewById(R.id.yesterDayBtn);
            todayButton = (Button) findViewById(R.id.todayBtn);
            tomorrowButton = (Button) findViewById(R.id.tommarowBtn);
            inputTypeGroup = (RadioGroup) findViewById(R.id.inputTypeRadioGroup);
            ImageView selectDateButton = (ImageView) findViewById(R.id.DateSelect);
            // Every clickable view shares this activity as its listener, and onClick tells them
            // apart by view id.
            selectDateButton.setOnClickListener(Calconver.this);
            shamsiButton.setOnClickListener(Calconver.this);
            ghamariButton.setOnClickListener(Calconver.this);
            miladiButton.setOnClickListener(Calconver.this);
            yesterdayButton.setOnClickListener(Calconver.this);
            todayButton.setOnClickListener(Calconver.this);
            tomorrowButton.setOnClickListener(Calconver.this);

            inputDate = (MaskedEditText) findViewById(R.id.inPutDateEditText);
        } catch (Exception e) {
        }

    }

    @Override
    public void onBackPressed() {
        // When this activity is hosted inside a parent activity, the back press is handed to the
        // parent instead.
        if (getParent() != null) {
            getParent().onBackPressed();
        } else {
            super.onBackPressed();
        }
    }

    @Override
    public void onClick(View v) {

        try {
            // The keyboard is hidden before each action so the result is not covered; exceptions
            // from any branch are shown in an error dialog with their message.
            AppActions.hideKeyboard(Calconver.this, this.getCurrentFocus());
            switch (v.getId()) {
                case R.id.DateSelect:
                    openDatePicker();
                    break;
                case R.id.shamsiBtn:
                    convertAsPersian();
                    break;
                case R.id.miladiBtn:
                    convertAsCivil();
                    break;
                case R.id.ghamariBtn:
                    convertAsIslamic();
                    break;
                case R.id.yesterDayBtn:
                    convertYesterday();
                    break;
                case R.id.todayBtn:
                    convertToday();
                    break;
                case R.id.tommarowBtn:
                    convertTomorrow();
                    break;
            }
        } catch (Exception e) {
            ErrorDialogs.show(e.getMessage(), this);
        }

    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_calconvert);
        // Loaded before convertToday, because showResult starts this animation.
        bounceAnimation = AnimationUtils.loadAnimation(this, R.anim.material_bounce_anim);
        initBaseViews();
        // Views must be bound before convertToday writes to the input and output fields.
        bindViews();
        convertToday();
    }

    @Override
    public ToolInfo getToolInfo() {
        return new ToolInfo(2, 26, "CalanderConvert");
    }
}
