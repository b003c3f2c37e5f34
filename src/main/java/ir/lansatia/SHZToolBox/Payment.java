/*
 * Sells support packages through an in-app billing helper that works via a separate plugin app
 * chosen by the static plugin field. onCreate shows the description, sets up a single-choice
 * product list and builds the helper with the plugin's public key. If the plugin package is
 * installed, startSetup runs; on success queryInventory runs, and inventoryListener fills the list
 * sorted by SKU. A buy tap goes through onBuyClicked. For a package that is already owned, the
 * user confirms a repurchase, consumePurchase consumes it and startPurchase begins the flow.
 * purchaseListener reports the outcome in dialogs. onActivityResult passes results to the helper
 * first and retries setup or the query after a login. One progress dialog covers loading, and
 * cancelling it or pressing back ends the helper's pending async operation.
 */
package ir.lansatia.SHZToolBox;

import PaymentSecurityUtil.BillingHelper;
import PaymentSecurityUtil.BillingResult;
import PaymentSecurityUtil.Inventory;
import PaymentSecurityUtil.Purchase;
import PaymentSecurityUtil.SkuDetails;

import activity.BaseToolActivity;

import android.annotation.SuppressLint;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.Menu;
import android.view.View;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.ArrayAdapter;
import android.widget.ListView;

import androidx.appcompat.widget.Toolbar;

import ir.lansatia.SHZToolBox_demo.R;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;
import java.util.Map;

import utils.NetworkUtils;
import utils.AppUtils;
import util.HtmlUtils;
import utils.DialogUtils;

import settingService.ToolInfo;

public class Payment extends BaseToolActivity
{
	/**
	 * Chooses the plugin used for the app name in the dialogs, the package check, the public key
	 * and the install and login intents.
	 */
	public static ir.lansatia.plug_in.PluginUtils.PluginType plugin = com.renviria.toolbox.AppConfig.PAYMENT_PLUGIN;
	
	public Toolbar toolbar;
	@Override
	protected void setupToolbar()
	{	
		toolbar = (Toolbar) findViewById(R.id.toolbar);
		if(toolbar !=null)
		{
		setSupportActionBar(toolbar);
		}
		androidx.appcompat.app.ActionBar supportActionBar = getSupportActionBar();
		if(supportActionBar != null)
		{
		supportActionBar.setDisplayHomeAsUpEnabled(true);
		}
	}
	@Override
	public ToolInfo getToolsConfig() {
		return new ToolInfo(2, 0, "PaymentTools");
	}
	
	/**
	 * onActivityResult reacts to setupRequestCode itself, while results with serviceRequestCode
	 * reach only the helper and super.
	 */
	public int setupRequestCode = 111;
	public int serviceRequestCode = 222;
	/**
	 * Default SKU used when no list row is checked; onBuyClicked overwrites it with the checked
	 * row's SKU.
	 */
	public String selectedSku = "2";

	ListView productList;
	ArrayAdapter<SkuDetails> productAdapter;
	Map<String, SkuDetails> productMap;

	boolean alreadyPurchased;
	
	private androidx.appcompat.app.AlertDialog progressDialog ;

	// The helper object
	BillingHelper billingHelper;

	/**
	 * Sorting is by string, not by number, so SKUs "1", "2", "10" sort as "1", "10", "2".
	 */
	Comparator<SkuDetails> skuComparator = new Comparator<SkuDetails>() {
		@Override
		public int compare(SkuDetails lhs, SkuDetails rhs) {
			return String.CASE_INSENSITIVE_ORDER.compare(lhs.getSku(), rhs.getSku());
		}
	};

