package com.app.tlbx.legacy_features.agecalc;

import android.os.Bundle;
import android.text.Html;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

/**
 * Shows the help text handed in as "HtmlValue" (a zodiac sign's description, the events' help). Its
 * callers are EventWriterFragment and BaseActionBarActivity.
 */
public class HtmlActivity extends AppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        TextView text = new TextView(this);
        text.setPadding(32, 32, 32, 32);
        String html = getIntent().getStringExtra("HtmlValue");
        text.setText(Html.fromHtml(html == null ? "" : html.replace("\n", "<br />"), Html.FROM_HTML_MODE_LEGACY));
        ScrollView scroll = new ScrollView(this);
        scroll.addView(text);
        setContentView(scroll);
    }
}
