/*
 * Holds one note record's title, text, alert and creation times, colour, font size, remark,
 * folder, widget and repeat type, on top of Bean's id and position. Getters exist only for content
 * and createTime; every other field here is written through a setter.
 */
package com.app.tlbx.ui.tools.engineering.notepad.previousDB;

public class NoteBean extends Bean{
	
	private String title;
	private String content;
	private long alertTime;
	private long createTime;
	private int color;
	private int fontSize;
	private String remark;
	private int folderId;
	private int widgetId;
	/**
	 * Starts at 0 and stays 0 unless setRepeatType changes it.
	 */
	private int repeatType=0;
	
	
	public String getContent() {
		return content;
	}

	public long getCreateTime() {
		return createTime;
	}

	public void setAlertTime(long alertTime) {
		this.alertTime = alertTime;
	}

	public void setColor(int color) {
		this.color = color;
	}

	public void setContent(String content) {
		this.content = content;
	}

	public void setCreateTime(long createTime) {
		this.createTime = createTime;
	}

	public void setFolderId(int folderId) {
		this.folderId = folderId;
	}

	public void setFontSize(int fontSize) {
		this.fontSize = fontSize;
	}

	public void setRemark(String remark) {
		this.remark = remark;
	}
	
	public void setTitle(String title) {
		this.title = title;
	}


	public void setRepeatType(int type){
		this.repeatType = type;
	}
	public void setWidgetId(int widgetId) {
		this.widgetId = widgetId;
	}

	/**
	 * The text lists alertTime, color, content, createTime, folderId and widgetId; title,
	 * fontSize, remark, repeatType and Bean's fields are left out.
	 */
	@Override
	public String toString() {
		return "NoteBean [alertTime=" + alertTime + ", color=" + color
				+ ", content=" + content + ", createTime=" + createTime
				+ ", folderId=" + folderId 
				 + ", widgetId=" + widgetId + "]";
	}
	
}
