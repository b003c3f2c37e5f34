/*
 * Hosts the payment screen as a MainScreenView driven by a presenter. The presenter tells it which
 * card, payment-method, payment or receipt fragment to place in its containers, and which toasts
 * and dialogs to show. It also runs a countdown whose expiry calls the presenter's onTimeout.
 * Setup waits for the first onResume, which initializes the SDK singletons, binds views and
 * attaches the presenter; onDestroy detaches it and clears those singletons and more. Many view
 * changes are posted to a main-looper Handler that is created in onCreate, so callbacks must not
 * arrive before onCreate.
 */
package ir.dorrora.sdk724.ui.mainscreen;

import android.app.Fragment;
import android.app.FragmentTransaction;
import android.graphics.PorterDuff;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.app.AppCompatDelegate;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.core.content.ContextCompat;
import androidx.core.widget.NestedScrollView;

import fonts.typeface.style.config.FontConfig;
import io.github.farhad.widget.ParsiTextView;
import ir.dorrora.sdk724.audit.rules.RuleMonitor;
import ir.dorrora.sdk724.audit.rules.RuleRegistry;
import ir.dorrora.sdk724.data.DataCache;
import ir.dorrora.sdk724.data.DataStore;
import ir.dorrora.sdk724.utils.LogManager;
import ir.dorrora.sdk724.utils.SessionManager;
import ir.dorrora.sdk724.utils.ToastUtils;
import ir.dorrora.sdk724.utils.ViewUtils;
import payment.sdk.app.R;
import payment.sdk.app.ui.cancel.CancelDialog;
import payment.sdk.app.ui.card.dialog.InfoDialog;
import payment.sdk.app.ui.card.form.CardFragment;
import payment.sdk.app.ui.common.ScreenGuard;
import payment.sdk.app.ui.method.pay.PaymentFragment;
import payment.sdk.app.ui.method.pay.PaymentStore;
import payment.sdk.app.ui.method.select.PaymentMethodFragment;
import payment.sdk.app.ui.receipt.ReceiptFragment;

public class SdkMainScreenActivity extends AppCompatActivity implements MainScreenView {
    /**
     * Null until the first onResume and again after onDestroy; the null checks keep timer, click
     * and dialog callbacks from reaching a missing presenter.
     */
    private MainScreenPresenter presenter;

    private AppCompatImageView logoImage;
    private ParsiTextView timerText;
    private LinearLayout loadingLayout;
    private NestedScrollView contentScroll;
    /**
     * The countdown last started, if any; cancelCountdown stops and clears it, and the timer
     * starters, onPause and onDestroy all call it.
     */
    private CountDownTimer countDownTimer;
    /**
     * Main-looper handler from onCreate; it lets presenter callbacks update views on the UI
     * thread.
     */
    private Handler handler;
    private LinearLayout receiptLayout;

    private CardFragment cardFragment;
    private PaymentFragment paymentFragment;
    private PaymentMethodFragment paymentMethodFragment;

    /**
     * Absolute wall-clock deadlines in milliseconds, where 0 means not yet set. Once set they are
     * never reset here, so restarting a timer continues the same period instead of starting a
     * fresh one.
     */
    private long paymentDeadline = 0;
    private long shortDeadline = 0;

    /**
     * Posting makes both the logo change and the timer creation happen on the main thread,
     * whatever thread the caller is on.
     */
    private void showCountdown(final long millis) {
        handler.post(new Runnable() {
            @Override
            public void run() {
                logoImage.setVisibility(View.VISIBLE);
                startCountdown(millis);
            }
        });
    }

    /**
     * Called before super.onCreate so the default night mode is set before the activity's views
     * are built; missing extras or a false flag select day mode.
     */
    private void applyNightMode(Bundle extras) {

        if (extras != null && extras.getBoolean("night_mode")) {
            AppCompatDelegate.setDefaultNightMode(AppCompatDelegate.MODE_NIGHT_YES);
        } else {
            AppCompatDelegate.setDefaultNightMode(AppCompatDelegate.MODE_NIGHT_NO);
        }
    }

