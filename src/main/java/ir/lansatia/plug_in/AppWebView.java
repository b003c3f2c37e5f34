/*
 * Hosts a WebView that loads the page named by the intent's "REDIRECT_URI" extra and shows load
 * progress in the window's title and progress bar. When the "SHOW_ROADS_TRAFFIC_LBS_PROVIDER"
 * extra is true, onCreate fetches provider info off the main thread. showProvider then fills a
 * banner, and tapping the banner makes openUrl hand the provider URL to an external app. The Rx
 * subscription is kept in disposables, which onDestroy disposes so a late result cannot reach the
 * views of a finished activity.
 */
package ir.lansatia.plug_in;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Color;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.view.Window;
import android.webkit.WebChromeClient;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import com.renviria.toolbox.data.model.provider.ProviderInfo;
import com.renviria.toolbox.dataaccess.remote.ServerResponse;
import com.renviria.toolbox.ui.util.ViewUtils;

import analytics.AnalyticsEvent;
import analytics.AnalyticsTracker;

import io.sentry.Sentry;
import io.sentry.SentryLevel;

import ir.lansatia.SHZToolBox_demo.R;

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.disposables.CompositeDisposable;
import io.reactivex.rxjava3.schedulers.Schedulers;

import repository.ProviderRepository;

public class AppWebView extends Activity
{
	/**
	 * Holds the provider request so onDestroy can cancel it. It is created in onCreate before any
	 * subscription is added.
	 */
	private CompositeDisposable disposables;
	private WebView webView;
	private View providerView;
	private ImageView logoView;
	private TextView providerText;

	/**
	 * Turns on built-in zoom and wide viewport, installs the progress client, then loads the URL.
	 * Any exception during setup is caught and dropped, so the caller sees no error.
	 */
	private void configureWebView(Intent intent)
	{
		try
		{
			WebSettings ws = webView.getSettings();
			ws.setSupportZoom(true);
			ws.setBuiltInZoomControls(true);
			ws.setUseWideViewPort(true);
			webView.setWebChromeClient(new WebChromeClient()
			{

				@Override
				public void onProgressChanged(WebView view, int progress)
				{
					try
					{
						Activity activity = (Activity) view.getContext();
						activity.setTitle(R.string.loading);
						// Window progress runs from 0 to 10000, so the WebView's 0–100 percent is
						// multiplied by 100; for example, 45 becomes 4500.
						activity.setProgress(progress * 100);
						// At 100 the loading title is replaced with an empty one.
						if (progress == 100)
						{
							activity.setTitle("");
						}
					} catch (Exception e)
					{
					}
				}
			});
			// With a null intent the view is configured but nothing is loaded.
			if (intent != null)
				webView.loadUrl(intent
						.getStringExtra("REDIRECT_URI")); // initial load if we got intent
		} catch (Exception e)
		{
		}
	}

	private void openUrl(ServerResponse response, View view){
		Uri webpage = Uri.parse(((ProviderInfo) response.getData())
				.getUrl());

		Intent i = new Intent(Intent.ACTION_VIEW, webpage);
		// Checking for a handling activity first keeps startActivity from failing when no app can
		// view the URL. In that case a toast is shown and an error message goes to Sentry instead.
		if (i.resolveActivity(
				getPackageManager()) != null)
		{
			startActivity(i);

			// The click is tracked only when an activity was actually started.
			AnalyticsTracker.INSTANCE.track(AnalyticsEvent.ProviderLinkClicked.INSTANCE);
		}
		else
		{
			Toast.makeText(this,
					R.string.balad_openUrl_error,
					Toast.LENGTH_SHORT).show();
			Sentry.captureMessage(
					"Unable to open "
							+ webpage,
					SentryLevel.ERROR);
		}
	}
	/**
	 * Declared to throw Throwable so it can serve directly as the Rx success consumer. A hidden
	 * provider leaves the banner gone. A visible one gets its tint from the color string, plus the
	 * logo, the text and a click listener bound to this response.
	 */
	private void showProvider(ServerResponse response) throws Throwable
	{
		if (((ProviderInfo) response.getData()).isVisible())
		{
			providerView.setVisibility(View.VISIBLE);
			ViewUtils.setBackgroundTint(providerView,
					Color.parseColor(((ProviderInfo) response.getData()).getColor()));
			ViewUtils.loadImage(logoView,
					((ProviderInfo) response.getData()).getLogoUrl(),
					null);
			providerText.setText(((ProviderInfo) response.getData()).getText());

			providerView.setOnClickListener(v -> openUrl(response,v));
		}
		else
		{
			providerView.setVisibility(View.GONE);
		}
	}

	@Override
	public void onCreate(Bundle savedInstanceState)
	{
		super.onCreate(savedInstanceState);
		// Window features must be requested before setContentView adds content, so this step comes
		// before the layout is set.
		getWindow().requestFeature(Window.FEATURE_PROGRESS);
		getWindow().setFeatureInt(Window.FEATURE_PROGRESS,
				Window.PROGRESS_VISIBILITY_ON);

		setContentView(R.layout.app_web_view_layout);
		disposables = new CompositeDisposable();
		webView = (WebView) findViewById(
				R.id.webView);
		providerView = findViewById(
				R.id.provider);
		providerText = (TextView) findViewById(
				R.id.text);
		logoView = (ImageView) findViewById(
				R.id.logo);
		Intent intent = this.getIntent();

		configureWebView(intent);

		// A missing extra counts as false, so the banner request is made only when the caller asks
		// for it.
		boolean showProvider = intent.getBooleanExtra("SHOW_ROADS_TRAFFIC_LBS_PROVIDER", false);

		// The fetch runs on the io scheduler and its result arrives on the main thread, where
		// views may be touched. On error the banner is hidden.
		if (showProvider)
			disposables.add(ProviderRepository
					.getProviderInfo()
					.subscribeOn(Schedulers.io())
					.observeOn(AndroidSchedulers.mainThread())
					.subscribe(
							this::showProvider,
							e -> {
								e.printStackTrace();
								providerView.setVisibility(View.GONE);
							}));
	}

	@Override
	protected void onDestroy()
	{
		// Disposing before super.onDestroy stops pending callbacks from reaching the views.
		disposables.dispose();
		super.onDestroy();
	}

}
