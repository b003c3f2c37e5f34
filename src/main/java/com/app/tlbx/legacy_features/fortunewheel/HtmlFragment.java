/*
 * Shows HTML in a WebView inside a fragment. onViewCreated finds the WebView, attaches a progress
 * dialog that is shown while loading and dismissed at 100%, and then reads "HtmlValue" and
 * "HtmlPage" from the host activity's intent extras. Plain text is wrapped by TemplateLoader and
 * loaded as data, while a page string is loaded as a URL. When both extras are present, the page
 * loads second and replaces the text.
 */
package com.app.tlbx.legacy_features.fortunewheel;

import android.app.ProgressDialog;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebChromeClient;
import android.webkit.WebView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import com.app.tlbx.legacy_features.R;
import com.app.tlbx.legacy_features.util.TemplateLoader;

public class HtmlFragment extends Fragment{
	
	WebView mWebView = null;
	private ProgressDialog mProgressDialog;
	final String mimeType = "text/html";
	final String encoding = "UTF-8";
	
	public void SetHtmlPage(String asset_page){
		mWebView.loadUrl(asset_page);
	}
	public void SetHtmlText(String content){
		// 줄바꿈을 <br />로 변환
		content = content.replaceAll("(\r\n|\n)", "<br />");
		// Relative references in the template resolve under the asset fonts folder.
		mWebView.loadDataWithBaseURL("file:///android_asset/fonts/",TemplateLoader.formatTemplate(requireActivity(), content), mimeType, encoding, null);
	}
	
	@Nullable
	@Override
	public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
		return inflater.inflate(R.layout.help, container, false);
	}
	
	@Override
	public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
		super.onViewCreated(view, savedInstanceState);
		
		// Looks in the activity's view tree rather than the inflated view, so the id must be found
		// there.
		mWebView = requireActivity().findViewById(R.id.help_web_view);
		mProgressDialog = new ProgressDialog(requireActivity());
		mProgressDialog.setProgressStyle(ProgressDialog.STYLE_SPINNER);
		mProgressDialog.setTitle(R.string.progress_dialog_loading);
		mProgressDialog.setCancelable(true);
		
		final WebChromeClient wcc = (new WebChromeClient()  {
			@Override
			public void onProgressChanged(WebView view, int progress)  {
				// The dialog is shown again whenever it is hidden and the activity is not
				// finishing, and dismissed at 100. Any exception here is swallowed.
				try{
					if (!requireActivity().isFinishing()) {
						if (!mProgressDialog.isShowing()) {
							mProgressDialog = ProgressDialog.show(requireActivity(), null, getText(R.string.progress_dialog_loading));
						}
					}
					if( mProgressDialog!=null && mProgressDialog.isShowing()){
						if(progress == 100) {
							mProgressDialog.dismiss();
						}
					}
				}catch(Exception e){}
			}
		});
		mWebView.setWebChromeClient(wcc);
		
		Bundle extras = requireActivity().getIntent().getExtras();
		if (extras != null) {
			String string  = extras.getString("HtmlValue");
			if(string != null && !string.isEmpty()){
				// Reading this before HtmlPage means a page given alongside it replaces the text.
				SetHtmlText(extras.getString("HtmlValue"));
			}
			string = extras.getString("HtmlPage");
			if(string != null && !string.isEmpty()){
				SetHtmlPage(extras.getString("HtmlPage"));
			}
			
		}
	}
}