    private void startCountdown(long millis) {

        if (timerText.getVisibility() != View.VISIBLE)
            timerText.setVisibility(View.VISIBLE);

        // Ticks once per second; on finish it reports the timeout only if a presenter is still
        // attached.
        countDownTimer = new CountDownTimer(millis, 1000) {

            @Override
            public void onFinish() {
                if (presenter != null)
                    presenter.onTimeout();
            }

            @Override
            public void onTick(long millisUntilFinished) {

                // Example: 125,500 ms left gives 125500/60/1000 = 2 minutes, and 125500 % 60000 =
                // 5500, then /1000 = 5 seconds, shown as 02 and 05.
                long timeInMinutes = (millisUntilFinished / 60 / 1000);
                long timeInSeconds = ((millisUntilFinished % (60 * 1000)) / 1000);

                String minutes = timeInMinutes < 10 ? "0" + timeInMinutes : String.valueOf(timeInMinutes);
                String seconds = timeInSeconds < 10 ? "0" + timeInSeconds : String.valueOf(timeInSeconds);

                timerText.setText("");
                timerText.setText(getString(R.string.merchant_payment_screen_left_time, minutes, seconds));
            }
        }.start();
    }

    /**
     * Initializes the singletons that onDestroy clears again; DataStore and the font setup receive
     * the Application, the others this activity.
     */
    private void initSdkServices() {

        DataStore.getInstance().init(getApplication());
        DataCache.getInstance().init(this);
        RuleRegistry.getInstance().init(this);
        SessionManager.getInstance().init(this);

        FontConfig.builder()
                .setRegularFont("fonts/irsansregular.ttf")
                .setBoldFont("fonts/irsansbold.ttf")
                .install(getApplication());
    }

