/*
 * Contact-support screen: shows a help text as HTML in a transparent WebView and lets the user
 * pick a request type with radio buttons. Submit opens an email whose subject depends on the
 * checked button, and exit closes the screen; both buttons share the activity's onClick.
 */
package ir.lansatia.SHZToolBox;

import activity.BaseActivity;

import android.os.Bundle;
import android.view.View;
import android.webkit.WebView;
import android.widget.RadioGroup;

import util.HtmlUtils;
import util.IntentUtils;

import ir.lansatia.SHZToolBox_demo.R;

import settingService.ToolInfo;

public class ContactUsActivity extends BaseActivity implements View.OnClickListener {
    WebView descriptionView;
    RadioGroup requestGroup;

    /**
     * Relative URLs in the generated page resolve against the app's asset fonts folder.
     */
    public void loadDescription(String content){
        descriptionView.loadDataWithBaseURL("file:///android_asset/fonts/", HtmlUtils.toHtmlPage(this, content),
                "text/html", "UTF-8", null);

    }

    /**
     * Maps the checked radio button to a fixed subject tag; with none checked,
     * getCheckedRadioButtonId returns -1 and the generic "Toolbox" subject is used.
     */
    public String getSubject(){
        switch (requestGroup.getCheckedRadioButtonId()){
            case R.id.cooperation:
                return "ToolBox_Cooperation";
            case R.id.error:
                return "ToolBox_Error";
            case R.id.proposal:
                return "ToolBox_Proposal";
        }
        return "Toolbox";
    }
    @Override
    public void onClick(View view) {
    switch(view.getId()){
        case R.id.btn_exit: finish();break;
        case R.id.btn_submit:
            // The email gets its subject from getSubject and an empty body.
            IntentUtils.sendEmail(this, "support@contact.example", getSubject(), "");
            break;
    }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.activity_contact_support);
        descriptionView = (WebView) findViewById(R.id.desc);
        findViewById(R.id.btn_exit).setOnClickListener(this);
        findViewById(R.id.btn_submit).setOnClickListener(this);
        requestGroup=(RadioGroup)findViewById(R.id.request_mod);

        // Windows and Unix line breaks in the plain resource text become <br /> tags, so they
        // survive HTML rendering.
        loadDescription(getText(R.string.help_ads_body).toString().replaceAll("(\r\n|\n)", "<br />"));
        descriptionView.setBackgroundColor(getResources().getColor(android.R.color.transparent));

    }

    @Override
    public ToolInfo getToolInfo() {
        return new ToolInfo(2, 0, "ContactSupportTools");

    }


}