	// Listener that's called when we finish querying the items we own
	BillingHelper.QueryInventoryFinishedListener inventoryListener = new BillingHelper.QueryInventoryFinishedListener() 
	{
		// On failure the pending async operation is ended so a later query can start, the progress
		// dialog is dismissed, and the activation dialog asks the user to log in unless the
		// activity is finishing.
		public void onQueryInventoryFinished(BillingResult result, Inventory inventory) 
		{
			if (result.isFailure()) 
			{
				billingHelper.endAsyncOperation();
				if (progressDialog.isShowing()) 
				{
				progressDialog.dismiss();
				}
				if (!Payment.this.isFinishing())
					createActivationDialog().show();
				return;
			}
		
			// Stored for onBuyClicked and consumePurchase, which look up owned purchases of
			// selectedSku in it.
			Payment.this.inventory = inventory;
			alreadyPurchased = inventory.hasPurchase(selectedSku);
			productMap = inventory.getSkuMap();
		
			// The map's values are copied into a list so they can be sorted; ArrayAdapter then
			// shows each SkuDetails through its toString.
			List<SkuDetails> skuDetails = new ArrayList<SkuDetails>(productMap.values());
			Collections.sort(skuDetails, skuComparator);
	
			productAdapter = new ArrayAdapter<SkuDetails>(Payment.this, R.layout.simple_list_item_single_choice, skuDetails);
			
			productList.setAdapter(productAdapter);
			
			if (progressDialog.isShowing()) 
			{
			progressDialog.dismiss();
			}
		}
	};

	// Callback for when a purchase is finished
	BillingHelper.OnPurchaseFinishedListener purchaseListener = new BillingHelper.OnPurchaseFinishedListener()
	{
		// A failure shows the result text in the error dialog. A success shows the success dialog
		// only when the purchased SKU equals selectedSku; any other SKU shows nothing.
		public void onPurchaseFinished(BillingResult result, Purchase purchase) 
		{
			if (result.isFailure()) 
			{
				createPurchaseErrorDialog(result.toString()).show();
				return;
			}

			if (purchase.getSku().equals(selectedSku)) 
			{
				createPurchaseSuccessDialog().show();
			}
	
		}
	};
	AlertDialog createInstallPluginDialog()
	{
		AlertDialog.Builder alertDialogBuilder = new AlertDialog.Builder(this);
		alertDialogBuilder.setTitle("خرید بسته حمایتی");
		alertDialogBuilder.setMessage(" نرم افزار "+ ir.lansatia.plug_in.PluginUtils.getAppName(plugin)+" بر روی دستگاه شما پیدا نشد \n" +
						"  لطفا ابتدا نرم افزار  را بر روی گوشی خویش نصب کنید سپس مجددا تلاش نمائید");
		alertDialogBuilder.setPositiveButton("تائید",new DialogInterface.OnClickListener() 
		{
             @Override
             public void onClick(DialogInterface arg0, int arg1) 
             {
            	 try 
                 {
            		 // Opens the plugin's install intent; an exception here is ignored, so the
            		 // dialog just closes.
            		 startActivity(ir.lansatia.plug_in.PluginUtils.getInstallIntent(ir.lansatia.plug_in.PluginUtils.getPluginPackageName(plugin), plugin));
    			 } 
                 catch (Exception e)
                 {
    			
    			 }            		 
             }
		});
		alertDialogBuilder.setCancelable(true);
		alertDialogBuilder.setOnCancelListener(new DialogInterface.OnCancelListener() 
		{          
            @Override
            public void onCancel(DialogInterface arg0)
            {
           	     
            }
		});		
		return alertDialogBuilder.create();
	}
	/**
	 * The positive button starts the plugin's login, as a service or as an activity, depending on
	 * isLoginService. The activity form uses setupRequestCode so that onActivityResult can rerun
	 * setup or the query. If anything throws, the fallback login intent is started with
	 * serviceRequestCode instead.
	 */
	AlertDialog createActivationDialog()
	{
		AlertDialog.Builder alertDialogBuilder = new AlertDialog.Builder(this);
		alertDialogBuilder.setTitle("خرید بسته حمایتی");
		alertDialogBuilder.setMessage("خطا در انجام عملیات بارگذاری لیست بسته های حمایتی.\n" +
						" لطفا ابتدا وارد حساب کاربری خویش در "+ ir.lansatia.plug_in.PluginUtils.getAppName(plugin)+" شوید سپس مجددا تلاش نمائید " );
		alertDialogBuilder.setPositiveButton("تائید",new DialogInterface.OnClickListener() 
		{
             @Override
             public void onClick(DialogInterface arg0, int arg1) 
             {
                   try
                   {
                	  Intent x = ir.lansatia.plug_in.PluginUtils.getLoginIntent(Payment.this, plugin);
                	  if(x!=null)
                	  {
                		  if( ir.lansatia.plug_in.PluginUtils.isLoginService(plugin) )
                		  {
                			  startService(x);
                		  }
                		  else
                		  {
                			  startActivityForResult(x, setupRequestCode);
                		  }
                	  }
                   }
                   catch(Exception e)
                   {
                	   Intent x = ir.lansatia.plug_in.PluginUtils.getFallbackLoginIntent(Payment.this, plugin);
                	   if(x!=null)
                		   startActivityForResult(x, serviceRequestCode);
                   }                  
             }
		});
		alertDialogBuilder.setCancelable(true);
		alertDialogBuilder.setOnCancelListener(new DialogInterface.OnCancelListener() 
		{          
            @Override
            public void onCancel(DialogInterface arg0)
            {
           	     
            }
		});		
		return alertDialogBuilder.create();
	}
	AlertDialog createPurchaseErrorDialog(String result)
	{
		AlertDialog.Builder alertDialogBuilder = new AlertDialog.Builder(this);
		alertDialogBuilder.setTitle("خرید بسته حمایتی");
		// The result's toString text is placed inside the message, between its two sentences.
		alertDialogBuilder.setMessage("خطا در انجام عملیات پرداخت." + result  + "\n لطفا مجدد تلاش نمایید");
		alertDialogBuilder.setPositiveButton("تائید",new DialogInterface.OnClickListener() 
		{
             @Override
             public void onClick(DialogInterface arg0, int arg1) 
             {          
             }
		});
		alertDialogBuilder.setCancelable(true);
		alertDialogBuilder.setOnCancelListener(new DialogInterface.OnCancelListener() 
		{          
            @Override
            public void onCancel(DialogInterface arg0)
            {
           	     
            }
		});		
		return alertDialogBuilder.create();
	}
	/**
	 * Asks for ten SKUs, "1" through "10". The query runs only when setup is done and the device
	 * is online; otherwise the method returns without showing anything. A pending async operation
	 * is ended first, and the progress dialog opened here is closed by inventoryListener.
	 */
	public void queryInventory()
	{
		List<String> additionalSkuList = new ArrayList<String>();
		additionalSkuList.add("1");
		additionalSkuList.add("2");
		additionalSkuList.add("3");
		additionalSkuList.add("4");
	    additionalSkuList.add("5");
	    additionalSkuList.add("6");
        additionalSkuList.add("7");
        additionalSkuList.add("8");
        additionalSkuList.add("9");
        additionalSkuList.add("10");
	   
		try
		{
			if(billingHelper.isSetupDone())
			{
			    if(NetworkUtils.isOnline(this))
			    {
			    	if(billingHelper.isAsyncInProgress())
			    	{
			    		billingHelper.endAsyncOperation();
			    	}
			    	if(!isFinishing())
			    	{
						if (!progressDialog.isShowing()) 
						{
						    progressDialog.show();
						}
			    	}
							
					billingHelper.queryInventoryAsync(true, additionalSkuList, inventoryListener);
			    }
			}
		}
		catch (Exception e)
		{
		}
	}

