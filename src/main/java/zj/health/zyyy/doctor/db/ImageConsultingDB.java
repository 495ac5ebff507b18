/*
 * Stores online consult messages in an OrmLite table and exposes static helpers scoped by login
 * name. They list rows, look one up by id, mark rows read, change a question's status, delete one
 * item or all of a user's rows, and merge incoming items. Each helper gets the
 * NewsOpenDataBaseHelper, takes the image consulting DAO, runs one statement and releases the
 * helper in finally. It returns null or 0 when an SQLException occurs. Unlike the discussion group
 * table, status is written here by two updates and by addAll. Parcelable support writes and reads
 * the twelve fields in one fixed order.
 */
package zj.health.zyyy.doctor.db;

import android.content.Context;
import android.os.Parcel;
import android.os.Parcelable;

import com.j256.ormlite.android.apptools.OpenHelperManager;
import com.j256.ormlite.dao.Dao;
import com.j256.ormlite.field.DatabaseField;
import com.j256.ormlite.stmt.DeleteBuilder;
import com.j256.ormlite.stmt.PreparedUpdate;
import com.j256.ormlite.stmt.Where;
import com.j256.ormlite.table.DatabaseTable;

import java.sql.SQLException;
import java.util.List;
import java.util.concurrent.Callable;

import zj.health.zyyy.doctor.db.helper.NewsOpenDataBaseHelper;

/**
 * Online consult news (type "4"): target is the consult question id, status "0" while the
 * question is open. Rows are scoped by login_name like the notice table.
 */
@DatabaseTable(tableName = "image_consulting")
public class ImageConsultingDB implements Parcelable {
	/**
	 * _id is the generated key used when update(oldItem) writes a merged row back; id is the
	 * server id matched by queryNewsById.
	 */
	@DatabaseField(columnName = "_id", generatedId = true)
	public long _id;
	@DatabaseField(columnName = "id")
	public long id;
	@DatabaseField(columnName = "accept_names")
	public String accept_names;
	@DatabaseField(columnName = "content")
	public String content;
	@DatabaseField(columnName = "type")
	public String type;
	@DatabaseField(columnName = "date")
	public String date;
	/**
	 * target is the question id that read marking and both status updates filter on, so each of
	 * them touches every row of one question.
	 */
	@DatabaseField(columnName = "target")
	public long target;
	@DatabaseField(columnName = "enable")
	public String enable;
	@DatabaseField(columnName = "msg_type")
	public String msg_type;
	/**
	 * A string state. "1" is the only value this class writes on its own; UpdateCommentQuestion
	 * and addAll store whatever value they are given.
	 */
	@DatabaseField(columnName = "status")
	public String status;
	@DatabaseField(columnName = "time")
	public long time;
	@DatabaseField(columnName = "login_name")
	public String login_name;

	/**
	 * Must stay equal to the columnName values, as all queries and updates refer to columns
	 * through them.
	 */
	public static final String _ID = "_id";
	public static final String ID = "id";
	public static final String ACCEPT_NAMES = "accept_names";
	public static final String CONTENT = "content";
	public static final String TYPE = "type";
	public static final String DATE = "date";
	public static final String TARGET = "target";
	public static final String ENABLE = "enable";
	public static final String MSG_TYPE = "msg_type";
	public static final String STATUS = "status";
	public static final String TIME = "time";
	public static final String LOGIN_NAME = "login_name";

	/**
	 * The ORM builds rows through this no-argument constructor.
	 */
	public ImageConsultingDB() {
	}

	/**
	 * Reads the fields in the order writeToParcel writes them.
	 */
	protected ImageConsultingDB(Parcel in) {
		// Any reordering must be made in writeToParcel too, or each later field would read another
		// field's data.
		_id = in.readLong();
		id = in.readLong();
		accept_names = in.readString();
		content = in.readString();
		type = in.readString();
		date = in.readString();
		target = in.readLong();
		enable = in.readString();
		msg_type = in.readString();
		status = in.readString();
		time = in.readLong();
		login_name = in.readString();
	}

	@Override
	public int describeContents() {
		return 0;
	}

