/*
 * Shows one colleague's contact details and lets the user call, text, chat with, add or delete
 * that person. The extras choose the mode. With type DOCTOR_FREE, the passed ContactDB fills the
 * screen at once and the detail request uses its id; with any other type, the request uses the id
 * extra. ContactDetailTask reports back through onSuccess, which hands the ContactDetailModel to
 * bindDetail. bindDetail stores it in detail and sets isContact and the button visibility. Until
 * detail arrives, the number and add/delete actions fall back to the ContactDB fields.
 */
package zj.health.zyyy.doctor.activitys.contact;

import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageButton;
import android.widget.TextView;

import butterknife.InjectView;
import butterknife.OnClick;

import com.bonree.agent.android.harvest.ActivityInfo;
import com.bonree.agent.android.instrumentation.Instrumented;
import com.f2prateek.dart.InjectExtra;
import com.f2prateek.dart.Optional;

import uk.co.senab.bitmapcache.PicassoBitmapOptions;
import uk.co.senab.bitmapcache.widget.NetworkedCacheableImageView;

import zj.health.zyyy.doctor.InstanceStateHelper;
import zj.health.zyyy.doctor.R;
import butterknife.ButterKnife;
import zj.health.zyyy.doctor.activitys.contact.task.ContactDetailTask;
import zj.health.zyyy.doctor.activitys.contact.task.ContactUserAddTask;
import zj.health.zyyy.doctor.activitys.contact.task.ContactUserDeleteTask;
import zj.health.zyyy.doctor.activitys.news.NewsInstantMessagingTalkActivity;
import zj.health.zyyy.doctor.base.BaseLoadingActivity;
import zj.health.zyyy.doctor.db.ContactDB;
import zj.health.zyyy.doctor.model.ContactDetailModel;
import zj.health.zyyy.doctor.services.SyncService;
import zj.health.zyyy.doctor.util.BitmapUtils;
import zj.health.zyyy.doctor.util.Toaster;
import zj.health.zyyy.doctor.util.Utils;
import zj.health.zyyy.doctor.util.ViewUtils;
import zj.health.zyyy.doctor.widget.dialog.EditDialog;

/**
 * 通讯录@联系人详情类
 */
@Instrumented
public class ContactDetailActivity extends BaseLoadingActivity implements EditDialog.OnDialogEditListener {

	/**
	 * The type value meaning the caller supplied a ContactDB; any other value makes loadContact
	 * rely on id instead.
	 */
	public static final int DOCTOR_FREE = 0;

	/**
	 * Optional, so it is null unless passed. loadContact dereferences it when type is DOCTOR_FREE,
	 * so that mode needs it.
	 */
	@InjectExtra("contact")
	@Optional
	ContactDB contact;

	@InjectExtra("type")
	int type;

	/**
	 * Optional and 0 when absent; only the non-DOCTOR_FREE branch of loadContact reads it.
	 */
	@InjectExtra("id")
	@Optional
	long id;

	@InjectView(R.id.login)
	TextView jobNum;

	@InjectView(R.id.name)
	TextView name;

	@InjectView(R.id.dept)
	TextView dept;

	@InjectView(R.id.mobile)
	TextView mobile;

	@InjectView(R.id.tel)
	TextView tel;

	@InjectView(R.id.view)
	View detailView;

	@InjectView(R.id.img)
	NetworkedCacheableImageView avatar;

	@InjectView(R.id.register)
	TextView registerButton;

	@InjectView(R.id.send)
	ImageButton sendButton;

	@InjectView(R.id.andOrdelete)
	ImageButton deleteButton;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		ActivityInfo.startTraceActivity(getClass().getName());
		super.onCreate(savedInstanceState);
		setContentView(R.layout.doctor_contact_detail);

		// setContentView must come first so ButterKnife can find the views. Injection must precede
		// loadContact, which writes into those views.
		ButterKnife.inject(this);

