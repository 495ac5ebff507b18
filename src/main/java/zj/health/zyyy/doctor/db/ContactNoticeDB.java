/*
 * An ORMLite row for the notice contact table, kept per login name and per group id, which also
 * crosses Android component boundaries as a Parcelable and tells a multi-type list adapter which
 * row type it is. Each static helper gets the open helper from the context, gets the notice DAO,
 * runs one query or a batch of writes, and releases the helper in a finally block. Every
 * SQLException is caught and printed, so callers see null or nothing written rather than an
 * exception. Only the database columns are stored; resid lives only in memory and in parcels.
 */
package zj.health.zyyy.doctor.db;

import android.content.Context;
import android.os.Parcel;
import android.os.Parcelable;

import com.j256.ormlite.android.apptools.OpenHelperManager;
import com.j256.ormlite.dao.Dao;
import com.j256.ormlite.field.DatabaseField;
import com.j256.ormlite.stmt.DeleteBuilder;
import com.j256.ormlite.table.DatabaseTable;

import java.sql.SQLException;
import java.util.List;
import java.util.concurrent.Callable;

import org.json.JSONArray;

import zj.health.zyyy.doctor.UserUtils;
import zj.health.zyyy.doctor.adapter.MultiTypeViewTypeListener;
import zj.health.zyyy.doctor.db.helper.ContacOpenDataBasetHelper;

/**
 * 
 * 通知公告通讯录表
 * */
@DatabaseTable(tableName = "phone_notice_contact")
public class ContactNoticeDB implements Parcelable, MultiTypeViewTypeListener {

	public final static String _ID = "_id";
	public final static String ID = "id";
	public final static String USER_ID = "user_id";
	public final static String JOB_NUM = "job_num";
	public final static String NAME = "name";
	public final static String DAPT_NAME = "dapt_name";
	public final static String NAME_LETTER = "name_letter";
	public final static String USER_PHONE = "user_phone";
	public final static String USER_TEL = "user_tel";
	public final static String PHOTO = "photo";
	public final static String LOGIN_NAME = "login_name";
	public final static String GROUP_ID = "group_id";
	
	/**
	 * Local key generated by the database; id below is the contact's own id, and one id may appear
	 * once per login name.
	 */
	@DatabaseField(generatedId = true, columnName = _ID)
	public long _id;
	
	@DatabaseField(columnName = ID)
	public long id;
	
	@DatabaseField(columnName = USER_ID)
	public long user_id;
	
	@DatabaseField(columnName = JOB_NUM)
	public String job_num;
	
	@DatabaseField(columnName = NAME)
	public String name;
	
	@DatabaseField(columnName = DAPT_NAME)
	public String dapt_name;
	
	/**
	 * Rows are sorted by this column in queryAll, and a row stored without one gets "#".
	 */
	@DatabaseField(columnName = NAME_LETTER, defaultValue = "#")
	public String name_letter;
	
	@DatabaseField(columnName = USER_PHONE)
	public String user_phone;
	
	@DatabaseField(columnName = USER_TEL)
	public String user_tel;
	
	@DatabaseField(columnName = PHOTO)
	public String photo;
	
	/**
	 * Not a database column, so every row loaded from the table has 0 here and getType returns 0
	 * for it.
	 */
	public int resid;

	/**
	 * Indexed and non-null because every query and delete filters on the owning login name.
	 */
	@DatabaseField(columnName = LOGIN_NAME, canBeNull = false, index = true)
	public String login_name;

	@DatabaseField(columnName = GROUP_ID)
	public long group_id;
	
	public ContactNoticeDB() {
	}

	@Override
	public int describeContents() {
		return 0;
	}
	
	// Returns true when rows exist for this login name, or when the query fails
	public static boolean isEmpty(Context context, String loginName){
		boolean isEmpty = true;
		ContacOpenDataBasetHelper orm = ContacOpenDataBasetHelper.getHelper(context);
		Dao<ContactNoticeDB, Long> contactDao;
		try {
			contactDao = orm.getNoticetDao();
			long count = contactDao.queryBuilder().where().eq(LOGIN_NAME, loginName).countOf();
			if(count <= 0){
				isEmpty = false;
			}
			
		} catch (SQLException e) {
			e.printStackTrace();
		}finally{
			OpenHelperManager.releaseHelper();
		}
		return isEmpty;
	}

	/**
	 * Returns rows for the current user name from UserUtils and the given group, sorted by
	 * name_letter ascending, or null if the query throws.
	 */
	public static List queryAll(Context context, long groupId){
		List contacts = null;
		ContacOpenDataBasetHelper orm = ContacOpenDataBasetHelper.getHelper(context);
		Dao<ContactNoticeDB, Long> contactDao;
		try {
			contactDao = orm.getNoticetDao();
			contacts = contactDao.queryBuilder().orderBy(ContactNoticeDB.NAME_LETTER, true).where().eq(LOGIN_NAME, UserUtils.getUserName()).and().eq(GROUP_ID, groupId).query();
			
		} catch (SQLException e) {
			e.printStackTrace();
		}finally{
			OpenHelperManager.releaseHelper();
		}
		
		return contacts;
	}
	