	/**
	 * This user's rows, newest first; null when the query fails.
	 */
	public static List queryAll(Context context, String loginName) {
		Dao<ImageConsultingDB, String> newsDao;
		NewsOpenDataBaseHelper instance = NewsOpenDataBaseHelper
				.getHelper(context);
		try {
			newsDao = instance.getImageConsultingDao();
			// Sorted by time descending, so the newest message is first. The query runs before
			// finally releases the helper.
			final List list = newsDao.queryBuilder().orderBy(TIME, false)
					.where().eq(LOGIN_NAME, loginName).query();
			return list;
		} catch (SQLException e) {
			e.printStackTrace();
		} finally {
			OpenHelperManager.releaseHelper();
		}
		return null;
	}

	/**
	 * This user's rows with the item id; null when the query fails.
	 */
	public static List queryNewsById(Context context, long id, String loginName) {
		Dao<ImageConsultingDB, String> newsDao;
		NewsOpenDataBaseHelper instance = NewsOpenDataBaseHelper
				.getHelper(context);
		try {
			newsDao = instance.getImageConsultingDao();
			// The login_name condition keeps an id stored under another account from matching.
			final List list = newsDao.queryBuilder().where().eq(ID, id).and()
					.eq(LOGIN_NAME, loginName).query();
			return list;
		} catch (SQLException e) {
			e.printStackTrace();
		} finally {
			OpenHelperManager.releaseHelper();
		}
		return null;
	}

	/**
	 * Marks read every row of this user with the target. Returns the number changed, 0 also
	 * on failure.
	 */
	public static int UpdateNewsByRead(Context context, long target,
			String loginName) {
		Dao<ImageConsultingDB, String> newsDao;
		NewsOpenDataBaseHelper instance = NewsOpenDataBaseHelper
				.getHelper(context);
		try {
			newsDao = instance.getImageConsultingDao();
			// Prepared with both filters, so one call changes every row of the question for this
			// user; the returned count comes from the DAO.
			return newsDao.update((PreparedUpdate<ImageConsultingDB>) newsDao.updateBuilder()
					.updateColumnValue(ENABLE, "0").where().eq(TARGET, target).and()
					.eq(LOGIN_NAME, loginName).prepare());
		} catch (SQLException e) {
			e.printStackTrace();
		} finally {
			OpenHelperManager.releaseHelper();
		}
		return 0;
	}

	/**
	 * Sets status "1" (closed: no longer "0", the open state the question list routes to the
	 * talk screen) on this user's rows of the question.
	 */
	public static int UpdateCloseQuestion(Context context, long target,
			String loginName) {
		Dao<ImageConsultingDB, String> newsDao;
		NewsOpenDataBaseHelper instance = NewsOpenDataBaseHelper
				.getHelper(context);
		try {
			newsDao = instance.getImageConsultingDao();
			// Same statement shape as UpdateNewsByRead but writing the status column. A question
			// with no rows for this user yields 0, and so does a failure.
			return newsDao.update((PreparedUpdate<ImageConsultingDB>) newsDao.updateBuilder()
					.updateColumnValue(STATUS, "1").where().eq(TARGET, target).and()
					.eq(LOGIN_NAME, loginName).prepare());
		} catch (SQLException e) {
			e.printStackTrace();
		} finally {
			OpenHelperManager.releaseHelper();
		}
		return 0;
	}

	/**
	 * Sets the given status on this user's rows of the question.
	 */
	public static int UpdateCommentQuestion(Context context, long target,
			String loginName, String status) {
		Dao<ImageConsultingDB, String> newsDao;
		NewsOpenDataBaseHelper instance = NewsOpenDataBaseHelper
				.getHelper(context);
		try {
			newsDao = instance.getImageConsultingDao();
			// Unlike UpdateCloseQuestion, the status value comes from the caller, and no check is
			// made on it here.
			return newsDao.update((PreparedUpdate<ImageConsultingDB>) newsDao.updateBuilder()
					.updateColumnValue(STATUS, status).where().eq(TARGET, target).and()
					.eq(LOGIN_NAME, loginName).prepare());
		} catch (SQLException e) {
			e.printStackTrace();
		} finally {
			OpenHelperManager.releaseHelper();
		}
		return 0;
	}