    /**
     * Runs once, on the first onResume. The logo acts as a back button routed to the presenter,
     * and the loading spinner is tinted with the SDK indicator colour.
     */
    private void bindViews() {
        loadingLayout = findViewById(R.id.screenLoading);
        contentScroll = findViewById(R.id.contentScroll);
        logoImage = findViewById(R.id.imgLogo);
        timerText = findViewById(R.id.txtTimer);
        receiptLayout = findViewById(R.id.receiptBtnLayout);
        ProgressBar prg_loading = findViewById(R.id.prgLoading);

        logoImage.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (presenter != null)
                    presenter.onBackRequested();
            }
        });

        int color = ContextCompat.getColor(SdkMainScreenActivity.this, R.color.payment_progress_indicator_color);
        prg_loading.getIndeterminateDrawable().setColorFilter(color, PorterDuff.Mode.SRC_ATOP);
    }

    /**
     * Adds CENTER_IN_PARENT to the timer's existing params; the cast requires the timer's parent
     * to be a RelativeLayout.
     */
    private void centerTimerView() {
        RelativeLayout.LayoutParams layoutParams = (RelativeLayout.LayoutParams)
                timerText.getLayoutParams();
        layoutParams.addRule(RelativeLayout.CENTER_IN_PARENT, RelativeLayout.TRUE);
        timerText.setLayoutParams(layoutParams);
    }

    private void cancelCountdown() {
        if (countDownTimer != null) {
            countDownTimer.cancel();
            countDownTimer = null;
        }
    }

    /**
     * Each held fragment is removed in its own transaction, with state loss allowed so this can
     * run after state is saved. The references are then cleared so the show methods create new
     * instances.
     */
    private void removeFragments() {
        getFragmentManager().beginTransaction()
                .remove(cardFragment).commitAllowingStateLoss();

        if (paymentMethodFragment != null) {
            getFragmentManager().beginTransaction()
                    .remove(paymentMethodFragment).commitAllowingStateLoss();
        }

        if (paymentFragment != null) {
            getFragmentManager().beginTransaction()
                    .remove(paymentFragment).commitAllowingStateLoss();
        }

        paymentFragment = null;
        paymentMethodFragment = null;
        cardFragment = null;
    }

    ///////////////////////////////////////| Overridden methods |///////////////////////////////////////

    @Override
    public void showReceipt() {
        showReceiptFragment();
    }

    @Override
    public void showErrorMessage(String message) {
        ToastUtils.show(this, message, 5 * 1000);
    }

    @Override
    public void showErrorToast() {
        ToastUtils.show(this, getString(R.string.merchant_payment_screen_not_connection), 5 * 1000);
    }

    @Override
    public void showMessage(String message) {
        ToastUtils.show(this, message, 5 * 1000);
    }

    @Override
    public void hideScrollView() {
        handler.post(new Runnable() {
            @Override
            public void run() {
                contentScroll.setVisibility(View.GONE);
                ViewUtils.show(SdkMainScreenActivity.this, loadingLayout);
            }
        });

    }

    @Override
    public void resetToMainScreen() {
        // The guard reset runs at once on the calling thread, while fragment removal and the
        // switch to the loading view are posted to the main thread.
        ScreenGuard.reset();
        handler.post(new Runnable() {
            @Override
            public void run() {
                removeFragments();
                contentScroll.setVisibility(View.GONE);
                ViewUtils.show(SdkMainScreenActivity.this, loadingLayout);
            }
        });
    }

    @Override
    public void showScrollView() {
        handler.post(new Runnable() {
            @Override
            public void run() {
                contentScroll.setVisibility(View.VISIBLE);
                loadingLayout.setVisibility(View.GONE);
            }
        });
    }

    @Override
    public void showCardFragment() {

        // Reuses the held instance across repeated shows; replace swaps out whatever occupies
        // rootLayout, tagged with the class's canonical name.
        if (cardFragment == null) {
            cardFragment = CardFragment.newInstance();
        }

        getFragmentManager().beginTransaction()
                .replace(
                        R.id.rootLayout,
                        cardFragment,
                        CardFragment.class.getCanonicalName()
                )
                .setTransition(FragmentTransaction.TRANSIT_FRAGMENT_FADE)
                .commitAllowingStateLoss();
    }

    @Override
    public void showInfoDialog() {
        ScreenGuard.reset();
        InfoDialog.newInstance().show(getFragmentManager(), InfoDialog.class.getCanonicalName());
    }

    @Override
    public void showPaymentMethodFragment() {
        ScreenGuard.reset();
        // Created once and kept until removeFragments or onDestroy clears it.
        if (paymentMethodFragment == null)
            paymentMethodFragment = PaymentMethodFragment.newInstance();

        getFragmentManager().beginTransaction()
                .replace(
                        R.id.rootPaymentMethodLayout,
                        paymentMethodFragment,
                        PaymentMethodFragment.class.getCanonicalName()
                ).setTransition(FragmentTransaction.TRANSIT_FRAGMENT_OPEN)
                .commitAllowingStateLoss();
    }

    @Override
    public void showPaymentFragment() {
        ScreenGuard.reset();

        if (paymentFragment == null)
            paymentFragment = PaymentFragment.newInstance();

        // Shares rootPaymentLayout with the receipt, and getCurrentScreenName reads this tag from
        // that container.
        getFragmentManager().beginTransaction()
                .replace(
                        R.id.rootPaymentLayout,
                        paymentFragment,
                        PaymentFragment.class.getCanonicalName()
                ).setTransition(FragmentTransaction.TRANSIT_FRAGMENT_OPEN)
                .commitAllowingStateLoss();
    }

    @Override
    public void showReceiptFragment() {

        // Header changes are posted to the main thread, while the fragment transaction below is
        // committed straight away from the calling thread.
        handler.post(new Runnable() {
            @Override
            public void run() {
                logoImage.setVisibility(View.GONE);
                receiptLayout.setVisibility(View.GONE);
                centerTimerView();
            }
        });

        ScreenGuard.reset();

        // A new receipt instance each time replaces whatever is in rootPaymentLayout; the
        // paymentFragment field keeps its reference.
        ReceiptFragment fragment = ReceiptFragment.newInstance();

        getFragmentManager().beginTransaction()
                .replace(
                        R.id.rootPaymentLayout,
                        fragment,
                        ReceiptFragment.class.getCanonicalName()
                ).commitAllowingStateLoss();
    }

    @Override
    public void startPaymentTimer() {
        // Cancelling first stops an older countdown from later firing onTimeout.
        cancelCountdown();
        // ten minutes
        paymentDeadline = (paymentDeadline == 0) ?
                System.currentTimeMillis() + (10 * 60 * 1000L) :
                paymentDeadline;

        long now = System.currentTimeMillis();
        long millis = 0L;
        // An expired deadline calls the timeout callback once and starts no countdown.
        if (now >= paymentDeadline) {
            if (presenter != null)
                presenter.onTimeout();
            return;
        } else {
            millis = paymentDeadline - now;
        }

        showCountdown(millis);
    }

    @Override
    public void startShortTimer() {
        cancelCountdown();
        // one minute
        shortDeadline = (shortDeadline == 0) ?
                System.currentTimeMillis() + (60 * 1000L) :
                shortDeadline;

        long now = System.currentTimeMillis();
        long millis = 0L;
        // As with the payment timer, a passed deadline reports a timeout once and starts no
        // countdown.
        if (now >= shortDeadline) {
            if (presenter != null)
                presenter.onTimeout();
            return;
        } else {
            millis = shortDeadline - now;
        }

        showCountdown(millis);
    }

    @Override
    public void showConfirmDialog() {
        // Only confirming reaches the presenter; the cancel callback does nothing here.
        ConfirmDialog.newInstance(
                new ConfirmDialog.Listener() {
                    @Override
                    public void onConfirm() {
                        presenter.onConfirm();
                    }

                    @Override
                    public void onCancel() {

                    }
                }
        ).show(getFragmentManager(), ConfirmDialog.class.getCanonicalName());
    }

    @Override
    public void showLongMessage() {
        ToastUtils.show(this, getString(R.string.la_tab_stop_long), 7240L);
    }

    @Override
    public void closeScreen() {
        // Removes whatever is in the payment and payment-method containers before finishing; if
        // the fragment manager throws, the catch still calls finish.
        try {
            Fragment current = getFragmentManager().findFragmentById(R.id.rootPaymentLayout);
            Fragment cart = getFragmentManager().findFragmentById(R.id.rootPaymentMethodLayout);

            if (current != null) {
                getFragmentManager().beginTransaction().remove(current).commitAllowingStateLoss();
            }

            if (cart != null) {
                getFragmentManager().beginTransaction().remove(cart).commitAllowingStateLoss();
            }

            finish();

        } catch (Exception e) {
            finish();
        }
    }

    @Override
    public void onBackPressed() {
        // Back presses go to the presenter instead of the default handling, so the presenter
        // decides whether the screen closes.
        presenter.onBackRequested();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        applyNightMode(getIntent().getExtras());

        super.onCreate(savedInstanceState);
        setContentView(R.layout.la_main_screen);

        // Created here rather than in onResume, so the posts made during the first resume's
        // presenter attach already have a handler.
        handler = new Handler(Looper.getMainLooper());
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();

        // Detaching before nulling lets the presenter drop its reference to this activity.
        if (presenter != null) {
            presenter.detachView();
            presenter = null;
        }

        cardFragment = null;
        paymentFragment = null;
        paymentMethodFragment = null;

        // Stops rule monitoring and empties every SDK singleton, so a later launch starts from
        // clean state. The countdown is cancelled so no timeout fires after teardown.
        RuleMonitor.getInstance().stop();
        DataStore.getInstance().clear();
        DataCache.getInstance().clear();
        RuleRegistry.getInstance().clear();
        SessionManager.getInstance().clear();
        cancelCountdown();
        ScreenGuard.release();
        LogManager.getInstance().clear();
        PaymentStore.getInstance().clear();
    }

    @Override
    protected void onPause() {
        super.onPause();
        // Only the countdown is stopped; the deadlines stay set, so a later timer start resumes
        // from the time that is left.
        cancelCountdown();

        if (presenter != null)
            presenter.onPause();
    }

    @Override
    protected void onResume() {
        super.onResume();

        // The first resume acts as initialization and returns early, so presenter.onResume is not
        // called on that pass.
        if (presenter == null) {
            initSdkServices();
            bindViews();
            presenter = MainScreenPresenterFactory.create();
            presenter.attachView(this);
            return;
        }

        presenter.onResume();

        // On later resumes, if the receipt is still shown, the header layout from
        // showReceiptFragment is applied again.
        Fragment current = getFragmentManager().findFragmentById(R.id.rootPaymentLayout);

        if (current instanceof ReceiptFragment) {
            handler.post(new Runnable() {
                @Override
                public void run() {
                    logoImage.setVisibility(View.GONE);
                    receiptLayout.setVisibility(View.GONE);
                    centerTimerView();
                }
            });
        }
    }

    @Override
    public String getCurrentScreenName() {
        // Returns loading while the loading layout is visible. Otherwise it maps the tag of the
        // fragment in rootPaymentLayout: payment-method or payment tags give payment_method, the
        // receipt tag gives receipt, and an empty container or any other tag gives null.
        if (loadingLayout.getVisibility() == View.VISIBLE)
            return "loading";
        else {
            Fragment current = getFragmentManager().findFragmentById(R.id.rootPaymentLayout);
            String tag = (current == null) ? null : current.getTag();

            if (!TextUtils.isEmpty(tag)) {
                if (tag.equalsIgnoreCase(PaymentMethodFragment.class.getCanonicalName()) ||
                        tag.equalsIgnoreCase(PaymentFragment.class.getCanonicalName())) {
                    return "payment_method";
                } else if (tag.equalsIgnoreCase(ReceiptFragment.class.getCanonicalName())) {
                    return "receipt";
                }
            }
            return null;
        }
    }

    @Override
    public void showWarning() {
        ToastUtils.show(this, getString(R.string.merchant_payment_screen_warning), 5 * 1000);
    }

    @Override
    public void showCancelDialog() {
        // The presenter's onCancel runs only when the user confirms, and only while a presenter is
        // attached.
        CancelDialog.newInstance(new CancelDialog.Listener() {
            @Override
            public void onConfirm() {
                if (presenter != null)
                    presenter.onCancel();
            }
        }).show(getFragmentManager(), CancelDialog.class.getCanonicalName());
    }

    @Override
    public void showLongNotice() {
        ToastUtils.show(this, getString(R.string.la_tab_close_long), 7240L);
    }
}
