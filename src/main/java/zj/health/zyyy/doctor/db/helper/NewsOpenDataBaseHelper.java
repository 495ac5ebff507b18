/*
 * Opens news.db with the notice, system message, discussion group, image consulting, chat and sent
 * notice tables, and hands each table class a cached DAO. The table classes call getHelper and
 * then one of the getters for every query. getHelper is synchronized and builds the single
 * instance lazily from the application context, and each getter creates its DAO on first use under
 * the instance lock. onCreate builds all six tables on a fresh database; onUpgrade drops them and
 * calls onCreate, so raising DATABASE_VERSION empties every table.
 */
package zj.health.zyyy.doctor.db.helper;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;

import com.j256.ormlite.android.apptools.OrmLiteSqliteOpenHelper;
import com.j256.ormlite.dao.Dao;
import com.j256.ormlite.support.ConnectionSource;
import com.j256.ormlite.table.TableUtils;

import java.sql.SQLException;

import zj.health.zyyy.doctor.db.DiscussionGroupDB;
import zj.health.zyyy.doctor.db.ImageConsultingDB;
import zj.health.zyyy.doctor.db.InstantMessagingDB;
import zj.health.zyyy.doctor.db.MessagesSentDB;
import zj.health.zyyy.doctor.db.NoticeDB;
import zj.health.zyyy.doctor.db.SystemMessagingDB;

/**
 * Database of the six local message tables. One instance serves the whole process; the
 * OpenHelperManager.releaseHelper calls of the table classes leave it open.
 */
public class NewsOpenDataBaseHelper extends OrmLiteSqliteOpenHelper {

	private static final String DATABASE_NAME = "news.db";
	/**
	 * SQLiteOpenHelper compares this value with the stored version to choose onCreate or
	 * onUpgrade; raising it triggers the drop-and-recreate below.
	 */
	private static final int DATABASE_VERSION = 1;

	private static NewsOpenDataBaseHelper helper;

	private Dao<NoticeDB, String> noticeDao;
	private Dao<SystemMessagingDB, String> systemMessagingDao;
	private Dao<DiscussionGroupDB, String> discussionGroupDao;
	private Dao<ImageConsultingDB, String> imageConsultingDao;
	private Dao<InstantMessagingDB, String> instantMessagingDao;
	private Dao<MessagesSentDB, String> messagesSentDao;

	private NewsOpenDataBaseHelper(Context context) {
		super(context, DATABASE_NAME, null, DATABASE_VERSION);
	}

	public static synchronized NewsOpenDataBaseHelper getHelper(Context context) {
		if (helper == null) {
			// The application context keeps the singleton from holding on to the first caller's
			// Activity.
			helper = new NewsOpenDataBaseHelper(context.getApplicationContext());
		}
		return helper;
	}

	@Override
	public void onCreate(SQLiteDatabase database, ConnectionSource connectionSource) {
		try {
			TableUtils.createTable(connectionSource, NoticeDB.class);
			TableUtils.createTable(connectionSource, SystemMessagingDB.class);
			TableUtils.createTable(connectionSource, DiscussionGroupDB.class);
			TableUtils.createTable(connectionSource, ImageConsultingDB.class);
			TableUtils.createTable(connectionSource, InstantMessagingDB.class);
			TableUtils.createTable(connectionSource, MessagesSentDB.class);
		} catch (SQLException e) {
			// onCreate cannot declare SQLException, so a failed table creation is rethrown
			// unchecked and opening the database fails.
			throw new RuntimeException(e);
		}
	}

	@Override
	public void onUpgrade(SQLiteDatabase database, ConnectionSource connectionSource,
			int oldVersion, int newVersion) {
		try {
			// ignoreErrors is true, so a missing table does not stop the remaining tables from
			// being dropped.
			TableUtils.dropTable(connectionSource, NoticeDB.class, true);
			TableUtils.dropTable(connectionSource, SystemMessagingDB.class, true);
			TableUtils.dropTable(connectionSource, DiscussionGroupDB.class, true);
			TableUtils.dropTable(connectionSource, ImageConsultingDB.class, true);
			TableUtils.dropTable(connectionSource, InstantMessagingDB.class, true);
			TableUtils.dropTable(connectionSource, MessagesSentDB.class, true);
		} catch (SQLException e) {
			throw new RuntimeException(e);
		}
		// Rebuilds all six tables with the current schema after the drops.
		onCreate(database, connectionSource);
	}

	public synchronized Dao<NoticeDB, String> getNoticeDao() throws SQLException {
		// The check and the assignment both run under the instance lock, so concurrent callers get
		// the same DAO. If getDao throws, the field stays null and the next call retries.
		if (noticeDao == null) {
			noticeDao = getDao(NoticeDB.class);
		}
		return noticeDao;
	}

	public synchronized Dao<SystemMessagingDB, String> getSystemMessagingDB() throws SQLException {
		if (systemMessagingDao == null) {
			systemMessagingDao = getDao(SystemMessagingDB.class);
		}
		return systemMessagingDao;
	}

	public synchronized Dao<DiscussionGroupDB, String> getDiscussionGroupDao() throws SQLException {
		if (discussionGroupDao == null) {
			discussionGroupDao = getDao(DiscussionGroupDB.class);
		}
		return discussionGroupDao;
	}

	public synchronized Dao<ImageConsultingDB, String> getImageConsultingDao() throws SQLException {
		if (imageConsultingDao == null) {
			imageConsultingDao = getDao(ImageConsultingDB.class);
		}
		return imageConsultingDao;
	}

	public synchronized Dao<InstantMessagingDB, String> getInstantMessagingDao() throws SQLException {
		if (instantMessagingDao == null) {
			instantMessagingDao = getDao(InstantMessagingDB.class);
		}
		return instantMessagingDao;
	}

	public synchronized Dao<MessagesSentDB, String> getMessagesSentDao() throws SQLException {
		if (messagesSentDao == null) {
			messagesSentDao = getDao(MessagesSentDB.class);
		}
		return messagesSentDao;
	}
}
