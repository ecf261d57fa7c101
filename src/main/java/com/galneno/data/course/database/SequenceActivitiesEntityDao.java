/*
 * Maps SequenceActivitiesEntity to the SEQUENCE_ACTIVITIES table for greenDAO: a row id, the
 * course and sequence ids, a version and the serialized activity strings. createTable sets up the
 * table with a unique index on course and sequence. bindValues writes an entity's fields into
 * statement parameters, readEntity builds or refills an entity from a cursor row, and
 * updateKeyAfterInsert stores the new row id in the entity. All of them share one column order.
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
 * DAO for table "SEQUENCE_ACTIVITIES": the raw activity strings of one course sequence, one row a sequence.
 */
public class SequenceActivitiesEntityDao extends AbstractDao<SequenceActivitiesEntity, Long> {

    public static final String TABLENAME = "SEQUENCE_ACTIVITIES";

    /**
     * Properties of entity SequenceActivitiesEntity.<br/>
     * Can be used for QueryBuilder and for referencing column names.
     */
    public static class Properties {
        /**
         * Ordinals give the column position in a cursor row; bind parameter numbers are these
         * ordinals plus one.
         */
        public static final Property Id = new Property(0, Long.class, "id", true, "_id");
        public static final Property CourseId = new Property(1, String.class, "courseId", false, "COURSE_ID");
        public static final Property SequenceId = new Property(2, String.class, "sequenceId", false, "SEQUENCE_ID");
        public static final Property Version = new Property(3, int.class, "version", false, "VERSION");
        public static final Property ActivityStringsSerialized = new Property(4, String.class, "activityStringsSerialized", false, "ACTIVITY_STRINGS_SERIALIZED");
    }

    public SequenceActivitiesEntityDao(DaoConfig config) {
        super(config);
    }

    public SequenceActivitiesEntityDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
    }

    /** Creates the underlying database table. */
    public static void createTable(Database db, boolean ifNotExists) {
        String constraint = ifNotExists ? "IF NOT EXISTS " : "";
        db.execSQL("CREATE TABLE " + constraint + "\"SEQUENCE_ACTIVITIES\" (" +
                "\"_id\" INTEGER PRIMARY KEY AUTOINCREMENT ," + // 0: id
                "\"COURSE_ID\" TEXT,"  + // 1: courseId
                "\"SEQUENCE_ID\" TEXT,"  + // 2: sequenceId
                "\"VERSION\" INTEGER NOT NULL ,"  + // 3: version
                "\"ACTIVITY_STRINGS_SERIALIZED\" TEXT);"); // 4: activityStringsSerialized
        // Unique on the course and sequence pair, so inserting a second row for the same pair
        // fails; since SQLite treats NULLs as distinct, rows with a null courseId or sequenceId do
        // not clash.
        db.execSQL("CREATE UNIQUE INDEX " + constraint + "IDX_SEQUENCE_ACTIVITIES_COURSE_ID_SEQUENCE_ID ON \"SEQUENCE_ACTIVITIES\"" +
                " (\"COURSE_ID\" ASC,\"SEQUENCE_ID\" ASC);");
    }

    /** Drops the underlying database table. */
    public static void dropTable(Database db, boolean ifExists) {
        String sql = "DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "\"SEQUENCE_ACTIVITIES\"";
        db.execSQL(sql);
    }

    @Override
    protected final void bindValues(SQLiteStatement stmt, SequenceActivitiesEntity entity) {
        // Clears earlier bindings first, so a null field leaves its parameter NULL instead of the
        // previous entity's value; a null id lets AUTOINCREMENT pick the row id.
        stmt.clearBindings();

        Long id = entity.getId();
        if (id != null) {
            stmt.bindLong(1, id);
        }

        String courseId = entity.getCourseId();
        if (courseId != null) {
            stmt.bindString(2, courseId);
        }

        String sequenceId = entity.getSequenceId();
        if (sequenceId != null) {
            stmt.bindString(3, sequenceId);
        }
        // Version is a primitive stored in a NOT NULL column, so it is bound for every entity.
        stmt.bindLong(4, entity.getVersion());

        String activityStringsSerialized = entity.getActivityStringsSerialized();
        if (activityStringsSerialized != null) {
            stmt.bindString(5, activityStringsSerialized);
        }
    }

    @Override
    protected final void bindValues(DatabaseStatement stmt, SequenceActivitiesEntity entity) {
        // Same binding as the SQLiteStatement form, for greenDAO's Database statement; both must
        // follow the column order above.
        stmt.clearBindings();

        Long id = entity.getId();
        if (id != null) {
            stmt.bindLong(1, id);
        }

        String courseId = entity.getCourseId();
        if (courseId != null) {
            stmt.bindString(2, courseId);
        }

        String sequenceId = entity.getSequenceId();
        if (sequenceId != null) {
            stmt.bindString(3, sequenceId);
        }
        stmt.bindLong(4, entity.getVersion());

        String activityStringsSerialized = entity.getActivityStringsSerialized();
        if (activityStringsSerialized != null) {
            stmt.bindString(5, activityStringsSerialized);
        }
    }

    @Override
    public Long getKey(SequenceActivitiesEntity entity) {
        // A null entity gives a null key instead of failing.
        if (entity != null) {
            return entity.getId();
        } else {
            return null;
        }
    }

    @Override
    public boolean hasKey(SequenceActivitiesEntity entity) {
        return entity.getId() != null;
    }

    @Override
    protected final boolean isEntityUpdateable() {
        return true;
    }

    @Override
    public SequenceActivitiesEntity readEntity(Cursor cursor, int offset) {
        // Each column is read at offset plus its ordinal, so the same code reads rows whose entity
        // columns start after other columns.
        SequenceActivitiesEntity entity = new SequenceActivitiesEntity(
                cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0), // id
                cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1), // courseId
                cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2), // sequenceId
                cursor.getInt(offset + 3), // version
                cursor.isNull(offset + 4) ? null : cursor.getString(offset + 4) // activityStringsSerialized
        );
        return entity;
    }

    @Override
    public void readEntity(Cursor cursor, SequenceActivitiesEntity entity, int offset) {
        // Refills an existing entity in place, with the same column mapping as the constructor
        // form.
        entity.setId(cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0));
        entity.setCourseId(cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1));
        entity.setSequenceId(cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2));
        // Version is read without a null check because its column is NOT NULL.
        entity.setVersion(cursor.getInt(offset + 3));
        entity.setActivityStringsSerialized(cursor.isNull(offset + 4) ? null : cursor.getString(offset + 4));
    }

    @Override
    protected final Long updateKeyAfterInsert(SequenceActivitiesEntity entity, long rowId) {
        // Writes the new row id back so later updates and deletes of this entity find its row.
        entity.setId(rowId);
        return rowId;
    }

    @Override
    public Long readKey(Cursor cursor, int offset) {
        // Reads only the id column, the key, at the entity's offset.
        return cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0);
    }
}
