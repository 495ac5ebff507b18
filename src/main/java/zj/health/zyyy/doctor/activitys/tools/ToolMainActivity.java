/*
 * Presents the tools list and routes each tap to a calculator screen. loadToolItems reads XML
 * elements named "main" from a resource into ToolItemModel objects. onCreate stores that list in
 * toolItems and hands it to ToolAdapter. The click listener looks up the tapped row in the same
 * list and switches on the item's id, not its row position, to pick the Activity to start. Several
 * ids share one target Activity and differ only in the integer put under the extra key "tpye",
 * which the target reads back to choose its mode, so the XML ids, this switch and the targets' own
 * switches must stay in step.
 */
package zj.health.zyyy.doctor.activitys.tools;

import android.content.Context;
import android.content.Intent;
import android.content.res.XmlResourceParser;
import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;
import android.widget.AdapterView.OnItemClickListener;
import android.widget.ListView;

import com.bonree.agent.android.harvest.ActivityInfo;
import com.bonree.agent.android.harvest.crash.CrashTrail;
import com.bonree.agent.android.instrumentation.Instrumented;

import java.io.IOException;
import java.util.ArrayList;

import org.xmlpull.v1.XmlPullParserException;

import zj.health.zyyy.doctor.HeaderView;
import zj.health.zyyy.doctor.R;
import zj.health.zyyy.doctor.activitys.tools.adapter.ToolAdapter;
import zj.health.zyyy.doctor.activitys.tools.model.ToolItemModel;
import zj.health.zyyy.doctor.base.BaseActivity;

/**
 * 工具箱主页面
 */
@Instrumented
public class ToolMainActivity extends BaseActivity{

	/**
	 * Holds the parsed ToolItemModel entries; onCreate replaces this initial empty list, and the
	 * click listener indexes into it by row position, so it must be the same list instance given
	 * to the adapter.
	 */
	ArrayList toolItems = new ArrayList();

	/**
	 * Builds the list by walking parser events until END_DOCUMENT; elements with any other tag
	 * name are skipped, an element without "id" or "type" gets -1 for that value, and a missing
	 * "name" leaves the title null.
	 */
	public static ArrayList loadToolItems(Context pContext, int xmlRes)
	{
		ArrayList list = new ArrayList();

		// Get and iterate through tree of nodes
		XmlResourceParser xrp = pContext.getResources().getXml(xmlRes);
		try {
			// The first next() moves past the START_DOCUMENT event the parser starts on, and the
			// trailing next() in the loop advances one event per pass.
			int eventType = xrp.next();
			while (eventType != XmlResourceParser.END_DOCUMENT) {

				if (eventType == XmlResourceParser.START_TAG) {

					// Grab record data
					String name = xrp.getName();

					// Each "main" element adds one item in document order, so duplicate elements
					// give duplicate rows; for example <main id="3" name="x" type="1"/> becomes
					// ToolItemModel(3, "x", 1).
					if (name.equals("main")) {
						int id = xrp.getAttributeIntValue(null, "id", -1);
						String title = xrp.getAttributeValue(null, "name");
						int typeid = xrp.getAttributeIntValue(null,"type", -1);
						ToolItemModel tool = new ToolItemModel(id,title,typeid);
						list.add(tool);

					}
				}

				eventType = xrp.next();
			}
		}
		catch (XmlPullParserException ex)
		{
			// A parse or read error ends the loop early and the items collected so far are still
			// returned, so a malformed resource yields a shorter list instead of an exception.
			ex.printStackTrace();
		}
		catch (IOException ex)
		{
			ex.printStackTrace();
		}
		finally
		{
			// Runs whether parsing finished or failed, so the parser is released in both cases.
			xrp.close();
		}
		return list;
	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
            // The trace start and end calls bracket all setup, so the measured span covers layout
            // inflation, XML parsing and list binding.
            ActivityInfo.startTraceActivity(getClass().getName());
		super.onCreate(savedInstanceState);
		// The layout must be set before findViewById in setupList can find the list view.
		setContentView(R.layout.tool_main);
		HeaderView header=new HeaderView(this);
		header.setTitle(R.string.main_tab_tools);
		// Parsing runs synchronously here and must finish before setupList, which needs toolItems
		// filled.
		toolItems=loadToolItems(this, R.xml.tools);
		 setupList();
	    ActivityInfo.endTraceActivity(getClass().getName());
	}

