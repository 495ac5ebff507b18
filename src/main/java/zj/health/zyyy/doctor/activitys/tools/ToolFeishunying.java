/*
 * Serves as a shared calculator screen for three-input formulas chosen by an integer mode.
 * onCreate binds the heading and the three label views, and initViews binds the inputs, the result
 * field and the buttons. applyMode then reads the mode, sets the header, heading and labels, and
 * adds subscript or superscript spans to some of them. CalculateClick reads the same mode field to
 * pick its formula, so applyMode must run before any calculation. A mode outside 1 to 7 leaves the
 * labels as laid out, and calculating then writes no result.
 */
package zj.health.zyyy.doctor.activitys.tools;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.style.SubscriptSpan;
import android.text.style.SuperscriptSpan;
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

/**
 * One screen serves seven formulas. The mode from the launching intent picks the header, the
 * title, the three input labels and the formula used by CalculateClick.
 */
@Instrumented
public class ToolFeishunying extends BaseActivity {
	EditText firstInput; 
	EditText secondInput; 
	EditText thirdInput; 
	
	Context context;
	EditText resultField;
    /**
     * Scratch holder reused for each label in turn. Every label receives its own SpannableString
     * before ss is pointed at the next one.
     */
    private SpannableString ss;
	
	/**
	 * Set only by applyMode from the launching intent and read by CalculateClick. A missing extra
	 * gives 0, which falls to the default branch of both switches.
	 */
	int mode;
	private Button resetButton;
	private Button calculateButton;
	private Button detailButton;
	private TextView titleView;
	private TextView firstLabelView;
	private TextView secondLabelView;
	private TextView thirdLabelView;
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		ActivityInfo.startTraceActivity(this.getClass().getName());
		super.onCreate(savedInstanceState);
		setContentView(R.layout.layout_tool_feishunying);
		context = this;
		// These views are looked up before applyMode runs, because every numbered branch there
		// writes to them.
		titleView = (TextView) findViewById(R.id.title_main);
		firstLabelView = (TextView) findViewById(R.id.tag1);
		secondLabelView = (TextView) findViewById(R.id.tag2);
		thirdLabelView = (TextView) findViewById(R.id.tag3);
		initViews();
		applyMode();
		ActivityInfo.endTraceActivity(this.getClass().getName());
	}
	
	public void applyMode(){
		// The mode is read under the extra key "tpye" exactly as written, so a launching intent
		// must use that key; otherwise the default 0 applies.
		mode = getIntent().getIntExtra("tpye", 0);
            switch (mode) {
                case 1:
                    new HeaderView(this).setTitle(R.string.tool_lung_static_title);
                    titleView.setText(R.string.tool_lung_static_result);
                    firstLabelView.setText(R.string.tool_lung_tidal);
                    secondLabelView.setText(R.string.tool_lung_plateau);
                    thirdLabelView.setText(R.string.tool_lung_peep);
                    // The labels are read back as plain strings after setText so that spans can be
                    // placed by character position.
                    String stringOne=firstLabelView.getText().toString();
                    String stringTwo=secondLabelView.getText().toString();
                    String stringThree=thirdLabelView.getText().toString();
                    ss =new SpannableString(stringOne);
                    // Each span covers the single character at length-3, the third from the end. A
                    // label shorter than 3 characters would make setSpan throw an
                    // IndexOutOfBoundsException.
                    ss.setSpan(new SubscriptSpan(),stringOne.length()-3,stringOne.length()-2,
                            Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
                    firstLabelView.setText(ss);

                    ss= new SpannableString(stringTwo);
                    ss.setSpan(new SubscriptSpan(),stringTwo.length()-3,stringTwo.length()-2,
                            Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
                    secondLabelView.setText(ss);

                    ss=new SpannableString(stringThree);
                    ss.setSpan(new SubscriptSpan(),stringThree.length()-3,stringThree.length()-2,
                            Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
                    thirdLabelView.setText(ss);
                    break;
                case 2:
                    new HeaderView(this).setTitle(R.string.tool_airway_title);
                    titleView.setText(R.string.tool_airway_result);
                    firstLabelView.setText(R.string.tool_airway_peak);
                    secondLabelView.setText(R.string.tool_airway_plateau);
                    thirdLabelView.setText(R.string.tool_lung_flow);

                    String stringTitle = titleView.getText().toString();
                    String stringFirst=firstLabelView.getText().toString();
                    String stringFThree=thirdLabelView.getText().toString();
                    ss = new SpannableString(stringTitle);
                    ss.setSpan(new SubscriptSpan(),stringTitle.length()-3,stringTitle.length()-2, Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
                    // Besides the third-from-last character, the fixed range 6 to 9 is
                    // subscripted, so the heading must be at least 10 characters long.
                    ss.setSpan(new SubscriptSpan(),6,10, Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
                    titleView.setText(ss);

                    // The first label gets the same two subscript ranges as the heading, with the
                    // same minimum length of 10 characters.
                    ss = new SpannableString(stringFirst);
                    ss.setSpan(new SubscriptSpan(),stringFirst.length()-3,stringFirst.length()-2, Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
                    ss.setSpan(new SubscriptSpan(),6,10, Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
                    firstLabelView.setText(ss);

                    ss = new SpannableString(stringFThree);
                    // Only index 8, the ninth character of this label, is subscripted.
                    ss.setSpan(new SubscriptSpan(),8,9, Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
                    thirdLabelView.setText(ss);
                    break;
                case 3:
                    // Modes 3, 5 and 6 set plain texts with no spans.
                    new HeaderView(this).setTitle(R.string.tool_correct_title);
                    titleView.setText(R.string.tool_correct_result);
                    firstLabelView.setText(R.string.tool_correct_measured);
                    secondLabelView.setText(R.string.tool_correct_base);
                    thirdLabelView.setText(R.string.tool_correct_offset);
                    break;
                case 4:
                    new HeaderView(this).setTitle(R.string.tool_burn_fluid_title);
                    titleView.setText(R.string.tool_burn_fluid_result);
                    firstLabelView.setText(R.string.tool_burn_weight);
                    secondLabelView.setText(R.string.tool_burn_area);
                    thirdLabelView.setText(R.string.tool_burn_factor);
                    String stringThree1=thirdLabelView.getText().toString();
                    ss=new SpannableString(stringThree1);
                    // The superscript covers the second-to-last character of this label.
                    ss.setSpan(new SuperscriptSpan(),stringThree1.length()-2,stringThree1.length()-1, Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
                    thirdLabelView.setText(ss);
                    break;
                case 5:
                    new HeaderView(this).setTitle(R.string.tool_ccr_urine_title);
                    titleView.setText(R.string.tool_ccr_urine_result);
                    firstLabelView.setText(R.string.tool_ccr_urine_ucr);
                    secondLabelView.setText(R.string.tool_ccr_urine_pcr);
                    thirdLabelView.setText(R.string.tool_ccr_urine_volume);
                    break;
                case 6:
                    new HeaderView(this).setTitle(R.string.tool_transfusion_title);
                    titleView.setText(R.string.tool_transfusion_result);
                    firstLabelView.setText(R.string.tool_transfusion_target);
                    secondLabelView.setText(R.string.tool_transfusion_actual);
                    thirdLabelView.setText(R.string.tool_transfusion_weight);
                    break;
                case 7:
                    new HeaderView(this).setTitle(R.string.tool_supplement_title);
                    titleView.setText(R.string.tool_supplement_result);
                    firstLabelView.setText(R.string.tool_supplement_weight);
                    secondLabelView.setText(R.string.tool_supplement_actual);
                    thirdLabelView.setText(R.string.tool_supplement_target);
                    String stringone3=firstLabelView.getText().toString();
                    String stringtwo3=secondLabelView.getText().toString();
                    String stringThree2=thirdLabelView.getText().toString();
                    ss=new SpannableString(stringone3);
                    // Here the subscript falls on the fourth character from the end, one position
                    // further left than in mode 1.
                    ss.setSpan(new SubscriptSpan(),stringone3.length()-4,stringone3.length()-3, Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
                    firstLabelView.setText(ss);

                    ss=new SpannableString(stringtwo3);
                    ss.setSpan(new SubscriptSpan(),stringtwo3.length()-4,stringtwo3.length()-3, Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
                    secondLabelView.setText(ss);

                    ss=new SpannableString(stringThree2);
                    // This label uses the fixed index 9, so it needs at least 10 characters.
                    ss.setSpan(new SubscriptSpan(),9,10, Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
                    thirdLabelView.setText(ss);
                    break;
                default:
                    // Only a generic header is set; the heading and labels keep their layout text.
                    new HeaderView(this).setTitle(R.string.tool_calc_title);
                    break;
            }
	}
	
	/**
	 * The same three inputs serve every mode. Their meaning comes only from the labels that
	 * applyMode sets.
	 */
	private void initViews(){
		firstInput = (EditText) findViewById(R.id.weight);
		secondInput = (EditText) findViewById(R.id.age);
		thirdInput = (EditText) findViewById(R.id.price);
		resultField = (EditText) findViewById(R.id.tongliang);
		//按钮view
		resetButton = (Button) findViewById(R.id.reset);
		calculateButton = (Button) findViewById(R.id.calculate);
		detailButton = (Button) findViewById(R.id.detail);

		
		//清除按钮
		resetButton.setOnClickListener(new ClearClick(this));
		//查看详情按钮
		detailButton.setVisibility(View.GONE);//目前隐藏掉详情按钮
		detailButton.setOnClickListener(new DetailClick(this));
		//计算按钮
		calculateButton.setOnClickListener(new CalculateClick(this));
	}

	@Instrumented
	static class ClearClick
	  implements View.OnClickListener
	{
	  final ToolFeishunying activity;

	  ClearClick(ToolFeishunying activity)
	  {
	    this.activity = activity;
	  }

	  @Override
	  public void onClick(View view)
	  {
	    CrashTrail.getInstance().onClickEventEnter(view, ToolFeishunying.class);
	    // Clears the inputs and the result but keeps the mode, the header and the spanned labels,
	    // so the screen stays on the same formula.
	    this.activity.firstInput.setText(null);
	    this.activity.secondInput.setText(null);
	    this.activity.thirdInput.setText(null);
	    this.activity.resultField.setText("-");
	  }
	}

	@Instrumented
	static class DetailClick
	  implements View.OnClickListener
	{
	  final ToolFeishunying activity;

	  DetailClick(ToolFeishunying activity)
	  {
	    this.activity = activity;
	  }

	  @Override
	  public void onClick(View view)
	  {
	    CrashTrail.getInstance().onClickEventEnter(view, ToolFeishunying.class);
	    Intent intent = new Intent(this.activity.context, ToolDetail.class);
	    intent.putExtra("type", 0);
	    this.activity.startActivity(intent);
	  }
	}

	@Instrumented
	static class CalculateClick
	  implements View.OnClickListener
	{
	  final ToolFeishunying activity;

	  CalculateClick(ToolFeishunying activity)
	  {
	    this.activity = activity;
	  }

	  @Override
	  public void onClick(View view)
	  {
	    CrashTrail.getInstance().onClickEventEnter(view, ToolFeishunying.class);
	    String firstStr = StringUtil.getTextOrNull(this.activity.firstInput);
	    String secondStr = StringUtil.getTextOrNull(this.activity.secondInput);
	    String thirdStr = StringUtil.getTextOrNull(this.activity.thirdInput);
	    // All three fields must be non-empty. If any field is empty, a toast is shown and the
	    // previous result is left alone.
	    if ((firstStr != null) && (secondStr != null) && (thirdStr != null))
	    {
	      double one = Utils.parseDoubleOrZero(firstStr);
	      double two = Utils.parseDoubleOrZero(secondStr);
	      double three = Utils.parseDoubleOrZero(thirdStr);
	      switch (this.activity.mode)
	      {
	      // Mode 1 computes one / (two − three), e.g. 500 / (20 − 5) = 33.33. This is double
	      // division, so equal second and third inputs give an infinite value rather than an
	      // exception.
	      case 1:
	        this.activity.resultField.setText(Utils.formatPrice(one / (two - three)));
	        break;
	      case 2:
	        // Mode 2: (30 − 20) / 1 = 10. A third input of 0 gives a non-finite value.
	        this.activity.resultField.setText(Utils.formatPrice((one - two) / three));
	        break;
	      case 3:
	        // Mode 3: (10 − 8) × 4.6 + 1 = 10.2.
	        this.activity.resultField.setText(Utils.formatPrice((one - two) * 4.6D + three));
	        break;
	      case 4:
	        // Mode 4: 60 × 30 × 1.5 / 2 = 1350.
	        this.activity.resultField.setText(Utils.formatPrice(two * one * three / 2.0D));
	        break;
	      case 5:
	        // Mode 5 evaluates left to right as (one / two) × three, e.g. 8000 / 80 × 1.2 = 120.
	        this.activity.resultField.setText(Utils.formatPrice(one / two * three));
	        break;
	      case 6:
	        // Mode 6: (120 − 90) / 120 × 70 × 60 = 0.25 × 4200 = 1050. A first input of 0 gives a
	        // non-finite value.
	        this.activity.resultField.setText(Utils.formatPrice((one - two) / one * 70.0D * three));
	        break;
	      case 7:
	        // Mode 7: (140 − 120) × 60 / 100 = 12.
	        this.activity.resultField.setText(Utils.formatPrice((three - two) * one / 100.0D));
	        break;
	      // Any other mode writes nothing, so the previous result stays on screen.
	      default:
	        break;
	      }
	    }
	    else
	    {
	      Toaster.show(this.activity.context, R.string.tool_input_complete);
	    }
	  }
	}
}
