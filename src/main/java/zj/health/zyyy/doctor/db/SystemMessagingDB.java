/*
 * Maps a per-user message record onto the system_messaging table through ORMLite annotations, and
 * lets it travel between Android components as a Parcelable. The static methods follow one
 * pattern: obtain the helper, fetch this table's DAO, run one query, update or delete filtered by
 * login_name, then release the helper in a finally block. Errors are caught and printed, so
 * callers get a fallback value (null, 0, true or nothing) instead of an exception. The unread
 * query selects enable "1" and the read updates write "0", and addAll merges incoming lists into
 * stored rows matched by id and login_name.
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

@DatabaseTable(tableName = "system_messaging")
public class SystemMessagingDB implements Parcelable {
	/**
	 * Generated local row key; the separate id field below is the message id that lookups,
	 * deletes, equals and hashCode use.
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
	@DatabaseField(columnName = "target")
	public long target;
	@DatabaseField(columnName = "enable")
	public String enable;
	@DatabaseField(columnName = "msg_type")
	public String msg_type;
	@DatabaseField(columnName = "status")
	public String status;
	@DatabaseField(columnName = "time")
	public long time;
	@DatabaseField(columnName = "login_name")
	public String login_name;
	@DatabaseField(columnName = "photo")
	public String photo;
	@DatabaseField(columnName = "sys_type")
	public String sys_type;
	
	/**
	 * Not annotated as a column and not written to the parcel, so it is never stored or passed on;
	 * only addAll reads it, to decide the stored enable value.
	 */
	public String isMe;
	
	/**
	 * Column-name constants for building where clauses; some methods below use the literal
	 * "login_name" rather than LOGIN_NAME, and both give the same column.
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
	public static final String PHOTO="photo";
	public static final String SYS_TYPE="sys_type";

	public SystemMessagingDB() {
	}

	/**
	 * Reads fields in exactly the order writeToParcel writes them, so any field added or moved
	 * must change in both places.
	 */
	protected SystemMessagingDB(Parcel in) {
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
		photo=in.readString();
		sys_type=in.readString();
	}

	@Override
	public int describeContents() {
		return 0;
	}

	// Returns true when the user has stored rows, and also when the query fails.
	public static boolean isEmpty(Context context, String loginName) {
		Dao<SystemMessagingDB, String> newsDao;
		NewsOpenDataBaseHelper instance = NewsOpenDataBaseHelper
				.getHelper(context);
		try {

			newsDao = instance.getSystemMessagingDB();
			// countOf runs a COUNT query on the server side, so no rows are loaded just to test
			// for their presence.
			return newsDao.queryBuilder().where().eq("login_name", loginName)
					.countOf() > 0;

		} catch (SQLException e) {
			e.printStackTrace();
		} finally {
			// Runs after the return value is computed as well as after a failure, so each
			// getHelper call is paired with one release.
			OpenHelperManager.releaseHelper();
		}
		return true;
	}

	/**
	 * Returns the user's rows newest first by time; null means the query failed, while an empty
	 * list means the user has no rows.
	 */
	public static List queryAll(Context context, String loginName) {
		Dao<SystemMessagingDB, String> newsDao;
		NewsOpenDataBaseHelper instance = NewsOpenDataBaseHelper
				.getHelper(context);
		try {
			newsDao = instance.getSystemMessagingDB();
			final List list = newsDao.queryBuilder().orderBy(TIME, false)
					.where().eq("login_name", loginName).query();
			return list;
		} catch (SQLException e) {
			e.printStackTrace();
		} finally {
			OpenHelperManager.releaseHelper();
		}
		return null;
	}

	/**
	 * Returns a list because nothing here makes id unique per user; addAll only looks at the first
	 * match.
	 */
	public static List queryNewsById(Context context, long id, String loginName) {
		Dao<SystemMessagingDB, String> newsDao;
		NewsOpenDataBaseHelper instance = NewsOpenDataBaseHelper
				.getHelper(context);
		try {
			newsDao = instance.getSystemMessagingDB();
			final List list = newsDao.queryBuilder().where().eq(ID, id).and()
					.eq("login_name", loginName).query();
			return list;
		} catch (SQLException e) {
			e.printStackTrace();
		} finally {
			OpenHelperManager.releaseHelper();
		}
		return null;
	}

	/**
	 * Same ordering as queryAll, limited to rows whose enable is "1".
	 */
	public static List queryAllByUnRead(Context context, String loginName) {
		Dao<SystemMessagingDB, String> newsDao;
		NewsOpenDataBaseHelper instance = NewsOpenDataBaseHelper
				.getHelper(context);
		try {
			newsDao = instance.getSystemMessagingDB();
			final List list = newsDao.queryBuilder().orderBy(TIME, false)
					.where().eq(ENABLE, "1").and().eq("login_name", loginName)
					.query();
			return list;
		} catch (SQLException e) {
			e.printStackTrace();
		} finally {
			OpenHelperManager.releaseHelper();
		}
		return null;
	}

	/**
	 * Sets enable to "0" only on the user's rows whose type is "6" and returns the count changed;
	 * 0 is returned both on failure and when nothing matched.
	 */
	public static int UpdateAllNewsByRead(Context context, String loginName) {
		Dao<SystemMessagingDB, String> newsDao;
		NewsOpenDataBaseHelper instance = NewsOpenDataBaseHelper
				.getHelper(context);
		try {
			newsDao = instance.getSystemMessagingDB();
			return newsDao.update((PreparedUpdate<SystemMessagingDB>) newsDao.updateBuilder()
					.updateColumnValue(ENABLE, "0").where().eq(TYPE, "6").and()
					.eq("login_name", loginName).prepare());
		} catch (SQLException e) {
			e.printStackTrace();
		} finally {
			OpenHelperManager.releaseHelper();
		}
		return 0;
	}

	/**
	 * Marks read every row of the user with this target, whatever its type.
	 */
	public static int UpdateNewsByRead(Context context, long target,
			String loginName) {
		Dao<SystemMessagingDB, String> newsDao;
		NewsOpenDataBaseHelper instance = NewsOpenDataBaseHelper
				.getHelper(context);
		try {
			newsDao = instance.getSystemMessagingDB();
			return newsDao.update((PreparedUpdate<SystemMessagingDB>) newsDao.updateBuilder()
					.updateColumnValue(ENABLE, "0").where().eq(TARGET, target).and()
					.eq("login_name", loginName).prepare());
		} catch (SQLException e) {
			e.printStackTrace();
		} finally {
			OpenHelperManager.releaseHelper();
		}
		return 0;
	}
	
	/**
	 * Like UpdateNewsByRead but also requires type "6", so other rows sharing the target keep
	 * their enable value.
	 */
	public static int UpdateSystemNewsByRead(Context context, long target,
			String loginName) {
		Dao<SystemMessagingDB, String> newsDao;
		NewsOpenDataBaseHelper instance = NewsOpenDataBaseHelper
				.getHelper(context);
		try {
			newsDao = instance.getSystemMessagingDB();
			return newsDao.update((PreparedUpdate<SystemMessagingDB>) newsDao.updateBuilder()
					.updateColumnValue(ENABLE, "0").where().eq(TARGET, target).and()
					.eq("login_name", loginName).and().eq(TYPE, "6").prepare());
		} catch (SQLException e) {
			e.printStackTrace();
		} finally {
			OpenHelperManager.releaseHelper();
		}
		return 0;
	}

	/**
	 * Returns the number of rows deleted; 0 also covers a failure.
	 */
	public static int DeleteNewsByTarget(Context context, long target,
			String loginName) {
		Dao<SystemMessagingDB, String> newsDao;
		NewsOpenDataBaseHelper instance = NewsOpenDataBaseHelper
				.getHelper(context);
		try {
			newsDao = instance.getSystemMessagingDB();
			DeleteBuilder<SystemMessagingDB, String> deleteBuilder = newsDao
					.deleteBuilder();

			Where<SystemMessagingDB, String> w = deleteBuilder.where();

			w.eq("target", target).and().eq("login_name", loginName);

			return deleteBuilder.delete();
		} catch (SQLException e) {
			e.printStackTrace();
		} finally {
			OpenHelperManager.releaseHelper();
		}

		return 0;
	}

	/**
	 * Removes rows matching both message id and user, so the same id stored under another
	 * login_name survives.
	 */
	public static int DeleteNewsById(Context context, long id, String loginName) {
		Dao<SystemMessagingDB, String> newsDao;
		NewsOpenDataBaseHelper instance = NewsOpenDataBaseHelper
				.getHelper(context);
		try {
			newsDao = instance.getSystemMessagingDB();
			DeleteBuilder<SystemMessagingDB, String> deleteBuilder = newsDao
					.deleteBuilder();

			Where<SystemMessagingDB, String> w = deleteBuilder.where();

			w.eq(ID, id).and().eq("login_name", loginName);

			return deleteBuilder.delete();
		} catch (SQLException e) {
			e.printStackTrace();
		} finally {
			OpenHelperManager.releaseHelper();
		}

		return 0;
	}
	
	/**
	 * Clears every stored row for this user, leaving other users' rows in place.
	 */
	public static int DeleteAllNews(Context context, String loginName) {
		Dao<SystemMessagingDB, String> newsDao;
		NewsOpenDataBaseHelper instance = NewsOpenDataBaseHelper
				.getHelper(context);
		try {
			newsDao = instance.getSystemMessagingDB();
			DeleteBuilder<SystemMessagingDB, String> deleteBuilder = newsDao
					.deleteBuilder();

			Where<SystemMessagingDB, String> w = deleteBuilder.where();

			w.eq("login_name", loginName);

			return deleteBuilder.delete();
		} catch (SQLException e) {
			e.printStackTrace();
		} finally {
			OpenHelperManager.releaseHelper();
		}

		return 0;
	}

	/**
	 * Merges a list of incoming messages inside one DAO batch: items whose id is not yet stored
	 * for this user are created, and existing ones get content, date, time and enable copied onto
	 * the stored row. Exceptions from the batch are printed and not rethrown, so a failing item
	 * stops the rest without telling the caller.
	 */
	public static void addAll(final Context context, final List list, final String loginName) {
		final Dao<SystemMessagingDB, String> newsDao;
		NewsOpenDataBaseHelper instance = NewsOpenDataBaseHelper.getHelper(context);

		try {
			newsDao = instance.getSystemMessagingDB();
			newsDao.callBatchTasks(new Callable<Void>() {
				@Override
				public Void call() throws SQLException {
					final int size = list.size();
					for (int i = 0; i < size; i++) {
						final SystemMessagingDB item = (SystemMessagingDB) list.get(i);
						// Stamped before the lookup and the insert, so the created row belongs to
						// the given user even if the incoming item carried another name.
						item.login_name=loginName;
						// This lookup gets and releases the helper on its own, inside the outer
						// batch.
						final List newsList=queryNewsById(context, ((SystemMessagingDB) list.get(i)).id, loginName);
						
						// A message stays unread only when it is enabled and flagged with isMe
						if (item.enable.equals("1") && "1".equals(item.isMe)) {
							// Example: enable "1" with isMe "1" stays "1"; enable "1" with isMe
							// null, or enable "0", becomes "0". enable is dereferenced, so every
							// incoming item needs a non-null value.
							item.enable="1";
						}else {
							item.enable="0";
						}
						
						
						// A failed lookup returns null and is treated like no match, so the item
						// is inserted.
						if (newsList==null || newsList.size()==0) {
							
							newsDao.create((SystemMessagingDB) list.get(i));
						}else {
							final SystemMessagingDB oldItem = (SystemMessagingDB) newsList.get(0);
							// When the incoming content is null the stored row is left completely
							// unchanged, including its date, time and enable.
							if (item.content!=null) {
								if (!item.content.equals(oldItem.content)) {
									oldItem.content = item.content;
								}
								oldItem.date = item.date;
								oldItem.time = item.time;
								oldItem.enable = item.enable;
								// Updates the stored row through its own generated _id, so its
								// local key and other columns are kept.
								newsDao.update(oldItem);
							}	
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
	 * Inserts one record with no duplicate check; a record with an id already stored adds a second
	 * row for it.
	 */
	public static void add(Context context, final SystemMessagingDB db) {
		final Dao<SystemMessagingDB, String> newsDao;
		NewsOpenDataBaseHelper instance = NewsOpenDataBaseHelper
				.getHelper(context);

		try {
			newsDao = instance.getSystemMessagingDB();
			newsDao.callBatchTasks(new Callable<Void>() {
				@Override
				public Void call() throws SQLException {
					newsDao.create(db);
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
	 * Rebuilds records through the Parcel constructor so they can be passed in Intents or Bundles.
	 */
	public static final Parcelable.Creator CREATOR = new Parcelable.Creator() {
		@Override
		public SystemMessagingDB createFromParcel(Parcel in) {
			return new SystemMessagingDB(in);
		}

		@Override
		public SystemMessagingDB[] newArray(int size) {
			return new SystemMessagingDB[size];
		}
	};

	/**
	 * Write order defines the parcel layout read back by the Parcel constructor.
	 */
	@Override
	public void writeToParcel(Parcel dest, int flags) {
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
		dest.writeString(photo);
		dest.writeString(sys_type);
	}

	@Override
	public int hashCode() {
		// Folds the 64-bit id into an int by XOR of its high and low halves; for id 5 the result
		// is 31 * 1 + 5 = 36.
		final int prime = 31;
		int result = 1;
		result = prime * result + (int) (id ^ (id >>> 32));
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
		SystemMessagingDB other = (SystemMessagingDB) obj;
		if (id != other.id)
			return false;
		return true;
	}
}
