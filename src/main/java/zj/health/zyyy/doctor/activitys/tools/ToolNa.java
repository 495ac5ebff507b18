/*
 * Turns a weight and an age into one of ten computed amounts and shows it with a unit and a
 * description. The two tabs and the picker dialog together pick the case: the picker stores an
 * index from 0 to 4 in selectedIndex, and the calculate handler adds 5 when the second tab is
 * selected. Every case uses the same base, (142 - a) × w, times its own factor. The tabs keep
 * their choice only as the buttons' selected state, and the calculate handler reads that state
 * back. onCreate fills itemNames before it wires the views, so the list exists before anything can
 * open the dialog.
 */
package zj.health.zyyy.doctor.activitys.tools;

import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import com.bonree.agent.android.harvest.ActivityInfo;
import com.bonree.agent.android.harvest.crash.CrashTrail;
import com.bonree.agent.android.instrumentation.Instrumented;

import zj.health.zyyy.doctor.HeaderView;
import zj.health.zyyy.doctor.R;
import zj.health.zyyy.doctor.base.BaseActivity;
import zj.health.zyyy.doctor.util.StringUtil;
import zj.health.zyyy.doctor.util.Toaster;
import zj.health.zyyy.doctor.util.Utils;

@Instrumented
public class ToolNa extends BaseActivity implements android.view.View.OnClickListener {

    /**
     * Index of the picker item chosen last, from 0 to 4 in itemNames order. It starts at 0 and
     * stays the same when the tab changes or the form is reset.
     */
    int selectedIndex = 0;

    Context context;
    Button naPlusTab;
    private Button naClTab;
    EditText weightInput;
    EditText ageInput;
    EditText resultInput;
    TextView pickerText;

    /**
     * Labels for the picker dialog. Their order must match cases 0-4 and 5-9 in showResult,
     * because the tapped position is used directly as the case index.
     */
    CharSequence[] itemNames = null;
    private TextView descriptionText;
    private Button resetButton;
    private Button calculateButton;
    private Button detailButton;

    @Override
    protected void onCreate(Bundle bundle) {
        ActivityInfo.startTraceActivity(getClass().getName());
        super.onCreate(bundle);
        this.setContentView(R.layout.activity_tool_na);

        context =this;
        new HeaderView(this).setTitle(R.string.tool_na);

        itemNames = new CharSequence[] { "Na+", "NaCl", getString(R.string.naclHypotonic), "3%NaCl", "5%NaCl" };
        context=this;
        initTabs();
        initViews();
        ActivityInfo.endTraceActivity(getClass().getName());
    }

    /**
     * Opens a list of itemNames. A tap stores its position in selectedIndex and shows its label in
     * pickerText, but no result is recomputed until calculate is pressed again.
     */
    final void showUnitDialog() {
        AlertDialog.Builder builder = new AlertDialog.Builder(context);
        builder.setTitle(R.string.isoflurane_unit_title);
        builder.setItems(itemNames, new DialogInterface.OnClickListener() {

            @Override
            public void onClick(DialogInterface dialog, int which) {
                selectedIndex = which;

                pickerText.setText(itemNames[which]);
            }

        });

        AlertDialog dialog = builder.create();
        dialog.show();
    }

    private void initTabs() {
        naPlusTab = (Button) findViewById(R.id.na_plus_tab);
        naClTab = (Button) findViewById(R.id.nacl_tab);
        naPlusTab.setOnClickListener(this);
        naClTab.setOnClickListener(this);

        // The first tab starts out selected, so a calculation made before any tab tap uses cases
        // 0-4.
        naPlusTab.setSelected(true);
    }

    @Override
    public void onClick(View v) {
        CrashTrail.getInstance().onClickEventEnter(v, this);
        // Keeps exactly one tab selected. The selected flag is the only record of the active tab,
        // and the calculate handler reads it later.
        switch (v.getId()) {
            case R.id.na_plus_tab:
                naPlusTab.setSelected(true);
                naClTab.setSelected(false);
                break;

            case R.id.nacl_tab:
                naPlusTab.setSelected(false);
                naClTab.setSelected(true);
                break;
        }
    }

