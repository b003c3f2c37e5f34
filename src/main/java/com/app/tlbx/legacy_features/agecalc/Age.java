/*
 * Holds one yearly date event (start date, picture path, alarm settings), built from and saved to
 * a database row, and works out its next anniversary, age text and remaining-days text through the
 * calendar library's Persian conversion. The Cursor constructor and toContentValues use the same
 * column names, so a column rename must touch both. getNextOccurrence feeds both scheduleAlert and
 * getRemainingText. alertTime carries both the alarm's date and its clock time: setAlertDate
 * replaces only the date fields and setAlertTime only the clock fields, so either can be called
 * first.
 */
package com.app.tlbx.legacy_features.agecalc;

import android.content.ContentValues;
import android.database.Cursor;
import android.text.format.Time;
import android.util.Log;

import java.io.Serializable;
import java.text.DateFormat;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.Locale;

import calendar.CalendarConverter;
import calendar.CalendarDate;
import calendar.DateInput;
import calendar.PersianDate2;

public class Age  implements Serializable  {
    public int id;
    public String eventName;
    private String startDate;
    public String endDate;
    public String content;
    public String picPath;
    /**
     * Epoch milliseconds; the no-argument constructor starts it at the current moment, so the
     * clock part is "now" until setAlertTime or setTimeFromText changes it.
     */
    public long alertTime;
    public int alarmVolume = 70;
    public String alarmRingtone = "";
    public  int alarmDuration=30000;
    /**
     * Days subtracted from the anniversary in setAlertDate; 0 alerts on the day itself.
     */
    public  int daysBeforeAlert=0;
    public Boolean alarmVibrate=true;

    public static String getPicFilePath()
    {

        // Builds a new ".JPEG" name under the app's ".thb" storage folder, named by the current
        // timestamp.
        return AgeFileUtils.getAppStorageFile(".thb") + "/" + AgeFileUtils.currentTimestamp() + ".JPEG";

    }
        public static  String getIdColumn()
        {
            return "id";
        }

        public Age ()
        {
            alertTime=Calendar.getInstance().getTimeInMillis();
        }
        public static String getEventColumn()
        {
            return  "Event";
        }
        public String getEventName()
        {
            return getEventColumn();
        }
        /**
         * The cursor must already sit on a row; columns are looked up by name, and the column
         * spellings must match toContentValues exactly.
         */
        public Age(Cursor c)
        {
            id=c.getInt(c.getColumnIndex(getIdColumn()));
            eventName=c.getString(c.getColumnIndex("EventName"));
            content = c.getString(c.getColumnIndex("content"));
            startDate=c.getString(c.getColumnIndex("StartDate"));
            endDate=c.getString(c.getColumnIndex("EndDate"));
            picPath=c.getString(c.getColumnIndex("PicPath"));
            alertTime=c.getLong(c.getColumnIndex("AlertTime"));
            alarmVolume=c.getInt(c.getColumnIndex("AlarmVolume"));
            alarmRingtone=c.getString(c.getColumnIndex("AlarmRingtone"));
            alarmDuration=c.getInt(c.getColumnIndex("AlarmDuration"));
            daysBeforeAlert=c.getInt(c.getColumnIndex("BeforAlertDay"));
            // Vibrate is stored as an integer, and any positive value reads as true.
            alarmVibrate= c.getInt(c.getColumnIndex("AlarmVibre")) > 0 ? true:false;
        }
        public String getStartDate()
        {
            return startDate;
        }
        public void setStartDate(String sdate)
        {
            startDate =sdate  ;
        }
        public void scheduleAlert()
        {
           setAlertDate(getNextOccurrence());
        }
        /**
         * Returns second minus first in milliseconds, so the result is negative when the second
         * date is earlier. Locale.US keeps the parsed digits ASCII. A parse failure is only
         * printed, and the method then returns 0.
         */
        public long millisBetween(String firstDateString, String secondDateString)
        {
            long diff=0;
            DateFormat dateFormat = new SimpleDateFormat("yyyy/MM/dd HH:mm:ss", Locale.US);
            try {
                Date firstDate  = dateFormat.parse(firstDateString );
                Date secondDate = dateFormat.parse(secondDateString);

                diff = secondDate.getTime()- firstDate.getTime();
            } catch (ParseException e) {
                e.printStackTrace();
            }

            return diff;

        }
        public Calendar getAlertCalendar()
        {
            Calendar cal=Calendar.getInstance();
            cal.setTimeInMillis(alertTime);
            return cal;
        }
        /**
         * Copies year, month and day from dt but keeps the existing time of day, then moves back
         * daysBeforeAlert days. Calendar.add rolls over months and years, so an anniversary of
         * March 2 with 3 days before gives February 27 in a non-leap year.
         */
        public void setAlertDate(DateInput dt)
        {
            Calendar cal=getAlertCalendar();
            Calendar calAlert=dt.getCalendar();
            cal.set(Calendar.YEAR, calAlert.get(Calendar.YEAR));
            cal.set(Calendar.MONTH, calAlert.get(Calendar.MONTH));
            cal.set(Calendar.DAY_OF_MONTH, calAlert.get(Calendar.DAY_OF_MONTH));
            cal.add(Calendar.DAY_OF_MONTH,daysBeforeAlert*-1);
            Log.d("SHZToolBox","CalAlert: " + String.valueOf(cal.getTime()));
            alertTime= cal.getTimeInMillis();
        }
        public String getAlertTimeText()
        {
            // No locale is passed, so the digits follow the process default locale, which
            // BaseActionBarActivity may change.
            SimpleDateFormat formatterLocal = new SimpleDateFormat("HH:mm");
            return formatterLocal.format(getAlertCalendar().getTime());
        }
        public void setAlertTime(int hour,int minute,int second)
        {
            Calendar cal=getAlertCalendar();
            cal.set(Calendar.HOUR_OF_DAY, hour);
            cal.set(Calendar.MINUTE, minute);
            cal.set(Calendar.SECOND, second);
            alertTime= cal.getTimeInMillis();
        }
        /**
         * Expects "hour:minute". Any further parts are ignored and seconds reset to 0, so
         * "07:30:15" sets 07:30:00. Non-numeric input is swallowed and leaves alertTime unchanged.
         */
        public void setTimeFromText(String tText)
        {
            try
            {
                String[] mF=tText.split(":");
                if(mF!=null && mF.length>=2)
                setAlertTime(Integer.parseInt(mF[0]),Integer.parseInt(mF[1]),0);
            }
            catch (Exception e)
            {

            }
        }