	/**
	 * Upserts each contact: within one batch, any row with the same id and login_name is deleted
	 * first, so calling this twice with the same list leaves one row per contact, not two.
	 */
	public static void addAll(Context context, final List list, final long groupId){
		ContacOpenDataBasetHelper orm = ContacOpenDataBasetHelper.getHelper(context);
		try {
			final Dao<ContactNoticeDB, Long> contactDao = orm.getNoticetDao();
			contactDao.callBatchTasks(new Callable() {
				@Override
				public Void call() throws SQLException {
					int count = list.size();
					for(int i=0; i<count; i++){
						ContactNoticeDB db = (ContactNoticeDB) list.get(i);
						DeleteBuilder deleteBuilder = contactDao.deleteBuilder();
						deleteBuilder.where().eq(ContactNoticeDB.ID, db.id).and().eq(ContactNoticeDB.LOGIN_NAME, db.login_name);
						deleteBuilder.delete();
						
						/**更新分组id*/
						db.group_id = groupId;
						contactDao.create(db);
					}
					return null;
				}
			});
		} catch (SQLException e) {
			e.printStackTrace();
		}catch (Exception e) {
			e.printStackTrace();
		}finally{
			OpenHelperManager.releaseHelper();
		}
	}
	

	/**
	 * Removes, inside one batch, each contact whose id is listed in the array and whose login_name
	 * matches; rows owned by other login names are left alone.
	 */
	public static void deleteAll(Context context,final JSONArray array,final String loginName){
		
		ContacOpenDataBasetHelper orm = ContacOpenDataBasetHelper.getHelper(context);
		
		if(array == null) return;
		
		try {
			final Dao<ContactNoticeDB, Long> contactDao = orm.getNoticetDao();
			contactDao.callBatchTasks(new Callable() {
				@Override
				public Void call() throws SQLException {
					int count = array.length();
					for(int i=0; i<count; i++){
						// optLong returns 0 for an entry that is not a number, so such an entry
						// targets rows with id 0.
						long id = array.optLong(i);
						DeleteBuilder deleteBuilder = contactDao.deleteBuilder();
						deleteBuilder.where().eq(ContactNoticeDB.ID, id).and().eq(ContactNoticeDB.LOGIN_NAME, loginName);
						deleteBuilder.delete();
					}
					return null;
				}
			});
		} catch (SQLException e) {
			e.printStackTrace();
		}catch (Exception e) {
			e.printStackTrace();
		}finally{
			OpenHelperManager.releaseHelper();
		}
	}
	
	/**
	 * Creates one row with no check for duplicates; a contact already stored gets a second row
	 * with a new _id.
	 */
	public static void add(Context context,final ContactNoticeDB db){
		ContacOpenDataBasetHelper orm = ContacOpenDataBasetHelper.getHelper(context);
		try {
			final Dao<ContactNoticeDB, Long> contactDao = orm.getNoticetDao();
			contactDao.callBatchTasks(new Callable() {
				@Override
				public Void call() throws SQLException {
					contactDao.create(db);
					return null;
				}
			});
		} catch (SQLException e) {
			e.printStackTrace();
		}catch (Exception e) {
			e.printStackTrace();
		}finally{
			OpenHelperManager.releaseHelper();
		}
	}

	@Override
	public int getType() {
		// Any resid other than 0 gives view type 1, for example a resid of 5 gives 1, while resid
		// 0 gives 0.
		return resid == 0 ? 0 : 1;
	}
	
	/*---------------------Parcelable方法--------------------*/	
	public static final Creator CREATOR = new Creator() {
		@Override
		public ContactNoticeDB createFromParcel(Parcel source) {
			return new ContactNoticeDB(source);
		}

		@Override
		public ContactNoticeDB[] newArray(int size) {
			return new ContactNoticeDB[size];
		}
	};

	/**
	 * The read order must match writeToParcel field for field. login_name is never written, so an
	 * unparcelled copy has a null login_name.
	 */
	protected ContactNoticeDB(Parcel in) {
		this._id = in.readLong();
		this.id = in.readLong();
		this.user_id = in.readLong();
		this.job_num = in.readString();
		this.name = in.readString();
		this.dapt_name = in.readString();
		this.name_letter = in.readString();
		this.user_phone = in.readString();
		this.user_tel = in.readString();
		this.photo = in.readString();
		this.resid = in.readInt();
		this.group_id = in.readLong();
	}

	@Override
	public void writeToParcel(Parcel dest, int flags) {
		dest.writeLong(this._id);
		dest.writeLong(this.id);
		dest.writeLong(this.user_id);
		dest.writeString(this.job_num);
		dest.writeString(this.name);
		dest.writeString(this.dapt_name);
		dest.writeString(this.name_letter);
		dest.writeString(this.user_phone);
		dest.writeString(this.user_tel);
		dest.writeString(this.photo);
		dest.writeInt(this.resid);
		dest.writeLong(this.group_id);
	}

	/**
	 * Built from the same four fields equals compares (id, name, user_id, user_phone), so equal
	 * objects hash alike. The long values are folded to int by xor with their upper 32 bits.
	 */
	@Override
	public int hashCode() {
		final int prime = 31;
		int result = 1;
		result = prime * result + (int) (id ^ (id >>> 32));
		result = prime * result + ((name == null) ? 0 : name.hashCode());
		result = prime * result + (int) (user_id ^ (user_id >>> 32));
		result = prime * result
				+ ((user_phone == null) ? 0 : user_phone.hashCode());
		return result;
	}

	@Override
	public boolean equals(Object obj) {
		if (this == obj)
			return true;
		if (obj == null)
			return false;
		if (getClass() != obj.getClass())
			return false;
		ContactNoticeDB other = (ContactNoticeDB) obj;
		if (id != other.id)
			return false;
		if (name == null) {
			if (other.name != null)
				return false;
		} else if (!name.equals(other.name))
			return false;
		if (user_id != other.user_id)
			return false;
		if (user_phone == null) {
			if (other.user_phone != null)
				return false;
		} else if (!user_phone.equals(other.user_phone))
			return false;
		return true;
	}
}