    private void initViews() {
        weightInput = (EditText) findViewById(R.id.weight);
        ageInput = (EditText) findViewById(R.id.age);
        resultInput = (EditText) findViewById(R.id.result);
        pickerText = (TextView) findViewById(R.id.picker);
        descriptionText = (TextView) findViewById(R.id.description);
        resetButton = (Button) findViewById(R.id.btn_reset);
        detailButton = (Button) findViewById(R.id.btn_detail);
        calculateButton = (Button) findViewById(R.id.btn_calc);

        resetButton.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                CrashTrail.getInstance().onClickEventEnter(v, ToolNa.class);
                // Reset clears both inputs and sets the result to "-". It leaves the description
                // text, the tab and the picker choice as they were.
                weightInput.setText(null);
                ageInput.setText(null);
                resultInput.setText("-");
            }
        });

        pickerText.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                CrashTrail.getInstance().onClickEventEnter(v, ToolNa.class);
                showUnitDialog();
            }
        });

        detailButton.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                CrashTrail.getInstance().onClickEventEnter(v, ToolNa.class);
                Intent intent = new Intent(context, ToolDetail.class);
                // This screen sends type 2 to the detail screen, while the other calculators here
                // send 0.
                intent.putExtra("type", 2);
                startActivity(intent);
            }
        });

        calculateButton.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                CrashTrail.getInstance().onClickEventEnter(v, ToolNa.class);
                String weight = StringUtil.getTextOrNull(weightInput);
                String age = StringUtil.getTextOrNull(ageInput);

                // Only the first missing field is reported, weight before age. Nothing is computed
                // until both fields hold text.
                if (weight == null) {
                    Toaster.show(context, R.string.tool_weight_required);
                } else if (age == null) {
                    Toaster.show(context, R.string.tool_age_required);
                } else {
                    double a = Utils.parseDoubleOrZero(age);
                    double w = Utils.parseDoubleOrZero(weight);
                    // The second tab shifts the picker index by 5. For example, picker item 2
                    // becomes case 7 in showResult.
                    if (naPlusTab.isSelected()) {
                        showResult(selectedIndex, w, a);
                    } else {
                        showResult(selectedIndex + 5, w, a);
                    }
                }
            }
        });
    }

    // index 0-4: first tab selected, 5-9: second tab selected
    final void showResult(int index, double w, double a) {
        // t is the base shared by all ten cases, which differ only in factor, unit and
        // description. Example: weight 60 and age 130 give t = (142 - 130) × 60 = 720, so case 0
        // shows 720 × 0.6 = 432 mL and case 5 shows 720 × 0.5 = 360 mL, as formatted by
        // formatPriceThreeDecimals.
        double t = (142.0 - a) * w;
        switch (index) {
            case 0:
                descriptionText.setText(R.string.naplusGene);
                resultInput.setText(Utils.formatPriceThreeDecimals(t * 0.6) + " mL");
                break;
            case 1:
                descriptionText.setText(R.string.nacl_gene);
                // The NaCl cases are the only ones shown in grams: with t = 720 this gives 25.2 g
                // here and 20.88 g in case 6.
                resultInput.setText(Utils.formatPriceThreeDecimals(t * 0.035) + " g");
                break;
            case 2:
                descriptionText.setText(R.string.naclHypotonic);
                resultInput.setText(Utils.formatPriceThreeDecimals(t * 3.896) + " mL");
                break;
            case 3:
                descriptionText.setText(R.string.naclRate_3);
                resultInput.setText(Utils.formatPriceThreeDecimals(t * 1.169) + " mL");
                break;
            case 4:
                descriptionText.setText(R.string.naclRate_5);
                resultInput.setText(Utils.formatPriceThreeDecimals(t * 0.701) + " mL");
                break;
            case 5:
                descriptionText.setText(R.string.naplusGeneDetail);
                resultInput.setText(Utils.formatPriceThreeDecimals(t * 0.5) + " mL");
                break;
            case 6:
                descriptionText.setText(R.string.nacl_gene_detail);
                resultInput.setText(Utils.formatPriceThreeDecimals(t * 0.029) + " g");
                break;
            case 7:
                descriptionText.setText(R.string.naclHypotonic);
                resultInput.setText(Utils.formatPriceThreeDecimals(t * 3.247) + " mL");
                break;
            case 8:
                descriptionText.setText(R.string.naclRate_3);
                resultInput.setText(Utils.formatPriceThreeDecimals(t * 0.974) + " mL");
                break;
            case 9:
                descriptionText.setText(R.string.naclRate_5);
                resultInput.setText(Utils.formatPriceThreeDecimals(t * 0.584) + " mL");
                break;

            // An index outside 0-9 leaves both the description and the result unchanged.
            default:
                break;
        }
    }
}
