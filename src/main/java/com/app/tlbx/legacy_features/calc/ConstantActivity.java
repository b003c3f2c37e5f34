/*
 * Shows a browsable list of constants read from the constants XML resource, starting with the page
 * named "0". Tapping an entry that links to another page rebuilds the screen with that page's
 * entries. Tapping a constant returns its element and value to the caller and closes the activity.
 * readXmlPage runs a small state machine over the XML, collecting the item tags that lie inside
 * the page whose name matches, and stops at that page's closing tag.
 */
package com.app.tlbx.legacy_features.calc;

import android.app.Activity;
import android.content.Intent;
import android.content.res.XmlResourceParser;
import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ListView;

import com.app.tlbx.legacy_features.BaseActivity;
import com.app.tlbx.legacy_features.R;

import java.io.IOException;
import java.util.ArrayList;

import org.xmlpull.v1.XmlPullParser;
import org.xmlpull.v1.XmlPullParserException;

public class ConstantActivity extends BaseActivity {
	
	static final String KEY_SYMBOL = "symbol";
	static final String KEY_TITLE = "title";
	static final String KEY_VALUE = "value";
    
    private ListView		list;
    private ConstantListAdapter	adapter;
    
    /**
     * Forwards to sendResult on the given activity; the row click listener calls this once the
     * user picks a constant.
     */
    static void sendItemResult(ConstantActivity activity, ConstantItem itemData)
    {
		activity.sendResult(itemData);
    }
    
	private void sendResult(ConstantItem itemData)
	{
		// The "value" extra is null when the item tag had no value attribute, because readXmlPage
		// gives value no default.
		Intent resultIntent = new Intent();
		resultIntent.putExtra("element", itemData.element);
		resultIntent.putExtra("value", itemData.value);
		
		setResult(Activity.RESULT_OK, resultIntent);
		finish();
	}
	
	/**
	 * Each call replaces the whole layout and builds a fresh adapter, so moving to a sub-page
	 * discards the previous list. A parse error is only printed, and the entries collected before
	 * the failure are still shown.
	 */
	public void loadConstantPage(String page)
	{
		ArrayList<ConstantItem> items = new ArrayList();
		
		setContentView(R.layout.calc_activity_const);
		
		try {
			readXmlPage(page, items);
		}
		catch (XmlPullParserException e)
		{
			e.printStackTrace();
		}
		catch (IOException e)
		{
			e.printStackTrace();
		}

		list = (ListView) findViewById(R.ViewIds.const_list);
		adapter = new ConstantListAdapter(this, items);
		list.setAdapter(adapter);
		
		// Click event for single list row
		list.setOnItemClickListener(new AdapterView.OnItemClickListener()
		{
			@Override
			public void onItemClick(AdapterView<?> parent, View view, int position, long id)
			{
				// The list is looked up in the layout that is current when the click happens.
				ListView list = (ListView) findViewById(R.ViewIds.const_list);

				ConstantItem itemData = (ConstantItem) list.getItemAtPosition(position);
				
				// An entry is ITEM only when its page attribute was non-empty, so it navigates;
				// every other entry is a constant and ends the activity with a result.
				if (itemData.type == ConstantItem.ConstantType.ITEM)
					loadConstantPage(itemData.page);
				else
					sendItemResult(ConstantActivity.this, itemData);
			}
		});
	}

    /** Called when the activity is first created. */
    @Override
    protected void onCreate(Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);

        // The page named "0" is the entry point into the constants tree.
        loadConstantPage("0");
    }
    
    private enum ParserState
    {
    	IDDLE, 
    	PAGE, 
    	ITEM
    };
    
	/**
	 * Scans the resource from the start and appends the matched page's entries to items. If no
	 * page name matches, items stays unchanged. The finally block closes the parser on every exit,
	 * including the early return at the page's end tag.
	 */
	public void readXmlPage(String page, ArrayList items) throws XmlPullParserException, IOException
	{
		int eventType;
		ParserState state = ParserState.IDDLE;
		XmlResourceParser parser = getResources().getXml(R.xml.constants);
		try {

		// This first step moves the parser past the start of the document before the loop reads
		// event types.
		parser.next(); 
		eventType = parser.getEventType();
		while (eventType != XmlResourceParser.END_DOCUMENT)
		{
			String name;
			
			switch (eventType) 
			{
			case XmlPullParser.START_TAG:
				name = parser.getName();
				
				switch (state)
				{
				case IDDLE:
					if (name.equals("page"))
					{
						String pageName = parser.getAttributeValue(null, "name");
						
						// equals is called on the name attribute, so every page tag reached while
						// IDDLE must have one.
						if (pageName.equals(page))
							state = ParserState.PAGE;
						else
							state = ParserState.IDDLE;
					}
					break;
					
				case PAGE:
					if (name.equals("item"))
					{
						ConstantItem item = new ConstantItem();
						String attr = parser.getAttributeValue(null, "page");
						// A missing or empty page attribute marks a plain constant; any other
						// value makes the entry a link to that page.
						if ((attr == null) || attr.equals(""))
							item.type = ConstantItem.ConstantType.CONSTANT;
						else 
							item.type = ConstantItem.ConstantType.ITEM;
						
						item.symbol = parser.getAttributeValue(null, "symbol");
						if (item.symbol == null)
							item.symbol = "";
						item.title = parser.getAttributeValue(null, "title");
						if (item.title == null)
							item.title = "";
						item.valueDisplay = parser.getAttributeValue(null, "valueDisplay");
						if (item.valueDisplay == null)
							item.valueDisplay = "";
						item.page = parser.getAttributeValue(null, "page");
						if (item.page == null)
							item.page = "";
						// value, unlike the other attributes, keeps null when absent.
						item.value = parser.getAttributeValue(null, "value");
						item.unit = parser.getAttributeValue(null, "unit");
						if (item.unit == null)
							item.unit = "";
						item.element = parser.getAttributeValue(null, "element");
						if (item.element == null)
							item.element = "";
						// When only an element is given, the symbol comes from the Element
						// constant of that name; Element.valueOf throws IllegalArgumentException
						// if no constant has that name.
						if (item.symbol.equals("") && ! item.element.equals(""))
						{
							Element element;
							
							element = Element.valueOf(item.element);
							item.symbol = element.translationSimple();
						}
						
						items.add(item);
					}
					break;
				}
				break;

			case XmlPullParser.END_TAG:
				name = parser.getName();
				 
				switch (state)
				{
				case IDDLE:
					break;
					
				case PAGE:
					// The first closing page tag while inside the matched page ends the read;
					// closing item tags are ignored.
					if (name.equals("page"))
						return;
					break;
				}
				break;
			}
			eventType = parser.next();
		}
		
		return;
		} finally {
			parser.close();
		}
	}
}
