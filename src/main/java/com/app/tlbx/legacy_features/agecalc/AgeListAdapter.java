/*
 * Adapts a list of Age records to an expandable card list: getTitleView fills a collapsed row with
 * the name, start date, age text and a picture, and getContentView fills the expanded part through
 * bindDetails. bindDetails shows the start date in Persian, Gregorian and Islamic forms, works out
 * the next birthday and the days left to it, and counts elapsed weeks, days, hours, minutes and
 * seconds. Edit, delete and zodiac taps go to the public ItemActionListener fields set by the
 * owner; while a field is null, that tap does nothing.
 */
package com.app.tlbx.legacy_features.agecalc;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.drawable.Drawable;
import android.text.format.Time;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.content.res.AppCompatResources;

import com.app.tlbx.legacy_features.R;
import com.app.tlbx.legacy_features.util.NumberUtil;

import java.text.DateFormat;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.List;
import java.util.Locale;

import calendar.CalendarConverter;
import calendar.CalendarDateBase;
import calendar.DateInput;
import calendar.PersianDate2;
import expandablelist.TwoLineListAdapter;

public class AgeListAdapter extends TwoLineListAdapter<Age>
{
	/**
	 * Built once in the constructor as the localized age string plus ": ", then prefixed to each
	 * row's age text.
	 */
	String ageLabel = "";
	private LayoutInflater inflater = null;
	private final Context context;

	AgeListAdapter(Context context, List<Age> objects) {
		super(context, R.layout.activity_expandablelistitem_card, R.id.activity_expandablelistitem_card_title, R.id.activity_expandablelistitem_card_content, objects);
		this.context = context;
        inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
		ageLabel = context.getText(R.string.age).toString() + ": ";
	}

	@Override
	public View getContentView(int position, View convertView, ViewGroup parent)
	{
		// A negative position returns the given view as it is and binds nothing.
		if (position < 0)
			return convertView;
			
    	DetailsViewHolder detailsViewHolder = new DetailsViewHolder();
    	
        // A new view is inflated once and keeps its holder in the tag; a recycled view reuses that
        // holder, so the findViewById lookups run only on first inflate.
        if (convertView == null)
        {
            convertView = inflater.inflate(R.layout.listview_row_age_details, parent, false);
            detailsViewHolder = createDetailsHolder(convertView);
            convertView.setTag(detailsViewHolder);
        }
        else
        	detailsViewHolder = (DetailsViewHolder) convertView.getTag();
        
        Age age = (Age) getItem(position);

        // Listeners are replaced on every bind so a recycled view reports its current position
        // rather than the one it was first made for; both buttons pass a null view.
        detailsViewHolder.deleteButton.setTag(position);
        detailsViewHolder.editButton.setTag(position);
                                
        // Attach event to delete button
		detailsViewHolder.deleteButton.setOnClickListener(new View.OnClickListener() {
					public void onClick(View v) {
						if (onDeleteClick != null)
							onDeleteClick.onItemAction(null,
									position);
					}
				});
        detailsViewHolder.editButton.setOnClickListener(new View.OnClickListener() {
			public void onClick(View v) {
	        	if(onEditClick != null)
	        		onEditClick.onItemAction(null, position);
			}
		});
        
        final DetailsViewHolder holderRef = detailsViewHolder;
    	detailsViewHolder.zodiacButton.setOnClickListener(new View.OnClickListener() {
			public void onClick(View v) {
				if(onSignClick != null) {
					// The tag is the Persian month of the start date, set in bindDetails, and it
					// is handed to onSignClick in the position argument.
					int selectedDayMonth = (Integer)holderRef.zodiacButton.getTag();
	        		onSignClick.onItemAction(null, selectedDayMonth);
				}
			}
		});
        
        // dbTodayDate holds the age's start date and fills the startDateInputObj parameter of
        // bindDetails, while the no-argument DateInput fills its nowDate parameter.
        DateInput dbTodayDate = new DateInput(age.getStartDate());
        DateInput startDateObj = new DateInput();
        bindDetails(age, dbTodayDate, startDateObj, detailsViewHolder);
        
        return convertView;
	}

