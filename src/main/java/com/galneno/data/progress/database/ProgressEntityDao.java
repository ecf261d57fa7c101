/*
 * Maps ProgressEntity to the PROGRESS table through greenDAO's AbstractDao, with Long keys. One
 * column order is shared by the Properties ordinals, the columns in createTable, the statement
 * bind indexes and the cursor offsets in readEntity, and each bind index is the ordinal plus one.
 * Adding or moving a column therefore means changing all four together. Writes go through
 * bindValues and reads through readEntity, and after an insert updateKeyAfterInsert copies the new
 * row id back into the entity.
 */
package com.galneno.data.progress.database;

import android.database.Cursor;
import android.database.sqlite.SQLiteStatement;

import com.galneno.data.course.database.DaoSession;

import java.util.Date;

import org.greenrobot.greendao.internal.DaoConfig;
import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.Property;
import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.database.DatabaseStatement;

public class ProgressEntityDao extends AbstractDao<ProgressEntity, Long> {

    /**
     * The SQL strings below write this table name out literally, so renaming it means changing
     * them as well.
     */
    public static final String TABLENAME = "PROGRESS";

    /**
     * Column descriptors for building queries. Each gives the ordinal, Java type, field name,
     * whether it is the primary key, and the column name; only Id is marked as the key.
     */
    public static class Properties {
        public final static Property Id = new Property(0, Long.class, "id", true, "_id");
        /**
         * USER_ID is the only column with an index, created in createTable, so queries filtering
         * by user can use it.
         */
        public final static Property UserId = new Property(1, String.class, "userId", false, "USER_ID");
        public final static Property CourseId = new Property(2, String.class, "courseId", false, "COURSE_ID");
        public final static Property SequenceId = new Property(3, String.class, "sequenceId", false, "SEQUENCE_ID");
        public final static Property Version = new Property(4, int.class, "version", false, "VERSION");
        public final static Property ActivityId = new Property(5, String.class, "activityId", false, "ACTIVITY_ID");
        public final static Property ActivityAttemptId = new Property(6, String.class, "activityAttemptId", false, "ACTIVITY_ATTEMPT_ID");
        public final static Property ActivityStepId = new Property(7, String.class, "activityStepId", false, "ACTIVITY_STEP_ID");
        public final static Property ActivityStepAttemptId = new Property(8, String.class, "activityStepAttemptId", false, "ACTIVITY_STEP_ATTEMPT_ID");
        public final static Property AnswersSerialized = new Property(9, String.class, "answersSerialized", false, "ANSWERS_SERIALIZED");
        /**
         * Example of the shared numbering: Score has ordinal 10, is read at cursor offset + 10,
         * and is bound at statement index 11.
         */
        public final static Property Score = new Property(10, float.class, "score", false, "SCORE");
        public final static Property Skip = new Property(11, boolean.class, "skip", false, "SKIP");
        public final static Property DurationMs = new Property(12, int.class, "durationMs", false, "DURATION_MS");
        public final static Property EndTimestamp = new Property(13, Date.class, "endTimestamp", false, "END_TIMESTAMP");
        public final static Property SequenceCompletion = new Property(14, Double.class, "sequenceCompletion", false, "SEQUENCE_COMPLETION");
        public final static Property SequenceScorableCompletion = new Property(15, Double.class, "sequenceScorableCompletion", false, "SEQUENCE_SCORABLE_COMPLETION");
        public final static Property SyncedToServer = new Property(16, Boolean.class, "syncedToServer", false, "SYNCED_TO_SERVER");
    }

    public ProgressEntityDao(DaoConfig config) {
        super(config);
    }

