/*
 * Unit converter screen. setupViews loads unit categories from the UnitConvert.xml asset into
 * UnitConfig and fills the category spinner. On each category selection it gives the from and to
 * spinners the same list of that category's units. Pressing the calculate button reads the
 * selected pair and the typed amount, scales the amount by the ratio of the two units' factors,
 * and shows the formatted result with a bounce animation. onCreate must set this_activity before
 * setupViews runs, because the adapters are built with it.
 */
package ir.lansatia.SHZToolBox;

import activity.BaseActivity;

import android.app.Activity;
import android.content.res.AssetManager;
import android.os.Bundle;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import ir.lansatia.SHZToolBox_demo.R;

import java.io.InputStream;
import java.text.DecimalFormat;
import java.util.List;

import settingService.ToolInfo;

import com.app.tlbx.legacy_features.widget.CustomeSpinner;

public final class ConvertUnitTools extends BaseActivity {

    CustomeSpinner unitcategoryspinner;
    CustomeSpinner fromunitspinner;
    CustomeSpinner tounitspinner;
    EditText baseEditText;
    TextView targetEditText;
    Button calcUnitBtn;
    /**
     * Loaded in setupViews and replayed on the result view after every calculation attempt.
     */
    Animation anim;
    UnitConfig unitConfig;

    Activity this_activity;

    @Override
    public ToolInfo getToolInfo() {
        return new ToolInfo(2, 25, "ConvertUnitTools");
    }

    View.OnClickListener calcunitbtn_click = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            try {
                UnitItem frominfo = (UnitItem) fromunitspinner.getSelectedItem();
                UnitItem toinfo = (UnitItem) tounitspinner.getSelectedItem();
                // Empty or non-numeric text makes Double.valueOf throw, so control jumps to the
                // catch and the invalid-input message is shown.
                double base = Double.valueOf(baseEditText.getText().toString());
                if (frominfo != null && toinfo != null) {

                    // The result is base times toFactor over fromFactor: with a from factor of 1,
                    // a to factor of 100 and a base of 2, the result is (100 / 1) * 2 = 200.
                    double Target = (toinfo.getFactor() / frominfo.getFactor()) * base;
                    // Grouping separators are on, with up to ten fraction digits and no forced
                    // trailing zeros, so 200.0 prints as 200 and 1234.5 prints as 1,234.5 in a
                    // locale that groups with commas.
                    DecimalFormat df = new DecimalFormat();
                    df.setGroupingUsed(true);
                    df.setMaximumFractionDigits(10);
                    df.setMinimumFractionDigits(0);

                    targetEditText.setText(df.format(Target));
                }
                else {
                    targetEditText.setText(R.string.convert_input_incomplete);
                }

            }
            catch (Exception e) {
                targetEditText.setText(R.string.convert_input_invalid);
            }
            finally {
                // Runs after success, incomplete selection and invalid input alike, so every press
                // gives visual feedback.
                targetEditText.startAnimation(anim);
            }
        }

    };

    public void setupViews() {
        try {

            AssetManager assetManager = getAssets();
            // If the asset is missing or unreadable, the exception skips all of the setup below,
            // so no views are bound and no listeners are attached; only the error dialog appears.
            InputStream stream = assetManager.open("UnitConvert.xml");
            unitConfig = new UnitConfig(stream);


            ArrayAdapter<UnitCategoryItem> aa = new ArrayAdapter<UnitCategoryItem>(
                    this_activity, R.layout.material_spinner_item, unitConfig.categories);
            aa.setDropDownViewResource(R.layout.material_spinner_dropdown_item);

            calcUnitBtn = (Button) findViewById(R.id.calcUnitBtn);
            targetEditText = (TextView) findViewById(R.id.targetEditText);
            baseEditText = (EditText) findViewById(R.id.baseEditText);
            unitcategoryspinner = (CustomeSpinner) findViewById(R.id.categoryUnitSpinner);
            fromunitspinner = (CustomeSpinner) findViewById(R.id.fromUnitspinner);
            tounitspinner = (CustomeSpinner) findViewById(R.id.toUnitspinner);

            calcUnitBtn.setOnClickListener(calcunitbtn_click);
            unitcategoryspinner.setAdapter(aa);

            anim = AnimationUtils.loadAnimation(this, R.anim.material_bounce_anim);

            unitcategoryspinner.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
                @Override
                public void onItemSelected(AdapterView<?> adapterView, View view, int position, long id) {
                    // Both unit spinners receive one shared adapter over the selected category's
                    // item list, so they always offer the same units.
                    if (unitConfig.categories.get(position) != null) {
                        List<UnitItem> unititems = unitConfig.categories.get(position).items;

                        ArrayAdapter<UnitItem> adp = new ArrayAdapter<UnitItem>(
                                this_activity, R.layout.material_spinner_item, unititems);
                        adp.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);

                        fromunitspinner.setAdapter(adp);
                        tounitspinner.setAdapter(adp);

                    }
                }

                @Override
                public void onNothingSelected(AdapterView<?> arg0) {

                }
            });
        } catch (Exception e) {
            ErrorDialogs.show(e.getMessage(), this_activity);
        }
    }

    @Override
    public void onBackPressed() {
        // When this activity is hosted inside a parent activity, back handling is passed to the
        // parent instead of closing this one.
        if (getParent() != null)
            getParent().onBackPressed();
        else
            super.onBackPressed();

    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_convert_unit_tools);
        this.initToolbar();
        this_activity = this;
        setupViews();
    }
}