    @Override
    public View getTitleView(int position, View convertView, ViewGroup listView) {       
    	RowViewHolder rowViewHolder = new RowViewHolder();
    	
        if (convertView == null)
        {
            convertView = inflater.inflate(R.layout.listview_row_age, listView, false);
            rowViewHolder.flagImage = (ImageView) convertView.findViewById(R.id.ivItemFlag);
            rowViewHolder.titleText = (TextView) convertView.findViewById(R.id.tvItemTitle);
            rowViewHolder.detailText = (TextView) convertView.findViewById(R.id.tvItemDetail);
            rowViewHolder.ageDetailText = (TextView) convertView.findViewById(R.id.tvAgeDetail);
            convertView.setTag(rowViewHolder);
        }
        else
        	rowViewHolder = (RowViewHolder) convertView.getTag();

        Age item = getItem(position);            
               
		rowViewHolder.titleText.setText(item.eventName);
		rowViewHolder.titleText.setTag(item.eventName);
		rowViewHolder.detailText.setText(item.getStartDateInfo().getDateText());
		rowViewHolder.detailText.setSelected(true);
		rowViewHolder.ageDetailText.setText(ageLabel + item.getAgeText());

		//--- Set flag image
		String path = item.picPath;
		// The picture is read and decoded on every bind; a null or empty path shows the default
		// picture.
		if(path != null && !path.isEmpty())
		{
			try
			{
				byte[] b = AgeFileUtils.readFileBytes(item.picPath);
				BitmapFactory.Options opts = new BitmapFactory.Options();
				// inSampleSize 2 decodes at half width and half height, a quarter of the pixels.
				opts.inSampleSize = 2;
				opts.inTempStorage = new byte[4096];
				// If readFileBytes returned null, b.length throws and the catch shows the default
				// picture; bytes that do not decode give a null bitmap instead.
				Bitmap bmp = BitmapFactory.decodeByteArray(b, 0, b.length, opts);
				rowViewHolder.flagImage.setImageBitmap(bmp);
			}
			catch (Exception e)
			{
				// Read or decode failures are logged and the default picture is shown.
				e.printStackTrace();
				rowViewHolder.flagImage.setImageResource(R.drawable.ic_contact_type_phone_small);
			}
		}
		else
			rowViewHolder.flagImage.setImageResource(R.drawable.ic_contact_type_phone_small);
        
		return convertView;
    }
   