	AlertDialog createPurchaseSuccessDialog()
	{
		AlertDialog.Builder alertDialogBuilder = new AlertDialog.Builder(this);
		alertDialogBuilder.setTitle("خرید بسته حمایتی");
		alertDialogBuilder.setMessage("عملیات پرداخت با موفقیت انجام شد. \n با تشکر از خرید شما");
		alertDialogBuilder.setPositiveButton("تائید", new DialogInterface.OnClickListener() 
		{
	             @Override
				 public void onClick(DialogInterface arg0, int arg1)
	             {
					 // Confirming the success dialog closes the payment screen.
					 Payment.this.finish();
				 }
	    }
		);
		alertDialogBuilder.setCancelable(true);
		alertDialogBuilder.setOnCancelListener(new DialogInterface.OnCancelListener() 
		{          
				@Override
				public void onCancel(DialogInterface arg0)
	            {
	           	     
	            }
		});		
		return alertDialogBuilder.create();

	}
	/**
	 * Null until the first successful inventory query; onBuyClicked checks for null, and
	 * consumePurchase relies on its surrounding try.
	 */
	Inventory inventory;
	@SuppressLint("SetJavaScriptEnabled")
	protected void onCreate(Bundle icicle) 
	{
		super.onCreate(icicle);

		setContentView(R.layout.paylayout);
		
		WebView webViewFaq = (WebView) findViewById(R.id.paydesc);

		webViewFaq.getSettings().setJavaScriptEnabled(true);	
		webViewFaq.setWebViewClient(new WebViewClient());		
		String faq = this.getText(R.string.paydesc).toString();
		// Line breaks become <br /> before wrapping: for example, "a\nb" becomes "a<br />b". The
		// assets fonts folder is the base URL, so relative references in the page resolve there.
		faq = HtmlUtils.toHtmlPage(this, faq.replaceAll("(\r\n|\n)", "<br />"));
		webViewFaq.loadDataWithBaseURL("file:///android_asset/fonts/", faq, "text/html", "UTF-8", null);
		webViewFaq.setBackgroundColor(this.getResources().getColor(android.R.color.transparent));

		// Create productList from layout
		productList = (ListView) findViewById(R.id.paylistview);
		productList.setItemsCanFocus(false);
		// Set the productList choice mode to single so that only one item can be selected.
		productList.setChoiceMode(ListView.CHOICE_MODE_SINGLE);

		String base64EncodedPublicKey = ir.lansatia.plug_in.PluginUtils.getPublicKey(plugin);
		
		progressDialog = DialogUtils.createProgressDialog(this, getString(R.string.progress_dialog_loading)).create();
		// Cancelling the loading dialog also ends the helper's pending async operation, so the
		// next query or purchase is not blocked by it.
		progressDialog.setOnCancelListener(new DialogInterface.OnCancelListener() 
		{
	        @Override
			public void onCancel(DialogInterface dialog)
	        {
	        	dialog.cancel();
	            billingHelper.endAsyncOperation();
	        }
		    });
		Log.d("SHZToolBox", "Starting serviceIntent.");
		
		// Buy button handler
		final View btnPay = findViewById(R.id.btn_pay);
		btnPay.setOnClickListener(new View.OnClickListener()
		{
			@Override
			public void onClick(View v)
			{
				onBuyClicked();
			}
		});
      // Cancel button handler
		final View btnCanclePay = findViewById(R.id.btn_cancle_pay);
		btnCanclePay.setOnClickListener(new View.OnClickListener() 
		{
			@Override
			public void onClick(View v) 
			{
				Payment.this.finish();
			}
		});
		
		// The helper is always created, but setup starts only when the plugin package is
		// installed; otherwise the install dialog is shown.
		billingHelper = new BillingHelper(this, base64EncodedPublicKey);

        if (AppUtils.isPackageInstalled(this, ir.lansatia.plug_in.PluginUtils.getPluginPackageName(plugin)))
		{
			Log.d("SHZToolBox", "Starting setup.");
			try 
            {
				startSetup();
			} 
            catch (Exception e) 
            {
				
			}
		}
		else
		{
			if (!isFinishing()) 
			{
			createInstallPluginDialog().show();
			}
		}
	}

