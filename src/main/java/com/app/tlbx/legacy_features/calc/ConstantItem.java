/*
 * Holds one row of the constants list: either a link to another page or a constant; new items
 * default to ITEM.
 */
package com.app.tlbx.legacy_features.calc;

public class ConstantItem
{
	enum ConstantType
	{
		  ITEM,
		  CONSTANT
	}
	
	public ConstantType type;
	public String valueDisplay = "";
	public String page = "";
	public String symbol = "";
	public String title = "";
	public String unit;
	public String value;
	public String element;
	
	public ConstantItem()
	{
		type = ConstantType.ITEM;
	}
}