	private void setupList() {

		// The adapter and the click listener share toolItems, so row N on screen is read back as
		// element N of that list.
		ToolAdapter tools = new ToolAdapter(this,toolItems);
		ListView list = (ListView)findViewById(R.id.tool_list);
		list.setAdapter(tools);
		list.setOnItemClickListener(new OnItemClickListener() {

			@Override
			public void onItemClick(AdapterView<?> parent, View view, int position,
					long itemId) {
				
				// The click is recorded before dispatch, so it is recorded even if starting the
				// target Activity then throws.
				CrashTrail.getInstance().onItemClickEnter(view,position,ToolMainActivity.class);
				ToolItemModel model=(ToolItemModel) toolItems.get(position);
				// Dispatch keys on the id from the XML, so reordering elements in the resource
				// changes row order without changing which screen each item opens; an id of -1 or
				// any value above 43 falls to default and the tap does nothing.
				switch (model.id) {
				case 0:	{
					Intent i=new Intent(ToolMainActivity.this,ToolBMP.class);
					startActivity(i);
				}
					break;
				case 1:{
					Intent i=new Intent(ToolMainActivity.this,ToolBMPPeople.class);
					startActivity(i);
				}
					break;
				case 2:{
					Intent i=new Intent(ToolMainActivity.this,ToolNa.class);
					startActivity(i);
				}
					break;
				case 3:{
					Intent i=new Intent(ToolMainActivity.this,ToolGestationaWeeks.class);
					startActivity(i);
				}
					break;
				case 4:{
					Intent i=new Intent(ToolMainActivity.this,ToolXuJiNongDu.class);
					startActivity(i);
				}
					break;
				case 5:{
					Intent i=new Intent(ToolMainActivity.this,ToolJiSuHuanSuan.class);
					startActivity(i);
				}
				 
					break;
				case 6:{
					Intent i=new Intent(ToolMainActivity.this,ToolShenshuai.class);
					startActivity(i);
				}
					break;
				case 7:{
					Intent i=new Intent(ToolMainActivity.this,ToolYunFu.class);
					startActivity(i);
				}
					break;
				case 8:{
					Intent i=new Intent(ToolMainActivity.this,ToolFuBu.class);
					startActivity(i);
				}
					break;
				case 9:{
					Intent i=new Intent(ToolMainActivity.this,ToolXiaXiaohua.class);
					startActivity(i);
				}
					break;	
				
				case 10:{
					Intent i=new Intent(ToolMainActivity.this,ToolShuye.class);
					startActivity(i);
				}
					break;
				case 11:{
					Intent i=new Intent(ToolMainActivity.this,ToolJichunenghao.class);
					startActivity(i);
				}
					break;
				// ToolMeibo is reached from ids 12, 13, 17 to 24, 26 and 27, carrying "tpye"
				// values 1 to 12 in that order; for example id 20 sends 6.
				case 12:{
					Intent i=new Intent(ToolMainActivity.this,ToolMeibo.class);
					i.putExtra("tpye", 1);
					startActivity(i);
				}
					break;
				case 13:{
					Intent i=new Intent(ToolMainActivity.this,ToolMeibo.class);
					i.putExtra("tpye", 2);
					startActivity(i);
				}
					break;
				case 14:{
					Intent i=new Intent(ToolMainActivity.this,ToolZuoxinshi.class);
					startActivity(i);
				}
					break;
				// ToolFeishunying gets "tpye" 1 from this id and 2 to 7 from ids 28 to 33.
				case 15:{
					Intent i=new Intent(ToolMainActivity.this,ToolFeishunying.class);
					i.putExtra("tpye", 1);
					startActivity(i);
				}
					break;
				case 16:{
					Intent i=new Intent(ToolMainActivity.this,ToolXuejiang.class);
					startActivity(i);
				}
					break;
				case 17:{
					Intent i=new Intent(ToolMainActivity.this,ToolMeibo.class);
					i.putExtra("tpye", 3);
					startActivity(i);
				}
					break;
				case 18:{
					Intent i=new Intent(ToolMainActivity.this,ToolMeibo.class);
					i.putExtra("tpye", 4);
					startActivity(i);
				}
					break;
				case 19:{
					Intent i=new Intent(ToolMainActivity.this,ToolMeibo.class);
					i.putExtra("tpye", 5);
					startActivity(i);
				}
					break;
				case 20:{
					Intent i=new Intent(ToolMainActivity.this,ToolMeibo.class);
					i.putExtra("tpye", 6);
					startActivity(i);
				}
					break;
				case 21:{
					Intent i=new Intent(ToolMainActivity.this,ToolMeibo.class);
					i.putExtra("tpye", 7);
					startActivity(i);
				}
					break;
				case 22:{
					Intent i=new Intent(ToolMainActivity.this,ToolMeibo.class);
					i.putExtra("tpye", 8);
					startActivity(i);
				}
					break;
				case 23:{
					Intent i=new Intent(ToolMainActivity.this,ToolMeibo.class);
					i.putExtra("tpye", 9);
					startActivity(i);
				}
					break;	
				case 24:{
					Intent i=new Intent(ToolMainActivity.this,ToolMeibo.class);
					i.putExtra("tpye", 10);
					startActivity(i);
				}
					break;
				case 25:{
					Intent i=new Intent(ToolMainActivity.this,ToolXiaoer.class);
					startActivity(i);
				}
					break;
					
				case 26:{
					Intent i=new Intent(ToolMainActivity.this,ToolMeibo.class);
					i.putExtra("tpye", 11);
					startActivity(i);
				}
					break;
					
				case 27:{
					Intent i=new Intent(ToolMainActivity.this,ToolMeibo.class);
					i.putExtra("tpye", 12);
					startActivity(i);
				}
					break;
				case 28:{
					Intent i=new Intent(ToolMainActivity.this,ToolFeishunying.class);
					i.putExtra("tpye", 2);
					startActivity(i);
				}
					break;
				case 29:{
					Intent i=new Intent(ToolMainActivity.this,ToolFeishunying.class);
					i.putExtra("tpye", 3);
					startActivity(i);
				}
					break;
				case 30:{
					Intent i=new Intent(ToolMainActivity.this,ToolFeishunying.class);
					i.putExtra("tpye", 4);
					startActivity(i);
				}
					break;
				case 31:{
					Intent i=new Intent(ToolMainActivity.this,ToolFeishunying.class);
					i.putExtra("tpye", 5);
					startActivity(i);
				}
					break;
				case 32:{
					Intent i=new Intent(ToolMainActivity.this,ToolFeishunying.class);
					i.putExtra("tpye", 6);
					startActivity(i);
				}
					break;
				case 33:{
					Intent i=new Intent(ToolMainActivity.this,ToolFeishunying.class);
					i.putExtra("tpye", 7);
					startActivity(i);
				}
					break;
				case 34:{
					// ToolDina has two entries: id 34 sends "tpye" 1 and id 35 sends 2.
					Intent i=new Intent(ToolMainActivity.this,ToolDina.class);
					i.putExtra("tpye", 1);
					startActivity(i);
				}
					break;
				case 35:{
					Intent i=new Intent(ToolMainActivity.this,ToolDina.class);
					i.putExtra("tpye", 2);
					startActivity(i);
				}
					break;
				case 36:{
					Intent i=new Intent(ToolMainActivity.this,ToolErtong.class);
					startActivity(i);
				}
					break;
				case 37:{
					Intent i=new Intent(ToolMainActivity.this,ToolErtongjichu.class);
					startActivity(i);
				}
					break;
				case 38:{
					Intent i=new Intent(ToolMainActivity.this,ToolXinFan.class);
					startActivity(i);
				}
					break;
				case 39:{
					Intent i=new Intent(ToolMainActivity.this,ToolTanghua.class);
					startActivity(i);
				}
					break;
				case 40:{
					Intent i=new Intent(ToolMainActivity.this,ToolChuangshang.class);
					startActivity(i);
				}
					break;
				case 41:{
					Intent i=new Intent(ToolMainActivity.this,ToolYidao.class);
					startActivity(i);
				}
					break;
				case 42:{
					Intent i=new Intent(ToolMainActivity.this,ToolGanyinghua.class);
					startActivity(i);
				}
					break;
				case 43:{
					Intent i=new Intent(ToolMainActivity.this,ToolShaoShang.class);
					startActivity(i);
				}
					break;
				default:
					break;
				}
			}
		});
	}

}