	/**
	 * If no purchase of selectedSku is stored, nothing happens. Otherwise the purchase is
	 * consumed, and startPurchase runs when consumption finishes, whatever its result.
	 */
	private void consumePurchase() 
	{
		try 
        {
            Purchase p = inventory.getPurchase(selectedSku);
			if (p != null)
			{
				billingHelper.consumeAsync(p, new BillingHelper.OnConsumeFinishedListener()
				{
					@Override
					public void onConsumeFinished(Purchase purchase, BillingResult result) 
					{
						startPurchase();
					}
				});
				
			}
		} 
        catch (Exception e) 
        {
				
		}
	}
	private void startPurchase() 
	{
		try 
		{
			// The purchase outcome is delivered to purchaseListener.
			billingHelper.launchPurchaseFlow(Payment.this, selectedSku, 1, purchaseListener, "");
		} 
		catch (Exception e) 
		{
		}
	}

	public void onDestroy() 
	{
		super.onDestroy();

		// Destroy the helper.
		if (billingHelper != null && billingHelper.isSetupDone())
		{
			billingHelper.dispose();
		}
		billingHelper = null;

	}
	public void startSetup()
	{
		// A failed setup is only logged; the list stays empty and onBuyClicked does nothing,
		// because isSetupDone stays false.
		billingHelper.startSetup(new BillingHelper.OnSetupFinishedListener() 
		{
			// Called when setup is finished
			public void onSetupFinished(BillingResult result) 
			{
				Log.d("SHZToolBox", "Setup finished.");
	
				if (!result.isSuccess()) 
				{
					Log.d("SHZToolBox", "Problem setting up In-app Billing: " + result);
					return;
				}
	
				queryInventory();
			}
		}, plugin);
		
	}

