/*
 * Shows a map image bundled in the app's assets inside a zoomable WebView, with a progress dialog
 * while it loads, and fetches provider details in the background to fill a tappable banner.
 * onCreate wires the views and WebView settings, starts the asset load, then subscribes to the
 * provider request on an IO thread with results delivered on the main thread. A successful
 * response goes to showProvider, which styles the banner and makes a tap open the provider's URL
 * through openRouting. The subscription and the progress dialog are both released in onDestroy.
 */
package ir.lansatia.SHZToolBox;

import activity.BaseToolActivity;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.graphics.Color;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.webkit.WebChromeClient;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.ImageView;
import android.widget.TextView;

import com.renviria.toolbox.dataaccess.remote.ServerResponse;
import com.renviria.toolbox.data.model.provider.ProviderInfo;
import com.renviria.toolbox.ui.util.ViewUtils;

import ir.lansatia.SHZToolBox_demo.R;

import repository.ProviderRepository;

import utils.DialogUtils;

import analytics.AnalyticsTracker;
import analytics.AnalyticsEvent;

import settingService.ToolInfo;

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.disposables.CompositeDisposable;
import io.reactivex.rxjava3.schedulers.Schedulers;

public class BRTMapViewer extends BaseToolActivity
{
	WebView webView;
	private View providerView;
	private ImageView providerLogo;
	private TextView providerText;

	private CompositeDisposable disposables;
	private androidx.appcompat.app.AlertDialog progressDialog ;

	@Override
	public ToolInfo getToolsConfig() {
		return new ToolInfo(2, 36, "BRTMapTools");
	}

	@Override
	public void onBackPressed() {
		// When this activity is embedded in a parent activity, back presses are handed to the
		// parent so the parent decides what navigation means.
		if(getParent() != null)
			getParent().onBackPressed();
		else
			super.onBackPressed();
	}
	@SuppressLint("SetJavaScriptEnabled")
	public void onCreate(Bundle icicle) {
		super.onCreate(icicle);
		setContentView(R.layout.pictureviewer);

		disposables = new CompositeDisposable();

		// Any exception during view lookup or WebView setup is reported through ErrorHandler, and
		// the provider request below still runs.
		try
		{
		    webView = (WebView) this.findViewById(R.id.webView1);
			providerView = findViewById(R.id.provider);
			providerText = findViewById(R.id.text);
			providerLogo = findViewById(R.id.logo);

		    // A plain WebViewClient keeps any navigation inside this WebView instead of passing it
		    // to another app.
		    webView.setWebViewClient(new WebViewClient());
		    webView.getSettings().setBuiltInZoomControls(true);
		    webView.getSettings().setLoadWithOverviewMode(true);
		    webView.getSettings().setJavaScriptEnabled(true);
		    webView.getSettings().setUseWideViewPort(true);
		    // Wide viewport plus overview mode starts the image scaled to fit the screen width,
		    // and the zoom settings let the user enlarge it from there.
		    webView.getSettings().setLayoutAlgorithm(WebSettings.LayoutAlgorithm.SINGLE_COLUMN);
		    webView.getSettings().setSupportZoom(true);
				progressDialog = DialogUtils.createProgressDialog(this, getString(R.string.progress_dialog_loading)).create();
			progressDialog.setCancelable(true);
 			webView.setWebChromeClient(new WebChromeClient()
 		    {
 			@Override
 			public void onProgressChanged(WebView view, int progress) 
 			{
 			// onProgressChanged fires many times during one load: for example, a call at 10 shows
 			// the dialog, and the call at 100 finds it showing and dismisses it.
 			if (!progressDialog.isShowing()) 
 			{
 			progressDialog.show();
 			}
 			if (progress == 100 && progressDialog.isShowing()) 
 			{
 			progressDialog.dismiss();
 			}
 		        }
 		     });

		    webView.loadUrl("file:///android_asset/map_brt.jpg");
		}
		catch(Exception ex)
		{
	    	ErrorHandler.showError(ex.getMessage(), this);
		}

		// The subscription is kept in disposables so onDestroy can cancel it. A failure prints a
		// stack trace and hides the provider view.
		disposables.add(
				ProviderRepository.getBrtProvider()
						.subscribeOn(Schedulers.io())
						.observeOn(AndroidSchedulers.mainThread())
						.subscribe(this::showProvider, e -> {
							e.printStackTrace();
							providerView.setVisibility(View.GONE);
						})
		);

		onToolCreated();
	}
	/**
	 * Runs on the main thread because of observeOn. If the color string is not in a format
	 * Color.parseColor accepts, it throws, and RxJava routes that throw to the error lambda, which
	 * hides the banner.
	 */
	private void showProvider(ServerResponse response) 
	{
		providerView.setVisibility(View.VISIBLE);
		ViewUtils.setBackgroundTint(providerView, Color.parseColor(((ProviderInfo) response.getData()).getColor()));
		ViewUtils.loadImage(providerLogo, ((ProviderInfo) response.getData()).getLogoUrl(), null);
		providerText.setText(((ProviderInfo) response.getData()).getText());
		// The listener keeps the whole response, so openRouting reads the URL only when the banner
		// is tapped.
		providerView.setOnClickListener(view -> openRouting(response, view));
	}
	private void openRouting(ServerResponse response, View view)
	{
		// The analytics event is recorded before the view intent is launched.
		AnalyticsTracker.INSTANCE.track(AnalyticsEvent.BaladBrtRoutingOpened.INSTANCE);
		startActivity(
				new Intent(
						Intent.ACTION_VIEW,
						Uri.parse(((ProviderInfo) response.getData()).getUrl()))
		);
	}

	@Override
	protected void onDestroy() 
	{
		// Disposing before super.onDestroy stops a late response from reaching showProvider after
		// teardown, and dismissing a dialog that is still showing keeps it from outliving its
		// window.
		disposables.dispose();
		if (progressDialog != null && progressDialog.isShowing())
			progressDialog.dismiss();
		super.onDestroy();
	}
}
