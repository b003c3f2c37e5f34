/*
 * Adds a folder's name and description to Bean's id and position; only the name has a getter.
 */
package com.app.tlbx.ui.tools.engineering.notepad.previousDB;

public class FolderBean extends Bean{
	
	private String name;
	private String description;
	
	public String getName() {
		return name;
	}
	
	public void setName(String title) {
		this.name = title;
	}
	
	public void setDescription(String description) {
		this.description = description;
	}
}