	public void onBuyClicked() 
	{
		// Does nothing until billing setup has finished.
		if (billingHelper != null && billingHelper.isSetupDone()) 
		{
			if (productAdapter != null)
			{
				// With no row checked the position is -1, and getItemAtPosition returns null for
				// it, so selectedSku keeps its previous value, "2" at first.
				int itemSelected = productList.getCheckedItemPosition();
				SkuDetails checkedItem = (SkuDetails) productList.getItemAtPosition(itemSelected);
				if (checkedItem != null) 
				{
					selectedSku = checkedItem.getSku();
				}
			}
	
			// For example, if "2" is owned, the repurchase dialog appears. If it is not owned, or
			// the activity is finishing, startPurchase runs directly.
			if ((inventory != null) && (inventory.hasPurchase(selectedSku)) && !isFinishing())
			{
				createRepurchaseDialog().show();
			} 
			else
			{
				startPurchase();
			}
		}
	}


    AlertDialog createRepurchaseDialog() {
    	AlertDialog.Builder alertDialogBuilder = new AlertDialog.Builder(this);
        alertDialogBuilder.setTitle("خرید بسته حمایتی");
        alertDialogBuilder.setMessage("شما قبلا این بسته را خریداری کرده اید\n آیا مایل هستید مجدد این بسته را خریداری نمایید؟");
        alertDialogBuilder.setNegativeButton("خیر",	       		
        		new DialogInterface.OnClickListener()
        {
             @Override
			public void onClick(DialogInterface arg0, int arg1) 
             { 
            	 
             }
        }	);	                        		 	
        // Only "yes" continues, by consuming the owned purchase and then buying again; "no" and
        // cancel only close the dialog.
        alertDialogBuilder.setPositiveButton("بله",	       		
    			new DialogInterface.OnClickListener()
                {
                     @Override
					public void onClick(DialogInterface arg0, int arg1) 
                     { 
                		 Payment.this.consumePurchase();
                     }
                }	);	
        alertDialogBuilder.setCancelable(true);
        alertDialogBuilder.setOnCancelListener(new DialogInterface.OnCancelListener() 
		{          
            @Override
            public void onCancel(DialogInterface arg0)
            {
           	     
            }
		});		
        return alertDialogBuilder.create();

    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        // The helper gets the result first, and super runs only for results the helper does not
        // handle.
        if (!billingHelper.handleActivityResult(requestCode, resultCode, data))
		{
            super.onActivityResult(requestCode, resultCode, data);
        }
        
        // A result code of 0 is RESULT_CANCELED, so a cancelled login is ignored. Otherwise the
        // code reruns setup if it never finished, or queries the inventory again.
        if(requestCode == setupRequestCode && resultCode != 0)
        {
        	Log.d("SHZToolBox", "StartPaymentSetup");
        	if(billingHelper.isSetupDone())
        	{
        		queryInventory();
        	}
        	else
        	{
        		startSetup();
        	}

        }
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        // Returning true without adding items leaves the options menu empty.
        return true;
    }
    
	@Override
	public void onBackPressed()
	{	
        // Before the default back handling, the loading dialog is closed and any pending billing
        // operation is ended.
        if (progressDialog.isShowing()) 
		{
		progressDialog.dismiss();
		}
        if(billingHelper != null)
		{
			billingHelper.endAsyncOperation();
		}
		super.onBackPressed();
	}

}