		// The saved bundle is handed over before loadContact reads contact, type and id.
		InstanceStateHelper.restoreInstanceState(this, savedInstanceState);
		loadContact();
		ActivityInfo.endTraceActivity(getClass().getName());
	}

	private void loadContact() {
		// Example: type 0 with a ContactDB shows its fields now and sets isContact to true. Type 1
		// with an id of 42 shows nothing until ContactDetailTask returns.
		if (type == DOCTOR_FREE) {
			jobNum.setText(contact.job_num);
			name.setText(contact.name);
			dept.setText(TextUtils.isEmpty(contact.dapt_name) ? getString(R.string.contact_default_name) : contact.dapt_name);
			mobile.setText(R.string.contact_mobile);
			tel.setText(contact.user_tel);

			// A ContactDB from the caller is treated as an existing contact, so the button starts
			// in delete mode.
			ViewUtils.setGone(deleteButton, false);
			isContact = true;

			avatar.a(contact.photo, new PicassoBitmapOptions(avatar).c(IMGS_WIDTH).d(IMGS_WIDTH).a(new CircleAvatarTransform(this)), null);
			
			new ContactDetailTask(this, this).setId(contact.id).refresh();
		} else {
			new ContactDetailTask(this, this).setIdAndTemp(id, 1).refresh();
		}
	}

	@Override
	protected void onSaveInstanceState(Bundle outState) {
		super.onSaveInstanceState(outState);
		InstanceStateHelper.saveInstanceState(this, outState);
	}

	/**
	 * True when the add/delete button should delete. loadContact and bindDetail set it, and
	 * toggleContact reads it.
	 */
	private boolean isContact;

	@Override
	public void onSuccess(Object data) {
		bindDetail((ContactDetailModel) data);
	}

	@OnClick(R.id.title_back)
	public void back() {
		finish();
	}

	@OnClick(R.id.lcall)
	public void lcall() {
		// Needs a loaded detail with flag "1". Otherwise, including before the request finishes, a
		// network-unreachable toast is shown instead.
		if (detail != null && "1".equals(detail.flag)) {
			Utils.dial(this, detail == null ? contact.user_phone : detail.phone);

		} else {
			Toaster.show(this, R.string.tip_net_error_network_unreachable);
		}
	}

	@OnClick(R.id.scall)
	public void scall() {
		if (detail != null && "1".equals(detail.flag)) {
			Utils.sendSms(this, detail == null ? contact.user_tel : detail.phone, null);
		} else 
			Toaster.show(this, R.string.tip_net_error_network_unreachable);
	}

	@OnClick(R.id.ltel)
	public void ltel() {
		// Returns only when neither source exists. Before detail loads, it dials contact.user_tel.
		if (detail == null && contact == null) {
			return;
		}
		Utils.dial(this, detail == null ? contact.user_tel : detail.cornet);
	}

	@OnClick(R.id.stel)
	public void stel() {
		if (detail == null && contact == null) {
			return;
		}
		Utils.sendSms(this, detail == null ? contact.user_tel : detail.cornet, null);
	}

	@OnClick(R.id.register)
	public void reigster() {
		// Texts the R.string.callTelStaffTemp template to the cornet, or to contact.user_tel
		// before detail loads.
		if (detail == null && contact == null) {
			return;
		}
		Utils.sendSms(this, detail == null ? contact.user_tel : detail.cornet, getString(R.string.callTelStaffTemp));
	}

	@OnClick(R.id.andOrdelete)
	public void toggleContact() {
		if (isContact) {
			// The dialog is built only once. Its message names the person as of that first tap and
			// is reused on later taps, with the input cleared each time.
			if (editDialog == null) {
				editDialog = new EditDialog(this);
				editDialog.setTitle(R.string.note);
				editDialog.setOnDialogEditListener(this);
				editDialog.showMessage(getString(R.string.contact_delete, detail == null ? contact.name : detail.name));
			}
			editDialog.setInputText(null);
			editDialog.show();
		} else {
			// Adding uses detail.acceptId once detail has loaded, and contact.id before that.
			new ContactUserAddTask(this, this).setMemberId(detail == null ? contact.id : detail.acceptId).refresh();
		}
	}

	@Override
	public void onEdited(EditDialog dialog, String text) {
		new ContactUserDeleteTask(this, this).setMemberId(detail == null ? contact.id : detail.acceptId).refresh();
	}

	@Override
	public boolean validate(String text) {
		return false;
	}

	@OnClick(R.id.send)
	public void openChat() {
		Intent intent = new Intent(this, NewsInstantMessagingTalkActivity.class);
		intent.putExtra("target", detail.acceptId);
		intent.putExtra("name", detail.name);
		startActivity(intent);
	}

	/**
	 * Base avatar size: 80 is passed for the first render and 84 (IMGS_WIDTH+4) once the detail
	 * loads.
	 */
	static final int IMGS_WIDTH = 80;

	private ContactDetailModel detail;

	private EditDialog editDialog;

	/**
	 * Example: state "1" (forced whenever type is DOCTOR_FREE) sets isContact, marks delete and
	 * send not gone, and marks register gone. State "0" marks only register not gone. Any other
	 * state clears isContact and turns the delete button into the add icon.
	 */
	public void bindDetail(ContactDetailModel detail) {
		this.detail = detail;
		
		if (type == DOCTOR_FREE) {
			this.detail.state = "1";// 直接标记为已添加好友
		}

		mobile.setText(detail.phone);
		jobNum.setText(detail.jobNumber);
		name.setText(detail.name);
		dept.setText(detail.deptName);
		dept.setText(TextUtils.isEmpty(detail.deptName) ? getString(R.string.contact_default_name) : detail.deptName);
		tel.setText(detail.cornet);

		avatar.a(detail.photo, new PicassoBitmapOptions(avatar).c(IMGS_WIDTH+4).d(IMGS_WIDTH+4).a(new DetailCircleAvatarTransform(this)), null);

		if ("0".equals(detail.state)) {
			ViewUtils.setGone(deleteButton, true);
			ViewUtils.setGone(sendButton, true);
			ViewUtils.setGone(registerButton, false);
		} else if ("1".equals(detail.state)) {
			isContact = true;

			ViewUtils.setGone(deleteButton, false);
			ViewUtils.setGone(sendButton, false);

			ViewUtils.setGone(registerButton, true);
		} else {
			// 不是好友
			isContact = false;
			ViewUtils.setGone(deleteButton, false);
			deleteButton.setImageResource(R.drawable.add_contact_selector);

			ViewUtils.setGone(registerButton, true);
			ViewUtils.setGone(sendButton, true);
		}
	}

	/**
	 * Starts a contact sync, then returns result code 1001 so the caller can tell an update from a
	 * delete (1002).
	 */
	public void finishWithUpdate() {
		SyncService.startContactSync(ContactDetailActivity.this);
		setResult(1001);
		finish();
	}

	/**
	 * Same sync-then-finish as finishWithUpdate, but with result code 1002.
	 */
	public void finishWithDelete() {
		SyncService.startContactSync(ContactDetailActivity.this);
		setResult(1002);
		finish();
	}

	/**
	 * Avatar transformation for the first render: a(Bitmap) turns the bitmap into a circle through
	 * BitmapUtils, and a() returns "_circle".
	 */
	static class CircleAvatarTransform implements PicassoBitmapOptions.Transformation {

	    final ContactDetailActivity activity;

	    CircleAvatarTransform(ContactDetailActivity activity) {
	        this.activity = activity;
	    }

	    @Override
	    public Bitmap a(Bitmap bitmap) {
	        return BitmapUtils.toCircleBitmap(bitmap);
	    }

	    @Override
	    public String a() {
	        return "_circle";
	    }
	}

	/**
	 * The same circle transformation, used once the detail loads; a() returns the same "_circle"
	 * string as CircleAvatarTransform.
	 */
	static class DetailCircleAvatarTransform implements PicassoBitmapOptions.Transformation {

	    final ContactDetailActivity activity;

	    DetailCircleAvatarTransform(ContactDetailActivity activity) {
	        this.activity = activity;
	    }

	    @Override
	    public Bitmap a(Bitmap bitmap) {
	        return BitmapUtils.toCircleBitmap(bitmap);
	    }

	    @Override
	    public String a() {
	        return "_circle";
	    }
	}
}
