/*
 * Error-report screen that takes the text passed in the "Error" extra and, when the user confirms,
 * hands it to AppUtils.sendEmail as the body of a support email before closing. Cancel just closes
 * the screen.
 */
package ir.lansatia.SHZToolBox;

import activity.ToolActivity;

import android.os.Bundle;
import android.view.View;
import android.widget.Button;

import utils.AppUtils;

import ir.lansatia.SHZToolBox_demo.R;

import settingService.ToolInfo;

public class ErrorReportActivity extends ToolActivity {
	String errorMessage="";
	/** Called when the activity is first created. */
	@Override
	protected void onCreate(Bundle savedInstanceState) {


		super.onCreate(savedInstanceState);
		setContentView(R.layout.reporterroelayout);
		Bundle extras=getIntent().getExtras();
		if(extras!=null)
		{
			// errorMessage stays empty when the launching intent carries no extras or no Error
			// entry, so the email body is then empty.
			if(extras.getString("Error")!=null)
			errorMessage=extras.getString("Error");
		}
		Button button_ok=(Button)findViewById(R.id.send_ok);
		Button button_cancel=(Button)findViewById(R.id.Send_cancel);
		button_ok.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				    String recipient = "support@toolbox.example";
				    AppUtils.sendEmail(ErrorReportActivity.this,recipient, "SHZToolBox:گزارش خطا", errorMessage); 
				    finish();
			}});

		button_cancel.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				finish();
			}});
	}
	
	@Override
	public ToolInfo getToolInfo() {
		return null;
	}


}
