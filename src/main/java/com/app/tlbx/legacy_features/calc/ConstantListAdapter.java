/*
 * Feeds a list of ConstantItem entries to a ListView. Page links use a brief row layout and
 * constants a full one. Two view types keep the list from handing a recycled row of one layout to
 * an entry of the other kind. Symbol, title and value text are rendered from HTML.
 */
package com.app.tlbx.legacy_features.calc;

import android.app.Activity;
import android.content.Context;
import android.text.Html;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.app.tlbx.legacy_features.R;

import java.util.ArrayList;

public class ConstantListAdapter extends BaseAdapter
{
	private final Activity			activity;
	/**
	 * The adapter keeps the list passed to it and casts each element to ConstantItem when it reads
	 * it.
	 */
	private final ArrayList	items;
	/**
	 * The inflater is created by each new adapter.
	 */
	private LayoutInflater	inflater = null;

	public ConstantListAdapter(Activity activity, ArrayList items)
	{
		this.activity = activity;
		this.items = items;
		inflater = (LayoutInflater) activity
				.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
	}

	@Override
	public int getCount()
	{
		return items.size();
	}

	@Override
	public Object getItem(int position)
	{
		return items.get(position);
	}

	@Override
	public long getItemId(int position)
	{
		// The id is just the position, so it changes whenever the list contents change.
		return position;
	}

	@Override
	public int getViewTypeCount()
	{
		return 2;
	}

	@Override
	public int getItemViewType(int position)
	{
		// Page links get type 0 and constants get type 1; any new type must stay below
		// getViewTypeCount().
		return ((ConstantItem) items.get(position)).type == ConstantItem.ConstantType.ITEM ? 0 : 1;
	}

	@Override
	public View getView(int position, View convertView, ViewGroup parent)
	{
		View vi = convertView;
		
		ConstantItem itemData = (ConstantItem) items.get(position);
				
		if (itemData.type == ConstantItem.ConstantType.ITEM)
		{
			// A recycled view always comes from the same layout, as given by getItemViewType.
			if (convertView == null)
				vi = inflater.inflate(R.layout.const_list_row_brief, null);
		}
		else
		{
			if (convertView == null)
				vi = inflater.inflate(R.layout.const_list_row, null);
		}
		
		
		TextView symbol = (TextView) vi.findViewById(R.ViewIds.const_symbol);
		TextView title = (TextView) vi.findViewById(R.ViewIds.const_title); 
		TextView valueDisplay = (TextView) vi.findViewById(R.ViewIds.const_value); 

		// Symbol and value are set only for constants; page entries use the brief row layout.
		if (itemData.type == ConstantItem.ConstantType.CONSTANT)
		{
			symbol.setText(Html.fromHtml(itemData.symbol));
			// The value and unit are joined by one space: "9.81" and "m/s2" give "9.81 m/s2", and
			// an empty unit leaves a trailing space.
			valueDisplay.setText(Html.fromHtml(itemData.valueDisplay + " " + itemData.unit));
		}

		// The title is set for both kinds of row.
		title.setText(Html.fromHtml(itemData.title));

		return vi;
	}

}