    /**
     * Passes the session on to the base class together with the config.
     */
    public ProgressEntityDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
    }

    /** Creates the table and its user id index. */
    public static void createTable(Database db, boolean ifNotExists) {
        // One flag governs both the table and the index statement. With true, repeating the call
        // on an existing schema does nothing; with false, SQLite reports an error if either object
        // already exists.
        String constraint = ifNotExists ? "IF NOT EXISTS " : "";
        // Strings map to TEXT, int and boolean to INTEGER, float and double to REAL, and Date to
        // INTEGER milliseconds. Primitive fields get NOT NULL and wrapper or object fields allow
        // NULL. AUTOINCREMENT keeps SQLite from reusing the ids of deleted rows.
        db.execSQL("CREATE TABLE " + constraint + "\"PROGRESS\" (" + //
                "\"_id\" INTEGER PRIMARY KEY AUTOINCREMENT ," + // 0: id
                "\"USER_ID\" TEXT," + // 1: userId
                "\"COURSE_ID\" TEXT," + // 2: courseId
                "\"SEQUENCE_ID\" TEXT," + // 3: sequenceId
                "\"VERSION\" INTEGER NOT NULL ," + // 4: version
                "\"ACTIVITY_ID\" TEXT," + // 5: activityId
                "\"ACTIVITY_ATTEMPT_ID\" TEXT," + // 6: activityAttemptId
                "\"ACTIVITY_STEP_ID\" TEXT," + // 7: activityStepId
                "\"ACTIVITY_STEP_ATTEMPT_ID\" TEXT," + // 8: activityStepAttemptId
                "\"ANSWERS_SERIALIZED\" TEXT," + // 9: answersSerialized
                "\"SCORE\" REAL NOT NULL ," + // 10: score
                "\"SKIP\" INTEGER NOT NULL ," + // 11: skip
                "\"DURATION_MS\" INTEGER NOT NULL ," + // 12: durationMs
                "\"END_TIMESTAMP\" INTEGER," + // 13: endTimestamp
                "\"SEQUENCE_COMPLETION\" REAL," + // 14: sequenceCompletion
                "\"SEQUENCE_SCORABLE_COMPLETION\" REAL," + // 15: sequenceScorableCompletion
                "\"SYNCED_TO_SERVER\" INTEGER);"); // 16: syncedToServer
        // Add Indexes
        db.execSQL("CREATE INDEX " + constraint + "IDX_PROGRESS_USER_ID ON \"PROGRESS\"" +
                " (\"USER_ID\" ASC);");
    }

    /** Drops the table. */
    public static void dropTable(Database db, boolean ifExists) {
        // Without ifExists, dropping a table that is not there makes SQLite report an error.
        String sql = "DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "\"PROGRESS\"";
        db.execSQL(sql);
    }

    /**
     * Binds values for the Android SQLiteStatement path; the DatabaseStatement overload below has
     * the same body and must be kept in step with it.
     */
    @Override
    protected final void bindValues(SQLiteStatement stmt, ProgressEntity entity) {
        // Clearing first matters when a statement is reused. Null fields are skipped below, so
        // without the clear the previous entity's value at that index would be written instead of
        // NULL.
        stmt.clearBindings();
 
        Long id = entity.getId();
        // A null id leaves index 1 NULL, so SQLite assigns the next AUTOINCREMENT key on insert.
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
 
        String sequenceId = entity.getSequenceId();
        if (sequenceId != null) {
            stmt.bindString(4, sequenceId);
        }
        // Primitives are bound every time, matching their NOT NULL columns.
        stmt.bindLong(5, entity.getVersion());
 
        String activityId = entity.getActivityId();
        if (activityId != null) {
            stmt.bindString(6, activityId);
        }
 
        String activityAttemptId = entity.getActivityAttemptId();
        if (activityAttemptId != null) {
            stmt.bindString(7, activityAttemptId);
        }
 
        String activityStepId = entity.getActivityStepId();
        if (activityStepId != null) {
            stmt.bindString(8, activityStepId);
        }
 
        String activityStepAttemptId = entity.getActivityStepAttemptId();
        if (activityStepAttemptId != null) {
            stmt.bindString(9, activityStepAttemptId);
        }
 
        String answersSerialized = entity.getAnswersSerialized();
        if (answersSerialized != null) {
            stmt.bindString(10, answersSerialized);
        }
        stmt.bindDouble(11, entity.getScore());
        // Booleans become 1 or 0, and readEntity turns any nonzero value back into true.
        stmt.bindLong(12, entity.getSkip() ? 1L: 0L);
        stmt.bindLong(13, entity.getDurationMs());
 
        Date endTimestamp = entity.getEndTimestamp();
        if (endTimestamp != null) {
            // Stored as milliseconds since the epoch; for example, a Date one second after the
            // epoch is stored as 1000.
            stmt.bindLong(14, endTimestamp.getTime());
        }
 
        Double sequenceCompletion = entity.getSequenceCompletion();
        if (sequenceCompletion != null) {
            stmt.bindDouble(15, sequenceCompletion);
        }
 
        Double sequenceScorableCompletion = entity.getSequenceScorableCompletion();
        if (sequenceScorableCompletion != null) {
            stmt.bindDouble(16, sequenceScorableCompletion);
        }
 
        Boolean syncedToServer = entity.getSyncedToServer();
        if (syncedToServer != null) {
            // A null syncedToServer leaves the column NULL, which readEntity maps back to null
            // rather than false.
            stmt.bindLong(17, syncedToServer ? 1L: 0L);
        }
    }

    /**
     * Same binding as the overload above, for greenDAO's own statement wrapper.
     */
    @Override
    protected final void bindValues(DatabaseStatement stmt, ProgressEntity entity) {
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
 
        String sequenceId = entity.getSequenceId();
        if (sequenceId != null) {
            stmt.bindString(4, sequenceId);
        }
        stmt.bindLong(5, entity.getVersion());
 
        String activityId = entity.getActivityId();
        if (activityId != null) {
            stmt.bindString(6, activityId);
        }
 
        String activityAttemptId = entity.getActivityAttemptId();
        if (activityAttemptId != null) {
            stmt.bindString(7, activityAttemptId);
        }
 
        String activityStepId = entity.getActivityStepId();
        if (activityStepId != null) {
            stmt.bindString(8, activityStepId);
        }
 
        String activityStepAttemptId = entity.getActivityStepAttemptId();
        if (activityStepAttemptId != null) {
            stmt.bindString(9, activityStepAttemptId);
        }
 
        String answersSerialized = entity.getAnswersSerialized();
        if (answersSerialized != null) {
            stmt.bindString(10, answersSerialized);
        }
        stmt.bindDouble(11, entity.getScore());
        stmt.bindLong(12, entity.getSkip() ? 1L: 0L);
        stmt.bindLong(13, entity.getDurationMs());
 
        Date endTimestamp = entity.getEndTimestamp();
        if (endTimestamp != null) {
            stmt.bindLong(14, endTimestamp.getTime());
        }
 
        Double sequenceCompletion = entity.getSequenceCompletion();
        if (sequenceCompletion != null) {
            stmt.bindDouble(15, sequenceCompletion);
        }
 
        Double sequenceScorableCompletion = entity.getSequenceScorableCompletion();
        if (sequenceScorableCompletion != null) {
            stmt.bindDouble(16, sequenceScorableCompletion);
        }
 
        Boolean syncedToServer = entity.getSyncedToServer();
        if (syncedToServer != null) {
            stmt.bindLong(17, syncedToServer ? 1L: 0L);
        }
    }

    /**
     * Reads the key from the first of this entity's columns; offset is the cursor index where
     * those columns begin.
     */
    @Override
    public Long readKey(Cursor cursor, int offset) {
        return cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0);
    }    
 
    @Override
    public ProgressEntity readEntity(Cursor cursor, int offset) {
        // Each column is read at offset plus its ordinal. Nullable columns are tested with isNull
        // first, so a NULL column gives null instead of a primitive value.
        ProgressEntity entity = new ProgressEntity( //
            cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0), // id
            cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1), // userId
            cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2), // courseId
            cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3), // sequenceId
            cursor.getInt(offset + 4), // version
            cursor.isNull(offset + 5) ? null : cursor.getString(offset + 5), // activityId
            cursor.isNull(offset + 6) ? null : cursor.getString(offset + 6), // activityAttemptId
            cursor.isNull(offset + 7) ? null : cursor.getString(offset + 7), // activityStepId
            cursor.isNull(offset + 8) ? null : cursor.getString(offset + 8), // activityStepAttemptId
            cursor.isNull(offset + 9) ? null : cursor.getString(offset + 9), // answersSerialized
            cursor.getFloat(offset + 10), // score
            cursor.getShort(offset + 11) != 0, // skip
            cursor.getInt(offset + 12), // durationMs
            cursor.isNull(offset + 13) ? null : new Date(cursor.getLong(offset + 13)), // endTimestamp
            cursor.isNull(offset + 14) ? null : cursor.getDouble(offset + 14), // sequenceCompletion
            cursor.isNull(offset + 15) ? null : cursor.getDouble(offset + 15), // sequenceScorableCompletion
            cursor.isNull(offset + 16) ? null : cursor.getShort(offset + 16) != 0 // syncedToServer
        );
        return entity;
    }
     
    /**
     * Refills an existing entity in place with the same column mapping as the constructor form,
     * overwriting every field, including the id.
     */
    @Override
    public void readEntity(Cursor cursor, ProgressEntity entity, int offset) {
        entity.setId(cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0));
        entity.setUserId(cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1));
        entity.setCourseId(cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2));
        entity.setSequenceId(cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3));
        entity.setVersion(cursor.getInt(offset + 4));
        entity.setActivityId(cursor.isNull(offset + 5) ? null : cursor.getString(offset + 5));
        entity.setActivityAttemptId(cursor.isNull(offset + 6) ? null : cursor.getString(offset + 6));
        entity.setActivityStepId(cursor.isNull(offset + 7) ? null : cursor.getString(offset + 7));
        entity.setActivityStepAttemptId(cursor.isNull(offset + 8) ? null : cursor.getString(offset + 8));
        entity.setAnswersSerialized(cursor.isNull(offset + 9) ? null : cursor.getString(offset + 9));
        entity.setScore(cursor.getFloat(offset + 10));
        entity.setSkip(cursor.getShort(offset + 11) != 0);
        entity.setDurationMs(cursor.getInt(offset + 12));
        entity.setEndTimestamp(cursor.isNull(offset + 13) ? null : new Date(cursor.getLong(offset + 13)));
        entity.setSequenceCompletion(cursor.isNull(offset + 14) ? null : cursor.getDouble(offset + 14));
        entity.setSequenceScorableCompletion(cursor.isNull(offset + 15) ? null : cursor.getDouble(offset + 15));
        entity.setSyncedToServer(cursor.isNull(offset + 16) ? null : cursor.getShort(offset + 16) != 0);
     }
    
    /**
     * Receives the row id SQLite returned after an insert. Writing it into the entity makes hasKey
     * true and lets later updates or deletes find the row.
     */
    @Override
    protected final Long updateKeyAfterInsert(ProgressEntity entity, long rowId) {
        entity.setId(rowId);
        return rowId;
    }
    
    /**
     * Returns null both for a null entity and for one that has not been inserted yet.
     */
    @Override
    public Long getKey(ProgressEntity entity) {
        if(entity != null) {
            return entity.getId();
        } else {
            return null;
        }
    }

    @Override
    public boolean hasKey(ProgressEntity entity) {
        // Unlike getKey, this reads from entity directly, so a null argument throws
        // NullPointerException.
        return entity.getId() != null;
    }

    @Override
    protected final boolean isEntityUpdateable() {
        // Reports that entities can be changed after construction, which the in-place readEntity
        // and updateKeyAfterInsert do through the setters.
        return true;
    }
    
}
