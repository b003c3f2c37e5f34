/*
 * Runs one payment session: it reads a JSON payment request and optional info from the launch
 * intent, finishes with a -1 result if a required field is blank, and shows the card-to-card info
 * screen for paymentType 5 or the general payment screen otherwise. register sets the static
 * registered flag only when both stored keys exist and otherwise posts a registration request.
 * processRequest does nothing until that flag is true, then encrypts and posts top-up (type 1) and
 * net (type 2) requests itself and hands types 3 to 6 to the presenter. Finishing and a double
 * back press both release the request, info, validator and presenter.
 */
package ir.draveren.mpg.view;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.util.Base64;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.databinding.DataBindingUtil;

import com.android.volley.Request;
import com.android.volley.toolbox.Volley;
import com.google.gson.Gson;
import com.google.gson.GsonBuilder;

import ir.draveren.mpg.LayoutIds;
import ir.draveren.mpg.StringIds;

import payment.gateway.sdk.databinding.InfoBinding;
import payment.gateway.sdk.databinding.PaymentBinding;
import payment.gateway.sdk.model.PaymentRequest;
import payment.gateway.sdk.model.NetResponse;
import payment.gateway.sdk.model.EncryptedRequest;
import payment.gateway.sdk.model.PaymentInfo;
import payment.gateway.sdk.model.PaymentResult;
import payment.gateway.sdk.model.ServerInfo;
import payment.gateway.sdk.model.TopUpResponse;
import payment.gateway.sdk.model.RegisterRequest;
import payment.gateway.sdk.model.RegisterResponse;
import payment.gateway.sdk.model.InquiryResponse;
import payment.gateway.sdk.model.BillInquiry;
import payment.gateway.sdk.network.NetTypeToken;
import payment.gateway.sdk.network.ApiClient;
import payment.gateway.sdk.network.TopUpErrorListener;
import payment.gateway.sdk.network.InquirySuccessListener;
import payment.gateway.sdk.network.InquiryErrorListener;
import payment.gateway.sdk.network.PaymentPresenter;
import payment.gateway.sdk.network.RegisterErrorListener;
import payment.gateway.sdk.network.RegisterSuccessListener;
import payment.gateway.sdk.network.TopUpSuccessListener;
import payment.gateway.sdk.network.NetSuccessListener;
import payment.gateway.sdk.network.NetErrorListener;
import payment.gateway.sdk.network.JsonRequest;
import payment.gateway.sdk.network.TopUpTypeToken;
import payment.gateway.sdk.network.RegisterTypeToken;
import payment.gateway.sdk.network.InquiryTypeToken;
import payment.gateway.sdk.contract.PaymentCallback;
import payment.gateway.sdk.contract.PaymentPresenterContract;
import payment.gateway.sdk.contract.ProgressView;
import payment.gateway.sdk.contract.InquiryCallback;
import payment.gateway.sdk.validation.RequestValidator;
import payment.gateway.sdk.controller.PaymentViewController;

import java.io.IOException;
import java.security.GeneralSecurityException;
import java.security.InvalidAlgorithmParameterException;
import java.security.InvalidKeyException;
import java.security.KeyStoreException;
import java.security.NoSuchAlgorithmException;
import java.security.NoSuchProviderException;
import java.security.UnrecoverableEntryException;
import java.security.cert.CertificateException;

import javax.crypto.BadPaddingException;
import javax.crypto.IllegalBlockSizeException;
import javax.crypto.NoSuchPaddingException;
import javax.crypto.spec.SecretKeySpec;

import org.json.JSONObject;

public class Payment extends AppCompatActivity implements PaymentCallback, PaymentPresenterContract {

	/* Views */
	public PaymentBinding paymentBinding;

	public InfoBinding infoBinding;

	/* Vars */
	public Intent launchIntent, resultIntent;

	/**
	 * Set by the first back press and cleared by a posted runnable one second later; a second
	 * press while it is true ends the activity.
	 */
	public boolean backPressedOnce = false;

	/**
	 * Static, so it outlives this activity instance and is shared by every Payment in the process;
	 * register writes true only on the stored-keys path, and processRequest checks it before any
	 * work.
	 */
	public static boolean registered = false;

	public PaymentRequest paymentRequest;

	public PaymentInfo paymentInfo;

