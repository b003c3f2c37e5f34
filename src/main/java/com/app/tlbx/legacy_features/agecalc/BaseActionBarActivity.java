/*
 * Abstract base activity for the age-calculator screens. It applies a language saved in shared
 * preferences, sets a Toolbar up as the action bar, and offers dialog, toast and help-screen
 * helpers. The lifecycle order matters: attachBaseContext sets the locale before any view is
 * inflated, and onCreate runs the setupQuieckActionBar hook and hides the soft keyboard.
 * onPostCreate, which runs after the subclass's onCreate has set its layout, then finds the
 * toolbar. The search and new menu items are sent to hook methods that do nothing by default.
 */
package com.app.tlbx.legacy_features.agecalc;

import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.res.Configuration;
import android.os.Bundle;
import android.util.DisplayMetrics;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.view.WindowManager;
import android.widget.Toast;

import androidx.appcompat.app.ActionBar;
import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.widget.Toolbar;

import com.app.tlbx.legacy_features.BaseActivity;
import com.app.tlbx.legacy_features.R;
import com.app.tlbx.legacy_features.settingService.MessageViewDialog;
import com.app.tlbx.legacy_features.util.DialogUtil;
import com.app.tlbx.legacy_features.util.NumberUtil;
import com.app.tlbx.legacy_features.widget.CustomAlertDialog;

import java.lang.ref.WeakReference;
import java.util.Locale;

import quickaction.QuickActionMenu;

public abstract class BaseActionBarActivity  extends BaseActivity {
    public Toolbar toolbar;
    public static String log="";
    WeakReference<CustomAlertDialog> alertDialog;
    public QuickActionMenu quickActionMenu;

    /**
     * Hook called from onOptionsItemSelected; subclasses override it to react to the menu item.
     */
    public void onMenuItemNew() {
    }
    public void onMenuItemSearch() {
    }
    /**
     * Runs inside super.onCreate, before a subclass's own setContentView, so an override cannot
     * rely on finding its views yet.
     */
    protected void setupQuieckActionBar() {

    }

    /**
     * Locale.setDefault changes the process-wide default, which also affects locale-less
     * formatting elsewhere, such as Age.getAlertTimeText. The layout direction follows the
     * language, so a right-to-left language mirrors the layouts.
     */
    private Context setLocale(Context context, String language) {
        Locale locale = new Locale(language);
        Locale.setDefault(locale);

        Configuration configuration = new Configuration(context.getResources().getConfiguration());
        configuration.setLocale(locale);
        configuration.setLayoutDirection(locale);

        return context.createConfigurationContext(configuration);
    }
    @Override
    protected void attachBaseContext(Context base) {
        SharedPreferences prefs = base
                .getSharedPreferences("GENERAL_TOOLBOX_PREF", MODE_PRIVATE);
        // With no saved language, the base context is attached unchanged and the device locale
        // applies.
        String language = prefs.getString("user_language", null);
        if (language != null)
            super.attachBaseContext(setLocale(base, language));
        else
            super.attachBaseContext(base);
    }
    /**
     * A static variant for callers that only have a Context; the OK button just dismisses the
     * dialog.
     */
    public  static  void ShowAlertMessage(String title,String message,  Context context)
    {
        AlertDialog.Builder builder = DialogUtil.createMaterialDialogBuilder(context);
        builder.setMessage(message);
        builder.setTitle(title);
        builder.setPositiveButton(context.getString(R.string.ok), null);
        AlertDialog dlg = builder.create();
        dlg.show();

    }
    public void showToast(String msg)
    {
        Toast toast= Toast.makeText(this,msg, Toast.LENGTH_LONG);
        toast.show();
    }
    public DisplayMetrics getDisplayMetrics()
    {
        DisplayMetrics metrics = new DisplayMetrics();
        getWindowManager().getDefaultDisplay().getMetrics(metrics);
        return metrics;
    }
    public void onBackPressed() {
        finish();
       super.onBackPressed();
    }
    /**
     * Returns the dialog without showing it, so the caller must call show(). The callback gets the
     * DialogInterface button constant of the pressed button.
     */
    public AlertDialog ShowAlertDialog(final ResultCallback rm, String title, String message)
    {

        AlertDialog.Builder builder= DialogUtil.createConfirmDialog(this,title ,message,getString(R.string.ok), getString(R.string.Cancel),
                new DialogInterface.OnClickListener() {
                    public void onClick(DialogInterface dialog, int which) {
                        rm.onResult( which);
                    }
                });

        return builder.create();
    }


    public void ShowAlertMessage(String title,String msg)
    {
        AlertDialog.Builder builder =DialogUtil.createMaterialDialogBuilder(this);
        builder.setMessage(msg);
        builder.setTitle(title);
        builder.setPositiveButton(getString(R.string.ok), null);
        AlertDialog dlg = builder.create();
        dlg.show();
    }
    protected  void ShowQuickAction(View v)
    {
        if(quickActionMenu!=null && v!=null)
            quickActionMenu.show(v);

    }
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setupQuieckActionBar();

        getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_HIDDEN);



    }
    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.tools_action_menu, menu);
        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        int id = item.getItemId();
        if(id== R.id.item_menu_search)
        {
            onMenuItemSearch();
            return true;
        }
        if(id== R.id.item_menu_new)
        {
          onMenuItemNew();
            return true;
        }
        return super.onOptionsItemSelected(item);
    }
    /**
     * A true Flag skips the screen entirely; the HTML is passed to MessageViewDialog under the
     * "HTML" extra, with request code 0.
     */
    public void OnShowDoalogHelp(String HTML,String Title,Boolean Flag)
    {
        if(Flag) return ;
        Intent i=new Intent(getBaseContext(), MessageViewDialog.class);
        i.putExtra("HTML", HTML);
        this.startActivityForResult(i,0);
    }

    /**
     * Looks up the resource text through NumberUtil, then opens it like the string overload.
     */
    public void OnShowHelp(int id,Boolean Flag)
    {
        String HTML= NumberUtil.getStringResource(this,id);
        OnShowHelp(HTML,Flag);
    }
    /**
     * Opens HtmlActivity with the text under "HtmlValue"; a true Flag does nothing.
     */
    public void OnShowHelp(String HTML,Boolean Flag)
    {
        if(Flag) return ;
        Intent i=new Intent(getBaseContext(), HtmlActivity.class);
        i.putExtra("HtmlValue", HTML);
        this.startActivityForResult(i,0);
    }

    @Override
    protected void onPostCreate(Bundle savedInstanceState)
    {
        super.onPostCreate(savedInstanceState);
        setupActionBar();
    }
    /**
     * A missing toolbar still leaves any theme action bar configured. The title is set to a single
     * space so none shows. Any exception, such as setSupportActionBar rejecting a window that
     * already has an action bar, is swallowed.
     */
    protected void setupActionBar() {
        try {

            toolbar = (Toolbar) findViewById(R.id.toolbar);

            if (toolbar != null)
                setSupportActionBar(toolbar);

            ActionBar aBar = this.getSupportActionBar();
            if (aBar != null) {
                aBar.setDisplayHomeAsUpEnabled(true);
                aBar.setHomeButtonEnabled(true);
                aBar.setTitle(" ");
            }
        } catch (Exception ex) {

        }
    }
}
