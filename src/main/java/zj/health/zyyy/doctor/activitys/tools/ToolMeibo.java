/*
 * Shows one two-input calculator whose title, labels and formula are chosen by the integer extra
 * "tpye". onCreate finds the three label views, bindView wires the inputs, result field and
 * buttons, and judgetype then reads the extra into type and sets the header title and labels,
 * adding sub- or superscript spans for modes 4, 5 and 10. The calculate listener reads type at
 * click time, parses both inputs and writes that mode's result. A missing or unknown type gets the
 * default title and keeps the layout's labels, and calculate then writes nothing.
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
import android.view.View.OnClickListener;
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
 * 工具的一些基本计算
 */
@Instrumented
public class ToolMeibo extends BaseActivity{

	/**
	 * Mode read from the "tpye" extra in judgetype, 0 when the extra is absent; the calculate
	 * listener reads it on every click.
	 */
	int type;
	Context context;
	EditText input1,input2,result;
	private Button clear,calculate,detail;
	private TextView code_0,code_1,code_2;
	private SpannableString s;


	@Override
	protected void onCreate(Bundle savedInstanceState) {
            ActivityInfo.startTraceActivity(getClass().getName());
		super.onCreate(savedInstanceState);
		setContentView(R.layout.tool_meibo);
		code_0=(TextView) findViewById(R.id.tv_code_0);
		code_1=(TextView) findViewById(R.id.tv_code_1);
		code_2=(TextView) findViewById(R.id.tv_code_2);
		// Assigned before bindView so the listeners, which run later, have it for the toast and
		// the detail Intent.
		context=this;
		bindView();
		// Must follow the three findViewById calls above, since judgetype writes into code_0,
		// code_1 and code_2.
		judgetype();
		ActivityInfo.endTraceActivity(getClass().getName());
	}
	public void judgetype(){
		 
		type=getIntent().getIntExtra("tpye", 0);
		switch (type) {
		case 1:{
			new HeaderView(this).setTitle(R.string.bmi);
			code_0.setText(R.string.weight);
			code_1.setText(R.string.tall);
			code_2.setText(R.string.bmi_s);
		}
			break;
		case 2:{
			new HeaderView(this).setTitle(R.string.bodyweight_percent);
			code_0.setText(R.string.baseweight);
			code_1.setText(R.string.newweight);
			code_2.setText(R.string.tool_persent);
		}
			break;
		case 3:{
			new HeaderView(this).setTitle(R.string.jds);
			code_0.setText(R.string.jds_num);
			code_1.setText(R.string.jds_age);
			code_2.setText(R.string.jds_result);
		}
			break;
		case 4:{
			new HeaderView(this).setTitle(R.string.tool_g);
			code_0.setText(R.string.tool_g_0);
			code_1.setText(R.string.tool_g_1);
			code_2.setText(R.string.tool_g_2);
			// The resolved label text is read back so spans can sit on character positions: index
			// 2 of the first label and index 1 of the second are subscripted, so these labels need
			// at least 3 and 2 characters or setSpan throws IndexOutOfBoundsException.
			String num=code_0.getText().toString();
			String des=code_1.getText().toString();
			s=new SpannableString(num);
			s.setSpan(new SubscriptSpan(),2,3,Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
			code_0.setText(s);
			s=new SpannableString(des);
			s.setSpan(new SubscriptSpan(),1,2,Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
			code_1.setText(s);
		}
			break;
		case 5:{
			new HeaderView(this).setTitle(R.string.tool_wyhd);
			code_0.setText(R.string.tool_wyhd_0);
			code_1.setText(R.string.tool_wyhd_1);
			code_2.setText(R.string.tool_wyhd_2);
			 
			String num=code_0.getText().toString();
			String des=code_1.getText().toString();
			s=new SpannableString(num);
			// Offsets count from the end of the label; for a 20-character label the spans cover
			// index 13 and indices 7 to 11. A first label shorter than 13 characters, or a second
			// shorter than 7, makes setSpan throw.
			s.setSpan(new SubscriptSpan(),num.length()-7,num.length()-6,Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
			s.setSpan(new SubscriptSpan(),num.length()-13,num.length()-8,Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
			code_0.setText(s);
			s=new SpannableString(des);
			s.setSpan(new SubscriptSpan(),des.length()-7,des.length()-6,Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
			code_1.setText(s);
		}
			break;
		case 6:{
			new HeaderView(this).setTitle(R.string.tool_jejds);
			code_0.setText(R.string.tool_jejds_0);
			code_1.setText(R.string.tool_jejds_1);
			code_2.setText(R.string.tool_jejds_2);
		}
			break;
		case 7:{
			new HeaderView(this).setTitle(R.string.yuchanqi);
			code_0.setText(R.string.yuchanqi_0);
			code_1.setText(R.string.yuchanqi_1);
			code_2.setText(R.string.yuchanqi_2);
		}
			break;
		case 8:{
			new HeaderView(this).setTitle(R.string.fubuzhifang);
			code_0.setText(R.string.fubuzhifang_0);
			code_1.setText(R.string.fubuzhifang_1);
			code_2.setText(R.string.fubuzhifang_2);
		}
			break;
		case 9:{
			new HeaderView(this).setTitle(R.string.xiaxiaonengli);
			code_0.setText(R.string.xiaxiaonengli_0);
			code_1.setText(R.string.xiaxiaonengli_1);
			code_2.setText(R.string.xiaxiaonengli_2);
		}
			break;
		case 10:{
			new HeaderView(this).setTitle(R.string.shuyejiance);
			code_0.setText(R.string.shuyejiance_0);
			code_1.setText(R.string.shuyejiance_1);
			code_2.setText(R.string.shuyejiance_2);
			String des=code_1.getText().toString();
			s=new SpannableString(des);
			// Superscripts the second-to-last character; for a 10-character label that is index 8.
			s.setSpan(new SuperscriptSpan(),des.length()-2,des.length()-1,Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
			code_1.setText(s);
		}
			break;
		case 11:{
			new HeaderView(this).setTitle(R.string.jichunenghao);
			code_0.setText(R.string.jichunenghao_0);
			code_1.setText(R.string.jichunenghao_1);
			code_2.setText(R.string.jichunenghao_2);
		}
			break;
		case 12:{
			new HeaderView(this).setTitle(R.string.xinqiezhenshen);
			code_0.setText(R.string.xinqiezhenshen_0);
			code_1.setText(R.string.xinqiezhenshen_1);
			code_2.setText(R.string.xinqiezhenshen_2);
		}
			break;
		default:
			new HeaderView(this).setTitle(R.string.tool_xjnd);
			break;
		}
	}
	private void bindView(){
		this.input1=(EditText) findViewById(R.id.bmi_0);
		this.input2=(EditText) findViewById(R.id.bmi_1);
		this.result=(EditText) findViewById(R.id.bmi_result);
		this.clear=(Button) findViewById(R.id.btn_clear);
		this.calculate=(Button) findViewById(R.id.btn_calculate);
		this.detail=(Button) findViewById(R.id.btn_detail);
		
	  
		this.clear.setOnClickListener(new OnClickListener() {
			
			@Override
			public void onClick(View v) { 
				CrashTrail.getInstance().onClickEventEnter(v,ToolMeibo.class);
				input1.setText(null);
				input2.setText(null);
				// The result is reset to "-" rather than left empty.
				result.setText("-");
			}
		});
		this.detail.setVisibility(View.GONE);
		this.detail.setOnClickListener(new OnClickListener() {
			
			@Override
			public void onClick(View v) { 
				CrashTrail.getInstance().onClickEventEnter(v,ToolMeibo.class);
				Intent i=new Intent(context,ToolDetail.class);
				// The detail screen receives the key "type" with 0, a different key from the
				// "tpye" this screen reads.
				i.putExtra("type", 0);
				startActivity(i);
			}
		});
		this.calculate.setOnClickListener(new OnClickListener() {
			
			@Override
			public void onClick(View v) { 
				CrashTrail.getInstance().onClickEventEnter(v,ToolMeibo.class);
				String i1=StringUtil.getTextOrNull(input1);
				String i2=StringUtil.getTextOrNull(input2);
				// Both inputs must yield non-null text; otherwise a toast is shown and the result
				// field keeps its previous value.
				if (i1!=null&&i2!=null){
				double a1=Utils.parseDoubleOrZero(i1);
				double a2=Utils.parseDoubleOrZero(i2);
				// All arithmetic is in double, so a zero divisor in modes 1, 2, 4, 5 and 6 gives
				// Infinity or NaN instead of throwing; in mode 2, a1 = 60 and a2 = 75 give 0.8 *
				// 100, about 80.
				switch (type) {
				case 1:{
					result.setText(Utils.formatPrice(a1/a2));
				}
					break;
				case 2:{
					double x=(a1/a2)*100;
					result.setText(Utils.formatPrice(x));
				}
					break;
				case 3:{
					result.setText(Utils.formatPrice(a1+a2));
				}
					break;
				case 4:{
					result.setText(Utils.formatPrice(a1/a2));
				}
					break;
				case 5:{
					result.setText(Utils.formatPrice(a1/a2));
				}
					break;
				case 6:{
					result.setText(Utils.formatPrice(a1/a2));
				}
					break;
				case 7:{
					// Unlike the other modes, this result skips formatPrice: Math.ceil rounds up
					// and concatenation shows the Double, so a1 = 150.3 and a2 = 1 give 8.3 * 4 =
					// 33.2, displayed as "34.0".
					Double x=(Double) Math.ceil((a1-142)*a2*4);
					result.setText(x+"");
				}
					break;
				case 8:{
					result.setText(Utils.formatPrice((a1-a2)*0.2));
				}
					break;
				case 9:{
					result.setText(Utils.formatPrice((a1-a2))); 
				}
					break;
				case 10:{
					// For example a1 = 100 and a2 = 1.73 give 173 / 1.73 = 100.
					result.setText(Utils.formatPrice((a1*a2)/1.73));
				}
					break;	
				case 11:{
					result.setText(Utils.formatPrice((a1*a2)/60));
				}
					break;
				case 12:{
					// Moves a1 one third of the way toward a2: a1 = 60 and a2 = 90 give 60 + 30 /
					// 3 = 70.
					result.setText(Utils.formatPrice(a1+(a2-a1)/3));
				}
					break;
				default:
					break;
				}
			}else{
				Toaster.show(context, R.string.tool_1);
			}
			}
		});
	}

}
