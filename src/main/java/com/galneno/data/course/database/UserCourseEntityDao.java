/*
 * Stores the user-to-course assignment rows of USER_COURSE through greenDAO. createTable and
 * dropTable manage the schema, including a unique index over the user and course columns.
 * bindValues fills insert and update statements from an entity. readEntity and readKey rebuild
 * entities and keys from cursor columns, and updateKeyAfterInsert writes the generated row id
 * back. The column order id, USER_ID, COURSE_ID is shared by the Properties ordinals, the CREATE
 * TABLE text, the bind positions (each one higher) and the cursor offsets. A change to one of
 * these needs the same change in all of them.
 */
package com.galneno.data.course.database;

import android.database.Cursor;
import android.database.sqlite.SQLiteStatement;

import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.Property;
import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.database.DatabaseStatement;
import org.greenrobot.greendao.internal.DaoConfig;

/**
 * DAO for table "USER_COURSE": which courses are assigned to which user, one row a pair.
 */
public class UserCourseEntityDao extends AbstractDao<UserCourseEntity, Long> {

    public static final String TABLENAME = "USER_COURSE";

    /**
     * Properties of entity UserCourseEntity.<br/>
     * Can be used for QueryBuilder and for referencing column names.
     */
    public static class Properties {
        /**
         * The first Property argument is the column ordinal. readEntity reads offset plus this
         * number, and bindValues binds at this number plus one.
         */
        public static final Property Id = new Property(0, Long.class, "id", true, "_id");
        public static final Property UserId = new Property(1, String.class, "userId", false, "USER_ID");
        public static final Property CourseId = new Property(2, String.class, "courseId", false, "COURSE_ID");
    }

    public UserCourseEntityDao(DaoConfig config) {
        super(config);
    }

    public UserCourseEntityDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
    }

    /** Creates the underlying database table. */
    public static void createTable(Database db, boolean ifNotExists) {
        // The same prefix goes on both the table and the index statement, so createTable(db, true)
        // can run on an existing schema without error.
        String constraint = ifNotExists ? "IF NOT EXISTS " : "";
        db.execSQL("CREATE TABLE " + constraint + "\"USER_COURSE\" (" +
                "\"_id\" INTEGER PRIMARY KEY AUTOINCREMENT ," + // 0: id
                "\"USER_ID\" TEXT,"  + // 1: userId
                "\"COURSE_ID\" TEXT);"); // 2: courseId
        // The unique index makes inserting the same userId and courseId pair a second time fail
        // with a constraint error, so each assignment exists at most once.
        db.execSQL("CREATE UNIQUE INDEX " + constraint + "IDX_USER_COURSE_USER_ID_COURSE_ID ON \"USER_COURSE\"" +
                " (\"USER_ID\" ASC,\"COURSE_ID\" ASC);");
    }

    /** Drops the underlying database table. */
    public static void dropTable(Database db, boolean ifExists) {
        String sql = "DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "\"USER_COURSE\"";
        db.execSQL(sql);
    }

    @Override
    protected final void bindValues(SQLiteStatement stmt, UserCourseEntity entity) {
        // A statement can be reused between entities, and null fields skip their bind call.
        // Without clearing, a null field would keep the previous entity's value instead of
        // becoming NULL.
        stmt.clearBindings();

        Long id = entity.getId();
        if (id != null) {
            // An id of null leaves _id unbound (NULL), so SQLite's AUTOINCREMENT picks the key on
            // insert.
            stmt.bindLong(1, id);
        }

        String userId = entity.getUserId();
        if (userId != null) {
            stmt.bindString(2, userId);
        }

        String courseId = entity.getCourseId();
        if (courseId != null) {
            stmt.bindString(3, courseId);
        }
    }

    /**
     * Does the same binding as the SQLiteStatement overload, for greenDAO's Database statement
     * wrapper. The two bodies must stay identical.
     */
    @Override
    protected final void bindValues(DatabaseStatement stmt, UserCourseEntity entity) {
        stmt.clearBindings();

        Long id = entity.getId();
        if (id != null) {
            stmt.bindLong(1, id);
        }

        String userId = entity.getUserId();
        if (userId != null) {
            stmt.bindString(2, userId);
        }

        String courseId = entity.getCourseId();
        if (courseId != null) {
            stmt.bindString(3, courseId);
        }
    }

    @Override
    public Long getKey(UserCourseEntity entity) {
        if (entity != null) {
            return entity.getId();
        } else {
            return null;
        }
    }

    @Override
    public boolean hasKey(UserCourseEntity entity) {
        // An entity whose id is null counts as not yet stored. This method reads the id directly,
        // so the entity itself must be non-null.
        return entity.getId() != null;
    }

    @Override
    protected final boolean isEntityUpdateable() {
        return true;
    }

    @Override
    public UserCourseEntity readEntity(Cursor cursor, int offset) {
        // offset is the cursor column where this entity's columns start; with offset 3, id is read
        // from column 3 and courseId from column 5.
        UserCourseEntity entity = new UserCourseEntity(
                cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0), // id
                cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1), // userId
                cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2) // courseId
        );
        return entity;
    }

    @Override
    public void readEntity(Cursor cursor, UserCourseEntity entity, int offset) {
        entity.setId(cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0));
        entity.setUserId(cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1));
        entity.setCourseId(cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2));
    }

    @Override
    protected final Long updateKeyAfterInsert(UserCourseEntity entity, long rowId) {
        // Storing the SQLite row id on the entity lets later update or delete calls find the row
        // by its key.
        entity.setId(rowId);
        return rowId;
    }

    @Override
    public Long readKey(Cursor cursor, int offset) {
        return cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0);
    }
}
