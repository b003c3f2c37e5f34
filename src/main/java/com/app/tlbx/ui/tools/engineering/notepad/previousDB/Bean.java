package com.app.tlbx.ui.tools.engineering.notepad.previousDB;

import java.io.Serializable;

/**
 * Serializable base holding only a list position.
 */
public class Bean implements Serializable {

	private int position;
	// the row id, set by app.notes.db.NoteDao from the _id column
	private int id;

	public int getId() {
		return id;
	}

	public void setId(int id) {
		this.id = id;
	}

	public int getPosition() {
		return position;
	}

	public void setPosition(int position) {
		this.position = position;
	}
}
