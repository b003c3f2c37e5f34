/*
 * Runs a full-screen, title-less activity that shows either an HTML string or a URL in a custom
 * web view, picked from the launching intent. onCreate inflates the layout and makes the web
 * view's dismiss callback finish the activity. It then reads the intent extras: non-empty "HTML"
 * text goes through SetHtmlText, and otherwise a non-empty "URL" extra is loaded. The intent's
 * data URI is used only when there are no extras at all.
 */
package com.app.tlbx.legacy_features.settingService;

import android.app.ProgressDialog;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.BaseBundle;
import android.os.Bundle;
import android.view.Window;
import android.view.WindowManager;
import android.webkit.WebView;

import com.app.tlbx.legacy_features.BaseActivity;
import com.app.tlbx.legacy_features.R;
import com.app.tlbx.legacy_features.util.CustomeWebView;
import com.app.tlbx.legacy_features.util.StringUtil;
import com.app.tlbx.legacy_features.util.TemplateLoader;

public class MessageViewDialog extends  BaseActivity {

	private ProgressDialog mProgressDialog;
	
	final String mimeType = "text/html";
	final String encoding = "UTF-8";
	CustomeWebView mWebView = null;
	
	public MessageViewDialog() {
	}

	public void SetHtmlText(String htmltxt)
	{
		// Newlines become <br /> so plain-text line breaks survive HTML rendering; \r\n is tried
		// before \n, so a Windows line break yields one tag, not two.
		htmltxt=htmltxt.replaceAll("(\r\n|\n)", "<br />");
		htmltxt=TemplateLoader.formatTemplate(this, htmltxt);
		// The asset fonts folder is the base URL, so relative references in the formatted template
		// resolve there; mWebView is assigned in onCreate, so call this only after it.
		mWebView.loadDataWithBaseURL("file:///android_asset/fonts/", htmltxt, mimeType, encoding, null);
	}
	
	public void loadUrl(String url) {
		mWebView.loadUrl(url);
	}
	
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		requestWindowFeature(Window.FEATURE_NO_TITLE);
		getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
				WindowManager.LayoutParams.FLAG_FULLSCREEN);
	    setContentView(R.layout.dialog_message_view);
	   
	    mWebView = (CustomeWebView) findViewById(R.id.helpwebView);
		mWebView.setListener(new CustomeWebView.PageListener() {
			
			@Override
			public void onStarted(WebView view, String url, Bitmap favicon) {}

			@Override
			public void onError(WebView view, int errorCode, String description,
					String failingUrl) {}

			@Override
			public void onFinished(WebView view, String url) {}

			@Override
			public void onDismiss() {
				finish();						
			}
		});
			    
		BaseBundle extras = getIntent().getExtras();
        Uri uri = this.getIntent().getData();
		if(extras != null)
		{
			String HtmlTxt=extras.getString("HTML");
			String urlFromExtras=extras.getString("URL");
			if(HtmlTxt!=null && !HtmlTxt.isEmpty())
				SetHtmlText(HtmlTxt);
			else if(!StringUtil.isEmpty(urlFromExtras))
				loadUrl(urlFromExtras);
		} else if(uri!=null){
            // A "URL" query parameter wins; if it is absent or empty, the whole data URI is loaded
            // instead.
            String urlFromURI=uri.getQueryParameter("URL");
            if(StringUtil.isEmpty(urlFromURI))
                urlFromURI=uri.toString();
            if(urlFromURI!=null)
                loadUrl(urlFromURI);
        }
	}
}
