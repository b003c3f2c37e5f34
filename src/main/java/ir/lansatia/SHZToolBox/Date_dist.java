/*
 * Date calculator that reads two dates typed as year/month/day in the calendar picked by the radio
 * group, falling back to Persian. calcDate turns both dates into civil dates through
 * parseCalendar. It then fills two rows of second, minute, hour, day and week counts and a
 * described difference. changeDate shifts the start date by the typed years, months and days and
 * writes the result into the end field in the same calendar. Date picker dialogs can fill either
 * field, and parse failures end in an error message dialog.
 */
package ir.lansatia.SHZToolBox;

import PCalander.BaseDate;
import PCalander.CalendarConverter;
import PCalander.CivilDate;
import PCalander.IslamicDate;
import PCalander.PersianDate;

import calendar.CalendarDateBase;

import activity.BaseActivity;

import com.app.tlbx.legacy_features.agecalc.DatePickDialog;
import com.app.tlbx.legacy_features.seismograph.PCalander.DateType;

import android.app.Dialog;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.RadioGroup;
import android.widget.TextView;

import ir.lansatia.SHZToolBox_demo.R;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.TimeZone;

import settingService.ToolInfo;

import com.app.tlbx.legacy_features.agecalc.CustomeEditText;

public class Date_dist extends BaseActivity {
    EditText StartDateInput;
    EditText EndDateInput;
    RadioGroup radioGroup;

    TextView diffText;
    TextView dayDiff;
    TextView HourDiff;
    TextView monthDiff;
    TextView sys_secondsDiff;
    TextView dayDiff2;
    TextView HourDiff2;
    TextView monthDiff2;
    TextView sys_secondsDiff2;
    /**
     * Amounts read by changeDate; a blank field counts as zero.
     */
    CustomeEditText addyear;
    CustomeEditText addmonth;
    CustomeEditText addday;