	public void bindDetails(Age age, DateInput startDateInputObj, DateInput nowDate, DetailsViewHolder viewHolder)
	{	
        Time time = new Time(); 
        time.setToNow();
        String currentTime = time.format("%k:%M:%S"); // 24-hour clock, hour padded with a space
        
    	PersianDate2 startDateObj = CalendarConverter.toPersian(startDateInputObj);
    	PersianDate2 nowDateObj = CalendarConverter.toPersian(nowDate);
    	PersianDate2 nextBirthDay = new PersianDate2();
    	CalendarDateBase currentBirthDay = new PersianDate2();
    	
    	int year = nowDateObj.getYear();
    	// The next birthday falls in the current Persian year unless its month and day have
    	// already passed, in which case it falls in the next year. For a start of month 3 day 10,
    	// a current month 5 gives the next year, while month 3 day 10 itself gives the current
    	// year.
    	if (nowDateObj.getMonth() > startDateObj.getMonth())
    		year = nowDateObj.getYear() + 1;
    	else
    		if (nowDateObj.getMonth() == startDateObj.getMonth() && nowDateObj.getDay() > startDateObj.getDay())
    			year = nowDateObj.getYear() + 1;
	
    	nextBirthDay.setDate(year, startDateObj.getMonth(), startDateObj.getDay());
    	currentBirthDay.setDate(nowDateObj.getYear() + 1, startDateObj.getMonth(), startDateObj.getDay());
    	
    	String startDate = startDateInputObj.getDateString() + " 00:00:00";
    	String todayDate = nowDate.getDateString() + " " + currentTime;

        viewHolder.ageView.setText(startDateObj.getIntervalText(startDateObj, nowDateObj));
        
        // The appended " 00:00:00" trails the time already in todayDate; SimpleDateFormat.parse
        // reads only the leading date and time and ignores the rest.
        todayDate = todayDate + " 00:00:00";
        CalendarDateBase d2 = CalendarConverter.toGregorian(nextBirthDay);
        // The next birthday is converted to Gregorian before formatting, then compared with
        // todayDate in dateDiffMillis.
        String bd = d2.getDateString() + " " + currentTime;
        long difInMillis = dateDiffMillis(todayDate, bd);
        
        // 86400000 is the number of milliseconds in a day; integer division drops the remainder,
        // so 129600000 ms (a day and a half) shows 1, and a parse failure shows 0.
        long difInDays = difInMillis / 86400000;
        
        // The appended Persian text labels the same gap as a whole number of days.
        viewHolder.remainDaysView.setText(nextBirthDay.getIntervalText(nowDateObj, nextBirthDay) + 
        		" معادل:" + difInDays + " روز");
        
        viewHolder.persianDateView.setText(startDateObj.getDateText());
        viewHolder.todayDateView.setText(nowDateObj.getDateText());
        viewHolder.latinDateView.setText(startDateInputObj.getDateText());
        
        DateInput islamicDate = CalendarConverter.toIslamic(startDateInputObj);
        viewHolder.islamicDateView.setText(islamicDate.getDateText());
        
        viewHolder.birthdayDayView.setText(startDateObj.getDayName());
    
        String nexBirthDayFullDate = nextBirthDay.getFullDateText();
        viewHolder.nextBirthdayView.setText(nexBirthDayFullDate);
        // The current-birthday text comes from the Age's stored end date, not from the dates
        // computed above.
        String currentBirthDayFullDate = age.getEndDateInfo().getFullDateText();

        viewHolder.currentBirthdayView.setText(currentBirthDayFullDate);

    	viewHolder.zodiacButton.setText(startDateObj.getZodiacName());
    	viewHolder.yearSignButton.setText(startDateObj.getYearSignName());    	    	
    	Drawable img = AppCompatResources.getDrawable(context, startDateObj.getZodiacIcon());    	
		viewHolder.zodiacButton.setCompoundDrawablesWithIntrinsicBounds(null, null, null, img);
		// The zodiac click listener reads this month back as an Integer, so it must be set again
		// on every bind.
		viewHolder.zodiacButton.setTag(startDateObj.getMonth());    	
    	Drawable img2 = AppCompatResources.getDrawable(context, startDateObj.getYearSignIcon());
    	viewHolder.yearSignButton.setCompoundDrawablesWithIntrinsicBounds(null, null, null, img2);

		// Any exception while building the text is printed and leaves the view's previous text in
		// place.
		try
		{
			String txt = "";
	        // Each unit is a total over the whole interval, not a remainder: 90061000 ms gives
	        // 90061 seconds, 1501 minutes, 25 hours, 1 day and 0 weeks.
	        long sec = dateDiffMillis(startDate, todayDate)/1000;
	        long min = sec/60;
	        long hr = min/60;
	        long d = hr/24;
	        long week = d/7;

	        txt = NumberUtil.getStringResource(context, R.string.week) + week + "\n";
	        txt += NumberUtil.getStringResource(context, R.string.day) + d + "\n";
	        txt += NumberUtil.getStringResource(context, R.string.hour) + hr + "\n";
	        txt += NumberUtil.getStringResource(context, R.string.unit_minute) + min + "\n";
	        txt += NumberUtil.getStringResource(context, R.string.second) + sec + "\n";
					
			viewHolder.ageDetailsView.setText(txt);
		}
		catch (Exception e)
		{
			e.printStackTrace();
		}		
	}

