/*
 * Maps CourseSequenceEntity objects to rows of the COURSE_SEQUENCE SQLite table for greenDAO.
 * createTable builds the table and its indexes, the two bindValues overloads write an entity into
 * a statement, and readEntity and readKey rebuild entities from a Cursor. All of these rely on one
 * column order: a Properties ordinal is also the cursor column relative to offset, and the
 * statement bind index is that ordinal plus one. sequenceType is the only field stored through a
 * converter, from SequenceKind to TEXT and back, and after an insert the new row id is copied into
 * the entity.
 */
package com.galneno.data.course.database;

import android.database.Cursor;
import android.database.sqlite.SQLiteStatement;

import app.sequence.model.SequenceKind;

import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.Property;
import org.greenrobot.greendao.database.DatabaseStatement;
import org.greenrobot.greendao.internal.DaoConfig;

/**
 * DAO for table "COURSE_SEQUENCE".
 */
public class CourseSequenceEntityDao extends AbstractDao<CourseSequenceEntity, Long> {

    /**
     * Must match the quoted table name written directly into the SQL in createTable and dropTable.
     */
    public static final String TABLENAME = "COURSE_SEQUENCE";

    /**
     * Converts between SequenceKind and the TEXT stored in SEQUENCE_TYPE; it is only ever called
     * with non-null input, because both bind methods and both read methods check for null first.
     */
    private final SequenceTypeConverter.Converter sequenceTypeConverter = new SequenceTypeConverter.Converter();

    /**
     * Properties of entity CourseSequenceEntity, referencing its column names.
     */
    public static class Properties {
        /**
         * Each ordinal must equal the column's position in createTable and in readEntity. For
         * example, OrderIndex at ordinal 3 is read from cursor offset + 3 and bound at index 4.
         * The key column is named _id, not ID.
         */
        public final static Property Id = new Property(0, Long.class, "id", true, "_id");
        public final static Property CourseId = new Property(1, String.class, "courseId", false, "COURSE_ID");
        public final static Property SequenceId = new Property(2, String.class, "sequenceId", false, "SEQUENCE_ID");
        /**
         * OrderIndex and Version are primitive int, matching their NOT NULL columns, so they are
         * bound and read without null checks.
         */
        public final static Property OrderIndex = new Property(3, int.class, "orderIndex", false, "ORDER_INDEX");
        public final static Property Version = new Property(4, int.class, "version", false, "VERSION");
        public final static Property ImagesSerialized = new Property(5, String.class, "imagesSerialized", false, "IMAGES_SERIALIZED");
        public final static Property LocalizedTitlesSerialized = new Property(6, String.class, "localizedTitlesSerialized", false, "LOCALIZED_TITLES_SERIALIZED");
        public final static Property ObjectivesSerialized = new Property(7, String.class, "objectivesSerialized", false, "OBJECTIVES_SERIALIZED");
        public final static Property ObjectivesHeadingSerialized = new Property(8, String.class, "objectivesHeadingSerialized", false, "OBJECTIVES_HEADING_SERIALIZED");
        public final static Property SequenceType = new Property(9, String.class, "sequenceType", false, "SEQUENCE_TYPE");
        public final static Property CategorizedObjectivesSerialized = new Property(10, String.class, "categorizedObjectivesSerialized", false, "CATEGORIZED_OBJECTIVES_SERIALIZED");
        public final static Property TargetedSkillsSerialized = new Property(11, String.class, "targetedSkillsSerialized", false, "TARGETED_SKILLS_SERIALIZED");
        public final static Property LessonTopicsSerialized = new Property(12, String.class, "lessonTopicsSerialized", false, "LESSON_TOPICS_SERIALIZED");
    }

    public CourseSequenceEntityDao(DaoConfig config) {
        super(config);
    }