    View.OnClickListener btn_click = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            calcDate();
        }
    };
    /**
     * Writes the picked date's text into the start field; cancelling leaves the field unchanged.
     */
    DatePickDialog.DatePickListener starDatepickerhandler = new DatePickDialog.DatePickListener() {
        @Override
        public void onCancel(Dialog dialog) {

        }

        @Override
        public void onConfirm(Dialog dialog, CalendarDateBase ad) {
            StartDateInput.setText(ad.getDateString());
        }
    };
    DatePickDialog.DatePickListener endtDatepickerhandler = new DatePickDialog.DatePickListener() {
        @Override
        public void onCancel(Dialog dialog) {

        }

        @Override
        public void onConfirm(Dialog dialog, CalendarDateBase ad) {
            EndDateInput.setText(ad.getDateString());
        }
    };


    /**
     * sign is 1 to add the typed amounts and -1 to subtract them. Non-numeric amounts throw
     * NumberFormatException to the caller, and addDate and decDate turn that into an error dialog.
     */
    public void changeDate(int sign) {
        String sys_year = addyear.editText.getText().toString().trim();
        String sys_month = addmonth.editText.getText().toString().trim();
        String sys_day = addday.editText.getText().toString().trim();

        int y = 0;
        int m = 0;
        int d = 0;

        if (!sys_year.isEmpty())
            y = Integer.parseInt(sys_year);
        if (!sys_month.isEmpty())
            m = Integer.parseInt(sys_month);
        if (!sys_day.isEmpty())
            d = Integer.parseInt(sys_day);

        // The start date is read in the selected calendar and converted through its civil form
        // into a Calendar, so the arithmetic below always works on the civil date, whatever the
        // input calendar.
        Calendar cc = parseCalendar(StartDateInput.getText().toString(), getCalendarType()).toCalendar();
        // Years, then months, then days are added in that order. Calendar.add clamps to the end of
        // the month, so civil 2020/01/31 plus one month becomes 2020/02/29 before any days are
        // added.
        cc.add(Calendar.YEAR, y * sign);
        cc.add(Calendar.MONTH, m * sign);
        cc.add(Calendar.DAY_OF_YEAR, d * sign);
        CivilDate cp = new CivilDate(cc);
        BaseDate target = null;
        // The shifted civil date is converted back to the calendar selected now, so the end field
        // shows it in the same system as the input.
        switch (getCalendarType()) {
            case Civil:
                target = cp;
                break;
            case Islamic:
                target = CalendarConverter.civilToIslamic(cp);
                break;
            case Persian:
                target = CalendarConverter.civilToPersian(cp);

                break;
        }

        EndDateInput.setText(target.toDateString());


    }

    /**
     * Parses both fields in the selected calendar without converting to civil, and lets the start
     * date describe the span up to the end date.
     */
    public void calcDatedifforence() {
        BaseDate start_calendar = parseDate(StartDateInput.getText().toString(), getCalendarType());
        BaseDate end_calendar = parseDate(EndDateInput.getText().toString(), getCalendarType());
        diffText.setText(start_calendar.describeDifference(start_calendar, end_calendar));
    }

    /**
     * Both strings must match yyyy/MM/dd HH:mm:ss. Parsing in UTC keeps daylight-saving shifts out
     * of the millisecond difference. A parse failure is only printed, and the fields keep their
     * old values.
     */
    public void calcDayDifference(String startdate, String enddate) {

        SimpleDateFormat myFormat = new SimpleDateFormat("yyyy/MM/dd HH:mm:ss");
        myFormat.setTimeZone(TimeZone.getTimeZone("UTC"));
        try {
            Date date1 = myFormat.parse(startdate);
            Date date2 = myFormat.parse(enddate);
            // Each unit is truncated from the one before it. For the same day with 00:00:00 and
            // 24:00:00, this gives 86,400,000 ms, 86400 s, 1440 min, 24 h, 1 day and 0 weeks. An
            // end before the start gives negative counts.
            long diff = date2.getTime() - date1.getTime();
            long sys_seconds = diff / 1000;
            long minutes = sys_seconds / 60;
            long hours = minutes / 60;
            long days = hours / 24;
            long weeks = days / 7;

            // The week count goes into monthDiff, which onCreate binds to the week view.
            monthDiff.setText(String.valueOf(weeks));
            dayDiff.setText(String.valueOf(days));
            HourDiff.setText(String.valueOf(hours));
            MinuteDiff.setText(String.valueOf(minutes));
            sys_secondsDiff.setText(String.valueOf(sys_seconds));

        } catch (Exception e) {
            e.printStackTrace();
        }

    }


    /**
     * Works like calcDayDifference but writes to the second row of fields. calcDate passes both
     * ends at midnight here, so the end day itself is not counted.
     */
    public void calcDayDifference2(String startdate, String enddate) {

        SimpleDateFormat myFormat = new SimpleDateFormat("yyyy/MM/dd HH:mm:ss");
        myFormat.setTimeZone(TimeZone.getTimeZone("UTC"));
        try {
            Date date1 = myFormat.parse(startdate);
            Date date2 = myFormat.parse(enddate);
            long diff = date2.getTime() - date1.getTime();
            long sys_seconds = diff / 1000;
            long minutes = sys_seconds / 60;
            long hours = minutes / 60;
            long days = hours / 24;
            long weeks = days / 7;

            monthDiff2.setText(String.valueOf(weeks));
            dayDiff2.setText(String.valueOf(days));
            HourDiff2.setText(String.valueOf(hours));
            MinuteDiff2.setText(String.valueOf(minutes));
            sys_secondsDiff2.setText(String.valueOf(sys_seconds));

        } catch (Exception e) {
            e.printStackTrace();
        }

    }

    TextView MinuteDiff;
    TextView MinuteDiff2;

    public void showEndDatePicker() {
        DatePickDialog cc = new DatePickDialog(this, getCalendarType(), Calendar.getInstance(), endtDatepickerhandler);
        cc.show();
    }

    /**
     * Builds a date of the chosen type and sets its fields only when the text splits on / into
     * exactly three parts; otherwise it is returned as the constructor left it. Each part is
     * trimmed, so " 1402 / 5 / 3" gives year 1402, month 5 and day 3. Non-numeric parts throw
     * NumberFormatException.
     */
    public BaseDate parseDate(String date, DateType cl) {
        BaseDate calnder = null;
        switch (cl) {
            case Civil:
                calnder = new CivilDate();
                break;
            case Islamic:
                calnder = new IslamicDate();
                break;
            case Persian:
                calnder = new PersianDate();
                break;
        }

        String[] parts = date.split("/");
        if (parts.length == 3) {
            calnder.setYear(Integer.parseInt(parts[0].trim()));
            calnder.setMonth(Integer.parseInt(parts[1].trim()));
            calnder.setDayOfMonth(Integer.parseInt(parts[2].trim()));
        }
        return calnder;
    }

    /**
     * Parses in the given calendar and converts the result to a CivilDate; Civil input is cast
     * through as is, with no conversion.
     */
    public CivilDate parseCalendar(String Str, DateType cl) {
        CivilDate result = null;
        Log.d("SHZToolBox", "Str:" + Str);
        BaseDate d = parseDate(Str, cl);

        switch (cl) {
            case Civil:
                result = (CivilDate) d;
                break;
            case Islamic:
                result = CalendarConverter.islamicToCivil((IslamicDate) d);
                break;
            case Persian:
                result = CalendarConverter.persianToCivil((PersianDate) d);
                break;
        }
        return result;
    }


    /**
     * Any checked id other than the Islamic and Civil buttons, including no selection, gives
     * Persian.
     */
    public DateType getCalendarType() {
        DateType clt = DateType.Persian;
        switch (radioGroup.getCheckedRadioButtonId()) {
            case R.id.ghamariRadio:
                clt = DateType.Islamic;
                break;
            case R.id.miladiRadio:
                clt = DateType.Civil;
                break;
        }
        return clt;
    }

    public void showStartDatePicker() {
        DatePickDialog cc = new DatePickDialog(this, getCalendarType(), Calendar.getInstance(), starDatepickerhandler);
        cc.show();
    }

    /**
     * Only NumberFormatException is turned into the error dialog here; other exceptions from
     * changeDate are not caught.
     */
    public void addDate() {
        try {
            changeDate(1);
        } catch (NumberFormatException ex) {
            BaseActivity.showMessageDialog(getText(R.string.error_dialog_label).toString(), getString(R.string.date_invalid_range), this);
        }
    }

    public void decDate() {
        try {
            changeDate(-1);
        } catch (NumberFormatException ex) {
            BaseActivity.showMessageDialog(getText(R.string.error_dialog_label).toString(), getString(R.string.date_invalid_range), this);
        }
    }


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.date_dist);
        this.initToolbar();
        ((Button) findViewById(R.id.calcBtn)).setOnClickListener(btn_click);

        StartDateInput = (EditText) findViewById(R.id.StartDateEditText);
        EndDateInput = (EditText) findViewById(R.id.EndDateEditText);
        // Both fields start at today's date in Persian form, so the first calculation compares
        // today with itself.
        CivilDate cp = new CivilDate(Calendar.getInstance());
        PersianDate cc = CalendarConverter.civilToPersian(cp);
        String startdate = cc.toDateString();
        StartDateInput.setText(startdate);
        EndDateInput.setText(startdate);

        addyear = (CustomeEditText) findViewById(R.id.AddYearEditText);
        addmonth = (CustomeEditText) findViewById(R.id.AddMonthEditText);
        addday = (CustomeEditText) findViewById(R.id.AddDayEditText);

        diffText = (TextView) findViewById(R.id.AllDiffText);
        dayDiff = (TextView) findViewById(R.id.DayEditText);
        HourDiff = (TextView) findViewById(R.id.HourEditText);
        MinuteDiff = (TextView) findViewById(R.id.MinuteEditText);
        monthDiff = (TextView) findViewById(R.id.WeekEditText);
        sys_secondsDiff = (TextView) findViewById(R.id.SecondEditText);

        dayDiff2 = (TextView) findViewById(R.id.DayEditText2);
        HourDiff2 = (TextView) findViewById(R.id.HourEditText2);
        MinuteDiff2 = (TextView) findViewById(R.id.MinuteEditText2);
        monthDiff2 = (TextView) findViewById(R.id.WeekEditText2);
        sys_secondsDiff2 = (TextView) findViewById(R.id.SecondEditText2);

        radioGroup = (RadioGroup) findViewById(R.id.inputTypeRadioGroup);

        // Each picker opens in the calendar selected at the moment of the click and fills only its
        // own field.
        findViewById(R.id.startDateClick).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                showStartDatePicker();
            }
        });

        findViewById(R.id.endDateClick).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                showEndDatePicker();
            }
        });


        findViewById(R.id.add).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                addDate();
            }
        });


        findViewById(R.id.dec).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                decDate();
            }
        });
    }

    public void calcDate() {
        try {
            // Both dates are turned into civil text, so the counts below are measured on the civil
            // form whatever the input calendar.
            String start_calendar = parseCalendar(StartDateInput.getText().toString(), getCalendarType()).toDateString();
            String end_calendar = parseCalendar(EndDateInput.getText().toString(), getCalendarType()).toDateString();

            // "24:00:00" rolls over to the next day, so the end day is counted in full
            calcDayDifference(start_calendar + " 00:00:00", end_calendar + " 24:00:00");
            calcDayDifference2(start_calendar + " 00:00:00", end_calendar + " 00:00:00");
            // Runs after the two count rows; any exception thrown from here or from the parsing
            // above ends in the error dialog.
            calcDatedifforence();
        } catch (Exception ex) {

            BaseActivity.showMessageDialog(getText(R.string.error_dialog_label).toString(), getString(R.string.date_invalid_range), this);
        }
    }


    @Override
    public ToolInfo getToolInfo() {
        return new ToolInfo(2, 24, "DateDistTools");
    }
}