        public DateInput getStartDateValue()
        {
            return new DateInput( getStartDate());
        }
        public PersianDate2 getStartDateInfo()
        {
            return CalendarConverter.toPersianDate(getStartDateValue());
        }
        /**
         * The day count runs from today at 00:00:00 to the next occurrence at the current clock
         * time. Integer division then drops the fractional day, so an occurrence today gives 0 and
         * one tomorrow gives 1. The year-month-day wording comes from the Persian forms of today
         * and the occurrence.
         */
        public String getRemainingText()
        {

            Time now = new Time();
            now.setToNow();
            String content = now.format("%k:%M:%S");

            DateInput tmpDate=new DateInput();
            DateInput xxdt= getNextOccurrence();
            PersianDate2 curYmd= CalendarConverter.toPersianDate(tmpDate);
            CalendarDate ymd=CalendarConverter.toPersianDate(xxdt);

            String  endDate2=xxdt.getDateText()  + " "+content;
            String  startDate2=tmpDate.getDateText() + " 00:00:00";
            long st=(millisBetween(startDate2,endDate2)/86400000);
            String rs=ymd.getDifferenceText(curYmd,ymd);
            return rs + " معادل:" + st +" روز";


        }
        /**
         * The age is the Persian-calendar difference from the start date to today.
         */
        public String getAgeText()
        {
            CalendarDate ymd= getStartDateInfo();
            return ymd.getDifferenceText(ymd, CalendarConverter.toPersianDate(new DateInput()));
        }
        // Next anniversary of the start date, this year or next year if it has passed
        public DateInput getNextOccurrence()
        {
                DateInput dtEnter= getStartDateValue();
               DateInput dtNow=new DateInput();
                int yearNext=dtNow.getYear();
            Log.d("SHZToolBox",String.valueOf(yearNext));
                if(dtNow.getMonth()>dtEnter.getMonth())
                    yearNext=dtNow.getYear()+1  ;
                else if(dtNow.getMonth()==dtEnter.getMonth())
                    if(dtNow.getDay()>dtEnter.getDay())
                    yearNext=dtNow.getYear()+1  ;
                dtNow.setYear(yearNext);
                dtNow.setMonth(dtEnter. getMonth());
                dtNow.setDay(dtEnter.getDay());
                return dtNow;
        }
        /**
         * Unlike getNextOccurrence, this keeps the current Persian year even when the anniversary
         * has already passed.
         */
        public PersianDate2 getEndDateInfo()
        {
            PersianDate2 ymd= getStartDateInfo();
            PersianDate2 currentDate=CalendarConverter.toPersianDate(new DateInput());

            currentDate.setMonth(ymd.getMonth());
            currentDate.setDay(ymd.getDay());
            return  currentDate;
        }
        /**
         * The id column is left out, so the database keeps the row's key.
         */
        public ContentValues toContentValues()
        {
            ContentValues dt=new ContentValues();
            dt.put("EventName",eventName);
            dt.put("AlertTime",alertTime);
            dt.put("content",content);
            dt.put("StartDate",getStartDate());
            dt.put("EndDate",endDate);
            dt.put("PicPath",picPath);
            dt.put("AlarmVolume",alarmVolume);
            dt.put("AlarmRingtone",alarmRingtone);
            dt.put("AlarmDuration",alarmDuration);
            dt.put("BeforAlertDay",daysBeforeAlert);
            dt.put("AlarmVibre",alarmVibrate);
            return dt;
        }


}
