/*
 * Sets up the database for six entity DAOs at schema version 1. The static createAllTables and
 * dropAllTables run each DAO's table SQL in a fixed order. The constructor registers every DAO
 * class, so that newSession can give a DaoSession one config per class. The nested OpenHelper
 * creates all tables on first open, and DevOpenHelper handles any version change by dropping and
 * recreating every table, which deletes all stored rows.
 */
package com.galneno.data.course.database;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;
import android.util.Log;

import com.galneno.data.progress.database.CourseProgressEntityDao;
import com.galneno.data.progress.database.ProgressEntityDao;

import org.greenrobot.greendao.identityscope.IdentityScopeType;

import org.greenrobot.greendao.AbstractDaoMaster;
import org.greenrobot.greendao.database.StandardDatabase;

/**
 * Master of DAO (schema version 1): knows all DAOs.
 */
public class DaoMaster extends AbstractDaoMaster {
    /**
     * Passed both to the base master and to OpenHelper, so raising it sends an existing older
     * database through onUpgrade.
     */
    public static final int SCHEMA_VERSION = 1;

    /**
     * Creates underlying database table using DAOs.
     */
    public static void createAllTables(org.greenrobot.greendao.database.Database db, boolean ifNotExists) {
        CourseEntityDao.createTable(db, ifNotExists);
        CourseSequenceEntityDao.createTable(db, ifNotExists);
        SequenceActivitiesEntityDao.createTable(db, ifNotExists);
        UserCourseEntityDao.createTable(db, ifNotExists);
        CourseProgressEntityDao.createTable(db, ifNotExists);
        ProgressEntityDao.createTable(db, ifNotExists);
    }

    /**
     * Drops underlying database table using DAOs.
     */
    public static void dropAllTables(org.greenrobot.greendao.database.Database db, boolean ifExists) {
        CourseEntityDao.dropTable(db, ifExists);
        CourseSequenceEntityDao.dropTable(db, ifExists);
        SequenceActivitiesEntityDao.dropTable(db, ifExists);
        UserCourseEntityDao.dropTable(db, ifExists);
        CourseProgressEntityDao.dropTable(db, ifExists);
        ProgressEntityDao.dropTable(db, ifExists);
    }

    /**
     * WARNING: Drops all tables on upgrade!
     * Convenience method using a {@link DevOpenHelper}.
     */
    public static DaoSession newDevSession(Context context, String name) {
        // Because this opens through DevOpenHelper, a schema version change wipes all data during
        // this call.
        org.greenrobot.greendao.database.Database db = new DevOpenHelper(context, name).getWritableDb();
        DaoMaster daoMaster = new DaoMaster(db);
        return daoMaster.newSession();
    }

    public DaoMaster(SQLiteDatabase db) {
        this(new StandardDatabase(db));
    }

    /**
     * Each registered class gets an entry in daoConfigMap, which newSession hands to DaoSession; a
     * class missing here would make the clone call in DaoSession fail.
     */
    public DaoMaster(org.greenrobot.greendao.database.Database db) {
        super(db, SCHEMA_VERSION);
        registerDaoClass(CourseEntityDao.class);
        registerDaoClass(CourseSequenceEntityDao.class);
        registerDaoClass(SequenceActivitiesEntityDao.class);
        registerDaoClass(UserCourseEntityDao.class);
        registerDaoClass(CourseProgressEntityDao.class);
        registerDaoClass(ProgressEntityDao.class);
    }

    /**
     * The default session uses a Session identity scope, so within one session a loaded row maps
     * to one cached entity object.
     */
    @Override
    public DaoSession newSession() {
        return new DaoSession(db, IdentityScopeType.Session, daoConfigMap);
    }

    @Override
    public DaoSession newSession(IdentityScopeType type) {
        return new DaoSession(db, type, daoConfigMap);
    }

    /**
     * Creates all tables when the database is created.
     */
    public static abstract class OpenHelper extends org.greenrobot.greendao.database.DatabaseOpenHelper {
        public OpenHelper(Context context, String name) {
            super(context, name, SCHEMA_VERSION);
        }

        public OpenHelper(Context context, String name, SQLiteDatabase.CursorFactory factory) {
            super(context, name, factory, SCHEMA_VERSION);
        }

        /**
         * Runs only when the database file is new, so tables are created without IF NOT EXISTS.
         */
        @Override
        public void onCreate(org.greenrobot.greendao.database.Database db) {
            Log.i("greenDAO", "Creating tables for schema version " + SCHEMA_VERSION);
            createAllTables(db, false);
        }
    }

    /**
     * WARNING: Drops all tables on upgrade!
     */
    public static class DevOpenHelper extends OpenHelper {
        public DevOpenHelper(Context context, String name) {
            super(context, name);
        }

        public DevOpenHelper(Context context, String name, SQLiteDatabase.CursorFactory factory) {
            super(context, name, factory);
        }

        /**
         * Drops with IF EXISTS so tables absent from the older schema do not stop the upgrade,
         * then recreates everything through onCreate; no data is migrated.
         */
        @Override
        public void onUpgrade(org.greenrobot.greendao.database.Database db, int oldVersion, int newVersion) {
            Log.i("greenDAO", "Upgrading schema from version " + oldVersion + " to " + newVersion + " by dropping all tables");
            dropAllTables(db, true);
            onCreate(db);
        }
    }

}
