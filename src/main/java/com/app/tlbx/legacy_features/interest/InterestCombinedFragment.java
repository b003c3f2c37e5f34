/*
 * A fragment with two pages that takes a deposit, annual rates, a term and a payout interval, then
 * shows a table of interest per payout period. Clicking calculate calls ShowResult, which hides
 * the keyboard, flips the ViewFlipper to the results page and starts an AsyncTask. The task runs
 * RateCalcute in the background and, when done, puts the rows into a PropertyAdapter on the
 * RecyclerView. On the results page, back flips to the input page instead of leaving.
 * InterestType, set by the radio group, decides whether the second rate earns interest on interest
 * already accrued.
 */
package com.app.tlbx.legacy_features.interest;

import android.content.Context;
import android.os.AsyncTask;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.AdapterView;
import android.widget.Button;
import android.widget.RadioGroup;
import android.widget.TextView;
import android.widget.ViewFlipper;

import androidx.activity.OnBackPressedCallback;
import androidx.annotation.IdRes;
import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatSpinner;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.app.tlbx.legacy_features.R;
import com.app.tlbx.legacy_features.loancalculation.DividerItemDecoration;
import com.app.tlbx.legacy_features.loancalculation.PropertyAdapter;
import com.app.tlbx.legacy_features.model.Property;
import com.app.tlbx.legacy_features.util.ActivityUtils;
import com.app.tlbx.legacy_features.util.CaptionEditText;
import com.app.tlbx.legacy_features.util.NumberUtil;
import com.app.tlbx.legacy_features.widget.CustomeSpinner;
import com.app.tlbx.legacy_features.widget.NumberInputWatcher;

import java.util.ArrayList;
import java.util.List;

/**
 * در سرویس سود ترکیبی: سود، اصل و کل محاسبه می شود
 * ابتدا سود را حساب می کنیم و اصل رو بهش اضافه می کنیم.
 * مبنای محاسبه بازه می باشد
 */
public class InterestCombinedFragment extends Fragment implements View.OnClickListener {


    Animation animation;
    PropertyAdapter mAdapter;
    protected RecyclerView mRecyclerView;
    private CustomeSpinner mPaymentTime;
    private TextView mResult;
    private CaptionEditText mDeposit;
    private CaptionEditText mInterestRate;
    private CaptionEditText mInterestRateDeposit;
    private CaptionEditText mPeriod;
    private AppCompatSpinner mPeriodType;
    private Button mCalculate;
    private ViewFlipper mFlipper;
    private Animation slide_in_left, slide_in_right, slide_out_left, slide_out_right;
    private RadioGroup mInterestType;

    /**
     * 0 means simple and 1 means combined; RateCalcute multiplies the second rate by this value,
     * so simple mode zeroes it.
     */
    int InterestType = 0;

    public InterestCombinedFragment() {


    }
    @Override
    public void onAttach(@NonNull Context context) {
        super.onAttach(context);
        // The callback is tied to this fragment's lifecycle, so the dispatcher drops it when the
        // fragment is destroyed.
        requireActivity().getOnBackPressedDispatcher().addCallback(
                this,
                new OnBackPressedCallback(true) {
                    @Override
                    public void handleOnBackPressed() {
                        // Child 1 is the page reached from child 0 by ShowResult's showNext; while
                        // it is shown, back returns to the inputs.
                        if (getFlipper(InterestCombinedFragment.this).getDisplayedChild() == 1) {
                            ShowHome();
                        } else {
                            // The callback is removed first; otherwise onBackPressed would
                            // dispatch back to this same callback instead of the activity's
                            // default handling.
                            remove();
                            requireActivity().onBackPressed();
                        }
                    }
                }
        );
    }

    /**
     * Uses showNext rather than showPrevious, with the slide directions reversed so the move looks
     * like going back.
     */
    public void ShowHome() {
        mFlipper.setInAnimation(slide_in_left);
        mFlipper.setOutAnimation(slide_out_right);
        mFlipper.showNext();
    }

    public void ShowResult() {
        ActivityUtils.hideKeyboard(getActivity());
        mFlipper.setInAnimation(slide_in_right);
        mFlipper.setOutAnimation(slide_out_left);
        mFlipper.showNext();
        // Rows are computed off the main thread and shown in onPostExecute; each click starts a
        // new task.
        new ComputeRatesTask().execute();
    }

