/*
 * Opens contact.db, creates the contact and notice-group member tables, and hands out one cached
 * DAO per table. getHelper builds the single instance lazily from the application context, so no
 * Activity is kept alive by it. onUpgrade drops both tables and recreates them, so any version
 * change discards every stored row.
 */
package zj.health.zyyy.doctor.db.helper;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;

import com.j256.ormlite.android.apptools.OrmLiteSqliteOpenHelper;
import com.j256.ormlite.dao.Dao;
import com.j256.ormlite.support.ConnectionSource;
import com.j256.ormlite.table.TableUtils;

import java.sql.SQLException;

import zj.health.zyyy.doctor.db.ContactDB;
import zj.health.zyyy.doctor.db.ContactNoticeDB;

/**
 * Database of the contact and notice-group member tables. One instance serves the whole
 * process; the OpenHelperManager.releaseHelper calls of the table classes leave it open.
 */
public class ContacOpenDataBasetHelper extends OrmLiteSqliteOpenHelper {

	private static final String DATABASE_NAME = "contact.db";
	private static final int DATABASE_VERSION = 1;

	private static ContacOpenDataBasetHelper helper;

	private Dao<ContactDB, Long> contactDao;
	private Dao<ContactNoticeDB, Long> noticeDao;

	private ContacOpenDataBasetHelper(Context context) {
		super(context, DATABASE_NAME, null, DATABASE_VERSION);
	}

	public static synchronized ContacOpenDataBasetHelper getHelper(Context context) {
		if (helper == null) {
			helper = new ContacOpenDataBasetHelper(context.getApplicationContext());
		}
		return helper;
	}

	@Override
	public void onCreate(SQLiteDatabase database, ConnectionSource connectionSource) {
		try {
			TableUtils.createTable(connectionSource, ContactDB.class);
			TableUtils.createTable(connectionSource, ContactNoticeDB.class);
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
			// true ignores errors such as a missing table, so the second drop still runs.
			TableUtils.dropTable(connectionSource, ContactDB.class, true);
			TableUtils.dropTable(connectionSource, ContactNoticeDB.class, true);
		} catch (SQLException e) {
			throw new RuntimeException(e);
		}
		onCreate(database, connectionSource);
	}

	public synchronized Dao<ContactDB, Long> getContactDao() throws SQLException {
		// Created once under the instance lock and then reused. If getDao throws, the field stays
		// null and the next call tries again.
		if (contactDao == null) {
			contactDao = getDao(ContactDB.class);
		}
		return contactDao;
	}

	public synchronized Dao<ContactNoticeDB, Long> getNoticetDao() throws SQLException {
		if (noticeDao == null) {
			noticeDao = getDao(ContactNoticeDB.class);
		}
		return noticeDao;
	}
}