	/**
	 * Holds the expanded card's views; createDetailsHolder finds them once and the holder is kept
	 * in the view tag.
	 */
	private static class DetailsViewHolder
	{
        TextView persianDateView;
        TextView todayDateView;
        TextView latinDateView;
        TextView islamicDateView;
        TextView ageView;
        TextView birthdayDayView;
        Button zodiacButton;
        Button yearSignButton;                
        Button deleteButton;
        Button editButton;
        TextView ageDetailsView;
        TextView remainDaysView;
        TextView nextBirthdayView;
        TextView currentBirthdayView;
	}
	
	/**
	 * Holds the collapsed row's views, which getTitleView finds on first inflate.
	 */
	private static class RowViewHolder
	{
		ImageView flagImage;
	    TextView titleText;
	    TextView detailText;
	    TextView ageDetailText;
	}

    /**
     * Listener for actions on a list row
     */
    public interface ItemActionListener
    {
        void onItemAction(View view, int position);
    }

    /**
     * Set by the owner; each click handler checks its field for null before calling it.
     */
    public ItemActionListener onEditClick;
    public ItemActionListener onDeleteClick;
    public ItemActionListener onSignClick;
    
    /**
     * Method for creating details layout
     * @param convertView returned by the adapter
     * @return new instance of the view holder
     */
    public DetailsViewHolder createDetailsHolder(View convertView)
    {
    	// Each id must exist in listview_row_age_details; otherwise the field stays null and
    	// bindDetails fails when it uses it.
    	DetailsViewHolder viewHolder = new DetailsViewHolder();
		viewHolder.persianDateView = (TextView) convertView.findViewById(R.id.tvPersianDate);
		viewHolder.todayDateView = (TextView) convertView.findViewById(R.id.tvTodayDate);
		viewHolder.latinDateView = (TextView) convertView.findViewById(R.id.tvLatinDate);
		viewHolder.islamicDateView = (TextView) convertView.findViewById(R.id.tvIslamicDate);
		viewHolder.ageView = (TextView) convertView.findViewById(R.id.tvAge);
		viewHolder.birthdayDayView = (TextView) convertView.findViewById(R.id.tvDayBrithday);		
		viewHolder.zodiacButton = (Button) convertView.findViewById(R.id.zodiac_sign_button);
		viewHolder.yearSignButton = (Button) convertView.findViewById(R.id.year_sign_button);		
		viewHolder.deleteButton = (Button) convertView.findViewById(R.id.deleteBtn);
		viewHolder.editButton = (Button) convertView.findViewById(R.id.editBtn);
		viewHolder.remainDaysView = (TextView) convertView.findViewById(R.id.tvRemainDay);
		viewHolder.ageDetailsView = (TextView) convertView.findViewById(R.id.tvAgeDeatils);
		viewHolder.nextBirthdayView = (TextView) convertView.findViewById(R.id.tvNextBrithDay);
		viewHolder.currentBirthdayView = (TextView) convertView.findViewById(R.id.tvCurrentBrithDay);
		return viewHolder;
    }
    
    /**
     * Calculate difference between two dates, returns the result in millisecond
     * @param startDate
     * @param endDate
     * @return
     */
    public long dateDiffMillis(String startDate, String endDate)
    {
    	long diff = 0;
        // Locale.US keeps digit parsing independent of the device locale; a parse failure is
        // printed and the method returns 0.
        DateFormat sdf = new SimpleDateFormat("yyyy/MM/dd HH:mm:ss", Locale.US);
        try
        {
            Date startDateObj = sdf.parse(startDate);        
            Date endDateObj = sdf.parse(endDate); 
           
            // The result is end minus start, so it is negative when endDate is earlier.
            diff = endDateObj.getTime() - startDateObj.getTime();
        }
        catch (ParseException e)
        {
            e.printStackTrace();
        }
    	
        return diff;
    }
	
	public void addAge(Age age)
	{
		// items comes from the base adapter; the new row is appended at the end and
		// notifyDataSetChanged redraws the list.
		items.add(age);
		notifyDataSetChanged();
	}

	public int getAgeIdAt(int index)
	{
		Age age = getItem(index);
		return age.id;
	}
	
}