	/**
	 * Returns the number deleted, 0 also when the delete failed.
	 */
	public static int DeleteNewsById(Context context, long id, String loginName) {
		Dao<ImageConsultingDB, String> newsDao;
		NewsOpenDataBaseHelper instance = NewsOpenDataBaseHelper
				.getHelper(context);
		try {
			newsDao = instance.getImageConsultingDao();
			DeleteBuilder<ImageConsultingDB, String> deleteBuilder = newsDao
					.deleteBuilder();

			Where<ImageConsultingDB, String> w = deleteBuilder.where();

			// Both conditions are joined with and() on the delete builder's where clause, so only
			// this user's copy of the item is removed.
			w.eq(ID, id).and().eq(LOGIN_NAME, loginName);

			return deleteBuilder.delete();
		} catch (SQLException e) {
			e.printStackTrace();
		} finally {
			OpenHelperManager.releaseHelper();
		}
		return 0;
	}

	/**
	 * Clears only this user's rows.
	 */
	public static int DeleteAllNews(Context context, String loginName) {
		Dao<ImageConsultingDB, String> newsDao;
		NewsOpenDataBaseHelper instance = NewsOpenDataBaseHelper
				.getHelper(context);
		try {
			newsDao = instance.getImageConsultingDao();
			DeleteBuilder<ImageConsultingDB, String> deleteBuilder = newsDao
					.deleteBuilder();

			Where<ImageConsultingDB, String> w = deleteBuilder.where();

			// login_name is the only filter. Without this condition, delete() would remove the
			// whole table.
			w.eq(LOGIN_NAME, loginName);

			return deleteBuilder.delete();
		} catch (SQLException e) {
			e.printStackTrace();
		} finally {
			OpenHelperManager.releaseHelper();
		}
		return 0;
	}

	/**
	 * Stamps loginName on the caller's items. An id not stored yet for this user is inserted;
	 * for a stored id the first row takes the item's new content, date, time and enable.
	 */
	public static void addAll(final Context context, final List list,
			final String loginName) {
		final Dao<ImageConsultingDB, String> newsDao;
		NewsOpenDataBaseHelper instance = NewsOpenDataBaseHelper
				.getHelper(context);

		try {
			newsDao = instance.getImageConsultingDao();
			// The loop runs inside callBatchTasks. An exception for one item ends the batch and is
			// caught below, so later items are skipped and the caller is not told.
			newsDao.callBatchTasks(new Callable<Void>() {
				@Override
				public Void call() throws SQLException {
					final int size = list.size();
					for (int i = 0; i < size; i++) {
						final ImageConsultingDB item = (ImageConsultingDB) list.get(i);
						// Set on the caller's object before it may be created, so new rows are
						// stored under this login name.
						item.login_name = loginName;
						// This nested lookup takes and releases the helper again inside addAll's
						// own hold. A null result counts as not found and leads to an insert.
						final List newsList = queryNewsById(context, item.id,
								loginName);
						if (newsList == null || newsList.size() == 0) {
							newsDao.create(item);
						} else {
							final ImageConsultingDB oldItem = (ImageConsultingDB) newsList.get(0);
							oldItem.content = item.content;
							oldItem.date = item.date;
							oldItem.time = item.time;
							oldItem.enable = item.enable;
							// Status is merged here too, so an incoming item's status replaces the
							// stored one. Type, target and accept_names keep their stored values.
							oldItem.status = item.status;
							newsDao.update(oldItem);
						}
					}
					return null;
				}
			});

		} catch (SQLException e) {
			e.printStackTrace();
		} catch (Exception e) {
			e.printStackTrace();
		} finally {
			OpenHelperManager.releaseHelper();
		}
	}

	/**
	 * The Parcel constructor does the reading, so CREATOR shares its field order.
	 */
	public static final Parcelable.Creator CREATOR = new Parcelable.Creator() {
		@Override
		public ImageConsultingDB createFromParcel(Parcel in) {
			return new ImageConsultingDB(in);
		}

		@Override
		public ImageConsultingDB[] newArray(int size) {
			return new ImageConsultingDB[size];
		}
	};

	@Override
	public void writeToParcel(Parcel dest, int flags) {
		// Order written is _id, id, four strings, target, three strings, time and login_name; the
		// Parcel constructor reads in the same order.
		dest.writeLong(_id);
		dest.writeLong(id);
		dest.writeString(accept_names);
		dest.writeString(content);
		dest.writeString(type);
		dest.writeString(date);
		dest.writeLong(target);
		dest.writeString(enable);
		dest.writeString(msg_type);
		dest.writeString(status);
		dest.writeLong(time);
		dest.writeString(login_name);
	}
}