    private void initView(View view) {
        mInterestType = (RadioGroup) view.findViewById(R.id.interestType);
        mDeposit = (CaptionEditText) view.findViewById(R.id.deposit);

        // RateCalcute strips commas before parsing, so comma-grouped text in this field still
        // parses.
        mDeposit.editText.addTextChangedListener(new NumberInputWatcher(mDeposit.editText));

        mInterestRate = (CaptionEditText) view.findViewById(R.id.interest_rate);
        mInterestRateDeposit = (CaptionEditText) view.findViewById(R.id.interest_rate_deposit);


        mPeriod = (CaptionEditText) view.findViewById(R.id.period);
        mCalculate = (Button) view.findViewById(R.id.calculate);
        mCalculate.setOnClickListener(this);
        animation = AnimationUtils.loadAnimation(
                getContext(), R.anim.material_bounce_anim);

        mRecyclerView = (RecyclerView) view.findViewById(R.id.grid_view);

        LinearLayoutManager mLayoutManager = new LinearLayoutManager(getContext(), LinearLayoutManager.VERTICAL, false);
        mRecyclerView.setLayoutManager(mLayoutManager);
        mRecyclerView.addItemDecoration(new DividerItemDecoration(getContext(), LinearLayoutManager.VERTICAL, R.drawable.line_divider_gray));


        mFlipper = (ViewFlipper) view.findViewById(R.id.flipper);
        slide_in_left = AnimationUtils.loadAnimation(getContext(), R.anim.animation_slide_in_left);
        slide_in_right = AnimationUtils.loadAnimation(getContext(), R.anim.animation_slide_in_right);
        slide_out_left = AnimationUtils.loadAnimation(getContext(), R.anim.animation_slide_out_left);
        slide_out_right = AnimationUtils.loadAnimation(getContext(), R.anim.animation_slide_out_right);

        mPaymentTime = (CustomeSpinner) view.findViewById(R.id.payment_time);
        mPaymentTime.setOnClickListener(this);


        mPeriodType = (AppCompatSpinner) view.findViewById(R.id.period_type);
        mPeriodType.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {

            @Override
            public void onItemSelected(AdapterView<?> parent, View itemView,
                                       int position, long id) {
                // The chosen unit's text is copied into the period field's suffix label, with a ▼
                // marker, so the label shows the current unit.
                TextView view = (TextView) getPeriodTypeSpinner(InterestCombinedFragment.this).getSelectedView();
                if (view != null)
                    getPeriodInput(InterestCombinedFragment.this).suffixLabel.setText(view.getText().toString() + " ▼");
            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {
            }

        });

        // Tapping that suffix label opens the unit spinner, so the label serves as the spinner's
        // visible control.
        mPeriod.suffixLabel.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                getPeriodTypeSpinner(InterestCombinedFragment.this).performClick();
            }
        });


        mInterestType.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup radioGroup, @IdRes int checkedRadioButtonId) {


                // Combined mode shows the second rate field and sets InterestType to 1; simple
                // mode hides the field and sets 0.
                if (checkedRadioButtonId == R.id.combin) {
                    getInterestRateDepositInput(InterestCombinedFragment.this).setVisibility(View.VISIBLE);
                    InterestType = 1;

                } else if (checkedRadioButtonId == R.id.simple) {
                    getInterestRateDepositInput(InterestCombinedFragment.this).setVisibility(View.GONE);
                    InterestType = 0;
                }
            }
        });

    }


    /**
     * Builds the result rows: two summary rows, a blank row, a header, one row per whole payout
     * period, an optional row for leftover days, and a total row. For example, a deposit of
     * 1,000,000 at 18% in simple mode for 100 days, paid monthly, gives daily interest of about
     * 493.15 and 14,794.5 per 30-day period. That makes 3 full periods plus 10 days worth 4,931.5,
     * for a total of 49,315 and an end value of 1,049,315.
     */
    private ArrayList<Property> RateCalcute() {

        ArrayList<Property> array = new ArrayList<>();
        try {
            int PaymentTime = mPaymentTime.getSelectedItemPosition();
            String pricetext = mDeposit.getText().toString().trim().replace(",", "");
            long mPrice = NumberUtil.parseLongOrDefault(pricetext, 0L);

            // The percentage is turned into a fraction, so 18 becomes 0.18.
            Double InterestRate = NumberUtil.parseDoubleOrDefault(mInterestRate.getText().toString().trim().replace(",", ""), 0.0) / 100;

            Double InterestRateDeposit = NumberUtil.parseDoubleOrDefault(mInterestRateDeposit.getText().toString().trim().replace(",", ""), 0.0) * InterestType / 100;

            // The term is converted to days using the unit ratio, so 2 years becomes 730 days.
            int mPeriodTime = NumberUtil.parseIntOrDefault(mPeriod.getText().toString().trim().replace(",", ""), 0) * GetPeriodTypeRatio();

            // Payout positions 0 to 3 give intervals of 30, 90, 180 and 365 days; position 4 uses
            // the whole term, which makes a single period.
            int Period = 30;
            switch (PaymentTime) {
                case 0:
                    Period = 30;
                    break;
                case 1:
                    Period = 90;
                    break;
                case 2:
                    Period = 180;
                    break;
                case 3:
                    Period = 365;
                    break;
                case 4:
                    Period = mPeriodTime;
                    break;
                default:
                    break;

            }
            // Only position 4 with a zero term can give 0 here; forcing 1 prevents division by
            // zero in the count and the remainder below.
            if (Period == 0) {
                Period = 1;
            }
            int tedad = mPeriodTime / Period;

            // Both annual rates are spread over a 365-day year to get daily rates.
            double doseeInterest = InterestRate / 365;
            double doseeDoseeInterest = InterestRateDeposit / 365;


            Double monthlyInterestPerDay = doseeInterest * mPrice;


            // The first summary row holds 365 times the daily interest next to the daily interest
            // itself; with the example values that is 180,000 and 493.
            array.add(new Property(
                    getString(R.string.Principal_annual_interest_on_deposits) + "\r\n" + NumberUtil.formatDoubleWhole(365 * monthlyInterestPerDay),
                    getString(R.string.Daily_Profit_Deposits_Principle) + "\r\n" + NumberUtil.formatDoubleWhole(1 * monthlyInterestPerDay), 2));



            // The second summary row shows interest for 30-day and 31-day months; with the example
            // values that is about 14,795 and 15,288.
            array.add(new Property(getString(R.string.Principal_monthly30_interest_on_deposits) + "\r\n" + NumberUtil.formatDoubleWhole(30 * monthlyInterestPerDay),
                    getString(R.string.Principal_monthly31_interest_on_deposits) + "\r\n" + NumberUtil.formatDoubleWhole(31 * monthlyInterestPerDay), 2));



            // A blank spacer row, then the column header of period, interest for the period and
            // end capital.
            array.add(new Property(" ", "", "", 2));
            array.add(new Property(getString(R.string.Period), getString(R.string.PeriodProfits), getString(R.string.EndCapital), 2));


            Double gheymatEnd = 0.0;
            // Interest on the principal stays the same every period; only the accrued interest
            // compounds, at the second rate.
            double SabeghGheymat = doseeInterest * mPrice;
            for (int t = 1; t <= tedad; t++) {
                Double dsod = SabeghGheymat * Period;
                // In combined mode with a second rate of 12%, period 2 adds 14,794.5 × 0.12/365 ×
                // 30, about 146, on top of 14,794.5.
                Double dsmayekoon = gheymatEnd * doseeDoseeInterest * Period;
                gheymatEnd += dsod + dsmayekoon;
                // Each row lists the period number, that period's interest, and the principal plus
                // all interest accrued so far.
                array.add(new Property(String.valueOf(t), NumberUtil.formatDoubleWhole(dsod + dsmayekoon), NumberUtil.formatDoubleWhole(gheymatEnd + mPrice), 2));
            }


            // Days left after the whole periods form one partial row, labeled with the next period
            // number and its day count.
            int Baghimandeh = mPeriodTime % Period;
            if (Baghimandeh > 0) {
                Double dsod = SabeghGheymat * Baghimandeh;
                Double dsmayekoon = gheymatEnd * doseeDoseeInterest * Baghimandeh;
                gheymatEnd += dsod + dsmayekoon;
                array.add(new Property(String.valueOf(tedad + 1) + " (" + Baghimandeh + "روز)", NumberUtil.formatDoubleWhole(dsod + dsmayekoon), NumberUtil.formatDoubleWhole(gheymatEnd + mPrice), 2));
            }

            // The total row lists all accrued interest and the final value including the
            // principal.
            array.add(new Property("جمع", NumberUtil.formatDoubleWhole(gheymatEnd), NumberUtil.formatDoubleWhole(gheymatEnd + mPrice), 2));


        } catch (Exception ex) {
        }
        return array;
    }

    /**
     * These static accessors give the anonymous listeners and the task access to the fragment's
     * private fields and its calculation.
     */
    static ViewFlipper getFlipper(InterestCombinedFragment fragment) {
        return fragment.mFlipper;
    }

    static CaptionEditText getPeriodInput(InterestCombinedFragment fragment) {
        return fragment.mPeriod;
    }

    static AppCompatSpinner getPeriodTypeSpinner(InterestCombinedFragment fragment) {
        return fragment.mPeriodType;
    }

    static CaptionEditText getInterestRateDepositInput(InterestCombinedFragment fragment) {
        return fragment.mInterestRateDeposit;
    }

    static ArrayList<Property> getRateResults(InterestCombinedFragment fragment) {
        return fragment.RateCalcute();
    }

    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.calculate)
            ShowResult();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_interest_combined, container, false);
        initView(view);
        return view;
    }

    /**
     * Returns days per unit of the term spinner: 1 for days, 30 for months and 365 for years; any
     * other position counts as days.
     */
    public int GetPeriodTypeRatio() {
        switch (mPeriodType.getSelectedItemPosition()) {
            case 0:
                return 1;
            case 1:
                return 30;
            case 2:
                return 365;
            default:
                return 1;
        }
    }

    /**
     * Runs RateCalcute in the background, then binds its rows on the main thread.
     */
    private class ComputeRatesTask extends AsyncTask<Void, Integer, List<Property>> {

        @Override
        protected List<Property> doInBackground(Void... voids) {
            return getRateResults(InterestCombinedFragment.this);
        }

        @Override
        protected void onPostExecute(List<Property> result) {
            super.onPostExecute(result);
            // A new adapter is created for each result and replaces the previous one.
            mAdapter = new PropertyAdapter(getContext(), result);
            mRecyclerView.setAdapter(mAdapter);
            mAdapter.notifyDataSetChanged();
        }
    }
}