	/**
	 * Holds the validation outcome from onCreate; resultCode -1 there means the request is
	 * rejected and the activity finishes.
	 */
	public PaymentResult paymentResult;

	/**
	 * Replaced in register by a presenter built with this activity; nulled by onBackPressed and
	 * finishWithResult.
	 */
	public PaymentPresenter paymentPresenter = new PaymentPresenter();

	/**
	 * Builds the PaymentResult objects for validation and encryption failures.
	 */
	public RequestValidator requestValidator = new RequestValidator();

	/**
	 * Used in this class only to parse the request and info extras.
	 */
	public Gson gson;

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);

		//initializations
		paymentRequest = new PaymentRequest();

		paymentInfo = new PaymentInfo();

		paymentResult = new PaymentResult();

		gson = new GsonBuilder().serializeNulls().create();

		//read launchIntent and create PaymentRequest
		launchIntent = getIntent();

		// The request extra is optional; without it validation is skipped and the default
		// PaymentRequest goes on to pick the layout.
		if(launchIntent.getExtras() != null && launchIntent.getExtras().getString(getString(StringIds.request_extra_key)) != null) {
			paymentRequest = gson
					.fromJson(launchIntent.getExtras().getString(getString(StringIds.request_extra_key)),
							PaymentRequest.class);

			// Checked before validation, so this systemName gets its title from string resources
			// whatever title the caller sent.
			if("varizi22".equals(paymentRequest.systemName)) {
				paymentRequest.title = getString(StringIds.varizi_title);
			}

			//validate request, if invalid -> return with error
			RequestValidator validator = requestValidator;
			PaymentResult result;
			// Checks run in this order and the first null or empty field decides the message; e.g.
			// systemName set but userName "" gives resultCode -1 with "userName is null". Amount
			// may be blank only when paymentType is 3.
			if(paymentRequest.systemName == null || paymentRequest.systemName.equals("")) {
				result = validator.createResult(-1, "systemName is null");
			} else if(paymentRequest.userName == null || paymentRequest.userName.equals("")) {
				result = validator.createResult(-1, "userName is null");
			} else if((paymentRequest.amount == null || paymentRequest.amount.equals("")) && paymentRequest.paymentType != 3) {
				result = validator.createResult(-1, "requestAmount is null");
			} else if(paymentRequest.mobileNumber == null || paymentRequest.mobileNumber.equals("")) {
				result = validator.createResult(-1, "mobileNumber is null");
			} else if(paymentRequest.sign == null || paymentRequest.sign.equals("")) {
				result = validator.createResult(-1, "sign is null");
			} else if(paymentRequest.nonce == null || paymentRequest.nonce.equals("")) {
				result = validator.createResult(-1, "nonce is null");
			} else {
				result = validator.createResult(0, "success");
			}
			paymentResult = result;

			// A rejected request returns before any layout is set, so the activity finishes
			// without showing a screen.
			if(paymentResult.resultCode == -1) {
				finishWithResult(paymentResult);
				return;
			} else {

				paymentRequest.toString();

				// The info extra is optional; when it is absent paymentInfo stays the default
				// object created above.
				if(launchIntent.getExtras().getString(getString(StringIds.info_extra_key)) != null) {
					paymentInfo = gson
							.fromJson(launchIntent.getExtras().getString(getString(StringIds.info_extra_key)),
									PaymentInfo.class);
					paymentInfo.toString();
				}
			}
		}

		// Type 5 gets the info layout and a controller built without request or info; every other
		// type gets the payment layout with both.
		if(this.paymentRequest.paymentType == 5) {
			infoBinding = DataBindingUtil.setContentView(this, LayoutIds.card_to_card_info);
			infoBinding.setViewController(new PaymentViewController(this, this));
		} else {
			paymentBinding = DataBindingUtil.setContentView(this, LayoutIds.mpg_payment);
			paymentBinding.setViewController(new PaymentViewController(this, this, paymentRequest, paymentInfo));
		}
	}

	/**
	 * The result argument is ignored; the call goes through the double-press logic, so a single
	 * call only sets the flag and shows the toast unless a back press came within the last second.
	 */
	@Override
	public void onClose(int result) {
		onBackPressed();
	}

	@Override
	public void processRequest(ServerInfo serverInfo, ProgressView progressView) {
		String registeredText = "" + registered;
		// While registered is false nothing is sent from here; a paymentType outside 1 to 6 also
		// passes through the switch without effect.
		if(registered) {
			int type = paymentRequest.paymentType;
			byte[] encrypted = null;
			switch (type) {
				case 1: {
					PaymentPresenter presenter = paymentPresenter;
					paymentRequest.toString();
					presenter.topUpResponse = new TopUpResponse();
					// Request and server info are serialized separately and merged into one JSON
					// object, then read back as a TopUpResponse so the body carries fields from
					// both.
					JSONObject merged = presenter.mergeJson(presenter.gson.toJson(paymentRequest), presenter.gson.toJson(serverInfo));
					// Backslashes are removed from the merged text before parsing, so an escaped
					// sequence such as \/ comes back as /; the net case below parses without this
					// step.
					TopUpResponse topUp = presenter.gson.fromJson(merged.toString().replace("\\", ""), TopUpResponse.class);
					presenter.topUpResponse = topUp;
					// Drops the first character of the mobile number and prefixes 98, e.g. "0123"
					// becomes "98123"; substring needs a non-empty number.
					topUp.internationalMobile = "98" + topUp.mobileNumber.substring(1);
					presenter.gson.toJson(presenter.topUpResponse);
					try {
						// The key is the decrypted KEY2 entry wrapped in a SecretKeySpec for the
						// algorithm named in string resources and kept on the presenter; the
						// decrypted KEY1 bytes go as the second argument and the serialized
						// TopUpResponse is the plaintext.
						encrypted = presenter.encrypt(presenter.secretKey = new SecretKeySpec(presenter.keyCipher.decrypt(presenter.keyStorage.read("KEY2")).getBytes(),
								presenter.context.getString(StringIds.cipher_algorithm)), presenter.keyCipher.decrypt(presenter.keyStorage.read("KEY1")).getBytes(),
								presenter.gson.toJson(presenter.topUpResponse).getBytes());
					} catch (NoSuchPaddingException e) {
						// Every catch here only prints the trace and leaves encrypted null, which
						// the check below turns into a -1 result.
						e.printStackTrace();
					} catch (NoSuchAlgorithmException e) {
						e.printStackTrace();
					} catch (UnrecoverableEntryException e) {
						e.printStackTrace();
					} catch (CertificateException e) {
						e.printStackTrace();
					} catch (KeyStoreException e) {
						e.printStackTrace();
					} catch (IOException e) {
						e.printStackTrace();
					} catch (InvalidAlgorithmParameterException e) {
						e.printStackTrace();
					} catch (InvalidKeyException e) {
						e.printStackTrace();
					} catch (NoSuchProviderException e) {
						e.printStackTrace();
					} catch (BadPaddingException e) {
						e.printStackTrace();
					} catch (IllegalBlockSizeException e) {
						e.printStackTrace();
					} catch (GeneralSecurityException e) {
						e.printStackTrace();
					}
					// Ends the session with "encryption failed"; break skips building and posting
					// the request.
					if (encrypted == null) {
						finishWithResult(requestValidator.createResult(-1, "encryption failed"));
						break;
					}
					(presenter.encryptedRequest = new EncryptedRequest()).data = Base64.encodeToString(encrypted, Base64.DEFAULT);
					// The ciphertext is Base64-encoded with DEFAULT flags, which insert line
					// breaks, and stored as data; sign, userName and systemName are copied from
					// the request beside it.
					EncryptedRequest body = presenter.encryptedRequest;
					body.sign = paymentRequest.sign;
					body.userName = paymentRequest.userName;
					body.systemName = paymentRequest.systemName;
					presenter.requestBody = presenter.gson.toJson(body);
					ApiClient apiClient = presenter.apiClient;
					TopUpSuccessListener successListener = new TopUpSuccessListener(presenter, progressView);
					TopUpErrorListener errorListener = new TopUpErrorListener(presenter, progressView);
					String requestBody = presenter.requestBody;
					// Posted with listeners that hold the presenter and progress view, and with
					// the response type taken from the type token; a new Volley request queue is
					// created on every call.
					JsonRequest jsonRequest = new JsonRequest<>(Request.Method.POST, "https://gateway.example/api/topup", successListener, errorListener, requestBody,
							new TopUpTypeToken(apiClient).getType());
					Volley.newRequestQueue(apiClient.context).add(jsonRequest);
					break;
				}
				case 2: {
					PaymentPresenter presenter = paymentPresenter;
					paymentRequest.toString();
					presenter.netResponse = new NetResponse();
					JSONObject merged = presenter.mergeJson(presenter.gson.toJson(paymentRequest), presenter.gson.toJson(serverInfo));
					NetResponse net = presenter.gson.fromJson(merged.toString(), NetResponse.class);
					presenter.netResponse = net;
					// Same 98 prefix rule as the top-up case.
					net.internationalMobile = "98" + net.mobileNumber.substring(1);
					NetResponse netBody = presenter.netResponse;
					// Unlike the top-up case, amount is copied from the request explicitly after
					// merging.
					netBody.amount = paymentRequest.amount;
					presenter.gson.toJson(netBody);
					try {
						// Same key handling as the top-up case, with the NetResponse as plaintext.
						encrypted = presenter.encrypt(presenter.secretKey = new SecretKeySpec(presenter.keyCipher.decrypt(presenter.keyStorage.read("KEY2")).getBytes(),
								presenter.context.getString(StringIds.cipher_algorithm)), presenter.keyCipher.decrypt(presenter.keyStorage.read("KEY1")).getBytes(),
								presenter.gson.toJson(presenter.netResponse).getBytes());
					} catch (NoSuchPaddingException e) {
						e.printStackTrace();
					} catch (NoSuchAlgorithmException e) {
						e.printStackTrace();
					} catch (UnrecoverableEntryException e) {
						e.printStackTrace();
					} catch (CertificateException e) {
						e.printStackTrace();
					} catch (KeyStoreException e) {
						e.printStackTrace();
					} catch (IOException e) {
						e.printStackTrace();
					} catch (InvalidAlgorithmParameterException e) {
						e.printStackTrace();
					} catch (InvalidKeyException e) {
						e.printStackTrace();
					} catch (NoSuchProviderException e) {
						e.printStackTrace();
					} catch (BadPaddingException e) {
						e.printStackTrace();
					} catch (IllegalBlockSizeException e) {
						e.printStackTrace();
					} catch (GeneralSecurityException e) {
						e.printStackTrace();
					}
					// Same failure path as the top-up case.
					if (encrypted == null) {
						finishWithResult(requestValidator.createResult(-1, "encryption failed"));
						break;
					}
					(presenter.encryptedRequest = new EncryptedRequest()).data = Base64.encodeToString(encrypted, Base64.DEFAULT);
					EncryptedRequest body = presenter.encryptedRequest;
					body.sign = paymentRequest.sign;
					body.userName = paymentRequest.userName;
					body.systemName = paymentRequest.systemName;
					presenter.requestBody = presenter.gson.toJson(body);
					ApiClient apiClient = presenter.apiClient;
					NetSuccessListener successListener = new NetSuccessListener(presenter, progressView);
					NetErrorListener errorListener = new NetErrorListener(presenter, progressView);
					String requestBody = presenter.requestBody;
					JsonRequest jsonRequest = new JsonRequest<>(Request.Method.POST, "https://gateway.example/api/net", successListener, errorListener, requestBody,
							new NetTypeToken(apiClient).getType());
					Volley.newRequestQueue(apiClient.context).add(jsonRequest);
					break;
				}
				// Bill, merchant, card-to-card and service payments are built and sent by the
				// presenter itself.
				case 3:
					paymentPresenter.payBill(paymentRequest, serverInfo, progressView);
					break;
				case 4:
					paymentPresenter.payMerchant(paymentRequest, serverInfo, progressView);
					break;
				case 5:
					paymentPresenter.payCardToCard(paymentRequest, serverInfo, progressView);
					break;
				case 6:
					paymentPresenter.payService(paymentRequest, serverInfo, progressView);
					break;
			}
		}
	}

	@Override
	public void register(PaymentRequest request, ProgressView progressView) {
		// Each call replaces the current presenter with a new one bound to this activity, dropping
		// any state from an earlier one.
		paymentPresenter = new PaymentPresenter(this, this, this);

		boolean isRegistered = true;

		//check key
		if(!paymentPresenter.keyStorage.read("KEY1").equals("") && !paymentPresenter.keyStorage.read("KEY2").equals("")) {
			paymentPresenter.proceed(request);
			((PaymentViewController) progressView).setLoading(false);
		} else {
			((PaymentViewController) progressView).setLoading(true);
			paymentPresenter.fillRegisterRequest(paymentPresenter.registerRequest = new RegisterRequest());
			paymentPresenter.registerResponse = new RegisterResponse();
			// The register request is copied into a RegisterResponse by a JSON round trip;
			// deviceId, platform and the caller's userName and systemName are then set on the
			// copy, which becomes the body.
			paymentPresenter.registerResponse = paymentPresenter.gson.fromJson(paymentPresenter.gson.toJson(paymentPresenter.registerRequest), RegisterResponse.class);

			paymentPresenter.registerResponse.deviceId = paymentPresenter.registerRequest.deviceId;
			paymentPresenter.registerResponse.platform = "ANDROID";
			paymentPresenter.registerResponse.userName = request.userName;
			paymentPresenter.registerResponse.systemName = request.systemName;

			paymentPresenter.requestBody = paymentPresenter.gson.toJson(paymentPresenter.registerResponse);

			ApiClient apiClient = paymentPresenter.apiClient;
			RegisterSuccessListener successListener = new RegisterSuccessListener(paymentPresenter, progressView, request);
			RegisterErrorListener errorListener = new RegisterErrorListener(paymentPresenter, progressView);
			String requestBody = paymentPresenter.requestBody;
			JsonRequest jsonRequest = new JsonRequest<>(Request.Method.POST, "https://gateway.example/api/register", successListener, errorListener, requestBody,
					new RegisterTypeToken(apiClient).getType());
			Volley.newRequestQueue(apiClient.context).add(jsonRequest);

			//registration result is not known yet, keep the previous state
			isRegistered = registered;
		}

		registered = isRegistered;
	}

	@Override
	public void inquireBill(PaymentRequest request, ProgressView progressView, InquiryCallback inquiryCallback) {
		PaymentPresenter presenter = paymentPresenter;
		((PaymentViewController) progressView).setLoading(true);
		presenter.inquiryResponse = new InquiryResponse();
		BillInquiry billInquiry = new BillInquiry();
		presenter.billInquiry = billInquiry;
		// Only these five request fields go into the inquiry body, which is posted as plain JSON
		// without the encryption used for payment types 1 and 2.
		billInquiry.billId = request.billId;
		billInquiry.payId = request.payId;
		billInquiry.userName = request.userName;
		billInquiry.billType = request.billType;
		billInquiry.systemName = request.systemName;
		presenter.requestBody = presenter.gson.toJson(billInquiry);
		ApiClient apiClient = presenter.apiClient;
		InquirySuccessListener successListener = new InquirySuccessListener(presenter, progressView, request, inquiryCallback);
		InquiryErrorListener errorListener = new InquiryErrorListener(presenter, progressView);
		String requestBody = presenter.requestBody;
		JsonRequest jsonRequest = new JsonRequest<>(Request.Method.POST, "https://gateway.example/api/billInquiry", successListener, errorListener, requestBody,
				new InquiryTypeToken(apiClient).getType());
		Volley.newRequestQueue(apiClient.context).add(jsonRequest);
	}

	@Override
	public void onBackPressed() {
		// Second press within a second: references are released and the default back handling ends
		// the activity.
		if (backPressedOnce) {
			//clear all data
			paymentRequest = null;
			paymentInfo = null;
			requestValidator = null;
			paymentPresenter = null;
			super.onBackPressed();
			return;
		}
		backPressedOnce = true;
		Toast.makeText(this, getString(StringIds.back_press_message), Toast.LENGTH_SHORT).show();
		// The no-argument Handler uses the calling thread's looper and clears the flag after 1000
		// ms, so a later press starts over.
		new Handler().postDelayed(new Runnable() {
			@Override
			public void run() {
				backPressedOnce = false;
			}
		}, 1000L);
	}

	public void finishWithResult(PaymentResult result) {
		resultIntent = new Intent();

		// The result travels as its toString text under the result extra key, and RESULT_CANCELED
		// is set for every outcome, including resultCode 0, so the caller has to read the outcome
		// from the extra.
		resultIntent.putExtra(getString(StringIds.result_extra_key), result.toString());

		result.toString();

		setResult(RESULT_CANCELED, resultIntent);

		//clear all data
		paymentRequest = null;
		paymentInfo = null;
		requestValidator = null;
		paymentPresenter = null;

		finish();
	}
}