    /**
     * DaoSession uses this constructor, passing its own cloned config so the DAO works with that
     * session's identity scope.
     */
    public CourseSequenceEntityDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
    }

    /**
     * Creates the underlying database table.
     */
    public static void createTable(org.greenrobot.greendao.database.Database db, boolean ifNotExists) {
        // The same prefix is applied to the table and to all four indexes, so with ifNotExists
        // true a database that already has them runs without error; with false, any existing table
        // or index makes execSQL fail.
        String constraint = ifNotExists ? "IF NOT EXISTS " : "";
        // In SQLite an INTEGER PRIMARY KEY column aliases the row id, so the rowId later passed to
        // updateKeyAfterInsert is this column's value.
        db.execSQL("CREATE TABLE " + constraint + "\"COURSE_SEQUENCE\" (" +
                "\"_id\" INTEGER PRIMARY KEY AUTOINCREMENT ," + // 0: id
                "\"COURSE_ID\" TEXT," + // 1: courseId
                "\"SEQUENCE_ID\" TEXT," + // 2: sequenceId
                "\"ORDER_INDEX\" INTEGER NOT NULL ," + // 3: orderIndex
                "\"VERSION\" INTEGER NOT NULL ," + // 4: version
                "\"IMAGES_SERIALIZED\" TEXT," + // 5: imagesSerialized
                "\"LOCALIZED_TITLES_SERIALIZED\" TEXT," + // 6: localizedTitlesSerialized
                "\"OBJECTIVES_SERIALIZED\" TEXT," + // 7: objectivesSerialized
                "\"OBJECTIVES_HEADING_SERIALIZED\" TEXT," + // 8: objectivesHeadingSerialized
                "\"SEQUENCE_TYPE\" TEXT," + // 9: sequenceType
                "\"CATEGORIZED_OBJECTIVES_SERIALIZED\" TEXT," + // 10: categorizedObjectivesSerialized
                "\"TARGETED_SKILLS_SERIALIZED\" TEXT," + // 11: targetedSkillsSerialized
                "\"LESSON_TOPICS_SERIALIZED\" TEXT);"); // 12: lessonTopicsSerialized
        // Add Indexes
        db.execSQL("CREATE INDEX " + constraint + "IDX_COURSE_SEQUENCE_COURSE_ID ON \"COURSE_SEQUENCE\"" +
                " (\"COURSE_ID\" ASC);");
        // Separate single-column indexes cover COURSE_ID, SEQUENCE_ID and ORDER_INDEX, each on its
        // own.
        db.execSQL("CREATE INDEX " + constraint + "IDX_COURSE_SEQUENCE_SEQUENCE_ID ON \"COURSE_SEQUENCE\"" +
                " (\"SEQUENCE_ID\" ASC);");
        db.execSQL("CREATE INDEX " + constraint + "IDX_COURSE_SEQUENCE_ORDER_INDEX ON \"COURSE_SEQ" +
                "UENCE\" (\"ORDER_INDEX\" ASC);");
        // Allows at most one row per courseId and sequenceId pair, so inserting a second row with
        // the same pair fails with a constraint error. Under SQLite rules, rows where either
        // column is NULL never collide. DESC only sets the index order and has no effect on
        // uniqueness.
        db.execSQL("CREATE UNIQUE INDEX " + constraint + "IDX_COURSE_SEQUENCE_COURSE_ID_SEQUENCE_ID_DE" +
                "SC ON \"COURSE_SEQUENCE\" (\"COURSE_ID\" ASC,\"SEQUENCE_ID\" DESC);");
    }

    /**
     * Drops the underlying database table.
     */
    public static void dropTable(org.greenrobot.greendao.database.Database db, boolean ifExists) {
        // With ifExists false, dropping a missing table throws; DevOpenHelper calls this with
        // true.
        String sql = "DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "\"COURSE_SEQUENCE\"";
        db.execSQL(sql);
    }

    /**
     * Binds fields at index = Properties ordinal + 1. A null object field is left unbound and so
     * stored as NULL, and a null id lets SQLite assign a new row id on insert. Any column change
     * must be made identically in the DatabaseStatement overload below.
     */
    @Override
    protected final void bindValues(SQLiteStatement stmt, CourseSequenceEntity entity) {
        // Resets values left from an entity bound earlier to the same statement; without it, a
        // field that is null now would keep the previous entity's value.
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
        // Bound unconditionally because both getters return int, which cannot be null.
        stmt.bindLong(4, entity.getOrderIndex());
        stmt.bindLong(5, entity.getVersion());

        String imagesSerialized = entity.getImagesSerialized();
        if (imagesSerialized != null) {
            stmt.bindString(6, imagesSerialized);
        }

        String localizedTitlesSerialized = entity.getLocalizedTitlesSerialized();
        if (localizedTitlesSerialized != null) {
            stmt.bindString(7, localizedTitlesSerialized);
        }

        String objectivesSerialized = entity.getObjectivesSerialized();
        if (objectivesSerialized != null) {
            stmt.bindString(8, objectivesSerialized);
        }

        String objectivesHeadingSerialized = entity.getObjectivesHeadingSerialized();
        if (objectivesHeadingSerialized != null) {
            stmt.bindString(9, objectivesHeadingSerialized);
        }

        SequenceKind sequenceType = entity.getSequenceType();
        if (sequenceType != null) {
            // The converted String, not the enum, is what SEQUENCE_TYPE holds.
            stmt.bindString(10, sequenceTypeConverter.convertToDatabaseValue(sequenceType));
        }

        String categorizedObjectivesSerialized = entity.getCategorizedObjectivesSerialized();
        if (categorizedObjectivesSerialized != null) {
            stmt.bindString(11, categorizedObjectivesSerialized);
        }

        String targetedSkillsSerialized = entity.getTargetedSkillsSerialized();
        if (targetedSkillsSerialized != null) {
            stmt.bindString(12, targetedSkillsSerialized);
        }

        String lessonTopicsSerialized = entity.getLessonTopicsSerialized();
        if (lessonTopicsSerialized != null) {
            stmt.bindString(13, lessonTopicsSerialized);
        }
    }

    /**
     * Same binding as the SQLiteStatement overload, for greenDAO's DatabaseStatement wrapper.
     */
    @Override
    protected final void bindValues(DatabaseStatement stmt, CourseSequenceEntity entity) {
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
        stmt.bindLong(4, entity.getOrderIndex());
        stmt.bindLong(5, entity.getVersion());

        String imagesSerialized = entity.getImagesSerialized();
        if (imagesSerialized != null) {
            stmt.bindString(6, imagesSerialized);
        }

        String localizedTitlesSerialized = entity.getLocalizedTitlesSerialized();
        if (localizedTitlesSerialized != null) {
            stmt.bindString(7, localizedTitlesSerialized);
        }

        String objectivesSerialized = entity.getObjectivesSerialized();
        if (objectivesSerialized != null) {
            stmt.bindString(8, objectivesSerialized);
        }

        String objectivesHeadingSerialized = entity.getObjectivesHeadingSerialized();
        if (objectivesHeadingSerialized != null) {
            stmt.bindString(9, objectivesHeadingSerialized);
        }

        SequenceKind sequenceType = entity.getSequenceType();
        if (sequenceType != null) {
            stmt.bindString(10, sequenceTypeConverter.convertToDatabaseValue(sequenceType));
        }

        String categorizedObjectivesSerialized = entity.getCategorizedObjectivesSerialized();
        if (categorizedObjectivesSerialized != null) {
            stmt.bindString(11, categorizedObjectivesSerialized);
        }

        String targetedSkillsSerialized = entity.getTargetedSkillsSerialized();
        if (targetedSkillsSerialized != null) {
            stmt.bindString(12, targetedSkillsSerialized);
        }

        String lessonTopicsSerialized = entity.getLessonTopicsSerialized();
        if (lessonTopicsSerialized != null) {
            stmt.bindString(13, lessonTopicsSerialized);
        }
    }

    /**
     * Reads only the key column and turns SQL NULL into null, so a missing key is not read as 0.
     */
    @Override
    public Long readKey(Cursor cursor, int offset) {
        return cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0);
    }

    /**
     * Reads each field from column offset + ordinal, where offset is the first column of this
     * entity in the row. With offset 13, for example, id comes from column 13 and
     * lessonTopicsSerialized from column 25. Each nullable column is checked with isNull first, so
     * NULL becomes null.
     */
    @Override
    public CourseSequenceEntity readEntity(Cursor cursor, int offset) {
        // The argument order must follow CourseSequenceEntity's all-fields constructor, which uses
        // the same column order.
        CourseSequenceEntity entity = new CourseSequenceEntity(
                cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0), // id
                cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1), // courseId
                cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2), // sequenceId
                cursor.getInt(offset + 3), // orderIndex
                cursor.getInt(offset + 4), // version
                cursor.isNull(offset + 5) ? null : cursor.getString(offset + 5), // imagesSerialized
                cursor.isNull(offset + 6) ? null : cursor.getString(offset + 6), // localizedTitlesSerialized
                cursor.isNull(offset + 7) ? null : cursor.getString(offset + 7), // objectivesSerialized
                cursor.isNull(offset + 8) ? null : cursor.getString(offset + 8), // objectivesHeadingSerialized
                cursor.isNull(offset + 9) ? null : sequenceTypeConverter.convertToEntityProperty(cursor.getString(offset + 9)), // sequenceType
                cursor.isNull(offset + 10) ? null : cursor.getString(offset + 10), // categorizedObjectivesSerialized
                cursor.isNull(offset + 11) ? null : cursor.getString(offset + 11), // targetedSkillsSerialized
                cursor.isNull(offset + 12) ? null : cursor.getString(offset + 12) // lessonTopicsSerialized
        );
        return entity;
    }

    /**
     * Overwrites every field of an existing entity from the row instead of creating a new one,
     * using the same offsets and null rules as the method above.
     */
    @Override
    public void readEntity(Cursor cursor, CourseSequenceEntity entity, int offset) {
        entity.setId(cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0));
        entity.setCourseId(cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1));
        entity.setSequenceId(cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2));
        entity.setOrderIndex(cursor.getInt(offset + 3));
        entity.setVersion(cursor.getInt(offset + 4));
        entity.setImagesSerialized(cursor.isNull(offset + 5) ? null : cursor.getString(offset + 5));
        entity.setLocalizedTitlesSerialized(cursor.isNull(offset + 6) ? null : cursor.getString(offset + 6));
        entity.setObjectivesSerialized(cursor.isNull(offset + 7) ? null : cursor.getString(offset + 7));
        entity.setObjectivesHeadingSerialized(cursor.isNull(offset + 8) ? null : cursor.getString(offset + 8));
        // A NULL SEQUENCE_TYPE stays null and never reaches the converter.
        entity.setSequenceType(cursor.isNull(offset + 9) ? null : sequenceTypeConverter.convertToEntityProperty(cursor.getString(offset + 9)));
        entity.setCategorizedObjectivesSerialized(cursor.isNull(offset + 10) ? null : cursor.getString(offset + 10));
        entity.setTargetedSkillsSerialized(cursor.isNull(offset + 11) ? null : cursor.getString(offset + 11));
        entity.setLessonTopicsSerialized(cursor.isNull(offset + 12) ? null : cursor.getString(offset + 12));
    }

    /**
     * Stores the row id SQLite assigned on insert as the entity's id and returns it as the key, so
     * a later update or delete of this object targets that row.
     */
    @Override
    protected final Long updateKeyAfterInsert(CourseSequenceEntity entity, long rowId) {
        entity.setId(rowId);
        return rowId;
    }

    /**
     * A null entity yields a null key rather than an exception.
     */
    @Override
    public Long getKey(CourseSequenceEntity entity) {
        if (entity != null) {
            return entity.getId();
        } else {
            return null;
        }
    }

    /**
     * Requires a non-null entity; it reports false while the entity's id is still null.
     */
    @Override
    public boolean hasKey(CourseSequenceEntity entity) {
        return entity.getId() != null;
    }

    /**
     * Returning true allows UPDATE statements on existing rows, matched by id.
     */
    @Override
    protected final boolean isEntityUpdateable() {
        return true;
    }

}
