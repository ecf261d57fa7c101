/*
 * Maps `CourseProgressEntity` to the SQLite table `COURSE_PROGRESS` through greenDAO's
 * `AbstractDao`. It creates the table and its indexes, binds entity fields to statement parameters
 * for writes, and builds or refreshes entities from cursor columns. The ordinal of each property,
 * its bind position minus one, and its cursor offset all refer to the same column, so these must
 * change together. A unique index on user id and course id allows only one progress row per user
 * and course.
 */
package com.galneno.data.progress.database;

import android.database.Cursor;
import android.database.sqlite.SQLiteStatement;

import com.galneno.data.course.database.DaoSession;

import org.greenrobot.greendao.internal.DaoConfig;

import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.Property;
import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.database.DatabaseStatement;

public class CourseProgressEntityDao extends AbstractDao<CourseProgressEntity, Long> {

    public static final String TABLENAME = "COURSE_PROGRESS";

    public static class Properties {
        /**
         * The ordinal 0 and the `_id` column name mark this as the primary key, the same column
         * that `readKey` reads at the cursor offset.
         */
        public static final Property Id = new Property(0, Long.class, "id", true, "_id");
        public static final Property UserId = new Property(1, String.class, "userId", false, "USER_ID");
        public static final Property CourseId = new Property(2, String.class, "courseId", false, "COURSE_ID");
        public static final Property SequenceCount = new Property(3, int.class, "sequenceCount", false, "SEQUENCE_COUNT");
        public static final Property SequenceDoneCount = new Property(4, int.class, "sequenceDoneCount", false, "SEQUENCE_DONE_COUNT");
    }

    public CourseProgressEntityDao(DaoConfig config) {
        super(config);
    }

    public CourseProgressEntityDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
    }

    /** Creates the underlying database table. */
    public static void createTable(Database db, boolean ifNotExists) {
        String constraint = ifNotExists ? "IF NOT EXISTS " : "";
        db.execSQL("CREATE TABLE " + constraint + "\"COURSE_PROGRESS\" (" +
                "\"_id\" INTEGER PRIMARY KEY AUTOINCREMENT ," + // 0: id
                "\"USER_ID\" TEXT," + // 1: userId
                "\"COURSE_ID\" TEXT," + // 2: courseId
                "\"SEQUENCE_COUNT\" INTEGER NOT NULL ," + // 3: sequenceCount
                "\"SEQUENCE_DONE_COUNT\" INTEGER NOT NULL );"); // 4: sequenceDoneCount
        db.execSQL("CREATE INDEX " + constraint + "IDX_COURSE_PROGRESS_USER_ID ON \"COURSE_PROGRESS\"" +
                " (\"USER_ID\" ASC);");
        // A second row with the same user id and course id violates this unique index, so such an
        // insert fails.
        db.execSQL("CREATE UNIQUE INDEX " + constraint + "IDX_COURSE_PROGRESS_USER_ID_COURSE_ID ON \"COURSE_PROGRESS\"" +
                " (\"USER_ID\" ASC,\"COURSE_ID\" ASC);");
    }

    /** Drops the underlying database table. */
    public static void dropTable(Database db, boolean ifExists) {
        String sql = "DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "\"COURSE_PROGRESS\"";
        db.execSQL(sql);
    }

    @Override
    protected final void bindValues(SQLiteStatement stmt, CourseProgressEntity entity) {
        // Parameters are cleared first so that a null id, user id or course id stays unbound and
        // is stored as NULL, rather than keeping a value from the previous entity bound to the
        // reused statement.
        stmt.clearBindings();

        Long id = entity.getId();
        if (id != null) {
            // Bind positions are 1-based, one more than the property ordinal, so the id goes to
            // position 1 and the done count to 5.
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
        stmt.bindLong(4, entity.getSequenceCount());
        stmt.bindLong(5, entity.getSequenceDoneCount());
    }

    @Override
    protected final void bindValues(DatabaseStatement stmt, CourseProgressEntity entity) {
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
        stmt.bindLong(4, entity.getSequenceCount());
        stmt.bindLong(5, entity.getSequenceDoneCount());
    }

    @Override
    public Long getKey(CourseProgressEntity entity) {
        // A null entity yields a null key here, while `hasKey` below expects a non-null entity.
        if (entity != null) {
            return entity.getId();
        } else {
            return null;
        }
    }

    @Override
    public boolean hasKey(CourseProgressEntity entity) {
        return entity.getId() != null;
    }

    @Override
    protected final boolean isEntityUpdateable() {
        // Returning true allows greenDAO to update and refresh existing rows of this entity.
        return true;
    }

    @Override
    public CourseProgressEntity readEntity(Cursor cursor, int offset) {
        // `offset` is where this entity's columns start in the cursor, so the same code works when
        // the columns are not first; for example, with offset 3 the user id is read from column 4.
        CourseProgressEntity entity = new CourseProgressEntity(
                cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0), // id
                cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1), // userId
                cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2), // courseId
                cursor.getInt(offset + 3), // sequenceCount
                cursor.getInt(offset + 4) // sequenceDoneCount
        );
        return entity;
    }

    @Override
    public void readEntity(Cursor cursor, CourseProgressEntity entity, int offset) {
        entity.setId(cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0));
        entity.setUserId(cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1));
        entity.setCourseId(cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2));
        entity.setSequenceCount(cursor.getInt(offset + 3));
        entity.setSequenceDoneCount(cursor.getInt(offset + 4));
    }

    @Override
    protected final Long updateKeyAfterInsert(CourseProgressEntity entity, long rowId) {
        // Stores the row id SQLite generated on the entity, so later updates and deletes by key
        // find the row.
        entity.setId(rowId);
        return rowId;
    }

    @Override
    public Long readKey(Cursor cursor, int offset) {
        // Reads only the key column at the offset, and returns null when the id is NULL.
        return cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0);
    }
}
