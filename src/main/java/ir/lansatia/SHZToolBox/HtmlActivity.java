/*
 * Displays formatted text or a URL, taken from the "HtmlValue" and "HtmlPage" intent extras, in a
 * WebView. A progress dialog follows the page's load progress. When both extras are present, the
 * text is loaded first and the page is requested after it.
 */
package ir.lansatia.SHZToolBox;

import activity.BaseActivity;

import android.app.ProgressDialog;
import android.os.Bundle;
import android.view.Menu;
import android.webkit.WebChromeClient;
import android.webkit.WebView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.ActionBar;
import androidx.appcompat.widget.Toolbar;

import util.HtmlFormatter;

import ir.lansatia.SHZToolBox_demo.R;

import settingService.ToolInfo;

/**
 * Shows HTML text or a page passed in the intent extras
 */
public class HtmlActivity extends BaseActivity {
  final String mimeType = "text/html";
  final String encoding = "UTF-8";
  public Toolbar toolbar;
  WebView webView = null;
  private ProgressDialog progressDialog;

  public void loadPage(String url) {
    webView.loadUrl(url);
  }

  public void loadHtmlText(String data) {
    // Both CRLF and LF line breaks become HTML breaks, e.g. "a\nb" gives "a<br />b".
    String msg = data.replaceAll("(\r\n|\n)", "<br />");
    // The base URL is the asset fonts folder, so relative references in the formatted HTML resolve
    // there.
    webView.loadDataWithBaseURL("file:///android_asset/fonts/", HtmlFormatter.formatHtml(this, msg), mimeType, encoding, null);
  }

  @Override
  public void onCreate(@Nullable Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    setContentView(R.layout.help);
    webView = (WebView) findViewById(R.id.helpwebView);
    progressDialog = new ProgressDialog(this);
    progressDialog.setProgressStyle(0);
    progressDialog.setTitle(R.string.progress_dialog_loading);

    progressDialog.setCancelable(true);
    // On each progress report, a new dialog is shown if none is showing and the activity is not
    // finishing. It is dismissed at 100; any exception is ignored.
    webView.setWebChromeClient(new WebChromeClient() {

      @Override
      public void onProgressChanged(WebView view, int progress) {
        try {
          if (!isFinishing()) {
            if (!progressDialog.isShowing()) {
              // ProgressDialog.show creates a new dialog, which replaces the one built in
              // onCreate.
              progressDialog = ProgressDialog.show(HtmlActivity.this, null, getText(R.string.progress_dialog_loading));
            }
          }

          if (progressDialog != null && progressDialog.isShowing()) {
            if (progress == 100)
              progressDialog.dismiss();
          }
        } catch (Exception e) {

        }
      }
    });

    // The text extra is handled before the page extra; null or empty values are skipped.
    Bundle extras = getIntent().getExtras();

    if (extras != null) {
      String text = extras.getString("HtmlValue");
      if (text != null) {
        if (!text.isEmpty()) {
          loadHtmlText(extras.getString("HtmlValue"));
        }
      }
      String html = extras.getString("HtmlPage");
      if (html != null) {
        if (!html.isEmpty()) {
          loadPage(html);

        }
      }

    }
  }

  @NonNull
  @Override
  public ToolInfo getToolInfo() {
    return new ToolInfo(2, 0, "HtmlShowTools");
  }


  @Override
  protected void setupToolbar() {
    toolbar = (Toolbar) findViewById(R.id.toolbar);
    if (toolbar != null) {
      setSupportActionBar(toolbar);
    }
    final ActionBar ab = getSupportActionBar();
    if (ab != null) {
      ab.setDisplayHomeAsUpEnabled(true);
      ab.setTitle(getResources().getString(R.string.help_string));
    }
  }

  /**
   * Returns true without inflating anything, so this screen adds no menu items.
   */
  @Override
  public boolean onCreateOptionsMenu(Menu menu) {
    return true;
  }

  @Override
  protected void onDestroy() {
    // Dismisses a dialog that is still showing before the activity is destroyed.
    if (progressDialog != null && progressDialog.isShowing()) {
      progressDialog.dismiss();
    }
    super.onDestroy();
  }

}
